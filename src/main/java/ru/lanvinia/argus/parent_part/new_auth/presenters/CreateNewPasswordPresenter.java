/*
 * Saves a new password by choosing one of three AuthRepository requests from the arguments and
 * reporting success to the view. After the online check it shows progress, subscribes through
 * addSubscription, and calls passwordSaved on the first emitted item; failures are passed to
 * checkError.
 */
package ru.lanvinia.argus.parent_part.new_auth.presenters;

import android.content.Context;

import ru.lanvinia.argus.parent_part.models.Presenter;
import ru.lanvinia.argus.parent_part.network.BaseView;
import ru.lanvinia.argus.parent_part.new_auth.models.AuthRepository;
import ru.lanvinia.argus.utils.App;
import ru.lanvinia.argus.utils.NetworkUtil;

import rx.Observable;
import rx.Observer;

/**
 * Saves a new password: by code (recovery, activation), on a login change (code and token) or on
 * a forced password change (the token of the sign-in response).
 */
public class CreateNewPasswordPresenter extends Presenter {

    public interface CreateNewPasswordView extends BaseView {
        void passwordSaved();
    }

    CreateNewPasswordView view;
    Context context;

    public CreateNewPasswordPresenter(Context context, CreateNewPasswordView view) {
        this.view = view;
        this.context = context;
    }

    public void savePassword(String login, String code, String token, boolean changeLogin, String password) {
        if (isActive(view)) {
            if (!NetworkUtil.isOnline(context)) {
                view.setError("Отсутствует подключение к интернету");
                return;
            }
            view.showProgress();
            Observable<Object> request;
            // A token wins over changeLogin: with a token set and changeLogin true, this first
            // branch still runs and the login and code are ignored.
            if (token != null) {
                // The token is stored before the request is made, and it stays stored whether or
                // not the request succeeds.
                App.setAuthToken(token);
                request = new AuthRepository().updateAccount(null, null, password);
            } else if (changeLogin) {
                request = new AuthRepository().updateAccount(login, code, password);
            } else {
                // Reached only with token null and changeLogin false, which is the recovery and
                // activation case.
                request = new AuthRepository().resetPassword(login, code, password);
            }
            addSubscription(request.subscribe(new Observer<Object>() {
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
                        view.hideProgress();
                        view.passwordSaved();
                    }
                }
            }));
        }
    }
}
