package ru.lanvinia.argus.interfaces;

/**
 * A screen that handles the Back press itself.
 */
public interface BackNavigationClick {
    void onBackNavigation();
}
