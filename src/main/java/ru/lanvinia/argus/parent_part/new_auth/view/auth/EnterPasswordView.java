/*
 * Callbacks the password-step presenter uses to drive EnterPasswordFragment: sign-in success,
 * registration login types, balances, login or password change (the latter carrying a token), and
 * server messages.
 */
package ru.lanvinia.argus.parent_part.new_auth.view.auth;

import java.util.HashSet;

import ru.lanvinia.argus.parent_part.cafeteria.menu.domain.models.UserBalancesResponse;
import ru.lanvinia.argus.parent_part.network.BaseView;

public interface EnterPasswordView extends BaseView {

    void authSuccess();
    void showRegistrationController(HashSet<String> loginType);

    void setBalanceData(UserBalancesResponse balances);

    void changeLogin();
    void changePassword(String token);

    void showDialog(String message);
}
