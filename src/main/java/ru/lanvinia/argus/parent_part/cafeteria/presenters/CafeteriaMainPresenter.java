/*
 * Runs the cafeteria main screen as two chained requests: getCafeteriaState fetches the cafeteria
 * section state, stores it in sectionStateModel and then calls loadSettings, which fetches the
 * limit settings for the current student. Progress is hidden and the view receives the section's
 * enabled flag only after both requests succeed. The settings stay in the public field
 * cafeteriaLimitSettingsModel for other code to read. Both requests register their subscriptions
 * with the base Presenter.
 */
package ru.lanvinia.argus.parent_part.cafeteria.presenters;

import ru.lanvinia.argus.parent_part.cafeteria.models.CafeteriaRepository;
import ru.lanvinia.argus.parent_part.cafeteria.view.CafeteriaView;
import ru.lanvinia.argus.parent_part.cafeteria_settings.models.CafeteriaLimitSettings;
import ru.lanvinia.argus.parent_part.cafeteria_settings.models.CafeteriaSettingsRepository;
import ru.lanvinia.argus.parent_part.models.FamilyMember;
import ru.lanvinia.argus.parent_part.models.Presenter;
import ru.lanvinia.argus.parent_part.models.SectionState;
import ru.lanvinia.argus.parent_part.models.Service;

import rx.Observer;

public class CafeteriaMainPresenter extends Presenter {

    public CafeteriaLimitSettings cafeteriaLimitSettingsModel;
    CafeteriaView view;
    /**
     * Set only in getCafeteriaState's onNext; loadSettings dereferences it when settings arrive,
     * so it must be filled before then.
     */
    private SectionState sectionStateModel;

    public CafeteriaMainPresenter(CafeteriaView view) {
        this.view = view;
    }

    public void getCafeteriaState() {
        if (isActive(view)) {
            view.showProgress();
            addSubscription(new CafeteriaRepository().checkSectionState(Service.SERVICE_TYPE_CAFETERIA)
                    .subscribe(new Observer<SectionState>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            checkError(view, e);
                        }

                        @Override
                        public void onNext(SectionState sectionStateModel) {
                            if (isActive(view)) {
                                CafeteriaMainPresenter.this.sectionStateModel = sectionStateModel;
                                // Passing false avoids a second showProgress, since progress is
                                // still showing from the state request.
                                loadSettings(false);
                            }
                        }
                    })
            );
        }
    }

    /**
     * Does not check isActive(view) itself; with withProgress false it relies on the caller having
     * shown progress already.
     */
    public void loadSettings(boolean withProgress) {
        if (withProgress) {
            view.showProgress();
        }
        addSubscription(new CafeteriaSettingsRepository().loadCafeteriaLimitSettings(FamilyMember.getCurrentStudentId())
                .subscribe(new Observer<CafeteriaLimitSettings>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        checkError(view, e);
                    }

                    @Override
                    public void onNext(CafeteriaLimitSettings settingsModel) {
                        view.hideProgress();
                        cafeteriaLimitSettingsModel = settingsModel;
                        view.setSectionState(sectionStateModel.isEnabled());
                    }
                }));
    }
}
