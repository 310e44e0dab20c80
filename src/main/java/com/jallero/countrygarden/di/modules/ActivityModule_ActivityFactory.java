/*
 * Supplies the Activity held by an ActivityModule through the Factory interface. create wraps a
 * module, and each get call asks that module for its activity.
 */
package com.jallero.countrygarden.di.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ActivityFactory implements Factory<Activity> {
    private final ActivityModule module;

    private ActivityModule_ActivityFactory(ActivityModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<Activity> create(ActivityModule module) {
        return new ActivityModule_ActivityFactory(module);
    }

    @Override
    public final Activity get() {
        // Returns the very Activity the module was built with. A null there throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
