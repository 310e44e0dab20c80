package com.jallero.countrygarden.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountActivity$$ViewBinder$1 extends DebouncingOnClickListener {
    private AccountActivity activity;

    AccountActivity$$ViewBinder$1(AccountActivity$$ViewBinder binder, AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {
        activity.logout();
    }
}
