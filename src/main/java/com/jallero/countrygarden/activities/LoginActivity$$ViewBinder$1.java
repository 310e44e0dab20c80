package com.jallero.countrygarden.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginActivity$$ViewBinder$1 extends DebouncingOnClickListener {
    private LoginActivity activity;

    LoginActivity$$ViewBinder$1(LoginActivity$$ViewBinder binder, LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {
        activity.loginClick();
    }
}
