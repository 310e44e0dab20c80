package com.jallero.countrygarden.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jallero.countrygarden.R;

public class AccountActivity$$ViewBinder<T extends AccountActivity> implements ViewBinder {
    @Override
    public final Unbinder bind(Finder finder, Object target, Object source) {
        AccountActivity accountActivity = (AccountActivity) target;
        AccountActivity$$ViewBinder$InnerUnbinder unbinder = new AccountActivity$$ViewBinder$InnerUnbinder<>(accountActivity);

        View view = (View) finder.findRequiredView(source, R.id.logout, "field 'logout' and method 'logout'");
        accountActivity.logout = (Button) finder.castView(view, R.id.logout, "field 'logout'");
        unbinder.logoutView = view;
        view.setOnClickListener(new AccountActivity$$ViewBinder$1(this, accountActivity));
        accountActivity.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        accountActivity.accountTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.account_tv, "field 'accountTv'"), R.id.account_tv, "field 'accountTv'");
        accountActivity.versionTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.version_tv, "field 'versionTv'"), R.id.version_tv, "field 'versionTv'");

        return unbinder;
    }
}
