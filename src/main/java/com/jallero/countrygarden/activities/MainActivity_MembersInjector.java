package com.jallero.countrygarden.activities;

import com.jallero.countrygarden.mvp.presenters.OrgAndProjectListPresenter;
import com.jallero.countrygarden.mvp.presenters.ProjectInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector {
    private static boolean assertionsDisabled = !MainActivity_MembersInjector.class.desiredAssertionStatus();
    private final Provider<OrgAndProjectListPresenter> orgAndProjectListPresenterProvider;
    private final Provider<ProjectInfoPresenter> projectInfoPresenterProvider;

    private MainActivity_MembersInjector(Provider<ProjectInfoPresenter> provider, Provider<OrgAndProjectListPresenter> provider2) {
        if (!assertionsDisabled && provider == null) {
            throw new AssertionError();
        }
        this.projectInfoPresenterProvider = provider;
        if (!assertionsDisabled && provider2 == null) {
            throw new AssertionError();
        }
        this.orgAndProjectListPresenterProvider = provider2;
    }

    public static MembersInjector<MainActivity> create(Provider<ProjectInfoPresenter> projectInfoPresenterProvider, Provider<OrgAndProjectListPresenter> orgAndProjectListPresenterProvider) {
        return new MainActivity_MembersInjector(projectInfoPresenterProvider, orgAndProjectListPresenterProvider);
    }

    @Override
    public final void injectMembers(Object object) {
        MainActivity mainActivity = (MainActivity) object;
        if (mainActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        mainActivity.projectInfoPresenter = this.projectInfoPresenterProvider.get();
        mainActivity.orgAndProjectListPresenter = this.orgAndProjectListPresenterProvider.get();
    }
}
