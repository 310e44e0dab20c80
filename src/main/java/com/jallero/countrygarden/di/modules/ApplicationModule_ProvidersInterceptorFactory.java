/*
 * Supplies the OkHttp Interceptor by delegating to ApplicationModule's static
 * providersInterceptor, passing it a Context taken from the context provider on each get call.
 */
package com.jallero.countrygarden.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ApplicationModule_ProvidersInterceptorFactory implements Factory<Interceptor> {
    private final ApplicationModule module;
    private final Provider<Context> contextProvider;

    private ApplicationModule_ProvidersInterceptorFactory(ApplicationModule module, Provider<Context> contextProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<Interceptor> create(ApplicationModule module, Provider<Context> contextProvider) {
        return new ApplicationModule_ProvidersInterceptorFactory(module, contextProvider);
    }

    @Override
    public final Interceptor get() {
        // The module field is not consulted here because the provider method is static. A null
        // result throws NullPointerException with this message.
        return Preconditions.checkNotNull(ApplicationModule.providersInterceptor(this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
