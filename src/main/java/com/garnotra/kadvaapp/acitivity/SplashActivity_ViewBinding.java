package com.garnotra.kadvaapp.acitivity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.garnotra.kadvaapp.R;
import com.github.silvestrpredko.dotprogressbar.DotProgressBar;

import e.b.c_2;

public class SplashActivity_ViewBinding implements Unbinder {
  public SplashActivity_ViewBinding(SplashActivity target, View view) {
    target.dot_progress_bar = c_2.c(view, R.id.dot_progress_bar, "field 'dot_progress_bar'", DotProgressBar.class);
    target.iv_logo = c_2.c(view, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
  }
}
