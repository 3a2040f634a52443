/*
 * Fetches the current student's devices and keeps them in one list that the view reads through
 * getItems. Each result replaces the list contents in place and then asks the view to redraw via
 * notifyDataSetChanged.
 */
package ru.lanvinia.argus.parent_part.virtual_cards.presenters;

import java.util.ArrayList;

import ru.lanvinia.argus.parent_part.models.FamilyMember;
import ru.lanvinia.argus.parent_part.models.Presenter;
import ru.lanvinia.argus.parent_part.network.BaseView;
import ru.lanvinia.argus.parent_part.virtual_cards.models.StudentDevice;
import ru.lanvinia.argus.parent_part.virtual_cards.models.VirtualCardsRepository;

import rx.Observer;

public class VirtualCardsPresenter extends Presenter {

    ArrayList<StudentDevice> items = new ArrayList<>();

    VirtualCardsView view;

    public VirtualCardsPresenter(VirtualCardsView view){
        this.view = view;
    }

    /**
     * The update flag is passed to the repository unchanged. Nothing starts, not even the progress
     * indicator, when isActive reports the view inactive.
     */
    public void getDevices(boolean update){
        if (isActive(view)){
            view.showProgress();
            addSubscription(new VirtualCardsRepository().getDevices(FamilyMember.getCurrentStudentId(), update)
                    .subscribe(new Observer<ArrayList<StudentDevice>>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            checkError(view, e);
        }

        @Override
        public void onNext(ArrayList<StudentDevice> devices) {
            // Checked again because the result arrives some time after the request, and by then
            // the view may no longer be active.
            if (isActive(view)){
                items.clear();
                items.addAll(devices);
                view.notifyDataSetChanged();
                view.hideProgress();
            }
        }
    }));
        }
    }

    /**
     * Returns the live list rather than a copy, so a caller holding it sees later refreshes.
     */
    public ArrayList<StudentDevice> getItems() {
        return items;
    }

    public interface VirtualCardsView extends BaseView{
        void notifyDataSetChanged();
    }

}
