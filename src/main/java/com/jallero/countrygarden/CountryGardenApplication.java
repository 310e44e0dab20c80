/*
 * Builds the app-wide dependency graph once when the process starts, then starts the Bugly
 * crash-reporting library. Activities reach the graph through getApplicationComponent.
 */
package com.jallero.countrygarden;

import android.app.Application;

import com.tencent.bugly.Bugly;
import com.jallero.countrygarden.di.components.ApplicationComponent;
import com.jallero.countrygarden.di.components.DaggerApplicationComponent;
import com.jallero.countrygarden.di.modules.ApplicationModule;

public class CountryGardenApplication extends Application {

    private ApplicationComponent mApplicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();

        mApplicationComponent = DaggerApplicationComponent
                .builder()
                .setApplicationModule(new ApplicationModule(this))
                .build();

        mApplicationComponent.inject(this);

        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);
    }

    /**
     * Returns null if called before onCreate has run. BaseActivity casts the application to this
     * class to fetch it.
     */
    public final ApplicationComponent getApplicationComponent() {
        return mApplicationComponent;
    }
}
