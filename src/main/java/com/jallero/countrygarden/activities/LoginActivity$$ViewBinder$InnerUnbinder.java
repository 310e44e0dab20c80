package com.jallero.countrygarden.activities;

import android.view.View;

import butterknife.Unbinder;

public class LoginActivity$$ViewBinder$InnerUnbinder<T extends LoginActivity> implements Unbinder {
    View btnLoginView;

    protected LoginActivity$$ViewBinder$InnerUnbinder(T target) {
    }

    @Override
    public void unbind() {
        btnLoginView.setOnClickListener(null);
        btnLoginView = null;
    }
}
