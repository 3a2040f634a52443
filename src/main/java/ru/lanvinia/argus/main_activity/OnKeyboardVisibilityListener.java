/*
 * Single-method callback receiving the new visibility state as a boolean.
 */
package ru.lanvinia.argus.main_activity;

public interface OnKeyboardVisibilityListener {

    void onVisibilityChanged(boolean visible);

}
