package app.ipc;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;

import app.ipc.ResultCallback.ResultCallbackStub;

@SuppressLint("BanParcelableUsage")
public class CallbackParcel implements Parcelable {

    public final Handler handler = null;
    public ResultCallback binder;

    public CallbackParcel(Parcel p) {
        binder = ResultCallbackStub.asInterface(p.readStrongBinder());
    }

    public void deliverResult(int i, Bundle b) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        synchronized (this) {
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

    public class CallbackStub extends ResultCallbackStub {
        @Override
        public void onResult(int i, Bundle b) {
            if (handler != null) handler.post(new ResultTask(i, b));
            else deliverResult(i, b);
        }
    }

    public class ResultTask implements Runnable {
        public final int code;
        public final Bundle data;

        public ResultTask(int i, Bundle b) {
            code = i;
            data = b;
        }

        @Override
        public void run() {
            deliverResult(code, data);
        }
    }
}
