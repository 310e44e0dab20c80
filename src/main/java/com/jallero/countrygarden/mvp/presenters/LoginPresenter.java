/*
 * Connects a login view to ApiService: attachView stores the view, login shows loading and starts
 * a request whose result or failure goes back to the view, and detachView drops the view and
 * cancels that request.
 */
package com.jallero.countrygarden.mvp.presenters;

import android.content.Context;

import com.jallero.countrygarden.mvp.view.ILoginView;
import com.jallero.countrygarden.restful.ApiService;
import com.jallero.countrygarden.utils.RxSchedulersHelper;

import rx.Subscription;

public class LoginPresenter {
    private Subscription subscription;

    ILoginView view;
    private ApiService apiService;

    public LoginPresenter(ApiService apiService, Context context) {
        this.apiService = apiService;
    }

    public final void detachView() {
        view = null;
        // 取消 Rx
        if (subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();
    }

    public final void attachView(ILoginView view) {
        this.view = view;
    }

    public final void login(String userName, String password) {
        // If no view is attached, login does nothing and starts no request.
        if (view == null) return;
        view.showLoading();
        // This replaces any earlier request, so detachView cancels only the newest one.
        subscription = apiService
                .login(userName, password).compose(RxSchedulersHelper.applySchedulers())
                .subscribe(loginInfo -> view.onLoginSuccess(loginInfo),
                        loginFail -> view.onLoginFailed());
    }
}
