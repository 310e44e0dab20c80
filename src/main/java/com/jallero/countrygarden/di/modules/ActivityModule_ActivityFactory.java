package com.jallero.countrygarden.di.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ActivityFactory implements Factory {
    private static boolean assertionsDisabled = !ActivityModule_ActivityFactory.class.desiredAssertionStatus();
    private final ActivityModule module;

    private ActivityModule_ActivityFactory(ActivityModule module) {
        // This check runs only when assertions are enabled for this class. Otherwise a null module
        // gets through and fails later, in get().
        if (!assertionsDisabled) {
            if (module == null) {
                throw new AssertionError();
            }
        }
        this.module = module;
    }

    /**
     * The raw factory is handed back as Factory<Activity>; get() casts its result to Activity
     * before returning it.
     */
    public static Factory<Activity> create(ActivityModule module) {
        return new ActivityModule_ActivityFactory(module);
    }

    @Override
    public final Object get() {
        // Throws NullPointerException with this message when the module holds a null activity.
        return (Activity) Preconditions.checkNotNull(this.module.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
