package com.jallero.countrygarden.di.modules;

import static com.jallero.countrygarden.AppRun.app;
import static com.jallero.countrygarden.AppRun.await;
import static com.jallero.countrygarden.AppRun.field;
import static com.jallero.countrygarden.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.jallero.countrygarden.AppRun;
import com.jallero.countrygarden.R;
import com.jallero.countrygarden.activities.MainActivity;
import com.jallero.countrygarden.activities.MainActivityTest;
import com.jallero.countrygarden.utils.CookiesUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import okhttp3.Cookie;

/** The client's cookies per user and its response cache, through the app's graph. */
@RunWith(RobolectricTestRunner.class)
public class CookiesAndCacheTest {
    private final AppRun run = new AppRun();

    public CookiesAndCacheTest() throws Exception {
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void loginCookieIsStoredForTheUserAndSentAfterwards() {
        MainActivity main = MainActivityTest.loggedIn(run);
        List<Cookie> cookies = CookiesUtil.loadCookies(app(), "admin");
        assertEquals("ASP.NET_SessionId", cookies.get(0).name());
        assertTrue(CookiesUtil.loadCookies(app(), "zhangsan").isEmpty());
        // The organisations came from a GET that the server answers only with its session cookie.
        assertEquals(3, ((List<?>) field(main, "orgList")).size());
        // With an empty cache the quiet request failed (504) without reaching the view.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void quietRequestsAreAnsweredWithWhatTheReportingOnesStored() {
        MainActivity main = MainActivityTest.loggedIn(run);
        MainActivityTest.open(main, main.findViewById(R.id.org_tv));
        MainActivityTest.press(main, R.id.btn_ok);
        await(() -> text(main, R.id.projects_tv).equals("在建工程个数：3个"));
        await(() -> ((List<?>) field(main, "projectList")).size() == 3);
        run.server.stop();

        MainActivity offline = (MainActivity) run.launch();
        await(() -> text(offline, R.id.projects_tv).equals("在建工程个数：3个"));
        assertEquals("持卡人数：245人", text(offline, R.id.card_employees_tv));
        await(() -> ((List<?>) field(offline, "orgList")).size() == 3
                && ((List<?>) field(offline, "projectList")).size() == 3);
        assertTrue(offline.findViewById(R.id.current_project_tv).isClickable());
    }
}
