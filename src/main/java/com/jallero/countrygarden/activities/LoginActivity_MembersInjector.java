/*
 * Sets LoginActivity's presenter field from a provider. create wraps the provider, and each
 * injectMembers call assigns whatever the provider's get returns.
 */
package com.jallero.countrygarden.activities;

import com.jallero.countrygarden.mvp.presenters.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
    private final Provider<LoginPresenter> loginPresenterProvider;

    private LoginActivity_MembersInjector(Provider<LoginPresenter> loginPresenterProvider) {
        // The assert runs only when assertions are enabled; otherwise a null provider surfaces
        // later, when injectMembers calls get.
        assert loginPresenterProvider != null;
        this.loginPresenterProvider = loginPresenterProvider;
    }

    public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> loginPresenterProvider) {
        return new LoginActivity_MembersInjector(loginPresenterProvider);
    }

    @Override
    public final void injectMembers(LoginActivity loginActivity) {
        if (loginActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        loginActivity.presenter = this.loginPresenterProvider.get();
    }
}
