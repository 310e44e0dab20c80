package com.jallero.countrygarden.activities;

import butterknife.Unbinder;

public class VideoActivity$$ViewBinder$InnerUnbinder<T extends VideoActivity> implements Unbinder {

    /**
     * Keeps no reference, so unbinding leaves the bound fields set.
     */
    protected VideoActivity$$ViewBinder$InnerUnbinder(T target) {
    }

    @Override
    public void unbind() {
    }
}
