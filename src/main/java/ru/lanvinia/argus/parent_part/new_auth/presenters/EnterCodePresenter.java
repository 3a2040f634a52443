/*
 * Drives the screen where a user asks for a confirmation code for a phone number and then submits
 * that code. Each action checks that the view is still active and the device is online, shows
 * progress, and subscribes to an AuthRepository call registered through addSubscription. A
 * successful emission hides progress and moves the view on. Errors go to the shared checkError
 * handler.
 */
package ru.lanvinia.argus.parent_part.new_auth.presenters;

import android.content.Context;

import ru.lanvinia.argus.parent_part.models.Presenter;
import ru.lanvinia.argus.parent_part.new_auth.models.AuthRepository;
import ru.lanvinia.argus.parent_part.new_auth.view.change_login_and_password.EnterCodeView;
import ru.lanvinia.argus.utils.NetworkUtil;

import rx.Observer;

public class EnterCodePresenter extends Presenter {

    EnterCodeView view;
    Context context;

    public EnterCodePresenter(Context context, EnterCodeView view){
        this.view = view;
        this.context = context;
    }

    /**
     * When the device is offline the error is shown and the method returns before progress is
     * shown or any request is made, so no subscription is created.
     */
    public void requestCodeClick(String phone){
        if(isActive(view)){
            if(!NetworkUtil.isOnline(context)) {
                view.setError("Отсутствует подключение к интернету");
                return;
            }
            view.showProgress();
            addSubscription(
                    new AuthRepository().requestCode(phone)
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
                                    // The view is checked again because the response arrives
                                    // asynchronously, and the screen may no longer be active by
                                    // then.
                                    if(isActive(view)){
                                        view.hideProgress();
                                        view.requestCodeSuccess();
                                    }
                                }
                            })
            );
        }
    }

    /**
     * Sends the phone number together with the code the user typed. On success the view is told to
     * go on to setting a new password, not just that the code was accepted.
     */
    public void checkConfirmationCode(String phone, String code){
        if(isActive(view)){
            if(!NetworkUtil.isOnline(context)){
                view.setError("Отсутствует подключение к интернету");
                return;
            }
            view.showProgress();
            addSubscription(
                    new AuthRepository().checkConfirmationCode(phone, code)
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
                                    if(isActive(view)){
                                        view.hideProgress();
                                        view.setNewPassword();
                                    }
                                }
                            })
            );
        }
    }
}
