package com.jallero.countrygarden.activities;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jallero.countrygarden.R;

public class MonitorListActivity$$ViewBinder<T extends MonitorListActivity> implements ViewBinder {
    @Override
    public final Unbinder bind(Finder finder, Object target, Object source) {
        MonitorListActivity monitorListActivity = (MonitorListActivity) target;
        MonitorListActivity$$ViewBinder$InnerUnbinder unbinder = new MonitorListActivity$$ViewBinder$InnerUnbinder<>(monitorListActivity);

        monitorListActivity.monitorDevices = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.monitor_devices, "field 'monitorDevices'"), R.id.monitor_devices, "field 'monitorDevices'");
        monitorListActivity.toolbarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
        monitorListActivity.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        monitorListActivity.appBar = (AppBarLayout) finder.castView((View) finder.findRequiredView(source, R.id.app_bar, "field 'appBar'"), R.id.app_bar, "field 'appBar'");

        return unbinder;
    }
}
