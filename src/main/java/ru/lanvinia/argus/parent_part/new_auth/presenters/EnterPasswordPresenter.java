/*
 * Handles password entry at login: it can fetch the allowed registration login types, and tryLogin
 * sends the credentials and branches on the JSON that comes back. A full successful login runs
 * three requests in order: the login itself, then sendDeviceInfo once the credentials are stored,
 * then updateChildrenBalance. Only the balance response calls authSuccess on the view. Every
 * request is registered through addSubscription and reports failures through checkError, and the
 * Context serves the network check, preference storage and the User singleton.
 */
package ru.lanvinia.argus.parent_part.new_auth.presenters;

import android.content.Context;

import java.util.HashSet;

import org.json.JSONObject;

import ru.lanvinia.argus.parent_part.cafeteria.menu.domain.models.UserBalancesResponse;
import ru.lanvinia.argus.parent_part.cafeteria_settings.models.CafeteriaBalance;
import ru.lanvinia.argus.parent_part.cafeteria_settings.models.CafeteriaSettingsRepository;
import ru.lanvinia.argus.parent_part.models.Presenter;
import ru.lanvinia.argus.parent_part.models.User;
import ru.lanvinia.argus.parent_part.new_auth.models.AuthRepository;
import ru.lanvinia.argus.parent_part.new_auth.view.auth.EnterPasswordView;
import ru.lanvinia.argus.parent_part.virtual_cards.models.VirtualCardsRepository;
import ru.lanvinia.argus.utils.App;
import ru.lanvinia.argus.utils.LocalCurrency;
import ru.lanvinia.argus.utils.NetworkUtil;
import ru.lanvinia.argus.utils.Prefs;

import rx.Observer;

public class EnterPasswordPresenter extends Presenter {

    Context context;
    EnterPasswordView view;

    public EnterPasswordPresenter(Context context, EnterPasswordView view){
        this.context = context;
        this.view = view;
    }

    /**
     * Получение способа входа в УЗ
     */
    public void getRegistrationLoginType(){
        if(isActive(view)){
            if(!NetworkUtil.isOnline(context)) {
                view.setError("Отсутствует подключение к интернету");
                return;
            }
            view.showProgress();
            addSubscription(
                    new AuthRepository().getRegistrationLoginType()
                            .subscribe(new Observer<HashSet<String>>() {
                                @Override
                                public void onCompleted() {}

                                @Override
                                public void onError(Throwable e) {
                                    checkError(view, e);
                                }

                                @Override
                                public void onNext(HashSet<String> types) {
                                    if(isActive(view)){
                                        view.showRegistrationController(types);
                                    }
                                }
                            })
            );
        }
    }

    /**
     * login and password are final because the anonymous observer reads them later, to store them
     * after a successful response.
     */
    public void tryLogin(final String login, final String password){
        if(isActive(view)){
            if(!NetworkUtil.isOnline(context)){
                view.setError("Отсутствует подключение к интернету");
                return;
            }
            view.showProgress();
            addSubscription(
                    new AuthRepository().tryLogin(context, login, password)
                            .subscribe(new Observer<JSONObject>() {
                                @Override
                                public void onCompleted() {}

                                @Override
                                public void onError(Throwable e) {
                                    checkError(view, e);
                                }

                                @Override
                                public void onNext(JSONObject userData) {
                                    if(isActive(view)){
                                        try {
                                            // A response without authToken is treated as a wrong
                                            // password and shown as an inline error on the view.
                                            if (!userData.has("authToken")) {
                                                view.hideProgress();
                                                view.setError("Неверный пароль. Повторите попытку или нажмите на ссылку \"Забыли пароль?\"");
                                                return;
                                            } else if (userData.has("requiredPasswordUpdate") && userData.has("requiredLoginUpdate")) {
                                                App.setAuthToken(userData.getString("authToken"));
                                                view.hideProgress();
                                                view.changeLogin();
                                                return;
                                            } else if (userData.has("requiredPasswordUpdate")) {
                                                view.hideProgress();
                                                view.changePassword(userData.getString("authToken"));
                                                return;
                                            } else if (userData.getString("authToken") == null) {
                                                view.hideProgress();
                                                view.showDialog("Неверный пароль. Повторите попытку или нажмите на ссылку \"Забыли пароль?\"");
                                                return;
                                            } else {
                                                // parseAuthData returns an error code. Any positive
                                                // value is shown through setError(int), and zero or
                                                // a negative value counts as success. For example, 0
                                                // stores the credentials and starts sendDeviceInfo,
                                                // while 3 hides progress and shows error 3.
                                                int errorCode = AuthRepository.parseAuthData(context, userData);
                                                if (errorCode > 0) {
                                                    view.hideProgress();
                                                    view.setError(errorCode);
                                                }else {
                                                    // The same login string is stored as both login and
                                                    // phone, in User and in Prefs alike.
                                                    User.getInstance(context).setLogin(login);
                                                    User.getInstance(context).setPhone(login);
                                                    User.getInstance(context).setPassword(password);
                                                    // getString throws if countryIsoCode is missing.
                                                    // That exception is caught below, so the remaining
                                                    // preference writes and sendDeviceInfo are skipped,
                                                    // while the User setters above have already run.
                                                    Prefs.putString(context, LocalCurrency.CURRENCY_COUNTRY, userData.getString("countryIsoCode"));
                                                    Prefs.putString(context, "password", password);
                                                    Prefs.putString(context, "login", login);
                                                    Prefs.putString(context, "phone", login);
                                                    sendDeviceInfo();
                                                }
                                            }
                                        }catch (Exception e){
                                            // Any exception from the branches above ends here and
                                            // is only printed, with no call to the view.
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            })
                    );
        }
    }

    /**
     * Called only from the successful login branch. Its success starts the balance load, so the
     * device info request always finishes before balances are fetched.
     */
    private void sendDeviceInfo(){
        addSubscription(
                new VirtualCardsRepository().sendDeviceInfo()
                        .subscribe(new Observer<Object>() {
                            @Override
                            public void onCompleted() {}

                            @Override
                            public void onError(Throwable e) {
                                checkError(view, e);
                            }

                            @Override
                            public void onNext(Object o) {
                                // Chains on to the balance request, and the emitted value itself
                                // is not used.
                                updateChildrenBalance();
                            }
                        })
        );
    }

    /**
     * Public, but within this class it is reached from sendDeviceInfo. It wraps the money and
     * children from CafeteriaBalance into a UserBalancesResponse for the view.
     */
    public void updateChildrenBalance(){
        addSubscription(
                new CafeteriaSettingsRepository().getBalance()
                        .subscribe(new Observer<CafeteriaBalance>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                checkError(view, e);
                            }

                            @Override
                            public void onNext(CafeteriaBalance cafeteriaBalance) {
                                if(isActive(view)){
                                    view.setBalanceData(new UserBalancesResponse(cafeteriaBalance.getMoney(), cafeteriaBalance.getChildren()));
                                    // Balance data is set before authSuccess, so the view already
                                    // holds it when it handles the successful login.
                                    view.authSuccess();
                                }
                            }
                        })
        );
    }
}
