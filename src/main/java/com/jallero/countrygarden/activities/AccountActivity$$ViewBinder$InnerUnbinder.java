package com.jallero.countrygarden.activities;

import android.view.View;

import butterknife.Unbinder;

public class AccountActivity$$ViewBinder$InnerUnbinder<T extends AccountActivity> implements Unbinder {
    View logoutView;

    protected AccountActivity$$ViewBinder$InnerUnbinder(T target) {
    }

    @Override
    public void unbind() {
        logoutView.setOnClickListener(null);
        logoutView = null;
    }
}
