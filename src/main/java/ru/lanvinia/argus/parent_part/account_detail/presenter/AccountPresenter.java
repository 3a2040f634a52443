/*
 * Runs the phone, e-mail and password changes for one BaseView. Each call checks that the view is
 * active and the device is online, then shows progress and subscribes to an AccountRepository
 * call. Network errors go to checkError. On success the new value is stored before the view is
 * told, and the view is cast to the contract interface for that action. Calls need a view of the
 * matching type: requestCode and changeLogin need a ChangeLoginView, and changePassword needs a
 * ChangePasswordView.
 */
package ru.lanvinia.argus.parent_part.account_detail.presenter;

import android.content.Context;

import java.util.Map;

import ru.lanvinia.argus.parent_part.account_detail.models.AccountRepository;
import ru.lanvinia.argus.parent_part.account_detail.view.AccountContract;
import ru.lanvinia.argus.parent_part.models.Presenter;
import ru.lanvinia.argus.parent_part.models.User;
import ru.lanvinia.argus.parent_part.network.BaseView;
import ru.lanvinia.argus.utils.NetworkUtil;
import ru.lanvinia.argus.utils.OtherUtil;
import ru.lanvinia.argus.utils.Prefs;
import rx.Observer;

/**
 * The parent's phone, e-mail and password changes. A new phone or e-mail is confirmed by a code
 * sent to it; once changed it is kept in User and Prefs ("phone", "mail").
 */
public class AccountPresenter extends Presenter {

    /** Seconds before another code may be asked for when the server does not say. */
    public static final long DEFAULT_TIMEOUT = 120;

    /**
     * The application side of the change (User, Prefs) goes through this context even after the
     * view has gone.
     */
    private final Context context;
    private final BaseView view;

    public AccountPresenter(Context context, BaseView view) {
        this.context = context;
        this.view = view;
    }

    /** The login as it is sent: a phone in the +7 form, an e-mail trimmed; null when it is not valid. */
    public static String checkLogin(boolean isPhone, String text) {
        // formatLogin runs before both checks, so the value returned is the formatted one and not
        // the raw text.
        String login = OtherUtil.formatLogin(text);
        if (isPhone) {
            // The phone is a plus sign and then 11 or 12 digits: "+79991234567" (11 digits) and a
            // +996 number with 9 more digits (12 digits) pass, while "89991234567" fails because
            // it has no plus sign.
            return login.matches("\\+[0-9]{11,12}") ? login : null;
        }
        return OtherUtil.isValidLogin(login, true) ? login : null;
    }

    public void requestCode(boolean isPhone, String login) {
        // When offline, online() has already put the error on the view, so no progress is shown
        // and no request is made.
        if (!isActive(view) || !online()) return;
        view.showProgress();
        // addSubscription keeps the subscription with the presenter, so it can be dropped when the
        // screen stops.
        addSubscription(new AccountRepository().requestCode(isPhone, login).subscribe(new Observer<Map<String, Long>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                checkError(view, e);
            }

            @Override
            public void onNext(Map<String, Long> answer) {
                if (isActive(view)) {
                    view.hideProgress();
                    // An answer with no "timeout" key, or no answer at all, falls back to
                    // DEFAULT_TIMEOUT. A "timeout" of 60 gives a 60-second wait.
                    Long timeout = answer == null ? null : answer.get("timeout");
                    ((AccountContract.ChangeLoginView) view).codeSent(timeout == null ? DEFAULT_TIMEOUT : timeout);
                }
            }
        }));
    }

    public void changeLogin(final boolean isPhone, final String login, String code) {
        if (!isActive(view) || !online()) return;
        view.showProgress();
        addSubscription(new AccountRepository().changeLogin(isPhone, login, code).subscribe(new Observer<Object>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                checkError(view, e);
            }

            @Override
            public void onNext(Object o) {
                // The new login is stored even if the view is no longer active, so the change the
                // server accepted is not lost when the screen closes first.
                if (isPhone) {
                    User.getInstance(context).setPhone(login);
                    Prefs.putString(context, "phone", login);
                } else {
                    User.getInstance(context).setMail(login);
                    Prefs.putString(context, "mail", login);
                }
                if (isActive(view)) {
                    view.hideProgress();
                    ((AccountContract.ChangeLoginView) view).loginChanged(login);
                }
            }
        }));
    }

    public void changePassword(String password, final String newPassword) {
        if (!isActive(view) || !online()) return;
        view.showProgress();
        addSubscription(new AccountRepository().changePassword(password, newPassword).subscribe(new Observer<Object>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                checkError(view, e);
            }

            // The new password goes to both User and Prefs before the view check, for the same
            // reason as the login change.
            @Override
            public void onNext(Object o) {
                // The saved password signs in again on the next start.
                User.getInstance(context).setPassword(newPassword);
                Prefs.putString(context, "password", newPassword);
                if (isActive(view)) {
                    view.hideProgress();
                    ((AccountContract.ChangePasswordView) view).passwordChanged();
                }
            }
        }));
    }

    /**
     * Returns false and reports the no-connection error through the view, so callers only need to
     * return.
     */
    private boolean online() {
        if (!NetworkUtil.isOnline(context)) {
            view.setError("Отсутствует подключение к интернету");
            return false;
        }
        return true;
    }
}
