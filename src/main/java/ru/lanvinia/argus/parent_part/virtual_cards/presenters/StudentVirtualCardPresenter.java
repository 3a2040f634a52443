/*
 * Loads the current virtual card through VirtualCardsRepository and tells the view either to show
 * it or that no card is active. Progress is shown when the request starts and hidden after a
 * result is handled. Errors are passed with the view to checkError.
 */
package ru.lanvinia.argus.parent_part.virtual_cards.presenters;

import ru.lanvinia.argus.parent_part.models.Presenter;
import ru.lanvinia.argus.parent_part.network.BaseView;
import ru.lanvinia.argus.parent_part.virtual_cards.models.StudentDevice;
import ru.lanvinia.argus.parent_part.virtual_cards.models.VirtualCardsRepository;

import rx.Observer;

public class StudentVirtualCardPresenter extends Presenter{

    StudentVirtualCardView view;

    public StudentVirtualCardPresenter(StudentVirtualCardView view){
        this.view = view;
    }

    public void loadCurrentVirtualCard(){
        view.showProgress();
        addSubscription(new VirtualCardsRepository().loadCurrentVirtualCard().subscribe(new Observer<StudentDevice>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                checkError(view, e);
            }

            @Override
            public void onNext(StudentDevice studentDevice) {
                // A null device and a device without a card are treated the same way: both lead to
                // virtualCardNotActivated instead of setCurrentVirtualCard.
                if (studentDevice != null && studentDevice.getCard() != null){
                    view.setCurrentVirtualCard(studentDevice);
                }else {
                    view.virtualCardNotActivated();
                }
                view.hideProgress();
            }
        }));
    }

    public interface StudentVirtualCardView extends BaseView{
        void setCurrentVirtualCard(StudentDevice studentDevice);
        void virtualCardNotActivated();
    }



}
