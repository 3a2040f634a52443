/*
 * Drives a cafeteria finances screen: each public method shows the view's progress, subscribes to
 * a repository Observable and registers the subscription with the Presenter base class through
 * addSubscription. checkSectionState asks BaseRepository for the section state and hands it to the
 * view. loadFinancesData asks CafeteriaRepository for a list of FinancesByDay and hands it to
 * setContent. Both do nothing unless isActive(view) returns true, and both act only in onNext and
 * onError, leaving onCompleted empty.
 */
package ru.lanvinia.argus.parent_part.cafeteria.presenters;

import java.util.ArrayList;

import ru.lanvinia.argus.parent_part.cafeteria.models.CafeteriaRepository;
import ru.lanvinia.argus.parent_part.models.BaseRepository;
import ru.lanvinia.argus.parent_part.models.FinancesByDay;
import ru.lanvinia.argus.parent_part.models.Presenter;
import ru.lanvinia.argus.parent_part.models.SectionState;
import ru.lanvinia.argus.parent_part.network.BaseView;
import ru.lanvinia.argus.utils.NetworkUtil;

import rx.Observer;

public class CafeteriaFinancesPresenter extends Presenter {
    CafeteriaFinancesView view;

    public CafeteriaFinancesPresenter(CafeteriaFinancesView view) {
        this.view = view;
    }

    public void checkSectionState(String serviceType, final boolean clearCache) {
        if (isActive(view)) {
            view.showProgress();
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
                    // Unlike loadFinancesData, success here does not hide progress; clearCache
                    // reaches the view as its refresh argument.
                    if (view != null) {
                        view.setSectionState(sectionStateModel, clearCache);
                    }
                }
            }));
        }
    }

    /**
     * Loads day-by-day finances for date. Errors go through the base class checkError, not
     * NetworkUtil.
     */
    public void loadFinancesData(String date, Integer schoolId, boolean clearCache) {
        if (isActive(view)) {
            view.showProgress();
            addSubscription(new CafeteriaRepository().getFinancesMonthly(date, schoolId, clearCache).subscribe(new Observer<ArrayList<FinancesByDay>>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    checkError(view, e);
                }

                @Override
                public void onNext(ArrayList<FinancesByDay> finances) {
                    // Progress is hidden before the list is delivered, and view is used here
                    // without the null check the section-state callback has.
                    view.hideProgress();
                    view.setContent(finances);
                }
            }));
        }
    }

    /**
     * Callbacks this presenter needs beyond BaseView: setContent for the day list, and
     * setSectionState with the refresh flag.
     */
    public interface CafeteriaFinancesView extends BaseView {
        void setContent(ArrayList<FinancesByDay> finances);

        void setSectionState(SectionState sectionStateModel, boolean refresh);
    }
}
