/*
 * Fills the two view fields of a monitor row holder. bind looks up each required view by id in the
 * given source and casts it to the field's type. The returned unbinder keeps nothing and its
 * unbind does nothing, so the holder keeps its views.
 */
package com.jallero.countrygarden.adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jallero.countrygarden.R;

public class MonitorAdapter$HLSHolder$$ViewBinder<T extends MonitorAdapter.HLSHolder>
        implements ViewBinder<T>
{
    @Override
    public final Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = new InnerUnbinder<>(target);
        // findRequiredView throws when the id is absent, and the quoted text names the field in
        // that error message.
        target.demoView = finder.castView(finder.findRequiredView(source, R.id.demo_view, "field 'demoView'"), R.id.demo_view, "field 'demoView'");
        target.cameraDescribeTv = finder.castView(finder.findRequiredView(source, R.id.camera_describe_tv, "field 'cameraDescribeTv'"), R.id.camera_describe_tv, "field 'cameraDescribeTv'");
        return unbinder;
    }

    protected static class InnerUnbinder<T extends MonitorAdapter.HLSHolder>
            implements Unbinder{
        protected InnerUnbinder(T target) {}

        @Override
        public void unbind() {
        }
    }
}
