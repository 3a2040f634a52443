/*
 * Loads the cafeteria purchase history for the current student and the cafeteria section state,
 * passing each result to a CafeteriaPurchaseView. Both public methods run only when isActive(view)
 * is true, show progress first and register their subscription with the base Presenter through
 * addSubscription. On success the view receives the data and then has progress hidden. On failure
 * NetworkUtil.checkError gets the view and the error, and onCompleted does nothing.
 */
package ru.lanvinia.argus.parent_part.cafeteria.presenters;

import java.util.ArrayList;

import ru.lanvinia.argus.parent_part.cafeteria.models.CafeteriaRepository;
import ru.lanvinia.argus.parent_part.cafeteria.view.CafeteriaPurchaseView;
import ru.lanvinia.argus.parent_part.models.BaseRepository;
import ru.lanvinia.argus.parent_part.models.FamilyMember;
import ru.lanvinia.argus.parent_part.models.Presenter;
import ru.lanvinia.argus.parent_part.models.PurchaseInDay;
import ru.lanvinia.argus.parent_part.models.SectionState;
import ru.lanvinia.argus.utils.NetworkUtil;

import rx.Observer;

public class CafeteriaPurchasePresenter extends Presenter {
    CafeteriaPurchaseView view;

    public CafeteriaPurchasePresenter(CafeteriaPurchaseView view) {
        this.view = view;
    }

    /**
     * Loads purchases grouped by day for date. The current student id is read at call time
     * and sent as a string. clearCache is passed straight to the repository.
     */
    public void loadPurchase(String date, Integer schoolId, boolean clearCache) {
        if (isActive(view)) {
            view.showProgress();
            addSubscription(new CafeteriaRepository().loadPurchaseByMonth(date, FamilyMember.getCurrentStudentId() + "", schoolId, clearCache)
                    .subscribe(new Observer<ArrayList<PurchaseInDay>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Nothing here hides progress or clears content; the view and error go
                            // only to NetworkUtil.checkError.
                            NetworkUtil.checkError(view, e);
                        }

                        @Override
                        public void onNext(ArrayList<PurchaseInDay> purchaseInDays) {
                            // The null check keeps a null view from being touched when the result
                            // arrives; content is set before progress is hidden.
                            if (view != null) {
                                view.setContent(purchaseInDays);
                                view.hideProgress();
                            }
                        }
                    }));
        }
    }

    public void checkSectionState(String serviceType, final boolean clearCache) {
        if (isActive(view)) {
            view.showProgress();
            // Unlike CafeteriaOrdersPresenter, clearCache here goes both to the repository and to
            // the view as its refresh flag.
            addSubscription(new BaseRepository().checkSectionState(serviceType, clearCache).subscribe(new Observer<SectionState>() {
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
}
