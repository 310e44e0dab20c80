package com.jallero.countrygarden.activities;

import com.jallero.countrygarden.mvp.presenters.MonitorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MonitorListActivity_MembersInjector implements MembersInjector {
    private static boolean assertionsDisabled = !MonitorListActivity_MembersInjector.class.desiredAssertionStatus();
    private final Provider<MonitorPresenter> presenterProvider;

    private MonitorListActivity_MembersInjector(Provider<MonitorPresenter> provider) {
        if (!assertionsDisabled && provider == null) {
            throw new AssertionError();
        }
        this.presenterProvider = provider;
    }

    public static MembersInjector<MonitorListActivity> create(Provider<MonitorPresenter> presenterProvider) {
        return new MonitorListActivity_MembersInjector(presenterProvider);
    }

    @Override
    public final void injectMembers(Object object) {
        MonitorListActivity monitorListActivity = (MonitorListActivity) object;
        if (monitorListActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        monitorListActivity.presenter = this.presenterProvider.get();
    }
}
