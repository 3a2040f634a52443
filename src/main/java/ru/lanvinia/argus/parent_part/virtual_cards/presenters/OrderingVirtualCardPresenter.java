/*
 * Loads free-period data or places a card order through a new VirtualCardsRepository, after first
 * asking the view to show progress, and registers each subscription with addSubscription. Results
 * go back through OrderingVirtualCardView: free-period data via setFreePeriodData and a finished
 * order via cardOrdered, each followed by hideProgress. Errors go to checkError together with the
 * view.
 */
package ru.lanvinia.argus.parent_part.virtual_cards.presenters;

import ru.lanvinia.argus.parent_part.models.Presenter;
import ru.lanvinia.argus.parent_part.network.BaseView;
import ru.lanvinia.argus.parent_part.virtual_cards.models.FreePeriodData;
import ru.lanvinia.argus.parent_part.virtual_cards.models.VirtualCardsRepository;

import rx.Observer;

public class OrderingVirtualCardPresenter extends Presenter{
    OrderingVirtualCardView view;

    public OrderingVirtualCardPresenter(OrderingVirtualCardView view){
        this.view = view;
    }

    public void getInfo(){
        view.showProgress();
        addSubscription(new VirtualCardsRepository().getFreeInfo().subscribe(new Observer<FreePeriodData>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            checkError(view, e);
        }

        @Override
        public void onNext(FreePeriodData freePeriodData) {
            view.setFreePeriodData(freePeriodData);
            view.hideProgress();
        }
    }));
    }

    public void orderCard(int id){
        view.showProgress();
        // The emitted value is ignored: any item counts as a successful order.
        addSubscription(new VirtualCardsRepository().orderCard(id).subscribe(new Observer<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                checkError(view, e);
            }

            @Override
            public void onNext(Object o) {
                view.cardOrdered();
                view.hideProgress();
            }
        }));
    }

    /**
     * Callbacks beyond the BaseView progress methods that this presenter drives.
     */
    public interface OrderingVirtualCardView extends BaseView{
        void setFreePeriodData(FreePeriodData freePeriodData);
        void cardOrdered();
    }



}
