/*
 * Callback contract for showing a loading indicator, extended by the main and monitor view
 * interfaces.
 */
package com.jallero.countrygarden.mvp.view;

public interface ILoadingView {
    void showLoading();
}
