/*
 * Callbacks for a login screen: loading is shown and hidden around a request, which ends in
 * success with the server's LoginResult or in a failure with no detail.
 */
package com.jallero.countrygarden.mvp.view;

import com.jallero.countrygarden.models.LoginResult;

public interface ILoginView {
    void showLoading();

    void hideLoading();

    void onLoginSuccess(LoginResult loginResult);

    void onLoginFailed();
}
