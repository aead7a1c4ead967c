/*
 * Looks up SplashActivity's two bound views in the given root view and stores them in its fields;
 * unbind clears them again.
 */
package com.garnotra.kadvaapp.acitivity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.garnotra.kadvaapp.R;
import com.github.silvestrpredko.dotprogressbar.DotProgressBar;

import butterknife.internal.Utils;

public class SplashActivity_ViewBinding implements Unbinder {
  public SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target, View view) {
    this.target = target;
    // The description string is used in the error that is raised when the id is missing or the
    // view has another type.
    target.dot_progress_bar = Utils.findRequiredViewAsType(view, R.id.dot_progress_bar, "field 'dot_progress_bar'", DotProgressBar.class);
    target.iv_logo = Utils.findRequiredViewAsType(view, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The fields are cleared before target, because these lines still dereference target.
    target.dot_progress_bar = null;
    target.iv_logo = null;
    target = null;
  }
}
