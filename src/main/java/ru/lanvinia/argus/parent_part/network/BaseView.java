package ru.lanvinia.argus.parent_part.network;

/**
 * What every presenter's view shows: progress, an error (text or HTTP code), and whether it is
 * still there to be shown on.
 */
public interface BaseView {
    void showProgress();

    void hideProgress();

    void setError(long errorCode);

    void setError(String error);

    boolean isActive();
}
