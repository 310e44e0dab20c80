package com.jallero.countrygarden.mvp.presenters;

import android.content.Context;

import com.jallero.countrygarden.mvp.view.IMainView;
import com.jallero.countrygarden.restful.ApiService;
import com.jallero.countrygarden.utils.RxSchedulersHelper;

import rx.subscriptions.CompositeSubscription;

/**
 * Presenter for project info; every request is kept for cancelling.
 */
public class ProjectInfoPresenter {
    IMainView view;
    private ApiService apiService;
    private CompositeSubscription subscription = new CompositeSubscription();

    public ProjectInfoPresenter(ApiService apiService, Context context) {
        this.apiService = apiService;
    }

    /**
     * Each call adds its request to the stored subscriptions, so detachView cancels both.
     */
    private void loadProjectInfos(String orgId, String projectId,boolean isSilentWork){
        subscription.add(apiService.getProjectInfos(orgId, projectId, isSilentWork).compose(RxSchedulersHelper.applySchedulers())
                .subscribe(data -> view.showProjectInfo(data),
                        error -> {
                            if (!isSilentWork)
                                view.showError(error);
                        }));
    }

    /**
     * Both requests from loadProjectInfo are cancelled here, so neither calls a null view.
     */
    public final void detachView() {
        view = null;
        // 取消 Rx
        if (subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();
    }

    public final void attachView(IMainView view) {
        this.view = view;
    }

    // a silent request first, then one that reports its errors
    public final void loadProjectInfo(String orgId, String projectId) {
        // The view must be attached, or this throws before any request starts.
        view.showLoading();
        loadProjectInfos(orgId,projectId,true);
        loadProjectInfos(orgId,projectId,false);
    }
}
