package ru.lanvinia.argus.parent_part.account_detail.models;

import java.util.HashMap;
import java.util.Map;

import ru.lanvinia.argus.parent_part.models.BaseRepository;
import rx.Observable;

/**
 * Changes of the parent's own account: a confirmation code to a new phone or e-mail, the change
 * with that code, and the password.
 */
public class AccountRepository extends BaseRepository {

    /** The answer carries "timeout": seconds until another code can be asked for. */
    public Observable<Map<String, Long>> requestCode(boolean isPhone, String login) {
        Map<String, String> body = new HashMap<>();
        if (isPhone) {
            body.put("phone", login);
            return api.requestChangePhone(body).compose(applySchedulers());
        }
        body.put("email", login);
        return api.requestChangeEmail(body).compose(applySchedulers());
    }

    public Observable<Object> changeLogin(boolean isPhone, String login, String code) {
        Map<String, String> body = new HashMap<>();
        body.put("confirmation", code);
        if (isPhone) {
            body.put("phone", login);
            return api.checkCodeAndChangePhone(body).compose(applySchedulers());
        }
        body.put("email", login);
        return api.checkCodeAndChangeEmail(body).compose(applySchedulers());
    }

    public Observable<Object> changePassword(String password, String newPassword) {
        Map<String, String> body = new HashMap<>();
        body.put("password", password);
        body.put("new_password", newPassword);
        return api.changePassword(body).compose(applySchedulers());
    }
}
