/*
 * Supplies the ApiService by handing an OkHttpClient from its provider to ApplicationModule's
 * static providesApiService on each get call.
 */
package com.jallero.countrygarden.di.modules;

import com.jallero.countrygarden.restful.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApplicationModule_ProvidesApiServiceFactory implements Factory<ApiService> {
    private final ApplicationModule module;
    private final Provider<OkHttpClient> okHttpClientProvider;

    private ApplicationModule_ProvidesApiServiceFactory(ApplicationModule module, Provider<OkHttpClient> okHttpClientProvider) {
        assert module != null;
        this.module = module;
        assert okHttpClientProvider != null;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static Factory<ApiService> create(ApplicationModule module, Provider<OkHttpClient> okHttpClientProvider) {
        return new ApplicationModule_ProvidesApiServiceFactory(module, okHttpClientProvider);
    }

    @Override
    public final ApiService get() {
        // Whether each call gets a new client depends on the provider passed to create. If that
        // provider builds a new client every time, each ApiService ends up with its own client and
        // cache object.
        return Preconditions.checkNotNull(ApplicationModule.providesApiService(this.okHttpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
