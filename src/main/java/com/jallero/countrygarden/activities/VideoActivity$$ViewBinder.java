package com.jallero.countrygarden.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jallero.countrygarden.R;

/**
 * Fills VideoActivity's three view fields by id. Every lookup is required, so a layout missing an
 * id fails here, naming the field.
 */
public class VideoActivity$$ViewBinder<T extends VideoActivity> implements ViewBinder {
    @Override
    public final Unbinder bind(final Finder finder, final Object source, Object unbinder) {
        T target = (T) source;
        VideoActivity$$ViewBinder$InnerUnbinder<T> innerUnbinder = new VideoActivity$$ViewBinder$InnerUnbinder<>(target);


        // The view is looked up in the third argument, not in source.
        target.videoView = ((VideoView) (finder.castView((View) (finder.findRequiredView(unbinder, R.id.video_view, "field \'videoView\'")), R.id.video_view, "field \'videoView\'")));

        target.toolbarTitle = ((TextView) (finder.castView((View) (finder.findRequiredView(unbinder, R.id.toolbar_title, "field \'toolbarTitle\'")), R.id.toolbar_title, "field \'toolbarTitle\'")));

        target.toolbar = ((Toolbar) (finder.castView((View) (finder.findRequiredView(unbinder, R.id.toolbar, "field \'toolbar\'")), R.id.toolbar, "field \'toolbar\'")));
        return innerUnbinder;
    }

}
