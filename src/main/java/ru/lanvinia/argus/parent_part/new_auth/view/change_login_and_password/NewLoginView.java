/*
 * Callbacks NewLoginFragment adds beyond BaseView: the code was requested, the license state with
 * a recovery flag, the license link to open, and whether only e-mail logins are allowed.
 */
package ru.lanvinia.argus.parent_part.new_auth.view.change_login_and_password;

import ru.lanvinia.argus.parent_part.network.BaseView;

public interface NewLoginView extends BaseView {
    void requestCodeSuccess();

    void setLicenseAccepted(boolean isLicenseAccepted, String licenseUrl, boolean recoveryDisabled);

    void showLicenseInfo(String link);

    void setEmailIsRequired(boolean required);// определение email логина при смене учетных данных
}
