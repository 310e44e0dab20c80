/*
 * Callback with no arguments signalling that a wheel changed; it carries no old or new value.
 */
package com.jallero.countrygarden.wheelview;

public interface OnWheelChangedListener {
    void onChanged();
}
