package com.jallero.countrygarden.activities;

import com.jallero.countrygarden.mvp.presenters.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector {
    private static boolean assertionsDisabled = !LoginActivity_MembersInjector.class.desiredAssertionStatus();
    private final Provider<LoginPresenter> loginPresenterProvider;

    private LoginActivity_MembersInjector(Provider<LoginPresenter> provider) {
        if (!assertionsDisabled && provider == null) {
            throw new AssertionError();
        }
        this.loginPresenterProvider = provider;
    }

    public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> loginPresenterProvider) {
        return new LoginActivity_MembersInjector(loginPresenterProvider);
    }

    @Override
    public final void injectMembers(Object object) {
        LoginActivity loginActivity = (LoginActivity) object;
        if (loginActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        loginActivity.presenter = this.loginPresenterProvider.get();
    }
}
