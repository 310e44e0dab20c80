/*
 * Marker interface with no methods, so an implementation receives no scroll callbacks through it.
 */
package com.jallero.countrygarden.wheelview;

public interface OnWheelScrollListener {
}
