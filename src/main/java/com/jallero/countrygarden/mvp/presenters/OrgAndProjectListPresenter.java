package com.jallero.countrygarden.mvp.presenters;

import android.content.Context;

import com.jallero.countrygarden.mvp.view.IOrgAndProjectListView;
import com.jallero.countrygarden.restful.ApiService;
import com.jallero.countrygarden.utils.RxSchedulersHelper;

import rx.subscriptions.CompositeSubscription;

/**
 * Presenter for the organisation and project lists; subscriptions are kept, so detachView cancels
 * the pending requests.
 */
public class OrgAndProjectListPresenter {
    IOrgAndProjectListView view;
    private ApiService apiService;
    private CompositeSubscription subscription = new CompositeSubscription();

    public OrgAndProjectListPresenter(ApiService apiService, Context context) {
        this.apiService = apiService;
    }

    /**
     * With isSilentWork true a failure is dropped quietly; otherwise the view gets the error
     * tagged 2 for projects.
     */
    private void loadProjects(String orgId, boolean isSilentWork) {
        subscription.add(apiService.getProList(orgId, isSilentWork).compose(RxSchedulersHelper.applySchedulers())
                .subscribe(projects -> view.showProjects(projects),
                        projectError -> {
                            if (!isSilentWork)
                                view.showErrorForType(projectError,2);
                        }));
    }

    public final void detachView() {
        view = null;
        subscription.unsubscribe();
    }

    public final void attachView(IOrgAndProjectListView view) {
        this.view = view;
    }

    // a silent request first, then one that reports its errors
    public final void loadData(String orgId) {
        // Both requests run at once, so showProjects may be called twice and in either order.
        loadProjects(orgId, true);
        loadProjects(orgId, false);
    }

    /**
     * A failure reaches the view tagged 1 for organisations, unless isSilentWork is true.
     */
    public final void loadOrgs(boolean isSilentWork) {
        subscription.add(apiService.getOrgList(isSilentWork).compose(RxSchedulersHelper.applySchedulers())
                .subscribe(orgs -> view.showOrganizations(orgs),
                        orgError -> {
                            if (!isSilentWork)
                                view.showErrorForType(orgError,1);
                        }));
    }
}
