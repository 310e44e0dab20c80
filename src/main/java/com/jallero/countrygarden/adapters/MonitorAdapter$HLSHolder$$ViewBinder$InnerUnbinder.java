package com.jallero.countrygarden.adapters;

import butterknife.Unbinder;

/**
 * Holds nothing to release, so unbinding leaves the holder's views in place.
 */
public class MonitorAdapter$HLSHolder$$ViewBinder$InnerUnbinder<T extends MonitorAdapter.HLSHolder>
        implements Unbinder{
    protected MonitorAdapter$HLSHolder$$ViewBinder$InnerUnbinder(T target) {}

    @Override
    public void unbind() {
    }
}
