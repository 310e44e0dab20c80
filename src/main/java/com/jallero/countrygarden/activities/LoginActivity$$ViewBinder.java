/*
 * Attaches the login screen's logo, labels, username and password inputs and login button to the
 * activity's fields. Binding fails if any id is missing from the layout or has the wrong view
 * type, and clicks on the login button are routed to loginClick. The unbinder it returns detaches
 * that click listener.
 */
package com.jallero.countrygarden.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jallero.countrygarden.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
    @Override
    public final Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = new InnerUnbinder<>(target);

        target.logo = finder.castView(finder.findRequiredView(source, R.id.logo, "field 'logo'"), R.id.logo, "field 'logo'");
        target.appLabel = finder.castView(finder.findRequiredView(source, R.id.app_label, "field 'appLabel'"), R.id.app_label, "field 'appLabel'");
        target.appNameLabel = finder.castView(finder.findRequiredView(source, R.id.app_name_label, "field 'appNameLabel'"), R.id.app_name_label, "field 'appNameLabel'");
        target.userNameEt = finder.castView(finder.findRequiredView(source, R.id.user_name_et, "field 'userNameEt'"), R.id.user_name_et, "field 'userNameEt'");
        target.passwordEt = finder.castView(finder.findRequiredView(source, R.id.password_et, "field 'passwordEt'"), R.id.password_et, "field 'passwordEt'");

        // One lookup serves both the btnLogin field and the click binding, which is why the
        // description names both.
        View view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'loginClick'");
        target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
        unbinder.btnLoginView = view;
        // Debouncing ignores repeat taps that arrive before the first has been handled, so a quick
        // double tap sends one login request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.loginClick();
            }
        });

        return unbinder;
    }

    /**
     * Holds the login button view so unbind can remove its listener and drop the reference.
     */
    protected static class InnerUnbinder<T extends LoginActivity> implements Unbinder {
        View btnLoginView;

        protected InnerUnbinder(T target) {
        }

        @Override
        public void unbind() {
            btnLoginView.setOnClickListener(null);
            btnLoginView = null;
        }
    }
}
