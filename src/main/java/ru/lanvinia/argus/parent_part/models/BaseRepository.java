package ru.lanvinia.argus.parent_part.models;

import ru.lanvinia.argus.network.ApiModule;
import ru.lanvinia.argus.network.ArgusApi;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Base of the Java repositories (the RxJava twin of core.BaseRepositoryKt): the API client on
 * the current server, the cache headers, and the section state every section checks first.
 */
public class BaseRepository {

    public static String NO_CACHE = "no-cache";
    private static final String MAX_AGE = "max-age";

    protected ArgusApi api = ApiModule.getArgusApi();

    /** Requests run on the IO threads and report on the main thread. */
    protected <T> Observable.Transformer<T, T> applySchedulers() {
        return observable -> observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** "max-age=N": the answer may come from the cache for N seconds. */
    protected String getCacheHeader(int secondsCount) {
        return MAX_AGE + "=" + secondsCount;
    }

    protected int getHalfHourCacheTime() {
        return 1800;
    }

    public Observable<SectionState> checkSectionState(String service) {
        return checkSectionState(service, false);
    }

    /**
     * Whether the service is on for the current student; from the cache for half an hour unless
     * clearCache.
     */
    public Observable<SectionState> checkSectionState(String service, boolean clearCache) {
        return api.checkSectionState(service, String.valueOf(FamilyMember.getCurrentStudentId()),
                clearCache ? NO_CACHE : getCacheHeader(getHalfHourCacheTime()))
                .compose(applySchedulers());
    }
}
