package com.jallero.countrygarden;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.jallero.countrygarden.activities.LoginActivity;
import com.jallero.countrygarden.activities.MainActivity;
import com.jallero.countrygarden.utils.CookiesUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import okhttp3.Cookie;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final AppRun run = new AppRun();

    public StartTest() throws Exception {
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void withoutStoredUserLandsOnLogin() {
        assertEquals(LoginActivity.class, run.launch().getClass());
    }

    @Test
    public void storedUserWithCookiesLandsOnMain() {
        CookiesUtil.saveCurrentUser(AppRun.app(), "admin", null);
        CookiesUtil.saveCookies(AppRun.app(), "admin", Collections.singletonList(
                new Cookie.Builder().name("ASP.NET_SessionId").value("x").domain("127.0.0.1").build()));
        Activity activity = run.launch();
        assertEquals(MainActivity.class, activity.getClass());
    }
}
