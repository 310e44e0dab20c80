package com.jallero.countrygarden.activities;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jallero.countrygarden.R;

/**
 * Fills all seven view fields by id. Each lookup is required, so the layout must hold every id
 * with a matching view type, or binding fails naming the field.
 */
public class WebBrowserActivity$$ViewBinder<T extends WebBrowserActivity> implements ViewBinder {
    @Override
    public final Unbinder bind(final Finder finder, final Object source, Object unbinder) {
        // The views are looked up in the third argument, not in source.
        T target = (T) source;
        WebBrowserActivity$$ViewBinder$InnerUnbinder<T> innerUnbinder = new WebBrowserActivity$$ViewBinder$InnerUnbinder<>(target);


        target.toolbarTitle = ((TextView) (finder.castView((View) (finder.findRequiredView(unbinder, R.id.toolbar_title, "field \'toolbarTitle\'")), R.id.toolbar_title, "field \'toolbarTitle\'")));

        target.toolbar = ((Toolbar) (finder.castView((View) (finder.findRequiredView(unbinder, R.id.toolbar, "field \'toolbar\'")), R.id.toolbar, "field \'toolbar\'")));

        target.appBar = ((AppBarLayout) (finder.castView((View) (finder.findRequiredView(unbinder, R.id.app_bar, "field \'appBar\'")), R.id.app_bar, "field \'appBar\'")));

        target.webProgress = ((ProgressBar) (finder.castView((View) (finder.findRequiredView(unbinder, R.id.web_progress, "field \'webProgress\'")), R.id.web_progress, "field \'webProgress\'")));

        target.browserWebView = ((WebView) (finder.castView((View) (finder.findRequiredView(unbinder, R.id.browser_webView, "field \'browserWebView\'")), R.id.browser_webView, "field \'browserWebView\'")));

        // The activity later sets this field to null in onDestroy. Binding only gives the starting
        // value.
        target.mViewContainer = ((FrameLayout) (finder.castView((View) (finder.findRequiredView(unbinder, R.id.web_view_frame_layout, "field \'mViewContainer\'")), R.id.web_view_frame_layout, "field \'mViewContainer\'")));

        // The chrome client reassigns this field and restores it as the content view after full
        // screen.
        target.mContentView = ((LinearLayout) (finder.castView((View) (finder.findRequiredView(unbinder, R.id.browser_main_view, "field \'mContentView\'")), R.id.browser_main_view, "field \'mContentView\'")));
        return innerUnbinder;
    }

}
