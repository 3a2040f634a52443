/*
 * Drives the code entry screen, which can resend a code or submit the code the user typed; each
 * action is an RxJava request through StudentAccountRepository. Both actions first check isActive
 * and connectivity. When NetworkUtil reports no connection, the offline error text is shown and no
 * request is made. Results reach the view only while it is still active. Each subscription goes to
 * addSubscription and each error to checkError.
 */
package ru.lanvinia.argus.parent_part.account.presenter;

import android.content.Context;

import ru.lanvinia.argus.parent_part.account.models.StudentAccountRepository;
import ru.lanvinia.argus.parent_part.models.FamilyMember;
import ru.lanvinia.argus.parent_part.models.Presenter;
import ru.lanvinia.argus.parent_part.network.BaseView;
import ru.lanvinia.argus.utils.NetworkUtil;

import rx.Observable;
import rx.Observer;
import rx.Subscription;

public class EnterCodeStudentAccountPresenter extends Presenter {
    EnterCodeStudentAccountView view;
    /**
     * Used only for the NetworkUtil connectivity checks.
     */
    Context context;

    public interface EnterCodeStudentAccountView extends BaseView{
        void requestCodeSuccess();
        void codeValid();
    }

    public EnterCodeStudentAccountPresenter(EnterCodeStudentAccountView view,Context context){
        this.view = view;
        this.context = context;
    }

    public void requestCodeClick(boolean phoneEditing,String login){
        if(!isActive(view)) return;
        if(!NetworkUtil.isOnline(context)) {
            view.setError("Отсутствует подключение к интернету");
            return;
        }

        // Sends the same request as ActivateStudentAccountPresenter.requestCode; on success the
        // view restarts its resend countdown through requestCodeSuccess.
        int student_id = FamilyMember.getCurrentStudentId();
        view.showProgress();
        Observable<Object> observable = new StudentAccountRepository()
                .requestCode(phoneEditing,student_id, login);
        Subscription subscription = observable.subscribe(new Observer<Object>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                checkError(view, e);
            }

            @Override
            public void onNext(Object o) {
                // The view may have gone away while the request ran, so it is checked again before
                // it is touched.
                if(isActive(view)) {
                    view.hideProgress();
                    view.requestCodeSuccess();
                }
            }
        });
        addSubscription(subscription);

    }

    public void checkConfirmationCode(String login,String code){
        if(!isActive(view)) return;
        if(!NetworkUtil.isOnline(context)) {
            view.setError("Отсутствует подключение к интернету");
            return;
        }
        view.showProgress();
        // The repository picks the email or phone endpoint from whether login contains "@", and
        // reads the student id itself.
        Observable<Object> observable = new StudentAccountRepository()
                .checkConfirmationCode(login, code);
        Subscription subscription = observable.subscribe(new Observer<Object>() {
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
                    view.codeValid();
                }
            }
        });
        addSubscription(subscription);
    }

}
