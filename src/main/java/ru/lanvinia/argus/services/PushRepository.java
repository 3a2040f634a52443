package ru.lanvinia.argus.services;

import ru.lanvinia.argus.parent_part.models.BaseRepository;

import rx.Observable;

/**
 * Reports to the server that a push has reached the device.
 */
public class PushRepository extends BaseRepository {

    public Observable<Object> pushDelivered(int id) {
        return api.pushDelivered(id).compose(applySchedulers());
    }
}
