/*
 * Builds LoginPresenter objects for injection: create wraps the two providers, and each get call
 * asks both providers for a value and returns a new presenter.
 */
package com.jallero.countrygarden.mvp.presenters;

import android.content.Context;

import com.jallero.countrygarden.restful.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<Context> contextProvider;

    private LoginPresenter_Factory(Provider<ApiService> apiServiceProvider, Provider<Context> contextProvider) {
        // These null checks run only when Java assertions are enabled; otherwise a null provider
        // fails later, inside get.
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public final LoginPresenter get() {
        return new LoginPresenter(apiServiceProvider.get(), contextProvider.get());
    }

    public static Factory<LoginPresenter> create(Provider<ApiService> apiServiceProvider, Provider<Context> contextProvider) {
        return new LoginPresenter_Factory(apiServiceProvider, contextProvider);
    }
}
