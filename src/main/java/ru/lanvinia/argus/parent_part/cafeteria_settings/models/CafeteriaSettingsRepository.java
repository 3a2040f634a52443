package ru.lanvinia.argus.parent_part.cafeteria_settings.models;

import ru.lanvinia.argus.parent_part.models.BaseRepository;
import ru.lanvinia.argus.utils.App;

import rx.Observable;

/**
 * The cafeteria settings of a student and the balances of the signed-in user. The token goes in the
 * query, as the API declares it.
 */
public class CafeteriaSettingsRepository extends BaseRepository {

    public Observable<CafeteriaLimitSettings> loadCafeteriaLimitSettings(int studentId) {
        return api.loadCafeteriaLimitSettings(studentId, App.getAuthToken())
                .compose(applySchedulers());
    }

    /** Saves the settings, then gives them as the server now has them. */
    public Observable<CafeteriaLimitSettings> updateCafeteriaLimitSettings(CafeteriaLimitSettings settings, int studentId) {
        return api.updateCafeteriaLimitSettings(settings, studentId, App.getAuthToken())
                .flatMap(o -> api.loadCafeteriaLimitSettings(studentId, App.getAuthToken(), NO_CACHE))
                .compose(applySchedulers());
    }

    public Observable<CafeteriaBalance> getBalance() {
        return api.getBalance(App.getAuthToken())
                .compose(applySchedulers());
    }
}
