/*
 * Marks events as read on the server, then clears the matching local unread counter and tells the
 * EventMainView. readAllEvents handles one student's events and resets the current student's
 * new-event count. readMyEvents handles the user's own events and resets the User unread count.
 * Both show progress first, and both change local state only after the server reply arrives while
 * the view is still active.
 */
package ru.lanvinia.argus.parent_part.events_section.presenters;

import android.content.Context;

import ru.lanvinia.argus.parent_part.events_section.view.EventMainView;
import ru.lanvinia.argus.parent_part.models.FamilyMember;
import ru.lanvinia.argus.parent_part.models.Presenter;
import ru.lanvinia.argus.parent_part.models.User;
import ru.lanvinia.argus.parent_part.my_children.models.ChildEventRepository;

import rx.Observer;

public class EventMainPresenter extends Presenter {
    private EventMainView view;

    public EventMainPresenter(EventMainView view) {
        this.view = view;
    }

    /**
     * studentId is used only for the repository call. The counter reset in onNext applies to
     * FamilyMember.getCurrentStudent(), not to a member looked up by this id.
     */
    public void readAllEvents(int studentId) {
        if (isActive(view)) {
            view.showProgress();
            addSubscription(
                    new ChildEventRepository().readAllEvent(studentId)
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
                                    // The counter is zeroed only on a successful reply, so after
                                    // an error the local count keeps its old value.
                                    if(isActive(view)){
                                        FamilyMember.getCurrentStudent().setNewEvent(0);
                                        view.setEventIsRead();
                                        view.hideProgress();
                                    }
                                }
                            })
            );
        }
    }

    /**
     * context is final so the anonymous Observer can capture it. It is used only to fetch the User
     * instance once the reply comes.
     */
    public void readMyEvents(final Context context) {
        if (isActive(view)) {
            view.showProgress();
            addSubscription(
                    new ChildEventRepository().readMyEvent()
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
                                    if(isActive(view)){
                                        User.getInstance(context).setUnreadCount(0);
                                        view.setEventIsRead();
                                        view.hideProgress();
                                    }
                                }
                            })
            );
        }
    }
}
