/*
 * Decides how the diary section should be shown and hands the result to a DiaryView as a
 * SectionState. getSectionState is the entry point. For users with an external service it
 * delegates to getExternalTariff, which derives the state from the current tariff's status.
 * Otherwise it asks BaseRepository for the section state. Both paths register their request
 * through addSubscription, send failures to checkError, and skip the request when isActive(view)
 * is false at call time.
 */
package ru.lanvinia.argus.parent_part.diary;

import retrofit2.adapter.rxjava.HttpException;

import ru.lanvinia.argus.core.Config;
import ru.lanvinia.argus.parent_part.models.BaseRepository;
import ru.lanvinia.argus.parent_part.models.Presenter;
import ru.lanvinia.argus.parent_part.models.SectionState;
import ru.lanvinia.argus.parent_part.models.User;
import ru.lanvinia.argus.parent_part.network.BaseView;
import ru.lanvinia.argus.parent_part.new_tariffs.models.TariffDetail;
import ru.lanvinia.argus.parent_part.new_tariffs.models.TariffsRepository;
import ru.lanvinia.argus.utils.App;

import rx.Observer;

public class DiaryPresenter extends Presenter {

    /**
     * The screen this presenter drives. It is set once in the constructor and checked with
     * isActive before each request; getSectionState also checks it again before showing a result.
     */
    DiaryView view;

    public DiaryPresenter(DiaryView view) {
        this.view = view;
    }

    /**
     * path and isShow are passed unchanged to BaseRepository.checkSectionState. The
     * external-service check comes first and returns early, so those users never reach that
     * repository call or the showProgress below.
     */
    public void getSectionState(String path, boolean isShow) {
        if (User.getInstance(App.getContext()).haveExternalService()) {
            getExternalTariff();
            return;
        }
        if (isActive(view)) {
            view.showProgress();
            addSubscription(
                    new BaseRepository()
                            .checkSectionState(path, isShow)
                            .subscribe(new Observer<SectionState>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    checkError(view, e);
                                }

                                @Override
                                public void onNext(SectionState sectionState) {
                                    // The view may have become inactive while the request was in
                                    // flight, so it is checked again before progress is hidden and
                                    // sections are shown.
                                    if (isActive(view)) {
                                        view.hideProgress();
                                        view.initSections(sectionState);
                                    }
                                }
                            })
            );
        }
    }

    /**
     * Requests the current tariff for the fixed key "dnevnik" with -1 as the second argument and
     * turns the reply into a SectionState. The method is public, so it can be called directly as
     * well as through getSectionState.
     */
    public void getExternalTariff() {
        if (isActive(view)) {
            addSubscription(
                    new TariffsRepository()
                            .getCurrentTariff("dnevnik", -1)
                            .subscribe(new Observer<TariffDetail>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Only an HTTP 404 is treated as an answer rather than a
                                    // failure. It yields a state with the connect prompt and
                                    // skip_action false, the same content a non-connected tariff
                                    // gets in onNext. Any other HttpException, and every non-HTTP
                                    // error, goes to checkError.
                                    if (e instanceof HttpException) {
                                        if (((HttpException) e).code() == 404) {
                                            view.hideProgress();
                                            SectionState sectionState = new SectionState(false);
                                            // Config.Companion.isKirgiz() picks the wording. That
                                            // branch's prompt mentions schedule, homework and
                                            // grades and asks to connect a service. The other asks
                                            // to connect a tariff in order to see grades.
                                            if(Config.Companion.isKirgiz()){
                                                sectionState.setMessage("Для просмотра расписания, домашнего задания и оценок необходимо подключить услугу");
                                                sectionState.setAction_title("Подключить услугу");
                                            } else {
                                                sectionState.setMessage("Для просмотра оценок необходимо подключить тариф");
                                                sectionState.setAction_title("Подключить тариф");
                                            }
                                            sectionState.setSkip_action(false);
                                            view.initSections(sectionState);
                                        } else checkError(view, e);
                                    } else checkError(view, e);
                                }

                                @Override
                                public void onNext(TariffDetail tariffDetail) {
                                    SectionState sectionState = new SectionState(false);
                                    // Status is compared case-insensitively, so "Connected" and
                                    // "CONNECTED" both enable the section. Every other status,
                                    // "disconnected" included, gets the same disabled state with
                                    // skip_action false and the connect prompt.
                                    if (tariffDetail.getStatus().equalsIgnoreCase("connected"))
                                        sectionState.setEnabled(true);
                                    else if (tariffDetail.getStatus().equalsIgnoreCase("disconnected")) {
                                        sectionState.setEnabled(false);
                                        sectionState.setSkip_action(false);
                                        if(Config.Companion.isKirgiz()){
                                            sectionState.setMessage("Для просмотра расписания, домашнего задания и оценок необходимо подключить услугу");
                                            sectionState.setAction_title("Подключить услугу");
                                        } else {
                                            sectionState.setMessage("Для просмотра оценок необходимо подключить тариф");
                                            sectionState.setAction_title("Подключить тариф");
                                        }
                                    } else {
                                        sectionState.setEnabled(false);
                                        sectionState.setSkip_action(false);
                                        if(Config.Companion.isKirgiz()){
                                            sectionState.setMessage("Для просмотра расписания, домашнего задания и оценок необходимо подключить услугу");
                                            sectionState.setAction_title("Подключить услугу");
                                        } else {
                                            sectionState.setMessage("Для просмотра оценок необходимо подключить тариф");
                                            sectionState.setAction_title("Подключить тариф");
                                        }
                                    }
                                    // Progress is hidden and the state is delivered after
                                    // whichever status branch was taken.
                                    view.hideProgress();
                                    view.initSections(sectionState);
                                }
                            })
            );
        }
    }

    /**
     * Contract for the diary screen. showProgress and hideProgress come from BaseView, and
     * initSections receives the computed state.
     */
    public interface DiaryView extends BaseView {
        void initSections(SectionState sectionState);
    }
}
