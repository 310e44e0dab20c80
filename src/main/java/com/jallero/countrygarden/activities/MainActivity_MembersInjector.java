/*
 * Fills MainActivity's two presenter fields from their providers whenever injectMembers is called
 * on a non-null activity.
 */
package com.jallero.countrygarden.activities;

import com.jallero.countrygarden.mvp.presenters.OrgAndProjectListPresenter;
import com.jallero.countrygarden.mvp.presenters.ProjectInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    private final Provider<OrgAndProjectListPresenter> orgAndProjectListPresenterProvider;
    private final Provider<ProjectInfoPresenter> projectInfoPresenterProvider;

    /**
     * The parameters come in the order project-info provider, then org-and-project-list provider,
     * which is the reverse of the field declarations. create takes the same order, so callers must
     * pass them that way.
     */
    private MainActivity_MembersInjector(Provider<ProjectInfoPresenter> projectInfoPresenterProvider, Provider<OrgAndProjectListPresenter> orgAndProjectListPresenterProvider) {
        assert projectInfoPresenterProvider != null;
        this.projectInfoPresenterProvider = projectInfoPresenterProvider;
        assert orgAndProjectListPresenterProvider != null;
        this.orgAndProjectListPresenterProvider = orgAndProjectListPresenterProvider;
    }

    public static MembersInjector<MainActivity> create(Provider<ProjectInfoPresenter> projectInfoPresenterProvider, Provider<OrgAndProjectListPresenter> orgAndProjectListPresenterProvider) {
        return new MainActivity_MembersInjector(projectInfoPresenterProvider, orgAndProjectListPresenterProvider);
    }

    @Override
    public final void injectMembers(MainActivity mainActivity) {
        // A null activity fails with an explicit NullPointerException before any provider is
        // touched.
        if (mainActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider is asked once per injection, project info first. With assertions off, a
        // null provider throws here.
        mainActivity.projectInfoPresenter = this.projectInfoPresenterProvider.get();
        mainActivity.orgAndProjectListPresenter = this.orgAndProjectListPresenterProvider.get();
    }
}
