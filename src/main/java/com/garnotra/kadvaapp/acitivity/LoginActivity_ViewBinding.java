/*
 * Hand-written binding for LoginActivity that assigns its email, password and checkbox fields. It
 * routes clicks on both the login button and the register link through debouncing listeners to the
 * single handleClick method, which switches on the view id. Unbind clears the three stored fields.
 */
package com.garnotra.kadvaapp.acitivity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnotra.kadvaapp.R;

public class LoginActivity_ViewBinding implements Unbinder {
    public LoginActivity bound;

    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.bound = target;
        target.tie_email = Utils.findRequiredViewAsType(source, R.id.tie_email, "field 'tie_email'", EditText.class);
        target.tie_password = Utils.findRequiredViewAsType(source, R.id.tie_password, "field 'tie_password'", EditText.class);
        target.chk_showpassword = Utils.findRequiredViewAsType(source, R.id.chk_showpassword, "field 'chk_showpassword'", CheckBox.class);
        View view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'handleClick'");
        // The cast only checks the view's type; the Button is not stored, so unbind has nothing to
        // clear for it.
        Button btnLogin = Utils.castView(view, R.id.btn_login, "field 'btn_login'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view so handleClick can tell login from register by its id.
                target.handleClick(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tv_register, "field 'tv_register' and method 'handleClick'");
        TextView tvRegister = Utils.castView(view2, R.id.tv_register, "field 'tv_register'", TextView.class);
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        bound.tie_email = null;
        bound.tie_password = null;
        bound.chk_showpassword = null;
        bound = null;
    }
}
