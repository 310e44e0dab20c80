/*
 * Fills the view fields of a VideoActivity from its inflated layout by resource id, casting each
 * found view to the field's type, and hands back an unbinder whose release step does nothing.
 */
package com.jallero.countrygarden.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jallero.countrygarden.R;

public class VideoActivity$$ViewBinder<T extends VideoActivity> implements ViewBinder<T> {
    @Override
    public final Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = new InnerUnbinder<>(target);


        target.videoView = finder.castView(finder.findRequiredView(source, R.id.video_view, "field 'videoView'"), R.id.video_view, "field 'videoView'");

        target.toolbarTitle = finder.castView(finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");

        target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        return unbinder;
    }

    /**
     * Holds no reference to the target, so unbind leaves the bound fields in place.
     */
    protected static class InnerUnbinder<T extends VideoActivity> implements Unbinder {

        protected InnerUnbinder(T target) {
        }

        @Override
        public void unbind() {
        }
    }
}
