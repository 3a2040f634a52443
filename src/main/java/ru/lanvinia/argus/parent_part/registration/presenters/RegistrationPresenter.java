/*
 * Drives the registration screen: it checks connectivity, then fetches the document URL map or
 * submits the registration data through an AuthRepository and reports each outcome to a
 * RegistrationView. Both requests follow the same order: do nothing when the view is inactive,
 * report an error text without any request when offline, otherwise show progress, subscribe, and
 * pass the subscription to addSubscription. A success re-checks isActive before touching the view,
 * because the view may have become inactive since the request began. Errors go to checkError. The
 * two validators are pure string checks that the fragment runs before it submits.
 */
package ru.lanvinia.argus.parent_part.registration.presenters;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;

import ru.lanvinia.argus.parent_part.models.Presenter;
import ru.lanvinia.argus.parent_part.new_auth.models.AuthRepository;
import ru.lanvinia.argus.parent_part.registration.view.RegistrationView;
import ru.lanvinia.argus.utils.NetworkUtil;

import rx.Observer;

/**
 * Презентер для окна регистрации
 */
public class RegistrationPresenter extends Presenter {

    Context context; // Контекст
    RegistrationView view; // View

    public RegistrationPresenter(Context context, RegistrationView view) {
        this.view = view;
        this.context = context;
    }

    /**
     * Получение списка документов
     */
    public void getUrlsInfo() {
        if (isActive(view)) {
            if (!NetworkUtil.isOnline(context)) {
                // Offline branch: an error text goes to the view and no request is made, so
                // progress is never shown on this path.
                view.setError("\u041e\u0442\u0441\u0443\u0442\u0441\u0442\u0432\u0443\u0435\u0442 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435 \u043a \u0438\u043d\u0442\u0435\u0440\u043d\u0435\u0442\u0443");
            } else {
                view.showProgress();
                // A new repository is built on each call. The subscription is handed to the base
                // Presenter, and the fragment calls presenter.onStop from its own onStop.
                addSubscription(new AuthRepository().getUrlsInformation()
                        .subscribe(new Observer<HashMap<String, String>>() {
                            // Progress is hidden only in onNext, so onCompleted has nothing left
                            // to do.
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                checkError(view, e);
                            }

                            @Override
                            public void onNext(HashMap<String, String> documentURLs) {
                                // The view may have become inactive while waiting, so it is
                                // checked again before hideProgress and setUrls.
                                if (isActive(view)) {
                                    view.hideProgress();
                                    // The fragment later reads the keys
                                    // "privacy_policy_document_url" and
                                    // "terms_of_use_document_url" from this map.
                                    view.setUrls(documentURLs);
                                }
                            }
                        }));
            }
        }
    }

    /**
     * Отправление данных для регистрации
     *
     * @param login      логин пользователя (телефон или e-mail)
     * @param firstName  имя
     * @param secondName фамилия
     * @param thirdName  отчество
     */
    public void checkRegistration(String login, String firstName, String secondName, String thirdName) {
        if (isActive(view)) {
            if (!NetworkUtil.isOnline(context)) {
                view.setError("\u041e\u0442\u0441\u0443\u0442\u0441\u0442\u0432\u0443\u0435\u0442 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435 \u043a \u0438\u043d\u0442\u0435\u0440\u043d\u0435\u0442\u0443");
            } else {
                view.showProgress();
                // The emitted value is ignored: any onNext counts as a successful registration.
                addSubscription(new AuthRepository().checkRegistration(login, firstName, secondName, thirdName)
                        .subscribe(new Observer<Object>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                checkError(view, e);
                            }

                            @Override
                            public void onNext(Object o) {
                                if (isActive(view)) {
                                    view.hideProgress();
                                    view.registrationSuccess();
                                }
                            }
                        }));
            }
        }
    }

    /**
     * Проверки email на валидность
     *
     * @param email e-mail
     * @return результат
     */
    public boolean isValidEmail(String email) {
        if (TextUtils.isEmpty(email))
            return false;
        if (!email.contains("@"))
            return false;
        // The substring starts at the first "@" and includes it, so dots in the local part are not
        // considered.
        String domainPart = email.substring(email.indexOf("@"));
        if (!domainPart.contains("."))
            return false;
        int count = domainPart.length() - (domainPart.indexOf(".") + 1);
        return count >= 2;
    }

    /**
     * Проверки номера телефона на валидность
     *
     * @param phone номер телефона
     * @return результат
     */
    public boolean isValidPhone(String phone) {
        // Only the length and the first character are inspected, never the remaining characters.
        // "+79991234567" (12 characters) and "89991234567" or "79991234567" (11 characters) pass,
        // "12345678901" fails, and any 10-character string without "@" passes.
        if (TextUtils.isEmpty(phone))
            return false;
        if (phone.contains("@"))
            return false;
        if (phone.length() == 12 && phone.startsWith("+"))
            return true;
        if (phone.length() == 11 && phone.startsWith("8"))
            return true;
        if (phone.length() == 11 && phone.startsWith("7"))
            return true;
        return phone.length() == 10;
    }
}
