/*
 * Callbacks for the main screen: a loading indicator, then either the loaded ProjectInfo or the
 * Throwable that ended the request.
 */
package com.jallero.countrygarden.mvp.view;

import com.jallero.countrygarden.models.ProjectInfo;

public interface IMainView extends ILoadingView {
    void showProjectInfo(ProjectInfo projectInfo);

    void showError(Throwable throwable);
}
