/*
 * Shows one web page in a WebView, with the page's title placed in the toolbar. start passes the
 * address under the "esports_url" extra. onCreate reads it, inflates the layout, and calls
 * initViews. initViews configures the WebView, attaches the clients, restores saved state, syncs
 * cookies and loads the address. An inner WebChromeClient drives the progress bar and title, and
 * asks the user about geolocation. It also swaps the activity's content view for a black
 * full-screen container while a page shows a custom view, such as full-screen video. The back key
 * first walks the WebView history. Lifecycle callbacks pause, resume and finally destroy the
 * WebView.
 */
package com.jallero.countrygarden.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieSyncManager;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jallero.countrygarden.R;
import com.jallero.countrygarden.utils.CookiesUtil;

public class WebBrowserActivity
        extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.web_progress)
    ProgressBar webProgress;
    @BindView(R.id.browser_webView)
    WebView browserWebView;
    @BindView(R.id.browser_main_view)
    LinearLayout mContentView;
    @BindView(R.id.web_view_frame_layout)
    FrameLayout mViewContainer;

    /**
     * Kept as a field so onDestroy can drop the reference after the WebView is destroyed.
     */
    private WebChromeClient chromeClient;
    private String url;

    /**
     * The extra key must match the one read in onCreate.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WebBrowserActivity.class);
        intent.putExtra("esports_url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set before setContentView, so the window is hardware accelerated when the WebView is
        // created.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        url = getIntent().getStringExtra("esports_url");
        setContentView(R.layout.activity_web_browser);
        // Receives the saved bundle so the WebView can restore its back/forward history after
        // recreation.
        initViews(savedInstanceState);
    }

    @Override
    protected final void inject() {
        getActivityComponent().inject(this);
    }

    private void initViews(Bundle savedInstanceState) {
        // Binding runs after setContentView, which onCreate calls first, because the views are
        // looked up in that layout.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        WebSettings webSettings = browserWebView.getSettings();
        webSettings.setJavaScriptEnabled(true); // 支持Javascript
        webSettings.setUseWideViewPort(true); // 将图片调整到适合webView的大小
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportZoom(true);     // 支持缩放
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); // 自适应屏幕
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setAllowFileAccess(true);
        // File URLs may not read other file URLs or other origins, even though file access itself
        // is allowed above.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAppCacheEnabled(false);

        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);

        // Lets page media start playing without a tap.
        webSettings.setMediaPlaybackRequiresUserGesture(false);

        chromeClient = new MyWebChromeClient(this);
        browserWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);   // 滚动条风格

        // 步骤2：选择加载方式
        browserWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning false lets the WebView load every clicked link itself, instead of
                // handing it to another app.
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (browserWebView != null) {
                    // Network images are explicitly unblocked once a page completes.
                    view.getSettings().setBlockNetworkImage(false);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });

        browserWebView.setWebChromeClient(chromeClient);

        // A non-null bundle means the activity is being recreated, so history is restored here.
        // loadUrl below still loads the start address.
        if (savedInstanceState != null) {
            browserWebView.restoreState(savedInstanceState);
        }

        // 步骤3：同步 Cookies
        CookiesUtil.syncCookies(this);

        // 步骤4： 根据传入的参数再去加载新的网页
        browserWebView.loadUrl(url);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // 返回按钮
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onDestroy() {
        // Child views and history are cleared before destroy. The fields are then nulled so late
        // callbacks, such as onProgressChanged's null check, see the views as gone.
        browserWebView.removeAllViews();
        browserWebView.clearHistory();

        browserWebView.destroy();
        browserWebView = null;
        chromeClient = null;
        mViewContainer = null;
        webProgress = null;

        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Walks back through pages visited in the WebView, and only leaves the activity when there
        // is no earlier page.
        if (browserWebView.canGoBack()) {
            browserWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onPause() {
        // Forwarded so the WebView pauses its own processing while the activity is in the
        // background.
        browserWebView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        browserWebView.onResume();


        // Applies only below Lollipop, where CookieSyncManager is used for cookie syncing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.getInstance().stopSync();
        }
        super.onResume();
    }

    /**
     * Holds the views needed to enter and leave full-screen mode. customView is non-null exactly
     * while a page's custom view is being shown.
     */
    class MyWebChromeClient
            extends WebChromeClient {

        private WebBrowserActivity activity;
        private View customView;
        private ViewGroup fullscreenContainer;
        private WebChromeClient.CustomViewCallback customViewCallback;
        /**
         * One shared match-parent parameter object, applied to both the full-screen container and
         * the view the page supplies.
         */
        private FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        private MyWebChromeClient(WebBrowserActivity activity) {
            super();
            this.activity = activity;
        }

        @Override
        public View getVideoLoadingProgressView() {
            FrameLayout frameLayout = new FrameLayout(activity);
            frameLayout.setLayoutParams(
                    new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
            return frameLayout;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            activity.toolbarTitle.setText(title);
        }


        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // A null bar means onDestroy has already run, so late progress reports are ignored.
            // For example, 40 shows the bar at 40, and 100 hides it.
            if (activity.webProgress != null) {
                if (newProgress < 100) {
                    activity.webProgress.setVisibility(View.VISIBLE);
                    activity.webProgress.setProgress(newProgress);
                } else {
                    activity.webProgress.setVisibility(View.GONE);
                }
            }

            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
            // Asks the user whether the origin may read the location. OK grants it, while Cancel
            // or dismissing the dialog denies it. The final false means the choice is not
            // remembered, so the origin is asked again next time.
            new AlertDialog.Builder(activity)
                    .setMessage("是否允许 " + origin + " 获取您的位置？")
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.invoke(origin, true, false);
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.invoke(origin, false, false);
                        }
                    })
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            callback.invoke(origin, false, false);
                        }
                    })
                    .show();
        }

        @Override
        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
            // Only one custom view can be shown at a time. A second request is refused at once by
            // reporting it hidden.
            if (customView != null) {
                callback.onCustomViewHidden();
                return;
            }

            // The main layout is fetched again and hidden so it can be restored by
            // onHideCustomView.
            activity.mContentView = activity.findViewById(R.id.browser_main_view);
            activity.mContentView.setVisibility(View.GONE);

            fullscreenContainer = new FrameLayout(activity);
            fullscreenContainer.setLayoutParams(layoutParams);

            fullscreenContainer.setBackgroundResource(android.R.color.black);
            view.setLayoutParams(layoutParams);

            fullscreenContainer.addView(view);
            customView = view;
            customViewCallback = callback;
            fullscreenContainer.setVisibility(View.VISIBLE);
            // Replaces the whole activity content with the black container holding the page's
            // view.
            activity.setContentView(fullscreenContainer);
        }


        @Override
        public void onHideCustomView() {
            // Does nothing unless a custom view is showing. Otherwise it undoes onShowCustomView:
            // it removes the view, tells the page it is hidden, and puts the main layout back as
            // the content view.
            if (customView != null) {
                customView.setVisibility(View.GONE);

                fullscreenContainer.removeView(customView);
                customView = null;
                fullscreenContainer.setVisibility(View.GONE);
                customViewCallback.onCustomViewHidden();
                activity.mContentView.setVisibility(View.VISIBLE);
                activity.setContentView(activity.mContentView);
            }
        }
    }
}
