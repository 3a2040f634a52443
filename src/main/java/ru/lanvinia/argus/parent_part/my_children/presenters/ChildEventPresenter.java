/*
 * Builds the day's event list for one service section of the current student and hands it to the
 * view. loadContent picks a branch by comparing the service type case-insensitively. The pin-code
 * section gets a fixed one-item list at once. Diary, access and cafeteria each subscribe to a
 * ChildEventRepository loader with the current student id, the date and the fromServer flag, then
 * turn the result into Event rows. Each subscription is registered through addSubscription from
 * the base Presenter, and every error path prints the stack trace and shows the message, while
 * getStringDate supplies the relative day label for the homework header.
 */
package ru.lanvinia.argus.parent_part.my_children.presenters;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.joda.time.DateTime;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.parent_part.models.FamilyMember;
import ru.lanvinia.argus.parent_part.models.Presenter;
import ru.lanvinia.argus.parent_part.models.SectionState;
import ru.lanvinia.argus.parent_part.models.Service;
import ru.lanvinia.argus.parent_part.my_children.models.ChildEventRepository;
import ru.lanvinia.argus.parent_part.my_children.models.DiaryEvent;
import ru.lanvinia.argus.parent_part.my_children.models.Event;
import ru.lanvinia.argus.parent_part.my_children.models.PassagesEvent;
import ru.lanvinia.argus.parent_part.my_children.view.MyChildEventView;
import ru.lanvinia.argus.utils.LocalCurrency;

import rx.Observer;
import rx.functions.Func1;

/**
 * Presenter списка событий ребенка
 */
public class ChildEventPresenter extends Presenter {

    /**
     * Receives event lists and error messages; each asynchronous callback checks it for null
     * before calling it.
     */
    MyChildEventView view;
    /**
     * Resolves string resources both on the calling thread and inside the subscription callbacks.
     */
    Context context;
    ChildEventRepository repository;

    public ChildEventPresenter(MyChildEventView view, Context context) {
        this.view = view;
        this.context = context;
        // Each presenter creates its own repository, and every loader call below goes through this
        // one instance.
        this.repository = new ChildEventRepository();
    }

    /**
     * Загрузка контента
     */
    public void loadContent(String serviceType, String date, boolean fromServer) {
        // для пин кода загрузка не производится
        if (serviceType.equalsIgnoreCase(SectionState.PIN_CODE_SECTION)) {
            // No repository call is made for this section; the one-row list is built on the spot
            // and the method returns before any other branch is tried.
            view.setEvents(SectionState.PIN_CODE_SECTION, new ArrayList<Event>(){{
                add(new Event(SectionState.PIN_CODE_SECTION, "ПИН-код", "Сгенерировать новый пин-код"));
            }});
            return;
        }
        // для дневника
        if (serviceType.equalsIgnoreCase(Service.SERVICE_TYPE_DIARY)) {
            // The numeric student id is turned into a string by concatenating it with an empty
            // string before it is passed to the loader.
            addSubscription(repository.loadDiaryContent(FamilyMember.getCurrentStudentId() + "", date, fromServer)
                    .subscribe(new Observer<List<DiaryEvent>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    if (view != null) {
                        view.showError(e.getMessage());
                    }
                }

                @Override
                public void onNext(List<DiaryEvent> diaryEvents) {
                    // список событий на день
                    ArrayList<Event> events = new ArrayList<>();
                    // перебираем все события на день и выбираем оценки
                    for (DiaryEvent diaryEvent : diaryEvents) {
                        // Only lessons with at least one mark become rows in the diary list;
                        // lessons without marks are left out here but can still supply homework
                        // below.
                        if (diaryEvent.getMarks().size() > 0) {
                            String title = diaryEvent.getTitle();
                            for (HashMap mark : diaryEvent.getMarks()) {
                                if (mark.get("value") != null) {
                                    // Each non-null mark value is appended in list order, so a
                                    // lesson titled Math with marks 5 and 4 becomes "Math - 5 -
                                    // 4"; marks without a value key are skipped.
                                    title = title + " - " + (String) mark.get("value");
                                }
                            }
                            events.add(new Event(Service.SERVICE_TYPE_DIARY, title, null));
                        }
                    }
                    // Задание на дом
                    ArrayList<Event> homework = new ArrayList<>();
                    // перебираем все расписание на день
                    for (DiaryEvent diaryEvent : diaryEvents) {
                        // A second pass over the same lessons collects homework independently of
                        // marks; null and empty homework strings are both ignored.
                        if (diaryEvent.getHomework() != null && !diaryEvent.getHomework().isEmpty()) {
                            homework.add(new Event(Service.SERVICE_TYPE_HOMEWORK, diaryEvent.getTitle(), diaryEvent.getHomework()));
                        }
                    }
                    if (homework.size() > 0) {
                        // The header row is inserted at index 0 only when at least one homework
                        // row exists, so a day with no homework yields an empty list rather than a
                        // lone header.
                        homework.add(0, new Event(Service.SERVICE_TYPE_HOMEWORK, context.getString(R.string.excercise_to) + " " + getStringDate(date), null));
                    }
                    if (view != null) {
                        // Both lists are pushed even when empty, so the view replaces whatever the
                        // previous date showed.
                        view.setEvents(Service.SERVICE_TYPE_DIARY, events);
                        // установить события по дом заданию
                        view.setEvents(Service.SERVICE_TYPE_HOMEWORK, homework);
                    }
                }
            }));
            // для события СКУД
        } else if (serviceType.equalsIgnoreCase(Service.SERVICE_TYPE_ACCESS)) {
            // The map step runs before the observer, so the view only ever receives the finished
            // and possibly shortened list.
            addSubscription(repository.loadPassagesContent(FamilyMember.getCurrentStudentId() + "", date, fromServer)
                    .map(new Func1<ArrayList<PassagesEvent>, ArrayList<Event>>() {
                        @Override
                        public ArrayList<Event> call(ArrayList<PassagesEvent> passagesEvents) {
                            ArrayList<Event> events = new ArrayList<>();
                            if (passagesEvents.size() > 0) {
                                // Only the first PassagesEvent in the response is read; an empty
                                // response produces an empty list.
                                for (HashMap passage : passagesEvents.get(0).getPassages()) {
                                    String action = (String) passage.get("action");
                                    // The raw action text is swapped for a localized resource when
                                    // it matches one of the two known words, ignoring case; any
                                    // other action is shown as received.
                                    if (action.equalsIgnoreCase("зашел")) {
                                        action = context.getString(R.string.came_in);
                                    }
                                    if (action.equalsIgnoreCase("вышел")) {
                                        action = context.getString(R.string.left);
                                    }
                                    events.add(new Event(serviceType, action + " " + context.getString(R.string.in) + " " + (String) passage.get("time"), null));
                                }
                            }
                            // Lists longer than three are collapsed to the first passage, a "more"
                            // row and the last two. With five passages diff is 2, and the result
                            // is first, more 2, fourth, fifth.
                            if (events.size() > 3) {
                                int diff = events.size() - 3;
                                ArrayList<Event> mapEvents = new ArrayList<>();
                                mapEvents.add(events.get(0));
                                mapEvents.add(events.get(events.size() - 2));
                                mapEvents.add(events.get(events.size() - 1));
                                Event moreEvent = new Event(Service.SERVICE_TYPE_ACCESS, context.getString(R.string.more) + " " + diff + Event.getPassagesTitle(diff), null);
                                // Unlike the plain passage rows, the summary row is flagged with
                                // setToPassages and enabled.
                                moreEvent.setToPassages(true);
                                moreEvent.setEnabled(true);
                                // Inserted at index 1 so the summary row sits between the first
                                // passage and the last two.
                                mapEvents.add(1, moreEvent);
                                events = mapEvents;
                            }
                            return events;
                        }
                    }).subscribe(new Observer<ArrayList<Event>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            if (view != null) {
                                view.showError(e.getMessage());
                            }
                        }

                        @Override
                        public void onNext(ArrayList<Event> events) {
                            if (view != null) {
                                // serviceType is the caller's argument, so its letter case passes
                                // through unchanged to the view.
                                view.setEvents(serviceType, events);
                            }
                    }
                }));
        } else if (serviceType.equalsIgnoreCase(Service.SERVICE_TYPE_CAFETERIA)) {
            // для событий буфета
            addSubscription(repository.loadCafeteriaContent(FamilyMember.getCurrentStudentId() + "", date, fromServer)
                    .subscribe(new Observer<HashMap<String, String>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    if (view != null) {
                        view.showError(e.getMessage());
                    }
                }

                @Override
                public void onNext(HashMap<String, String> purchase) {
                    // A result without a total is ignored entirely, so the view keeps its previous
                    // cafeteria rows.
                    if (!purchase.containsKey("total")) return;
                    if (view != null) {
                        // A total of exactly "0" clears the section with an empty list instead of
                        // showing a zero-spend row.
                        if (!purchase.get("total").equalsIgnoreCase("0")) {
                            final String title = context.getString(R.string.spent) + " " + purchase.get("total") + " " + LocalCurrency.longCurrency();

                            // The balance line is added only when the date equals today as a
                            // yyyy-MM-dd string and the current student has a money value;
                            // otherwise the row has no body.
                            final String body = FamilyMember.getCurrentStudent().getMoney() != null &&
                                    date.equalsIgnoreCase(new DateTime().toString("yyyy-MM-dd")) ?
                                    context.getString(R.string.balance) + " " + FamilyMember.getCurrentStudent().getMoney() :
                                    null;

                            view.setEvents(Service.SERVICE_TYPE_CAFETERIA, new ArrayList<Event>(){{
                                add(new Event(Service.SERVICE_TYPE_CAFETERIA, title, body));
                            }});
                        } else {
                            view.setEvents(Service.SERVICE_TYPE_CAFETERIA, new ArrayList<Event>());
                        }
                    }
                }
            }));
        }
    }

    /**
     * Returns an upper-cased today, yesterday or tomorrow label when the date string equals that
     * day formatted as yyyy-MM-dd by the device clock and zone. Any other date is parsed and
     * reformatted as dd.MM.yyyy, so the input must be in a form DateTime.parse accepts.
     */
    private String getStringDate(String date) {
        if (date.equalsIgnoreCase(new DateTime().toString("yyyy-MM-dd"))) {
            return context.getString(R.string.today).toUpperCase();
        }
        if (date.equalsIgnoreCase(new DateTime().minusDays(1).toString("yyyy-MM-dd"))) {
            return context.getString(R.string.yesterday).toUpperCase();
        }
        if (date.equalsIgnoreCase(new DateTime().plusDays(1).toString("yyyy-MM-dd"))) {
            return context.getString(R.string.tomorrow).toUpperCase();
        }
        return DateTime.parse(date).toString("dd.MM.yyyy");
    }
}
