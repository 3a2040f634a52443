/*
 * Serves the cafeteria orders screen: loading the current student's orders for a date, reading the
 * section state and cancelling an existing purchase. Cancelling rebuilds the purchase as a
 * CafeteriaOrder with status -1, copying its identifiers, time and each dish, and sends it through
 * CafeteriaRepository.createOrder. Every request shows the view's progress, subscribes to a
 * repository Observable and registers the subscription with the base Presenter. Results reach the
 * view only through onNext, and errors go to NetworkUtil.checkError.
 */
package ru.lanvinia.argus.parent_part.cafeteria.presenters;

import java.util.ArrayList;

import ru.lanvinia.argus.parent_part.cafeteria.models.CafeteriaOrder;
import ru.lanvinia.argus.parent_part.cafeteria.models.CafeteriaRepository;
import ru.lanvinia.argus.parent_part.cafeteria.view.CafeteriaOrdersView;
import ru.lanvinia.argus.parent_part.models.BaseRepository;
import ru.lanvinia.argus.parent_part.models.Dish;
import ru.lanvinia.argus.parent_part.models.FamilyMember;
import ru.lanvinia.argus.parent_part.models.OnePurchase;
import ru.lanvinia.argus.parent_part.models.Presenter;
import ru.lanvinia.argus.parent_part.models.SectionState;
import ru.lanvinia.argus.utils.NetworkUtil;

import rx.Observer;

public class CafeteriaOrdersPresenter extends Presenter {
    CafeteriaOrdersView view;

    public CafeteriaOrdersPresenter(CafeteriaOrdersView view) {
        this.view = view;
    }

    /**
     * Only a null view check guards the progress call; the order is built and sent either way, and
     * date goes to createOrder rather than into the order.
     */
    public void cancelOrder(final OnePurchase purchase, String date, int studentID) {
        if (view != null) {
            view.showProgress();
        }
        CafeteriaOrder order = new CafeteriaOrder();
        order.setStudentId(studentID);
        order.setStatus(-1);
        order.setGuid(purchase.getGuid());
        order.setSale_point_id(purchase.getSale_point_id());
        order.setBuilding_id(purchase.getBuilding_id());
        order.setTime(purchase.getSourceDateTime());
        // Each Dish becomes one OrderItem carrying its count as N, plus its guid, cost and type,
        // so a purchase with two dishes yields two items; an empty item list yields an order with
        // no items.
        for (Dish item : purchase.getItems()) {
            CafeteriaOrder.OrderItem orderItem = new CafeteriaOrder.OrderItem();
            orderItem.setN(item.getCount());
            orderItem.setGuid(item.getGuid());
            orderItem.setCost(item.getCost());
            orderItem.setType(item.getType());
            order.getItems().add(orderItem);
        }
        addSubscription(new CafeteriaRepository().createOrder(order, date)
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        NetworkUtil.checkError(view, e);
                    }

                    @Override
                    public void onNext(Object s) {
                        if (view != null) {
                            view.orderCanceled();
                            view.hideProgress();
                        }

                    }
                }));
    }

    public void checkSectionState(String serviceType, final boolean clearCache) {
        if (isActive(view)) {
            view.showProgress();
            // The repository is always asked with true here; the clearCache argument only reaches
            // the view as setSectionState's second argument.
            addSubscription(new BaseRepository().checkSectionState(serviceType, true).subscribe(new Observer<SectionState>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    NetworkUtil.checkError(view, e);
                }

                @Override
                public void onNext(SectionState sectionStateModel) {
                    if (view != null) {
                        view.setSectionState(sectionStateModel, clearCache);
                        view.hideProgress();
                    }
                }
            }));
        }
    }

    public void loadOrders(String date, Integer schoolId, boolean clearCache) {
        if (isActive(view)) {
            view.showProgress();
            // The student id is read at call time and turned into a string, so id 42 is sent as
            // "42"; the repository takes schoolId last, after clearCache.
            addSubscription(new CafeteriaRepository().loadOrders(date, FamilyMember.getCurrentStudentId() + "", clearCache, schoolId)
                    .subscribe(new Observer<ArrayList<OnePurchase>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            NetworkUtil.checkError(view, e);
                        }

                        @Override
                        public void onNext(ArrayList<OnePurchase> purchases) {
                            if (view != null) {
                                view.setContent(purchases);
                                view.hideProgress();
                            }
                        }
                    }));
        }
    }
}
