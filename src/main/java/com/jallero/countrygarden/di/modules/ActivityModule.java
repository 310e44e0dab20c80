package com.jallero.countrygarden.di.modules;

import android.app.Activity;

/**
 * A module to wrap the Activity state and expose it to the graph.
 */
public class ActivityModule {

    /**
     * Set once in the constructor and not null-checked here; a null activity only fails when
     * ActivityModule_ActivityFactory.get() runs.
     */
    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    /**
     * Expose the activity to dependents in the graph.
     */
    final Activity getActivity() {
        return activity;
    }
}
