/*
 * Connects the account screen's views to its fields. Each required view is looked up by id, cast
 * to the field's type and stored on the activity, and the logout button also gets a click listener
 * that calls the activity's logout method. The returned unbinder later removes that listener.
 */
package com.jallero.countrygarden.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jallero.countrygarden.R;

public class AccountActivity$$ViewBinder<T extends AccountActivity> implements ViewBinder<T> {
    @Override
    public final Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = new InnerUnbinder<>(target);

        // findRequiredView throws, quoting the given description, if the layout lacks this id, so
        // a missing view stops binding at once.
        View view = finder.findRequiredView(source, R.id.logout, "field 'logout' and method 'logout'");
        target.logout = finder.castView(view, R.id.logout, "field 'logout'");
        unbinder.logoutView = view;
        // The debouncing listener ignores repeat clicks until the current one has been handled, so
        // rapid taps trigger logout only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.logout();
            }
        });
        target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.accountTv = finder.castView(finder.findRequiredView(source, R.id.account_tv, "field 'accountTv'"), R.id.account_tv, "field 'accountTv'");
        target.versionTv = finder.castView(finder.findRequiredView(source, R.id.version_tv, "field 'versionTv'"), R.id.version_tv, "field 'versionTv'");

        return unbinder;
    }

    /**
     * Keeps only the logout view, the one view given a listener, so unbind can detach it. The
     * target's fields are left set after unbind.
     */
    protected static class InnerUnbinder<T extends AccountActivity> implements Unbinder {
        View logoutView;

        protected InnerUnbinder(T target) {
        }

        @Override
        public void unbind() {
            logoutView.setOnClickListener(null);
            logoutView = null;
        }
    }
}
