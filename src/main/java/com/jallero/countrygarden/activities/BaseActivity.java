/*
 * Gives every screen a hook for dependency injection. onCreate calls the subclass's inject before
 * the subclass's own onCreate body continues, and getActivityComponent builds a per-activity
 * component on top of the application's component.
 */
package com.jallero.countrygarden.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.jallero.countrygarden.CountryGardenApplication;
import com.jallero.countrygarden.di.components.ActivityComponent;
import com.jallero.countrygarden.di.components.ApplicationComponent;
import com.jallero.countrygarden.di.components.DaggerActivityComponent;
import com.jallero.countrygarden.di.modules.ActivityModule;

public abstract class BaseActivity extends AppCompatActivity {

    protected abstract void inject();

    /**
     * Builds a new component on each call. The cast requires the application to be a
     * CountryGardenApplication.
     */
    protected final ActivityComponent getActivityComponent() {
        ApplicationComponent applicationComponent =
                ((CountryGardenApplication) getApplication()).getApplicationComponent();
        return DaggerActivityComponent.builder()
                .setApplicationComponent(applicationComponent)
                .setActivityModule(new ActivityModule(this))
                .build();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses call super.onCreate first, so fields such as presenters are set before later
        // lines of their onCreate use them.
        inject();
    }
}
