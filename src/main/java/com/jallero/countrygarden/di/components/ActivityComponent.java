/*
 * Declares the four screens that can take their dependencies from this graph; each inject overload
 * fills the given activity's injectable members.
 */
package com.jallero.countrygarden.di.components;

import com.jallero.countrygarden.activities.LoginActivity;
import com.jallero.countrygarden.activities.MainActivity;
import com.jallero.countrygarden.activities.MonitorListActivity;
import com.jallero.countrygarden.activities.WebBrowserActivity;

/**
 * Activity级别的Component。
 */
public interface ActivityComponent{

    void inject(LoginActivity loginActivity);

    void inject(MainActivity mainActivity);

    void inject(MonitorListActivity monitorListActivity);

    void inject(WebBrowserActivity webBrowserActivity);

}
