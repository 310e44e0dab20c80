/*
 * Persists OkHttp cookies in SharedPreferences, one preferences file per user id, and copies them
 * into the WebView cookie store. A shared file holds the current user id. saveCookies writes each
 * cookie's fields under keys made of its name plus a suffix and records the set of names, which
 * loadCookies walks to rebuild Cookie objects. syncCookies reads the current user id and loads
 * that user's cookies, so saveCurrentUser must run first for the right file to be used.
 */
package com.jallero.countrygarden.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Cookie;

public class CookiesUtil {

    /**
     * Name of the shared file that holds the current user id; each per-user cookie file appends
     * the user id to this name.
     */
    private static final String PREFS_NAME = "country_garden_cookie";
    /**
     * Key of the string set listing the cookie names saved for a user; every per-cookie key starts
     * with one of these names.
     */
    public static final String PREF_COOKIE = "cookie_name";
    private static final String PREF_USER_ID = "current_user_id";
    private static final String CURRENT_PASSWORD = "current_password";

    /**
     * Returns the empty string when no user has been saved yet.
     */
    public static String getCurrentUserId(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(PREF_USER_ID, "");
    }

    public static void clearCookies(Context context, String userId) {
        getCookiePreferences(context, userId).edit().clear().apply();
    }

    /**
     * Stores the user id in the shared file and removes any CURRENT_PASSWORD entry; apply() writes
     * asynchronously.
     */
    public static void saveCurrentUser(Context context, String userId, String password) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(PREF_USER_ID, userId);
        editor.remove(CURRENT_PASSWORD);
        editor.apply();
    }

    /**
     * The name set is replaced but old per-cookie keys are not removed, so saving A and B and then
     * only C leaves A's keys in the file while loadCookies reads only C.
     */
    public static void saveCookies(Context context, String userId, List<Cookie> cookies) {
        SharedPreferences.Editor editor = getCookiePreferences(context, userId).edit();
        Set<String> names = new HashSet<>();
        for (Cookie c : cookies) {
            names.add(c.name());
            editor.putString(c.name() + "cookie_value", c.value());
            editor.putString(c.name() + "cookie_host", c.domain());
            editor.putString(c.name() + "cookie_path", c.path());
            editor.putLong(c.name() + "cookie_expires", c.expiresAt());
        }
        editor.putStringSet(PREF_COOKIE, names);
        editor.apply();
    }


    private static SharedPreferences getCookiePreferences(Context context, String userId) {
        return context.getSharedPreferences(PREFS_NAME + userId, Context.MODE_PRIVATE);
    }

    public static List<Cookie> loadCookies(Context context, String userId) {
        List<Cookie> cookies = new ArrayList<>();
        SharedPreferences sharedPreferences = getCookiePreferences(context, userId);
        // A user with nothing saved gets an empty set and therefore an empty list.
        Set<String> names = sharedPreferences.getStringSet(PREF_COOKIE, new HashSet<String>());
        for (String name : names) {
            String value = sharedPreferences.getString(name + "cookie_value", "");
            String host = sharedPreferences.getString(name + "cookie_host", "");
            String path = sharedPreferences.getString(name + "cookie_path", "");
            long expires = sharedPreferences.getLong(name + "cookie_expires", 0L);
            // Entries missing a value or a host are skipped, because the cookie cannot be rebuilt
            // without them.
            if (!TextUtils.isEmpty(value)
                    && !TextUtils.isEmpty(host)) {
                // Every restored cookie is marked httpOnly and secure, since those flags are not
                // saved; a missing expiry reads as 0.
                Cookie.Builder builder = new Cookie.Builder()
                        .name(name)
                        .value(value)
                        .expiresAt(expires)
                        .domain(host)
                        .httpOnly()
                        .secure();
                // A path that does not start with "/" is left unset, so the builder keeps its
                // default path.
                if (path.startsWith("/")) {
                    builder.path(path);
                }
                cookies.add(builder.build());
            }
        }
        return cookies;
    }

    /**
     * 将本地保存的cookie同步到WebView
     */
    public static void syncCookies(Context context) {
        // CookieManager is process-wide, so these cookies reach every WebView in the app.
        CookieManager mCookieManager = CookieManager.getInstance();
        //允许接受cookie
        mCookieManager.setAcceptCookie(true);
        for (Cookie mCookie : loadCookies(context, getCurrentUserId(context))) {
            String cookieString = mCookie.name() + "=" + mCookie.value();
            // Only name=value is written, with the cookie's domain passed where setCookie expects
            // a URL; path and expiry are not passed on.
            mCookieManager.setCookie(mCookie.domain(), cookieString);
        }
        // Before Lollipop, CookieSyncManager persists the store; from Lollipop on,
        // CookieManager.flush does it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.getInstance().sync();
        } else {
            CookieManager.getInstance().flush();
        }
    }
}
