package com.jallero.countrygarden.mvp.presenters;

import com.jallero.countrygarden.mvp.view.IMonitorView;
import com.jallero.countrygarden.restful.ApiService;
import com.jallero.countrygarden.utils.RxSchedulersHelper;

/**
 * Presenter for the HLS monitor list; requests are not stored, so detachView does not cancel them.
 */
public class MonitorPresenter {
    IMonitorView view;
    private ApiService apiService;

    public MonitorPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public final void detachView() {
        view = null;
    }

    public final void attachView(IMonitorView view) {
        this.view = view;
    }

    // the flag argument is ignored; the request is always made with false
    public final void loadHls(String token, String zoneId, boolean isOldAcs) {
        // The view must be attached before calling, or this line throws; a result that arrives
        // after detachView also meets a null view.
        view.showLoading();
        apiService.getHLSModel(token, zoneId, false).compose(RxSchedulersHelper.applySchedulers())
                .subscribe(data -> view.onMonitorListLoaded(data),
                        error -> view.hideLoading());
    }
}
