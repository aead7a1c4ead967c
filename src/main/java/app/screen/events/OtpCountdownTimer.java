/*
 * Counts down for the OTP screen, updating the activity's tv_timer on each tick. When time runs
 * out it hides tv_timer and shows btn_resendotp. Both fields are read straight from the activity,
 * so they must be set before start is called.
 */
package app.screen.events;

import android.os.CountDownTimer;
import android.view.View;

import com.garnotra.kadvaapp.R;
import com.garnotra.kadvaapp.acitivity.OtpActivity;

import java.util.concurrent.TimeUnit;

public class OtpCountdownTimer extends CountDownTimer {
    public final OtpActivity activity;

    public OtpCountdownTimer(OtpActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.tv_timer.setVisibility(View.GONE);
        activity.btn_resendotp.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Seconds are the remainder after whole minutes. For example, 125000 ms gives 2 min and
        // 125 − 120 = 5 sec, appended after the str_otp_geting string.
        activity.tv_timer.setText(
                activity.getString(R.string.str_otp_geting) +
                        String.format("%d min, %d sec",
                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                        ));
    }
}
