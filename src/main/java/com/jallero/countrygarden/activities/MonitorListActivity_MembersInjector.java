/*
 * Assigns MonitorListActivity's presenter from the wrapped provider each time injectMembers runs,
 * after rejecting a null activity with a NullPointerException.
 */
package com.jallero.countrygarden.activities;

import com.jallero.countrygarden.mvp.presenters.MonitorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MonitorListActivity_MembersInjector implements MembersInjector<MonitorListActivity> {
    private final Provider<MonitorPresenter> presenterProvider;

    private MonitorListActivity_MembersInjector(Provider<MonitorPresenter> presenterProvider) {
        // With assertions disabled this check is skipped, and a null provider throws only when
        // injectMembers calls get.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MonitorListActivity> create(Provider<MonitorPresenter> presenterProvider) {
        return new MonitorListActivity_MembersInjector(presenterProvider);
    }

    @Override
    public final void injectMembers(MonitorListActivity monitorListActivity) {
        if (monitorListActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        monitorListActivity.presenter = this.presenterProvider.get();
    }
}
