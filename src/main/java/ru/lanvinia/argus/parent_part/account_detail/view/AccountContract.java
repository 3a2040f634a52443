package ru.lanvinia.argus.parent_part.account_detail.view;

import ru.lanvinia.argus.parent_part.network.BaseView;

/**
 * The parent's own account: the profile page and the screens that change its phone, e-mail and
 * password.
 */
public interface AccountContract {

    interface AccountView extends BaseView {
        void onUpdate();
    }

    interface ChangeLoginView extends BaseView {
        /**
         * The code went to the new phone or e-mail; another can be asked for after timeout seconds.
         */
        void codeSent(long timeout);

        /** The new phone or e-mail is confirmed and saved in User. */
        void loginChanged(String login);
    }

    interface ChangePasswordView extends BaseView {
        void passwordChanged();
    }
}
