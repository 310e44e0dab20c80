/*
 * Assembles the app-wide graph from one ApplicationModule. The context feeds an interceptor, both
 * feed the HTTP client, and the client feeds the API service. Every provider is wrapped in
 * ScopedProvider, so each object is created on its first get and then reused for the life of this
 * component. The two getters expose the context and API service to the activity graph, and
 * injecting the application does nothing.
 */
package com.jallero.countrygarden.di.components;

import android.content.Context;

import com.jallero.countrygarden.CountryGardenApplication;
import com.jallero.countrygarden.di.modules.ApplicationModule;
import com.jallero.countrygarden.di.modules.ApplicationModule_ProvidersHttpClientFactory;
import com.jallero.countrygarden.di.modules.ApplicationModule_ProvidersInterceptorFactory;
import com.jallero.countrygarden.di.modules.ApplicationModule_ProvidesApiServiceFactory;
import com.jallero.countrygarden.di.modules.ApplicationModule_ProvidesContextFactory;
import com.jallero.countrygarden.restful.ApiService;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Context> contextProvider;

  private Provider<Interceptor> interceptorProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<ApiService> apiServiceProvider;

  private DaggerApplicationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Order matters: each later factory receives the providers assigned before it, and those would
    // still be null if this order were changed.
    this.contextProvider =
        ScopedProvider.create(
            ApplicationModule_ProvidesContextFactory.create(
                builder.applicationModule));

    this.interceptorProvider =
        ScopedProvider.create(
            ApplicationModule_ProvidersInterceptorFactory.create(
                builder.applicationModule, contextProvider));

    this.okHttpClientProvider =
        ScopedProvider.create(
            ApplicationModule_ProvidersHttpClientFactory.create(
                builder.applicationModule, contextProvider, interceptorProvider));

    // Nothing is built yet; the first getApiService call creates the context, interceptor, client
    // and service in turn.
    this.apiServiceProvider =
        ScopedProvider.create(
            ApplicationModule_ProvidesApiServiceFactory.create(
                builder.applicationModule, okHttpClientProvider));
  }

  @Override
  public Context getContext() {
    return contextProvider.get();
  }

  @Override
  public void inject(CountryGardenApplication application) {
    // The application has no members to inject, so this has no effect.
    MembersInjectors.<CountryGardenApplication>noOp().injectMembers(application);
  }

  @Override
  public ApiService getApiService() {
    return apiServiceProvider.get();
  }

  public static final class Builder {
    ApplicationModule applicationModule;

    private Builder() {}

    /**
     * Throws IllegalStateException if the module was never set; setApplicationModule already
     * rejects null with a NullPointerException.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder setApplicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
