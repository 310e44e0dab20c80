/*
 * Supplies OrgAndProjectListPresenter objects for injection: the static create method wraps an
 * ApiService provider and a Context provider, and get passes one value from each into the
 * presenter constructor.
 */
package com.jallero.countrygarden.mvp.presenters;

import android.content.Context;

import com.jallero.countrygarden.restful.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrgAndProjectListPresenter_Factory implements Factory<OrgAndProjectListPresenter> {
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<Context> contextProvider;

    /**
     * The constructor is private, so create is the only way to build this factory; the asserts
     * take effect only when assertions are enabled.
     */
    private OrgAndProjectListPresenter_Factory(Provider<ApiService> apiServiceProvider, Provider<Context> contextProvider) {
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public final OrgAndProjectListPresenter get() {
        return new OrgAndProjectListPresenter(apiServiceProvider.get(), contextProvider.get());
    }

    public static Factory<OrgAndProjectListPresenter> create(Provider<ApiService> apiServiceProvider, Provider<Context> contextProvider) {
        return new OrgAndProjectListPresenter_Factory(apiServiceProvider, contextProvider);
    }
}
