/*
 * Connects OtpActivity to its layout: it looks up each view by id, stores four of them in the
 * activity's bound fields, and sends clicks on both buttons to verifyotp.
 */
package com.garnotra.kadvaapp.acitivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garnotra.kadvaapp.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OtpActivity_ViewBinding implements Unbinder {
  /**
   * Each findRequired lookup throws if the id is absent from the layout, so a missing view fails
   * here at bind time rather than later as a null field.
   */
  public OtpActivity_ViewBinding(final OtpActivity target, View source) {
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    target.tie_otp = Utils.findRequiredViewAsType(source, R.id.tie_otp, "field 'tie_otp'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_verifyotp, "field 'btn_verifyotp' and method 'verifyotp'");
    // The verify button is only checked for type, not stored, because the activity has no field
    // for it.
    Utils.castView(view, R.id.btn_verifyotp, "field 'btn_verifyotp'", Button.class);
    // The debouncing listener drops extra clicks that come in quick succession, which limits
    // repeated requests from double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.verifyotp(v);
      }
    });
    target.tv_timer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tv_timer'", TextView.class);
    // The resend button is both stored and wired to the same handler, which tells the two buttons
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.btn_resendotp, "field 'btn_resendotp' and method 'verifyotp'");
    target.btn_resendotp = Utils.castView(view, R.id.btn_resendotp, "field 'btn_resendotp'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.verifyotp(v);
      }
    });
  }

  /**
   * Does nothing, so after unbinding the fields still hold their views and both click listeners
   * stay attached.
   */
  @Override
  public void unbind() {
  }
}
