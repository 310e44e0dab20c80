package com.jallero.countrygarden.di.modules;

import android.content.Context;

import com.jallero.countrygarden.utils.CookiesUtil;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * The HTTP client's cookie jar: cookies are kept per current user through CookiesUtil.
 */
final class ApplicationModule$1 implements CookieJar {
    private final Context context;

    ApplicationModule$1(ApplicationModule module, Context context) {
        this.context = context;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        CookiesUtil.saveCookies(context, CookiesUtil.getCurrentUserId(context), cookies);
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        return CookiesUtil.loadCookies(context, CookiesUtil.getCurrentUserId(context));
    }
}
