/*
 * Loads cafeteria subsidies for the current student in a given school and month, and separately
 * fetches the section state, handing both to a CafeteriaSubsidiesView. Each method proceeds only
 * when isActive(view) is true, shows progress, then subscribes to a repository Observable and
 * registers the subscription with the base Presenter. Results are accepted in onNext, and errors
 * go to NetworkUtil.checkError.
 */
package ru.lanvinia.argus.parent_part.cafeteria.presenters;

import java.util.ArrayList;

import org.joda.time.DateTime;

import ru.lanvinia.argus.parent_part.cafeteria.models.CafeteriaRepository;
import ru.lanvinia.argus.parent_part.cafeteria.view.CafeteriaSubsidiesView;
import ru.lanvinia.argus.parent_part.models.BaseRepository;
import ru.lanvinia.argus.parent_part.models.FamilyMember;
import ru.lanvinia.argus.parent_part.models.Presenter;
import ru.lanvinia.argus.parent_part.models.PurchaseInDay;
import ru.lanvinia.argus.parent_part.models.SectionState;
import ru.lanvinia.argus.utils.NetworkUtil;

import rx.Observer;

public class CafeteriaSubsidiesPresenter extends Presenter {
    CafeteriaSubsidiesView view;

    public CafeteriaSubsidiesPresenter(CafeteriaSubsidiesView view) {
        this.view = view;
    }


    /**
     * Loads subsidies for schoolId for the month given by month. The student id is read
     * from FamilyMember at call time.
     */
    public void loadSubsidies(DateTime month, Integer schoolId, boolean clearCache) {
        if (isActive(view)) {
            view.showProgress();
            // month must not be null, since toString is called on it; the pattern yields a
            // year-month-day string with no time part, and the day is sent as it stands rather
            // than moved to the first of the month.
            addSubscription(new CafeteriaRepository().loadSubsidies(month.toString("yyyy-MM-dd"), FamilyMember.getCurrentStudentId() + "", schoolId, clearCache)
                    .subscribe(new Observer<ArrayList<PurchaseInDay>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            NetworkUtil.checkError(view, e);
                        }

                        @Override
                        public void onNext(ArrayList<PurchaseInDay> purchaseInDays) {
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
                    // Unlike loadSubsidies, success here leaves progress showing; the view only
                    // gets the state, with clearCache as its refresh flag.
                    if (view != null) {
                        view.setSectionState(sectionStateModel, clearCache);
                    }
                }
            }));
        }
    }

}
