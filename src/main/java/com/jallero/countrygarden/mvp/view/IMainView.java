package com.jallero.countrygarden.mvp.view;

import com.jallero.countrygarden.models.ProjectInfo;

/**
 * Inherits only showLoading; no hide method is declared for this view.
 */
public interface IMainView extends ILoadingView {
    void onProjectInfoLoaded(ProjectInfo projectInfo);

    void onError(Throwable throwable);
}
