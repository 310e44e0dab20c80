package com.jallero.countrygarden.activities;

import butterknife.Unbinder;

public class MonitorListActivity$$ViewBinder$InnerUnbinder<T extends MonitorListActivity> implements Unbinder {
    protected MonitorListActivity$$ViewBinder$InnerUnbinder(T target) {
    }

    @Override
    public void unbind() {
    }
}
