/*
 * Creates ProjectInfoPresenter objects on demand: create stores the ApiService and Context
 * providers, and each get call reads both providers in that order and hands the values to a new
 * presenter.
 */
package com.jallero.countrygarden.mvp.presenters;

import android.content.Context;

import com.jallero.countrygarden.restful.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectInfoPresenter_Factory implements Factory<ProjectInfoPresenter> {
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<Context> contextProvider;

    private ProjectInfoPresenter_Factory(Provider<ApiService> apiServiceProvider, Provider<Context> contextProvider) {
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public final ProjectInfoPresenter get() {
        // Nothing is cached, so each get returns a distinct presenter with its own set of stored
        // subscriptions.
        return new ProjectInfoPresenter(apiServiceProvider.get(), contextProvider.get());
    }

    public static Factory<ProjectInfoPresenter> create(Provider<ApiService> apiServiceProvider, Provider<Context> contextProvider) {
        return new ProjectInfoPresenter_Factory(apiServiceProvider, contextProvider);
    }
}
