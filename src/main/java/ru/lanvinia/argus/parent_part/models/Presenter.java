package ru.lanvinia.argus.parent_part.models;

import ru.lanvinia.argus.parent_part.network.BaseView;
import ru.lanvinia.argus.utils.NetworkUtil;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the Rx presenters: keeps their subscriptions and cancels them in onStop. The presenter
 * stays usable after onStop (clear, not unsubscribe), so new calls after it still run.
 */
public class Presenter {

    private final CompositeSubscription subscriptions = new CompositeSubscription();

    protected void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }

    public void onStop() {
        subscriptions.clear();
    }

    protected boolean isActive(BaseView view) {
        return view != null && view.isActive();
    }

    /**
     * Hides the progress and shows the error: the HTTP code for a server answer, otherwise the
     * message.
     */
    protected void checkError(BaseView view, Throwable e) {
        NetworkUtil.checkError(view, e);
    }
}
