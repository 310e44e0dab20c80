/*
 * Drives the app from launch through the login screen against the local server, and checks where
 * each path lands, the toast on failure, and the per-user cookies kept by CookiesUtil. Every test
 * gets its own AppRun, whose construction starts the server and points the app at it. tearDown
 * stops it again.
 */
package com.jallero.countrygarden.activities;

import static com.jallero.countrygarden.AppRun.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.jallero.countrygarden.AppRun;
import com.jallero.countrygarden.R;
import com.jallero.countrygarden.utils.CookiesUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Start and log in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private final AppRun run = new AppRun();

    /**
     * Declared only so that the IOException the AppRun field initializer may throw can propagate.
     */
    public LoginTest() throws Exception {
    }

    @After
    public void tearDown() {
        // Resets the RxJava hooks and the uncaught-exception handler, so a failing test leaves
        // nothing behind for the next one.
        run.stop();
    }

    @Test
    public void startLandsOnLoginThenOnMainOnceLoggedIn() {
        assertEquals(LoginActivity.class, run.launch().getClass());
        assertEquals(MainActivity.class, run.login("admin", "123456").getClass());
        assertEquals("admin", CookiesUtil.getCurrentUserId(app()));
        assertFalse(CookiesUtil.loadCookies(app(), "admin").isEmpty());
        // After a successful login, a second launch skips the login screen.
        assertEquals(MainActivity.class, run.launch().getClass());
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        Activity activity = run.login("admin", "wrong");
        assertEquals(LoginActivity.class, activity.getClass());
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        // A rejected login keeps no cookies for the user.
        assertTrue(CookiesUtil.loadCookies(app(), "admin").isEmpty());
    }

    @Test
    public void requestFailureShowsLoginFailed() {
        // With the server down the request itself fails, which gives a different toast from the
        // server's own rejection.
        run.server.stop();
        run.login("admin", "123456");
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyFieldSendsNothing() {
        Activity activity = run.launch();
        ((EditText) activity.findViewById(R.id.user_name_et)).setText("admin");
        // The password is left empty: no dialog opens, the screen stays, and no current user is
        // recorded.
        activity.findViewById(R.id.btn_login).performClick();
        AppRun.idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(activity.isFinishing());
        assertEquals("", CookiesUtil.getCurrentUserId(app()));
    }
}
