package ru.lanvinia.argus.interfaces;

/**
 * A screen that reloads what it shows, e.g. when it is on top again after the screen above it closed.
 */
public interface OnUpdateScreen {
    void onUpdate();
}
