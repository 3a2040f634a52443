/*
 * Adds to BaseView a callback after a successful code request, and setNewPassword.
 */
package ru.lanvinia.argus.parent_part.new_auth.view.change_login_and_password;

import ru.lanvinia.argus.parent_part.network.BaseView;

public interface EnterCodeView extends BaseView {
    void requestCodeSuccess();

    void setNewPassword();
}
