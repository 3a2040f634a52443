/*
 * Screen callbacks for registration: it receives a map of URL strings keyed by string, and a
 * success signal.
 */
package ru.lanvinia.argus.parent_part.registration.view;

import java.util.HashMap;

import ru.lanvinia.argus.parent_part.network.BaseView;

/**
 * View окна регистрации
 */
public interface RegistrationView extends BaseView {
    void setUrls(HashMap<String, String> urls);

    void registrationSuccess();
}
