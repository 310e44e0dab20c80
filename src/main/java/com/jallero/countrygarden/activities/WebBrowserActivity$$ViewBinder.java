/*
 * Fills the view fields of a WebBrowserActivity from its inflated layout. Each field is found by
 * resource id: the toolbar parts, app bar, progress bar, web view, frame container and main linear
 * layout. Each view is cast to the field's type. The returned unbinder releases nothing.
 */
package com.jallero.countrygarden.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jallero.countrygarden.R;

public class WebBrowserActivity$$ViewBinder<T extends WebBrowserActivity> implements ViewBinder<T> {
    @Override
    public final Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = new InnerUnbinder<>(target);


        target.toolbarTitle = finder.castView(finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");

        target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");

        target.appBar = finder.castView(finder.findRequiredView(source, R.id.app_bar, "field 'appBar'"), R.id.app_bar, "field 'appBar'");

        target.webProgress = finder.castView(finder.findRequiredView(source, R.id.web_progress, "field 'webProgress'"), R.id.web_progress, "field 'webProgress'");

        target.browserWebView = finder.castView(finder.findRequiredView(source, R.id.browser_webView, "field 'browserWebView'"), R.id.browser_webView, "field 'browserWebView'");

        target.mViewContainer = finder.castView(finder.findRequiredView(source, R.id.web_view_frame_layout, "field 'mViewContainer'"), R.id.web_view_frame_layout, "field 'mViewContainer'");

        target.mContentView = finder.castView(finder.findRequiredView(source, R.id.browser_main_view, "field 'mContentView'"), R.id.browser_main_view, "field 'mContentView'");
        return unbinder;
    }

    /**
     * Keeps no target reference, and unbind is empty, so fields stay bound until the activity
     * clears them itself.
     */
    protected static class InnerUnbinder<T extends WebBrowserActivity> implements Unbinder {

        protected InnerUnbinder(T target) {
        }

        @Override
        public void unbind() {
        }
    }

}
