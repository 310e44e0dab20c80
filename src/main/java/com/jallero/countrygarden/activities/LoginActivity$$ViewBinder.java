package com.jallero.countrygarden.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jallero.countrygarden.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder {
    @Override
    public final Unbinder bind(Finder finder, Object target, Object source) {
        LoginActivity loginActivity = (LoginActivity) target;
        LoginActivity$$ViewBinder$InnerUnbinder unbinder = new LoginActivity$$ViewBinder$InnerUnbinder<>(loginActivity);

        loginActivity.logo = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.logo, "field 'logo'"), R.id.logo, "field 'logo'");
        loginActivity.appLabel = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.app_label, "field 'appLabel'"), R.id.app_label, "field 'appLabel'");
        loginActivity.appNameLabel = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.app_name_label, "field 'appNameLabel'"), R.id.app_name_label, "field 'appNameLabel'");
        loginActivity.userNameEt = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.user_name_et, "field 'userNameEt'"), R.id.user_name_et, "field 'userNameEt'");
        loginActivity.passwordEt = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.password_et, "field 'passwordEt'"), R.id.password_et, "field 'passwordEt'");

        View view = (View) finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'loginClick'");
        loginActivity.btnLogin = (TextView) finder.castView(view, R.id.btn_login, "field 'btnLogin'");
        unbinder.btnLoginView = view;
        view.setOnClickListener(new LoginActivity$$ViewBinder$1(this, loginActivity));

        return unbinder;
    }
}
