/*
 * Asks the server to send a confirmation code to a new phone or e-mail for the current student,
 * and tells the view once the code was sent. The request is built by StudentAccountRepository. Its
 * subscription is registered through addSubscription, and failures go to checkError, both from the
 * base Presenter.
 */
package ru.lanvinia.argus.parent_part.account.presenter;

import ru.lanvinia.argus.parent_part.account.models.StudentAccountRepository;
import ru.lanvinia.argus.parent_part.models.FamilyMember;
import ru.lanvinia.argus.parent_part.models.Presenter;
import ru.lanvinia.argus.parent_part.network.BaseView;

import rx.Observable;
import rx.Observer;
import rx.Subscription;

public class ActivateStudentAccountPresenter extends Presenter {
    ActivateStudentAccountView view;

    public interface ActivateStudentAccountView extends BaseView {
        void codeRequested();
    }
    public ActivateStudentAccountPresenter(ActivateStudentAccountView view){
        this.view = view;
    }

    public void requestCode(boolean phoneEditing,String login){
        int student_id = FamilyMember.getCurrentStudentId();
        view.showProgress();
        if(!isActive(view)) return;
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
                // Only onNext drives the view: it hides the progress, and codeRequested moves on
                // to the code entry screen. onCompleted does nothing.
                view.hideProgress();
                view.codeRequested();
            }
        });
        addSubscription(subscription);
    }
}
