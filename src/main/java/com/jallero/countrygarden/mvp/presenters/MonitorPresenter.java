package com.jallero.countrygarden.mvp.presenters;

import com.jallero.countrygarden.mvp.view.IMonitorView;
import com.jallero.countrygarden.restful.ApiService;
import com.jallero.countrygarden.utils.RxSchedulersHelper;

import rx.Subscription;

/**
 * Presenter for the HLS monitor list; detachView cancels the pending request.
 */
public class MonitorPresenter {
    IMonitorView view;
    private ApiService apiService;
    private Subscription subscription;

    public MonitorPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public final void detachView() {
        view = null;
        if (subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();
    }

    public final void attachView(IMonitorView view) {
        this.view = view;
    }

    // the flag argument is sent with the request
    public final void loadHls(String orgId, String projectId, boolean isSilentWork) {
        // The view must be attached before calling, or this line throws.
        view.showLoading();
        subscription = apiService.getHLSModel(orgId, projectId, isSilentWork).compose(RxSchedulersHelper.applySchedulers())
                .subscribe(data -> view.onMonitorListLoaded(data),
                        error -> view.hideLoading());
    }
}
