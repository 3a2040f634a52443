/*
 * Drives the account-activation view through two server calls made via AuthRepository. requestCode
 * checks connectivity, shows progress and subscribes to the code request, then calls
 * requestCodeSuccess on the view when the first item arrives. setReadAgreement marks the agreement
 * read and, on success, chains into requestCode with the same login, so the progress shown by the
 * first call stays up until the code step finishes. Each request is registered with
 * addSubscription, every callback into the view is guarded by isActive(view), and failures go to
 * checkError.
 */
package ru.lanvinia.argus.parent_part.new_auth.presenters;

import android.content.Context;

import ru.lanvinia.argus.parent_part.models.Presenter;
import ru.lanvinia.argus.parent_part.new_auth.models.AuthRepository;
import ru.lanvinia.argus.parent_part.new_auth.view.activate_account.ActivateView;
import ru.lanvinia.argus.utils.NetworkUtil;

import rx.Observer;

/**
 * Account activation: a confirmation code is requested, after the agreement is accepted where
 * needed.
 */
public class ActivatePresenter extends Presenter {

    ActivateView view;
    Context context;

    public ActivatePresenter(Context context, ActivateView view) {
        this.view = view;
        this.context = context;
    }

    public void requestCode(String login) {
        // When isActive(view) is false nothing happens at all, not even the offline message.
        if (isActive(view)) {
            if (!NetworkUtil.isOnline(context)) {
                view.setError("Отсутствует подключение к интернету");
                return;
            }
            view.showProgress();
            // Success handling lives in onNext, so the view is updated only if the request emits
            // an item; onCompleted does nothing.
            addSubscription(
                    new AuthRepository().requestCode(login)
                            .subscribe(new Observer<Object>() {
                                @Override
                                public void onCompleted() {
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Progress is not hidden here; the view and the error are
                                    // handed to checkError as they are.
                                    checkError(view, e);
                                }

                                @Override
                                public void onNext(Object o) {
                                    if (isActive(view)) {
                                        view.hideProgress();
                                        view.requestCodeSuccess();
                                    }
                                }
                            })
            );
        }
    }

    /**
     * The agreement is marked accepted, and only then is the code requested.
     */
    public void setReadAgreement(final String login) {
        if (isActive(view)) {
            if (!NetworkUtil.isOnline(context)) {
                view.setError("Отсутствует подключение к интернету");
                return;
            }
            view.showProgress();
            addSubscription(
                    new AuthRepository().setReadAgreement(login)
                            .subscribe(new Observer<Object>() {
                                @Override
                                public void onCompleted() {
                                }

                                @Override
                                public void onError(Throwable e) {
                                    checkError(view, e);
                                }

                                @Override
                                public void onNext(Object o) {
                                    if (isActive(view)) {
                                        // This runs the whole requestCode path again, including
                                        // its own connectivity check and a second showProgress;
                                        // hideProgress waits for that second request.
                                        requestCode(login);
                                    }
                                }
                            })
            );
        }
    }
}
