package com.jallero.countrygarden.di.modules;

import android.app.Application;
import android.content.Context;

import com.jallero.countrygarden.restful.ApiService;
import com.jallero.countrygarden.utils.CookiesUtil;

import java.util.List;

import okhttp3.CacheControl;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * A module to wrap the Application state and expose the HTTP client and API service to the graph.
 */
public class ApplicationModule {

    /**
     * The query parameter that every GET of ApiService carries with the presenters' quiet flag.
     */
    private static final String QUIET_FLAG = "f79558a1-c9b0-4d98-9a26-0a685a71fa0a";

    private final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    /**
     * The app's server; the system property countrygarden.host points the app at another one.
     */
    public static String getHost() {
        return System.getProperty("countrygarden.host", "http://203.0.113.10:8081");
    }

    final Context getContext() {
        return application;
    }

    static ApiService providesApiService(OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(getHost())
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    /**
     * Takes the quiet flag off the URL, so the server never sees it and both requests of a pair
     * share one cache entry. A quiet request is answered from the response cache only; with nothing
     * cached OkHttp answers 504.
     */
    static Interceptor providersInterceptor(Context context) {
        return chain -> {
            Request request = chain.request();
            String quiet = request.url().queryParameter(QUIET_FLAG);
            if (quiet == null) {
                return chain.proceed(request);
            }
            HttpUrl url = request.url().newBuilder().removeAllQueryParameters(QUIET_FLAG).build();
            Request.Builder builder = request.newBuilder().url(url);
            if (Boolean.parseBoolean(quiet)) {
                builder.cacheControl(CacheControl.FORCE_CACHE);
            }
            return chain.proceed(builder.build());
        };
    }

    /**
     * The HTTP client's cookie jar: cookies are kept per current user through CookiesUtil.
     */
    static final class UserCookieJar implements CookieJar {
        private final Context context;

        UserCookieJar(Context context) {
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
}
