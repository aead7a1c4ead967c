/*
 * Wraps a result-receiver binder so it can be sent through a Parcel and answered from another
 * process. A receiver read from a Parcel holds the remote binder. A locally created one gets a
 * CallbackStub the first time it is written. Calls to that stub's send go to deliverResult,
 * directly or through a ResultTask when a handler is present.
 */
package app.ipc;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;

import android.support.v4.os.IResultReceiver;

@SuppressLint("BanParcelableUsage")
public class CallbackParcel implements Parcelable {

    /**
     * Declared final and initialised to null, so send always takes the direct branch and calls
     * deliverResult on the calling binder thread.
     */
    public final Handler handler = null;
    /**
     * Filled either from the incoming Parcel or lazily by writeToParcel; once set it is reused for
     * every later write.
     */
    public IResultReceiver binder;

    public CallbackParcel(Parcel p) {
        binder = IResultReceiver.Stub.asInterface(p.readStrongBinder());
    }

    public void deliverResult(int resultCode, Bundle resultData) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        synchronized (this) {
            // The lock keeps two concurrent writes from creating two different stubs for the same
            // object.
            if (binder == null) binder = new CallbackStub();
            out.writeStrongBinder(binder.asBinder());
        }
    }

    public static final Parcelable.Creator<CallbackParcel> CREATOR
            = new Parcelable.Creator() {
        @Override
        public CallbackParcel createFromParcel(Parcel in) {
            return new CallbackParcel(in);
        }

        @Override
        public Object[] newArray(int size) {
            return new CallbackParcel[size];
        }
    };

    public class CallbackStub extends IResultReceiver.Stub {
        @Override
        public void send(int resultCode, Bundle resultData) {
            if (handler != null) handler.post(new ResultTask(resultCode, resultData));
            else deliverResult(resultCode, resultData);
        }
    }

    /**
     * Carries one result so it can be posted to a handler and delivered later on that handler's
     * thread.
     */
    public class ResultTask implements Runnable {
        public final int code;
        public final Bundle data;

        public ResultTask(int resultCode, Bundle resultData) {
            code = resultCode;
            data = resultData;
        }

        @Override
        public void run() {
            deliverResult(code, data);
        }
    }
}
