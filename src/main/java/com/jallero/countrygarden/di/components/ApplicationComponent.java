/*
 * Exposes the app-wide context and API service to dependent graphs, and lets the application
 * object be injected.
 */
package com.jallero.countrygarden.di.components;

import android.content.Context;

import com.jallero.countrygarden.CountryGardenApplication;
import com.jallero.countrygarden.restful.ApiService;

public interface ApplicationComponent {

    Context getContext();

    void inject(CountryGardenApplication application);

    ApiService getApiService();

}
