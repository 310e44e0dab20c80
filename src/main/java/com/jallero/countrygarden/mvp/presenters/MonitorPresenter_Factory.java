/*
 * Supplies MonitorPresenter objects for injection: create wraps an ApiService provider, and each
 * get call builds a presenter from the value that provider returns at that moment.
 */
package com.jallero.countrygarden.mvp.presenters;

import com.jallero.countrygarden.restful.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MonitorPresenter_Factory implements Factory<MonitorPresenter> {
    private final Provider<ApiService> apiServiceProvider;

    private MonitorPresenter_Factory(Provider<ApiService> apiServiceProvider) {
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public final MonitorPresenter get() {
        // Nothing is cached here, so two get calls give two separate presenters.
        return new MonitorPresenter(apiServiceProvider.get());
    }

    public static Factory<MonitorPresenter> create(Provider<ApiService> apiServiceProvider) {
        return new MonitorPresenter_Factory(apiServiceProvider);
    }
}
