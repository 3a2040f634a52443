package ru.lanvinia.argus.parent_part;

import ru.lanvinia.argus.parent_part.network.BaseView;

/** Test support: a screen that stays active and keeps the last error it was shown. */
public class ViewStub implements BaseView {
    public Object error;
    public boolean progress;

    @Override public void showProgress() { progress = true; }
    @Override public void hideProgress() { progress = false; }
    @Override public void setError(long errorCode) { error = errorCode; }
    @Override public void setError(String error) { this.error = error; }
    @Override public boolean isActive() { return true; }
}
