/*
 * Collects a username and password, records them as the current user and asks the injected
 * presenter to log in. The presenter reports back through the ILoginView callbacks, which close
 * the loading dialog and then either move to the main screen or show a message. The presenter is
 * attached in onCreate and detached in onDestroy.
 */
package com.jallero.countrygarden.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jallero.countrygarden.R;
import com.jallero.countrygarden.models.LoginResult;
import com.jallero.countrygarden.mvp.presenters.LoginPresenter;
import com.jallero.countrygarden.mvp.view.ILoginView;
import com.jallero.countrygarden.utils.CookiesUtil;
import com.jallero.countrygarden.utils.LoadingDialogBean;

public class LoginActivity extends BaseActivity implements ILoginView {
    /**
     * Set by LoginActivity_MembersInjector when inject runs in BaseActivity.onCreate, so it is
     * non-null by the time onCreate attaches the view.
     */
    LoginPresenter presenter;
    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.app_label)
    TextView appLabel;
    @BindView(R.id.app_name_label)
    LinearLayout appNameLabel;
    @BindView(R.id.user_name_et)
    EditText userNameEt;
    @BindView(R.id.password_et)
    EditText passwordEt;
    @BindView(R.id.btn_login)
    TextView btnLogin;

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        ActivityCompat.startActivity(activity, intent, null);
    }

    @Override
    public final void onLoginSuccess(LoginResult loginResult) {
        LoadingDialogBean.dismissDialog();
        // A completed request can still be refused. In that case the result's own message is shown
        // and the user stays on this screen.
        if (loginResult.isSucceed()) {
            MainActivity.relaunch(this);
        } else {
            Toast.makeText(this, loginResult.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected final void inject() {
        // Fills presenter through the activity component. Without this call presenter stays null
        // and attachView in onCreate throws.
        getActivityComponent().inject(this);
    }

    @Override
    public final void onLoginFailed() {
        LoadingDialogBean.dismissDialog();
        Toast.makeText(this, "登录失败", Toast.LENGTH_LONG).show();
    }

    @Override
    public final void hideLoading() {
        LoadingDialogBean.dismissDialog();
    }

    @Override
    public final void showLoading() {
        LoadingDialogBean.showLoadingMessage(this, "登录中,请稍后...");
    }

    @OnClick(R.id.btn_login)
    void loginClick() {
        String userName = userNameEt.getText().toString();
        String password = passwordEt.getText().toString();
        // If either field is empty the click does nothing: no user is saved, no request is sent
        // and no message is shown.
        if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(password)) {
            // The user is stored first: the cookie jar keeps the login's cookie for the current user.
            CookiesUtil.saveCurrentUser(this, userName, password);
            presenter.login(userName, password);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        ButterKnife.bind(this);
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy lets the presenter drop this view before the activity
        // is torn down.
        presenter.detachView();
        super.onDestroy();
    }
}
