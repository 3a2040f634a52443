/*
 * Adds to BaseView the callback CheckAgreementPresenter makes once the agreement is accepted.
 */
package ru.lanvinia.argus.parent_part.new_auth.view.auth;

import ru.lanvinia.argus.parent_part.network.BaseView;

public interface CheckAgreementView extends BaseView {
    void agreementSuccess();
}
