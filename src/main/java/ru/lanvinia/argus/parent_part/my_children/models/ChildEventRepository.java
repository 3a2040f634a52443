/*
 * Wraps the remote api calls for a child's sections, PIN code settings, event read marks and
 * unread counts, each returned as an RxJava Observable composed with applySchedulers(). The load
 * methods share one pattern: needReset selects the NO_CACHE header, and otherwise a cache header
 * built from getHalfHourCacheTime() is sent. The JSON variants map the raw list result to a
 * JSONArray. getUnreadEventCount writes the counts into FamilyMember and User as a side effect
 * before emitting true.
 */
package ru.lanvinia.argus.parent_part.my_children.models;

import android.content.Context;

import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.lanvinia.argus.parent_part.models.BaseRepository;
import ru.lanvinia.argus.parent_part.models.FamilyMember;
import ru.lanvinia.argus.parent_part.models.SectionState;
import ru.lanvinia.argus.parent_part.models.User;
import ru.lanvinia.argus.utils.OtherUtil;

import rx.Observable;
import rx.functions.Func1;

public class ChildEventRepository extends BaseRepository {

    public Observable<PinCodeSettingsData> getPinCodeSettings(int childId) {
        return api.getPinCodeSettings(childId).compose(applySchedulers());
    }

    public Observable<SectionState> loadSectionState(String service, String studentId, boolean needReset) {
        if (needReset) {
            return api.checkSectionState(service, studentId, NO_CACHE)
                    .compose(applySchedulers());
        } else {
            return api.checkSectionState(service, studentId, getCacheHeader(getHalfHourCacheTime()))
                    .compose(applySchedulers());
        }
    }

    /**
     * The raw result is cast to ArrayList inside map, so a response of another shape fails with
     * ClassCastException. RxJava delivers that to the subscriber's onError rather than throwing it
     * at the caller.
     */
    public Observable<JSONArray> loadDiaryJsonContent(String childId, String date, boolean needReset) {
        if (needReset) {
            return api.loadDiaryJsonLessons(childId, date, NO_CACHE)
                    .map(o -> OtherUtil.convertArrayListToJSON((ArrayList) o))
                    .compose(applySchedulers());
        } else {
            return api.loadDiaryJsonLessons(childId, date, getCacheHeader(getHalfHourCacheTime()))
                    .map(o -> OtherUtil.convertArrayListToJSON((ArrayList) o))
                    .compose(applySchedulers());
        }
    }

    public Observable<List<DiaryEvent>> loadDiaryContent(String studentId, String date, boolean needReset) {
        if (needReset) {
            return api.loadDiaryLessons(studentId, date, NO_CACHE)
                    .compose(applySchedulers());
        } else {
            return api.loadDiaryLessons(studentId, date, getCacheHeader(getHalfHourCacheTime()))
                    .compose(applySchedulers());
        }
    }

    public Observable<ArrayList<PassagesEvent>> loadPassagesContent(String studentId, String date, boolean needReset) {
        if (needReset) {
            return api.loadPassages(studentId, date, NO_CACHE)
                    .compose(applySchedulers());
        } else {
            return api.loadPassages(studentId, date, getCacheHeader(getHalfHourCacheTime()))
                    .compose(applySchedulers());
        }
    }

    /**
     * Same cast-and-convert step as loadDiaryJsonContent, so a non-list response reaches the
     * subscriber as an error.
     */
    public Observable<JSONArray> loadPassagesJsonContent(String studentId, String date, boolean needReset) {
        if (needReset) {
            return api.loadPassagesJson(studentId, date, NO_CACHE)
                    .map(o -> OtherUtil.convertArrayListToJSON((ArrayList) o))
                    .compose(applySchedulers());
        } else {
            return api.loadPassagesJson(studentId, date, getCacheHeader(getHalfHourCacheTime()))
                    .map(o -> OtherUtil.convertArrayListToJSON((ArrayList) o))
                    .compose(applySchedulers());
        }
    }

    public Observable<HashMap<String, String>> loadCafeteriaContent(String studentId, String date, boolean needReset) {
        if (needReset) {
            return api.loadCafeteriaContent(studentId, date, NO_CACHE)
                    .compose(applySchedulers());
        } else {
            return api.loadCafeteriaContent(studentId, date, getCacheHeader(getHalfHourCacheTime()))
                    .compose(applySchedulers());
        }
    }

    public Observable<Object> readAllEvent(int id) {
        return api.readAllEvent(id).compose(applySchedulers());
    }

    public Observable<Object> readMyEvent() {
        return api.readMyEvent().compose(applySchedulers());
    }

    public Observable<Boolean> getUnreadEventCount(final Context context) {
        return api.getEventCount()
                .map(new Func1<Object, Boolean>() {
                    @Override
                    public Boolean call(Object unreads) {
                        // The cast to LinkedTreeMap sits outside the try, so a response of another
                        // type reaches the subscriber as an error, while failures inside the try
                        // are only printed.
                        JSONObject jsonObject = OtherUtil.convertKeyValueToJSON((LinkedTreeMap) unreads);
                        try {
                            // Each key is taken as a student id. A non-numeric key throws
                            // NumberFormatException, which ends the loop early and also skips the
                            // "0" check below. Key "0" itself also passes through
                            // setEventCountForStudent, as id 0.
                            Iterator<String> keys = jsonObject.keys();
                            String key;
                            while (keys.hasNext()) {
                                key = keys.next();
                                FamilyMember.setEventCountForStudent(Integer.parseInt(key), jsonObject.getInt(key));
                            }

                            // Key "0" holds the user's own unread count
                            if (jsonObject.has("0")) {
                                User.getInstance(context).setUnreadCount(jsonObject.getInt("0"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // True is emitted whenever the cast succeeds, even if parsing stopped
                        // partway, so subscribers cannot tell a partial update from a full one.
                        return true;
                    }
                })
                .compose(applySchedulers());
    }
}
