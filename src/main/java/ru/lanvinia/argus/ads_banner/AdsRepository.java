package ru.lanvinia.argus.ads_banner;

import ru.lanvinia.argus.parent_part.models.BaseRepository;

import rx.Observable;

/**
 * Fetches the banner to show next. The server hands out the next banner on every call, so the
 * reply is never taken from the cache.
 */
public class AdsRepository extends BaseRepository {

    public Observable<Banner> getBanner() {
        return api.getCurrentBanner(NO_CACHE).compose(applySchedulers());
    }
}
