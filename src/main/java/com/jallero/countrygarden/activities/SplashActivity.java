/*
 * Shows a splash layout and waits 1.5 seconds after each resume. It then opens the main screen if
 * a current user id is stored and has at least one saved cookie, and the login screen otherwise.
 */
package com.jallero.countrygarden.activities;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.jallero.countrygarden.R;
import com.jallero.countrygarden.utils.CookiesUtil;

public class SplashActivity extends BaseActivity {
    private final Handler handler = new Handler();

    @Override
    protected final void inject() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
    }

    @Override
    protected void onResume() {
        super.onResume();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                String currentUserId = CookiesUtil.getCurrentUserId(SplashActivity.this);
                // Both checks must pass. A stored id with zero saved cookies still leads to the
                // login screen.
                if (!TextUtils.isEmpty(currentUserId) && CookiesUtil.loadCookies(SplashActivity.this, currentUserId).size() > 0) {
                    MainActivity.relaunch(SplashActivity.this);
                } else {
                    LoginActivity.launch(SplashActivity.this);
                    SplashActivity.this.finish();
                }
            }
        }, 1500);//延迟1.5秒
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removing every pending callback cancels the delayed navigation if the user leaves early.
        // The next resume starts a full 1.5-second wait again.
        handler.removeCallbacksAndMessages(null);
    }
}
