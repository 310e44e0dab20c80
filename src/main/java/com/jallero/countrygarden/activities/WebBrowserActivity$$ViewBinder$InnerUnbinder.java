package com.jallero.countrygarden.activities;

import butterknife.Unbinder;

public class WebBrowserActivity$$ViewBinder$InnerUnbinder<T extends WebBrowserActivity> implements Unbinder {

    /**
     * Keeps no reference, so unbinding leaves the bound fields set.
     */
    protected WebBrowserActivity$$ViewBinder$InnerUnbinder(T target) {
    }

    @Override
    public void unbind() {
    }
}
