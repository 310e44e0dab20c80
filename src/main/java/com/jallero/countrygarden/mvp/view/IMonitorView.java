/*
 * Callbacks for the monitor screen: loading is shown, the loaded HLSModel list is delivered, and
 * loading is hidden; unlike IMainView there is no error callback.
 */
package com.jallero.countrygarden.mvp.view;

import com.jallero.countrygarden.models.HLSModel;

import java.util.List;

public interface IMonitorView extends ILoadingView {
    void onMonitorListLoaded(List<HLSModel> hlsModels);

    void hideLoading();
}
