/*
 * Turns two actions on a child's account into repository calls and sends the results back to a
 * ChildProfileView. The first action removes the stored phone or email. The second activates or
 * refreshes the account. Each action shows progress on the view and subscribes to the repository
 * observable. The subscription is registered through addSubscription, which comes from Presenter.
 * On success a view callback runs, and errors go to checkError together with the view. The view is
 * given once at construction and is used by every callback.
 */
package ru.lanvinia.argus.parent_part.main_account.presenters;

import java.util.HashMap;

import ru.lanvinia.argus.parent_part.account.models.StudentAccountRepository;
import ru.lanvinia.argus.parent_part.models.FamilyMember;
import ru.lanvinia.argus.parent_part.models.Presenter;
import ru.lanvinia.argus.parent_part.network.BaseView;

import rx.Observer;

public class ChildProfilePresenter extends Presenter {
    ChildProfileView view;


    public ChildProfilePresenter(ChildProfileView view) {
        this.view = view;
    }

    /**
     * removePhone true targets the phone and false targets the email. The same flag is passed back
     * to infoRemoved so the view knows which field to clear.
     */
    public void removePhoneOrMail(boolean removePhone) {
        view.showProgress();
        // The student id is read from FamilyMember when the call is made, while
        // activateOrUpdateAccount takes it as a parameter.
        int studentId = FamilyMember.getCurrentStudentId();
        addSubscription(new StudentAccountRepository().removePhoneOrMail(studentId, removePhone)
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        checkError(view,e);
                    }

                    @Override
                    public void onNext(Object o) {
                        view.infoRemoved(removePhone);
                        view.hideProgress();
                    }
                }));
    }




    public void activateOrUpdateAccount(int studentId) {
        view.showProgress();
        addSubscription(new StudentAccountRepository().activateOrUpdateAccount(studentId)
                .subscribe(new Observer<HashMap<String, String>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        checkError(view,e);
                    }

                    @Override
                    public void onNext(HashMap<String, String> info) {
                        view.hideProgress();
                        String login = info.get("login");
                        String tempPassword = info.get("temp_password");
                        view.accountActivated(login, tempPassword);
                    }
                }));
    }


    public interface ChildProfileView extends BaseView {
        void accountActivated(String login, String tempPassword);

        void infoRemoved(boolean removePhone);
    }
}
