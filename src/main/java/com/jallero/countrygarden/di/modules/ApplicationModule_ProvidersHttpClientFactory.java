/*
 * Builds the OkHttpClient. Each get call pulls a Context and an Interceptor from their providers,
 * sets up a disk cache under that context's cache directory, and assembles a client. The client
 * gets fixed timeouts, a logging interceptor, the supplied interceptor and a cookie jar built from
 * the same context. create is the only way to obtain an instance. Each call constructs a fresh
 * Cache object and client, so callers that want one shared client must keep the result.
 */
package com.jallero.countrygarden.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ApplicationModule_ProvidersHttpClientFactory implements Factory<OkHttpClient> {
    private final ApplicationModule module;
    private final Provider<Context> contextProvider;
    private final Provider<Interceptor> interceptorProvider;

    private ApplicationModule_ProvidersHttpClientFactory(ApplicationModule module, Provider<Context> contextProvider, Provider<Interceptor> interceptorProvider) {
        // These null checks run only when assertions are enabled. Without them, a null provider
        // surfaces as a NullPointerException in get(); the module is not used there.
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert interceptorProvider != null;
        this.interceptorProvider = interceptorProvider;
    }

    public static Factory<OkHttpClient> create(ApplicationModule module, Provider<Context> contextProvider, Provider<Interceptor> interceptorProvider) {
        return new ApplicationModule_ProvidersHttpClientFactory(module, contextProvider, interceptorProvider);
    }

    @Override
    public final OkHttpClient get() {
        Context context = this.contextProvider.get();
        Interceptor interceptor = this.interceptorProvider.get();
        // 100 MB response cache in the app's cache directory
        File file = new File(context.getCacheDir(), "ESports_cache");
        // 104857600 bytes is 100 × 1024 × 1024.
        Cache cache = new Cache(file, 104857600L);
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // At Level NONE the logging interceptor passes requests through without logging anything,
        // and changing this level is what turns logging on.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        // Connect and read timeouts are 60000 ms, that is 60 s each. Application interceptors run
        // in the order added, so the logging interceptor sees each request before the provided
        // interceptor changes it.
        return Preconditions.checkNotNull(new OkHttpClient.Builder().connectTimeout(60000L, TimeUnit.MILLISECONDS)
                .readTimeout(60000L, TimeUnit.MILLISECONDS).cache(cache).addInterceptor(loggingInterceptor)
                .addInterceptor(interceptor).cookieJar(new ApplicationModule.UserCookieJar(context)).build(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
