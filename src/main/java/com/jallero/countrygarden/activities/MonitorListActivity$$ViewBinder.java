/*
 * Looks up the monitor list's recycler view, toolbar title, toolbar and app bar by id and assigns
 * them to the activity. It throws if any of them is absent or of the wrong type.
 */
package com.jallero.countrygarden.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jallero.countrygarden.R;

public class MonitorListActivity$$ViewBinder<T extends MonitorListActivity> implements ViewBinder<T> {
    @Override
    public final Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = new InnerUnbinder<>(target);

        target.monitorDevices = finder.castView(finder.findRequiredView(source, R.id.monitor_devices, "field 'monitorDevices'"), R.id.monitor_devices, "field 'monitorDevices'");
        target.toolbarTitle = finder.castView(finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.appBar = finder.castView(finder.findRequiredView(source, R.id.app_bar, "field 'appBar'"), R.id.app_bar, "field 'appBar'");

        return unbinder;
    }

    /**
     * This screen binds no click handlers, so unbind has nothing to release and does nothing. The
     * activity's fields stay assigned.
     */
    protected static class InnerUnbinder<T extends MonitorListActivity> implements Unbinder {
        protected InnerUnbinder(T target) {
        }

        @Override
        public void unbind() {
        }
    }
}
