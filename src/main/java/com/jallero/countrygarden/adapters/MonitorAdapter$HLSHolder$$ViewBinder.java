package com.jallero.countrygarden.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jallero.countrygarden.R;

/**
 * Assigns the holder's two view fields by id, looking each view up in source.
 */
public class MonitorAdapter$HLSHolder$$ViewBinder<T extends MonitorAdapter.HLSHolder>
        implements ViewBinder<T>
{
    @Override
    public final Unbinder bind(Finder finder, T target, Object source) {
        MonitorAdapter$HLSHolder$$ViewBinder$InnerUnbinder<MonitorAdapter.HLSHolder> unbinder =
                new MonitorAdapter$HLSHolder$$ViewBinder$InnerUnbinder<>(target);
        // Each lookup passes the field name so a missing or mistyped view can be reported by name.
        target.demoView = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.demo_view, "field 'demoView'"), R.id.demo_view, "field 'demoView'");
        target.cameraDescribeTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.camera_describe_tv, "field 'cameraDescribeTv'"), R.id.camera_describe_tv, "field 'cameraDescribeTv'");
        return unbinder;
    }
}
