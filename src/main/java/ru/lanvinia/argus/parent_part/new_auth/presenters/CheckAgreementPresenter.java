/*
 * Sends the user's acceptance of the agreement for a login through AuthRepository and reports the
 * outcome to CheckAgreementView. After the connectivity check it shows progress and registers the
 * subscription with addSubscription. The first emitted item hides progress and calls
 * agreementSuccess, while errors go to checkError.
 */
package ru.lanvinia.argus.parent_part.new_auth.presenters;

import android.content.Context;

import ru.lanvinia.argus.parent_part.models.Presenter;
import ru.lanvinia.argus.parent_part.new_auth.models.AuthRepository;
import ru.lanvinia.argus.parent_part.new_auth.view.auth.CheckAgreementView;
import ru.lanvinia.argus.utils.NetworkUtil;

import rx.Observer;

/**
 * Acceptance of the user agreement.
 */
public class CheckAgreementPresenter extends Presenter {

    CheckAgreementView view;
    Context context;

    public CheckAgreementPresenter(Context context, CheckAgreementView view) {
        this.view = view;
        this.context = context;
    }

    public void setReadAgreement(String login) {
        // An inactive view gets no feedback at all, including the offline error.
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
                                    // Progress is left to checkError; this observer hides it only
                                    // on success.
                                    checkError(view, e);
                                }

                                @Override
                                public void onNext(Object o) {
                                    // Success depends on an emitted item, since onCompleted does
                                    // nothing.
                                    if (isActive(view)) {
                                        view.hideProgress();
                                        view.agreementSuccess();
                                    }
                                }
                            })
            );
        }
    }
}
