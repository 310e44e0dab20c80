/*
 * Tests each drive the app end to end through AppRun: log in, load the figures for the chosen
 * organisation, then tap a tile and follow the activity it starts. A web tile opens
 * WebBrowserActivity with the session cookie copied into the WebView, the camera tile opens
 * MonitorListActivity and then VideoActivity, and the account icon opens AccountActivity. Each
 * test gets its own AppRun and server, and tearDown stops them.
 */
package com.jallero.countrygarden.activities;

import static com.jallero.countrygarden.AppRun.app;
import static com.jallero.countrygarden.AppRun.await;
import static com.jallero.countrygarden.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jallero.countrygarden.AppRun;
import com.jallero.countrygarden.R;
import com.jallero.countrygarden.utils.CookiesUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.util.ArrayList;
import java.util.List;

/** The web pages, the cameras, playing one, and the account. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    /**
     * AppRun starts the server and sets the host property when constructed, so it must exist
     * before any activity starts; its IOException is why the constructor declares throws
     * Exception.
     */
    private final AppRun run = new AppRun();

    public PagesTest() throws Exception {
    }

    @After
    public void tearDown() {
        // Resets the RxJava hooks and the thread's uncaught handler as well as stopping the
        // server, so a scheduler held by holdRequests does not carry into the next test.
        run.stop();
    }

    /**
     * Logged in, opens the organisation chooser and confirms it, then waits until projects_tv
     * shows the text expected from the server's data, so the tiles have their targets.
     */
    private MainActivity withFigures() {
        MainActivity main = MainActivityTest.loggedIn(run);
        MainActivityTest.open(main, main.currentOrgTv);
        MainActivityTest.press(main, R.id.btn_ok);
        await(() -> text(main, R.id.projects_tv).equals("在建工程个数：3个"));
        return main;
    }

    @Test
    public void tileOpensItsPageWithCookiesTitleProgressAndHistory() {
        MainActivity main = withFigures();
        main.findViewById(R.id.warning_layout).performClick();
        // The tile's click only asks for an activity; follow starts it and returns it as the top
        // screen.
        WebBrowserActivity web = (WebBrowserActivity) run.follow();
        String url = "http://127.0.0.1:" + run.server.port()
                + "/Mobile/Warning?orgId=100000000000000000000001&projectId=000000000000000000000000";
        WebView webView = web.findViewById(R.id.browser_webView);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        // The session that UserCookieJar saved for admin must also be in the WebView's
        // CookieManager under the page URL, or the page would load without a session.
        String session = CookiesUtil.loadCookies(app(), "admin").get(0).value();
        assertTrue(CookieManager.getInstance().getCookie(url).contains("ASP.NET_SessionId=" + session));

        // The page's title and progress are driven by calling the chrome client's callbacks
        // directly; progress 40 shows the bar, and 100 hides it.
        WebChromeClient chrome = shadowOf(webView).getWebChromeClient();
        chrome.onReceivedTitle(webView, "预警信息");
        chrome.onProgressChanged(webView, 40);
        assertEquals("预警信息", text(web, R.id.toolbar_title));
        assertEquals(View.VISIBLE, web.webProgress.getVisibility());
        assertEquals(40, web.webProgress.getProgress());
        chrome.onProgressChanged(webView, 100);
        assertEquals(View.GONE, web.webProgress.getVisibility());

        // With two history entries, back steps back inside the WebView and the activity stays; the
        // toolbar's home item finishes it regardless of history.
        shadowOf(webView).pushEntryToHistory(url);
        shadowOf(webView).pushEntryToHistory(url + "&page=2");
        web.onBackPressed();
        assertFalse(web.isFinishing());
        shadowOf(web).clickMenuItem(android.R.id.home);
        assertTrue(web.isFinishing());
        assertSame(main, run.follow());
    }

    @Test
    public void tileWithoutUrlStaysUnwired() {
        MainActivity main = withFigures();
        main.findViewById(R.id.salary_layout).performClick();
        // This tile has no page, so its click starts nothing and main stays on top.
        assertSame(main, run.follow());
    }

    @Test
    public void pageAsksForLocationAndShowsFullScreenVideo() {
        withFigures().findViewById(R.id.cv_project).performClick();
        WebBrowserActivity web = (WebBrowserActivity) run.follow();
        WebChromeClient chrome = shadowOf((WebView) web.findViewById(R.id.browser_webView)).getWebChromeClient();
        List<Boolean> answers = new ArrayList<>();
        GeolocationPermissions.Callback callback = (origin, allow, retain) -> answers.add(allow);
        // The prompt's message names the origin it was given; the positive button answers
        // allow=true, which reaches the callback once the looper has idled.
        chrome.onGeolocationPermissionsShowPrompt("http://127.0.0.1", callback);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否允许 http://127.0.0.1 获取您的位置？", shadowOf(prompt).getMessage().toString());
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.idle();
        assertEquals(List.of(true), answers);

        View video = new FrameLayout(web);
        List<String> hidden = new ArrayList<>();
        chrome.onShowCustomView(video, () -> hidden.add("hidden"));
        // While the custom view shows, the page's main view is removed and the video's container
        // is the content's first child; hiding runs the callback and restores the main view.
        assertNull(web.findViewById(R.id.browser_main_view));
        assertSame(video.getParent(), ((FrameLayout) web.findViewById(android.R.id.content)).getChildAt(0));
        chrome.onHideCustomView();
        assertEquals(List.of("hidden"), hidden);
        assertEquals(View.VISIBLE, web.findViewById(R.id.browser_main_view).getVisibility());
    }

    private MonitorListActivity cameras() {
        withFigures().findViewById(R.id.camera_layout).performClick();
        MonitorListActivity list = (MonitorListActivity) run.follow();
        RecyclerView grid = list.findViewById(R.id.monitor_devices);
        // Four children means all four cameras from the server's data have been bound.
        await(() -> grid.getChildCount() == 4);
        return list;
    }

    /**
     * Finds a camera tile by its description text and returns its demo_view, the view that takes
     * the tap; it fails with the title if no tile matches.
     */
    private static View camera(MonitorListActivity list, String title) {
        RecyclerView grid = list.findViewById(R.id.monitor_devices);
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (text(grid.getChildAt(i), R.id.camera_describe_tv).equals(title)) {
                return grid.getChildAt(i).findViewById(R.id.demo_view);
            }
        }
        throw new AssertionError(title);
    }

    @Test
    public void cameraTileListsTheCamerasInThreeColumns() {
        MonitorListActivity list = cameras();
        RecyclerView grid = list.findViewById(R.id.monitor_devices);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        for (String title : List.of("天河大门", "天河塔吊", "顺德工地", "南山通道")) {
            camera(list, title);
        }
        // Once the list has loaded, the loading dialog has been closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The user leaves before the list comes.
        list.onBackPressed();
        // Requests are held from here, so the second list's request is still pending when the user
        // backs out; release then delivers it after the activity is gone, and nothing may crash.
        run.holdRequests();
        run.follow().findViewById(R.id.camera_layout).performClick();
        run.follow().onBackPressed();
        run.follow();
        run.release();
        assertTrue(run.crashes.isEmpty());
    }

    @Test
    public void tappedCameraPlaysItsAddressUnderLoadingDialog() {
        MonitorListActivity list = cameras();
        camera(list, "南山通道").performClick();
        // Tapping this camera starts nothing, so the list stays on top.
        assertSame(list, run.follow());

        camera(list, "天河大门").performClick();
        VideoActivity video = (VideoActivity) run.follow();
        ShadowVideoView player = shadowOf(video.videoView);
        assertEquals("http://127.0.0.1:9/live/cam1.m3u8", player.getVideoURIString());
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The screen is left and resumed before the player is prepared; the loading dialog must
        // still close when onPrepared arrives afterwards.
        run.leaveAndReturn();
        player.getOnPreparedListener().onPrepared(null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // A player error shows the failure toast.
        player.getOnErrorListener().onError(null, 1, 0);
        assertEquals("播放失败!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void accountShowsUserAndLogsOut() {
        MainActivity main = MainActivityTest.loggedIn(run);
        main.findViewById(R.id.account_iv).performClick();
        AccountActivity account = (AccountActivity) run.follow();
        assertEquals("账号：admin", text(account, R.id.account_tv));
        assertEquals("版本号：V 1.0.1.3", text(account, R.id.version_tv));
        shadowOf(account).clickMenuItem(android.R.id.home);
        assertSame(main, run.follow());

        main.findViewById(R.id.account_iv).performClick();
        // Logging out returns to LoginActivity and clears the cookies stored for admin.
        run.follow().findViewById(R.id.logout).performClick();
        assertEquals(LoginActivity.class, run.follow().getClass());
        assertTrue(CookiesUtil.loadCookies(app(), "admin").isEmpty());
    }
}
