package com.jallero.countrygarden.activities;

import butterknife.internal.DebouncingOnClickListener;

class AccountActivity$$ViewBinder$1 extends DebouncingOnClickListener {
    private AccountActivity activity;

    AccountActivity$$ViewBinder$1(AccountActivity$$ViewBinder binder, AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        activity.logout();
    }
}
