/*
 * Shows the signed-in account id and an app version label under a toolbar with an up arrow. It
 * also lets the user log out, which clears that account's stored cookies and returns to the login
 * screen.
 */
package com.jallero.countrygarden.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jallero.countrygarden.R;
import com.jallero.countrygarden.utils.CookiesUtil;

public class AccountActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.logout)
    Button logout;
    @BindView(R.id.account_tv)
    TextView accountTv;
    @BindView(R.id.version_tv)
    TextView versionTv;

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, AccountActivity.class);
        ActivityCompat.startActivity(activity, intent, null);
    }

    /**
     * Empty because this screen has no injected fields, but BaseActivity still calls it during
     * onCreate.
     */
    @Override
    protected final void inject() {
    }

    @OnClick(R.id.logout)
    void logout() {
        // Clears the cookies stored under the current user id. SplashActivity treats an id with no
        // saved cookies as logged out. finish then removes this screen, so back does not return to
        // it.
        CookiesUtil.clearCookies(AccountActivity.this, CookiesUtil.getCurrentUserId(AccountActivity.this));
        LoginActivity.launch(AccountActivity.this);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout; toolbar stays null until then.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        String accountStr = CookiesUtil.getCurrentUserId(this);
        accountTv.setText("账号：" + accountStr);
        versionTv.setText("版本号：V 1.0.1.3");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow behaves like back. The call still falls through to super, and
                // super's result is returned.
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
