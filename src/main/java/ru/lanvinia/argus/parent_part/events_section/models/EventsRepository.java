package ru.lanvinia.argus.parent_part.events_section.models;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import ru.lanvinia.argus.parent_part.models.BaseRepository;
import ru.lanvinia.argus.parent_part.models.Event;
import ru.lanvinia.argus.parent_part.models.FamilyMember;

import rx.Observable;

/**
 * The events feed, a page of at most PAGE_SIZE events at a time, newest first.
 */
public class EventsRepository extends BaseRepository {

    public static final int PAGE_SIZE = 15;

    /**
     * Events older than lastDatetime (yyyy-MM-dd'T'HH:mm:ss). ownEvents true asks for the user's own
     * events, false for the current student's.
     */
    public Observable<ArrayList<Event>> getEvents(String lastDatetime, boolean ownEvents) {
        HashMap<String, String> filters = new HashMap<>();
        filters.put("datetime", lastDatetime);
        filters.put("limit", "" + PAGE_SIZE);
        if (!ownEvents) {
            filters.put("studentId", "" + FamilyMember.getCurrentStudentId());
        }
        return api.getEvents(filters)
                .map(response -> {
                    // The body arrives as Gson's generic list of maps; its keys are Event's fields.
                    Gson gson = new Gson();
                    ArrayList<Event> events = gson.fromJson(gson.toJsonTree(response),
                            new TypeToken<ArrayList<Event>>() {}.getType());
                    return events;
                })
                .compose(applySchedulers());
    }

    public Observable<Object> setReadEvent(Event event) {
        return api.setEventRead(event.getId()).compose(applySchedulers());
    }
}
