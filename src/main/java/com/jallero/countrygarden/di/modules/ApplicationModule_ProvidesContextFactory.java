/*
 * Supplies the Context held by ApplicationModule, reading it through the module's getContext on
 * each get call.
 */
package com.jallero.countrygarden.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesContextFactory implements Factory<Context> {
    private final ApplicationModule module;

    private ApplicationModule_ProvidesContextFactory(ApplicationModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<Context> create(ApplicationModule module) {
        return new ApplicationModule_ProvidesContextFactory(module);
    }

    @Override
    public final Context get() {
        // A null from getContext fails here with NullPointerException, before any dependent could
        // use it.
        return Preconditions.checkNotNull(this.module.getContext(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
