package ru.lanvinia.argus.parent_part.new_auth.view.auth;

import java.util.HashSet;

import ru.lanvinia.argus.parent_part.network.BaseView;

/**
 * The ways on from the first sign-in screen, by the login's licence data.
 */
public interface NewAuthView extends BaseView {

    void showPasswordFragment();

    void showLicenseFragment(String url);

    void showRegistrationController(HashSet<String> loginTypes);

    void changeLogin();

    void activateAccount(String url);
}
