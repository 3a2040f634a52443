/*
 * Loads section states, pin-code data and balances for the children screen and passes each result
 * to a MyChildrenView. loadSectionsState either asks ChildEventRepository for a section's state
 * or, for the diary under external management, hands off to getExternalTariff. That method derives
 * the diary state from the current tariff status or from a 404. Each section state is tagged with
 * its kind before it reaches the view, and errors on every path other than a diary 404 go to
 * checkError from the base Presenter.
 */
package ru.lanvinia.argus.parent_part.my_children.presenters;

import retrofit2.adapter.rxjava.HttpException;

import ru.lanvinia.argus.core.Config;
import ru.lanvinia.argus.parent_part.cafeteria.menu.domain.models.UserBalancesResponse;
import ru.lanvinia.argus.parent_part.cafeteria_settings.models.CafeteriaBalance;
import ru.lanvinia.argus.parent_part.cafeteria_settings.models.CafeteriaSettingsRepository;
import ru.lanvinia.argus.parent_part.models.Presenter;
import ru.lanvinia.argus.parent_part.models.SectionState;
import ru.lanvinia.argus.parent_part.models.User;
import ru.lanvinia.argus.parent_part.my_children.models.ChildEventRepository;
import ru.lanvinia.argus.parent_part.my_children.models.PinCodeSettingsData;
import ru.lanvinia.argus.parent_part.network.BaseView;
import ru.lanvinia.argus.parent_part.new_tariffs.models.TariffDetail;
import ru.lanvinia.argus.parent_part.new_tariffs.models.TariffsRepository;
import ru.lanvinia.argus.utils.App;

import rx.Observer;

/**
 * Presenter для фрагмента моих детей
 */
public class MyChildrenPresenter extends Presenter {

    /**
     * The presenter's only output; isActive(view) guards the section-state and balance paths.
     */
    MyChildrenView view;

    public MyChildrenPresenter(MyChildrenView view) {
        this.view = view;
    }

    /**
     * Загрузка состояний секции для выбранного ребенка
     * @param fromServer обновлять с сервера, если false - берем из кэша
     */
    public void loadSectionsState(final String kindOfService, String studentId, final boolean fromServer) {
        // если дневник и при этом используется внешнее упаравление тарифом, то переопределяем статус кнопки для дневника
        if (isActive(view)) {
            // The kind is compared case-insensitively, but the membership test on
            // servicesWithExternalManagement uses the exact lowercase key. When both match,
            // studentId is not used and the section-state repository is never called.
            if (kindOfService.equalsIgnoreCase("dnevnik") && User.getInstance(App.getContext()).servicesWithExternalManagement.contains("dnevnik")) {
                getExternalTariff(fromServer);
                return;
            }
            addSubscription(new ChildEventRepository().loadSectionState(kindOfService, studentId, fromServer).subscribe(new Observer<SectionState>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    checkError(view, e);
                }

                @Override
                public void onNext(SectionState sectionState) {
                    // Activity is checked again because the view may have become inactive while
                    // the request was in flight.
                    if (isActive(view)) {
                        //установка состояния для секции
                        sectionState.setKind(kindOfService);
                        view.setSectionState(sectionState, fromServer);
                    }
                }
            }));
        }
    }

    /**
     * Получение внешнего тарифа дневника
     * Ошибка 404 означает, что тариф не подключен
     */
    public void getExternalTariff(final boolean fromServer) {
        if (isActive(view)) {
            // The tariff is requested with the diary key and -1 as the second argument; fromServer
            // is not passed to the request and is only forwarded to the view.
            addSubscription(new TariffsRepository().getCurrentTariff("dnevnik", -1)
                    .subscribe(new Observer<TariffDetail>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // Only HTTP 404 is treated as a normal answer meaning no tariff. Any other
                    // HTTP code or non-HTTP failure goes to checkError.
                    if (e instanceof HttpException) {
                        // если 404, значит тарифа нет
                        if (((HttpException) e).code() == 404) {
                            // Progress is hidden explicitly here because this branch does not go
                            // through checkError.
                            view.hideProgress();
                            SectionState sectionState = new SectionState(false);
                            sectionState.setKind("dnevnik");
                            // Targets where Config.Companion.isKirgiz() is true get wording that also
                            // covers the schedule and homework, and call the product a service
                            // instead of a tariff.
                            if (Config.Companion.isKirgiz()) {
                                sectionState.setMessage("Для просмотра расписания, домашнего задания и оценок необходимо подключить услугу");
                                sectionState.setAction_title("Подключить услугу");
                            } else {
                                sectionState.setMessage("Для просмотра оценок необходимо подключить тариф");
                                sectionState.setAction_title("Подключить тариф");
                            }
                            // The result is a disabled diary state with a connect prompt, and its
                            // message and button title depend on the target check above.
                            sectionState.setSkip_action(false);
                            view.setSectionState(sectionState, fromServer);
                        } else {
                            checkError(view, e);
                        }
                    } else {
                        checkError(view, e);
                    }
                }

                @Override
                public void onNext(TariffDetail tariff) {
                    SectionState sectionState = new SectionState(false);
                    sectionState.setKind("dnevnik");
                    // Status matching ignores case, and only "connected" enables the section;
                    // "disconnected" and any other status get the same disabled state with the
                    // connect prompt.
                    if (tariff.getStatus().equalsIgnoreCase("connected")) {
                        sectionState.setEnabled(true);
                    } else if (tariff.getStatus().equalsIgnoreCase("disconnected")) {
                        sectionState.setEnabled(false);
                        sectionState.setSkip_action(false);
                        if (Config.Companion.isKirgiz()) {
                            sectionState.setMessage("Для просмотра расписания, домашнего задания и оценок необходимо подключить услугу");
                            sectionState.setAction_title("Подключить услугу");
                        } else {
                            sectionState.setMessage("Для просмотра оценок необходимо подключить тариф");
                            sectionState.setAction_title("Подключить тариф");
                        }
                    } else {
                        sectionState.setEnabled(false);
                        sectionState.setSkip_action(false);
                        if (Config.Companion.isKirgiz()) {
                            sectionState.setMessage("Для просмотра расписания, домашнего задания и оценок необходимо подключить услугу");
                            sectionState.setAction_title("Подключить услугу");
                        } else {
                            sectionState.setMessage("Для просмотра оценок необходимо подключить тариф");
                            sectionState.setAction_title("Подключить тариф");
                        }
                    }
                    // Progress is hidden before the state is pushed, whichever status branch ran.
                    view.hideProgress();
                    view.setSectionState(sectionState, fromServer);
                }
            }));
        }
    }

    /**
     * Загрузка данных пин-кода
     * @param studentId id ученика
     */
    public void getPinCodeSettings(int studentId) {
        // получение данных для пин кода
        addSubscription(new ChildEventRepository().getPinCodeSettings(studentId).subscribe(new Observer<PinCodeSettingsData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                checkError(view, e);
            }

            @Override
            public void onNext(PinCodeSettingsData pinCodeSettingsData) {
                // Pin-code data goes to the view first, then a section state whose enabled flag
                // mirrors the settings, always reported with fromServer false.
                view.setPinCodeData(pinCodeSettingsData);
                // получение состояние секции пинкод
                SectionState sectionState = new SectionState();
                sectionState.setKind(SectionState.PIN_CODE_SECTION);
                sectionState.setEnabled(pinCodeSettingsData.getEnabled());
                view.setSectionState(sectionState, false);
            }
        }));
    }

    /**
     * Обновление баланса детей
     */
    public void updateChildrenBalance() {
        // загрузка данных по балансу
        addSubscription(new CafeteriaSettingsRepository().getBalance().subscribe(new Observer<CafeteriaBalance>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                checkError(view, e);
            }

            @Override
            public void onNext(CafeteriaBalance cafeteriaBalance) {
                if (isActive(view)) {
                    // The cafeteria balance's money and children are repackaged as a
                    // UserBalancesResponse before they reach the view.
                    view.setBalanceData(new UserBalancesResponse(cafeteriaBalance.getMoney(), cafeteriaBalance.getChildren()));
                }
            }
        }));
    }

    /**
     * Screen contract for this presenter: it adds section-state, pin-code and balance setters to
     * BaseView, whose hideProgress the presenter also calls.
     */
    public interface MyChildrenView extends BaseView {
        /**
         * установка состояния для заданной секции
         */
        void setSectionState(SectionState sectionState, boolean fromServer);

        /**
         * установка данных для пин кода
         */
        void setPinCodeData(PinCodeSettingsData pinCodeSettingsData);

        /**
         * Установка текущего баланса
         */
        void setBalanceData(UserBalancesResponse response);
    }
}
