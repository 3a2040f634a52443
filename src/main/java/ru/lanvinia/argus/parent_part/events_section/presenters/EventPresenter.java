/*
 * Holds a paged list of events for a ParentEventView and marks single events as read. loadEvents
 * appends pages fetched from EventsRepository starting at a given date, and sets blocked to stop
 * paging once a short page arrives. setEventRead confirms on the server, waits four seconds on a
 * background thread, then posts to a Handler that sets the event's read flag on the thread that
 * created the presenter. The events list is the shared state, exposed through getEvents, getItem
 * and getEventCount.
 */
package ru.lanvinia.argus.parent_part.events_section.presenters;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;

import org.joda.time.DateTime;

import ru.lanvinia.argus.parent_part.events_section.models.EventsRepository;
import ru.lanvinia.argus.parent_part.models.Event;
import ru.lanvinia.argus.parent_part.models.Presenter;
import ru.lanvinia.argus.parent_part.network.BaseView;

import rx.Observer;

public class EventPresenter extends Presenter {
    ParentEventView view;

    /**
     * Recomputed after each page: true once a page holds fewer than EventsRepository.PAGE_SIZE
     * events, false after a full page. loadEvents never resets it before a request, so while it is
     * true even a reload with showProg only hides progress. It is public, so callers can reset it.
     */
    public boolean blocked;

    private ArrayList<Event> events = new ArrayList<>();

    public EventPresenter(ParentEventView view) {
        this.view = view;
    }

    public ArrayList<Event> getEvents() {
        return events;
    }

    public Event getItem(int position) {
        return events.get(position);
    }

    /**
     * lastDate is sent as text in the pattern yyyy-MM-dd'T'HH:mm:ss, to whole seconds with no zone
     * or milliseconds.
     */
    public void loadEvents(DateTime lastDate, boolean showProg, boolean ownEvents) {
        if (isActive(view) && !blocked) {
            // showProg means a fresh load. The list is emptied and the view notified at once, so
            // old rows vanish before the new page arrives. Progress is shown in either case.
            if (showProg) {
                events.clear();
                view.notifyDataSetChanged();
            }
            view.showProgress();
            addSubscription(
                    new EventsRepository()
                            .getEvents(lastDate.toString("yyyy-MM-dd'T'HH:mm:ss"), ownEvents)
                            .subscribe(new Observer<ArrayList<Event>>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    checkError(view, e);
                                }

                                @Override
                                public void onNext(ArrayList<Event> eventResponse) {
                                    if (isActive(view)) {
                                        // A short page means nothing further is expected. If
                                        // PAGE_SIZE is 20, a reply of 20 events leaves paging open
                                        // and a reply of 7 closes it.
                                        if(eventResponse.size()<EventsRepository.PAGE_SIZE)
                                            blocked=true;
                                        else
                                            blocked=false;
                                        // Pages are appended in reply order. Nothing here removes
                                        // duplicates if the same date is requested twice.
                                        events.addAll(eventResponse);
                                        view.notifyDataSetChanged();
                                        view.hideProgress();
                                    }
                                }
                            })
            );
        } else view.hideProgress();
    }

    /**
     * position picks the event immediately, so it must be valid in the current list or get throws
     * IndexOutOfBoundsException. No progress is shown and the view is not checked before the
     * request.
     */
    public void setEventRead(final int position) {
        final Event event = events.get(position);
        addSubscription(
                        new EventsRepository()
                                .setReadEvent(event)
                                .subscribe(new Observer<Object>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        checkError(view, e);
                                    }

                                    @Override
                                    public void onNext(Object o) {
                                        if (isActive(view)) {
                                            // The sleep runs on a new thread so the calling thread
                                            // is not held for four seconds. This thread does not
                                            // touch the list; it only posts a Message.
                                            new Thread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    try {
                                                        Thread.sleep(4000);
                                                    } catch (InterruptedException e) {
                                                        e.printStackTrace();
                                                    }
                                                    Message message = new Message();
                                                    // arg1 records the event's position at the time of
                                                    // the call. The handler finds the event again by
                                                    // object instead.
                                                    message.arg1 = position;
                                                    message.obj = event;
                                                    handler.sendMessage(message);
                                                }
                                            }).start();
                                        }
                                    }
                                })
        );
    }

    /**
     * Built with the no-argument constructor, so it is bound to the Looper of the thread that
     * creates the presenter. handleMessage therefore runs there, not on the sleeping thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // indexOf compares using Event's equals, so whether a reloaded copy of the same event
            // matches depends on that method.
            int position = events.indexOf(msg.obj);
            // The list may have been cleared or reloaded during the delay. An event no longer in
            // it is ignored.
            if (position<0) return;
            events.get(position).setRead(true);
            if (isActive(view)) {
                view.notifyDataSetChanged();
            }
        }
    };

    public interface ParentEventView extends BaseView {
        void notifyDataSetChanged();
    }

    /**
     * Counts events whose isRead is false across all loaded pages, and returns 0 for an empty
     * list. An event passed to setEventRead still counts as unread until the delayed handler runs.
     */
    public int getEventCount(){
        int count = 0;
        for (Event event: events){
            if(!event.isRead()) count++;
        }
        return count;
    }
}
