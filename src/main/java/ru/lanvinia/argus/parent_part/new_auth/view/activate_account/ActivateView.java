/*
 * Adds to BaseView the callback ActivatePresenter makes after a successful code request.
 */
package ru.lanvinia.argus.parent_part.new_auth.view.activate_account;

import ru.lanvinia.argus.parent_part.network.BaseView;

public interface ActivateView extends BaseView {
    void requestCodeSuccess();
}
