/*
 * Shows one day's events for the selected student as a list, with one block per section.
 * newInstance packs the day as a "yyyy-MM-dd" string, the section states and a cache flag into the
 * arguments. onViewCreated reads them back, creates the presenter and starts loading. Disabled
 * sections are filled at once with a placeholder event, while enabled ones are requested through
 * the presenter. Each answer arrives in setEvents, which counts replies until every enabled
 * section has answered and then hides the progress bar; pull-to-refresh and item taps hand control
 * to the parent fragment or the main activity.
 */
package ru.lanvinia.argus.parent_part.my_children.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import java.util.ArrayList;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.main_activity.MainActivity;
import ru.lanvinia.argus.parent_part.cafeteria.view.CafeteriaMainFragment;
import ru.lanvinia.argus.parent_part.cafeteria.view.PinCodeFragment;
import ru.lanvinia.argus.parent_part.diary.DiaryMainFragment;
import ru.lanvinia.argus.parent_part.fragments.ParentPageFragment;
import ru.lanvinia.argus.parent_part.models.SectionState;
import ru.lanvinia.argus.parent_part.models.Service;
import ru.lanvinia.argus.parent_part.models.User;
import ru.lanvinia.argus.parent_part.my_children.adapters.MyChildrenEventAdapter;
import ru.lanvinia.argus.parent_part.my_children.models.Event;
import ru.lanvinia.argus.parent_part.my_children.presenters.ChildEventPresenter;
import ru.lanvinia.argus.parent_part.passages_section.view.PassagesMainFragment;
import ru.lanvinia.argus.utils.NetworkUtil;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public class MyChildEventsPerDay extends ParentPageFragment
		implements MyChildEventView {

	@BindView(R.id.list)
	ListView list;
	@BindView(R.id.swipe_refresh_layout)
	SwipeRefreshLayout swipeRefreshLayout;
	@BindView(R.id.cardView)
	CardView cardView;
	/**
	 * Rebuilt by each onStudentChange call that has a date, so its blocks follow the current
	 * section list.
	 */
	MyChildrenEventAdapter adapter;
	ChildEventPresenter presenter;
	private DateTime currentDate;
	@BindView(R.id.progressView)
	ProgressBar progressBar;
    @BindView(R.id.otherEventsLabel)
    RobotoRegularTextView otherEventsLabel;

	ArrayList<SectionState> sectionStates;

	/**
	 * Number of setEvents replies since the last onStudentChange; checkProgressCount compares it
	 * with the number of enabled sections.
	 */
	int countResponse = 0;
	Boolean clearCache = false;

	public MyChildEventsPerDay() {
	}

	/**
	 * Without a date the "date" key is left out, so onViewCreated leaves currentDate null and the
	 * page shows only the other-events label.
	 */
	public static ParentPageFragment newInstance(DateTime date, ArrayList<SectionState> sectionStates, Boolean clearCache) {
		MyChildEventsPerDay f = new MyChildEventsPerDay();
		Bundle bundle = new Bundle();
		bundle.putBoolean("clearCache", clearCache);
		bundle.putParcelableArrayList("section_states", sectionStates);
		if (date != null)
			bundle.putString("date", date.toString("yyyy-MM-dd"));
		f.setArguments(bundle);
		return f;
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_my_child_events_per_day, container, false);
		return view;

	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ButterKnife.bind(this, view);
		// Parsed with the same "yyyy-MM-dd" pattern that newInstance wrote, so the time of day
		// does not survive the round trip.
		if (getArguments().getString("date") != null)
			currentDate = DateTime.parse(getArguments().getString("date"), DateTimeFormat.forPattern("yyyy-MM-dd"));
		clearCache = getArguments().getBoolean("clearCache", false);
		sectionStates = getArguments().getParcelableArrayList("section_states");

		presenter = new ChildEventPresenter(this, getContext());
		onStudentChange(clearCache);

		// The local spinner is switched off right away, and the reload goes through the parent,
		// which fetches section states again for this day with clearCache true.
		swipeRefreshLayout.setOnRefreshListener(() -> {
			swipeRefreshLayout.setRefreshing(false);
			if (getParentFragment() != null) {
				((MyChildrenMainFragment) getParentFragment()).updateSectionsState(true, currentDate);
			}
		});
	}


	/**
	 * Обновление параметров представления при смене ученика
	 *
	 * @param clearCache очитстить кеш
	 */
	private void onStudentChange(boolean clearCache) {
		// A page without a date has nothing to load, so it skips the presenter and the adapter
		// entirely.
		if (currentDate == null) {
            otherEventsLabel.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
			cardView.setVisibility(View.GONE);
			return;
		}

		countResponse = 0;
		// The presenter is stopped and countResponse reset before a fresh round of loads, so
		// replies are counted from zero.
		presenter.onStop();

		adapter = new MyChildrenEventAdapter(getContext(), containsPinCodeSection(), R.layout.list_item_section_disabled);
        list.setAdapter(adapter);
		setSectionStates(clearCache);
	}

	/**
	 * Compares kinds case-insensitively; an empty sectionStates list gives false.
	 */
	private boolean containsPinCodeSection() {
        for (SectionState sectionState : sectionStates) {
            if (sectionState.getKind().equalsIgnoreCase(SectionState.PIN_CODE_SECTION)) {
                return true;
            }
        }

        return false;
    }

	@OnItemClick(R.id.list)
	public void onItemClick(int position) {
		Event item = adapter.getItem(position);
		// Events without a section type lead nowhere.
		if (item.getSectionType() == null) {
			return;
		}
		// Each branch needs both the matching section type and the user's switch for that service.
		// Diary and homework both open the diary, which receives this page's date through its
		// static field. When no branch matches, the tap does nothing.
		if (User.getInstance(getContext()).isEnabledDiary() && (item.getSectionType().equalsIgnoreCase(Service.SERVICE_TYPE_DIARY) || item.getSectionType().equalsIgnoreCase(Service.SERVICE_TYPE_HOMEWORK))) {
			DiaryMainFragment.currentDate = currentDate;
			((MainActivity) getActivity()).changeFragmentToDiary();
		}
		else if (User.getInstance(getContext()).isEnabledAccess() && item.getSectionType().equalsIgnoreCase(Service.SERVICE_TYPE_ACCESS)) {
			PassagesMainFragment.currentDate = currentDate;
			((MainActivity) getActivity()).changeFragmentToPassages();
		} else if (item.getSectionType().equalsIgnoreCase(Service.SERVICE_TYPE_CAFETERIA) && User.getInstance(getContext()).isEnabledCafeteria()) {
			CafeteriaMainFragment.toPurchase = true;
			((MainActivity) getActivity()).changeFragmentToCafeteria();
		} else if (item.getSectionType().equalsIgnoreCase(SectionState.PIN_CODE_SECTION)) {
			((MainActivity) getActivity()).addFragmentToStack(new PinCodeFragment());
		}
	}

	/**
	 * A disabled section gets a one-item list holding Event(kind, false) under its kind, with no
	 * request. Only enabled sections show the progress bar and call loadContent with the page
	 * date. For example, three states with one disabled give one placeholder block and two loads.
	 */
	public void setSectionStates(boolean clearCache) {

		for (int i = 0; i < sectionStates.size(); i++) {
			if (!sectionStates.get(i).isEnabled()) {
				int index = i;
				adapter.notifyDataSetChanged(new ArrayList<Event>() {
					{
						add(new Event(sectionStates.get(index).getKind(), false));
					}
				}, sectionStates.get(i).getKind());
			} else {
				progressBar.setVisibility(View.VISIBLE);
				presenter.loadContent(sectionStates.get(i).getKind(), currentDate.toString("yyyy-MM-dd"), clearCache);
			}
		}

	}

	@Override
	public void setEvents(String type, ArrayList<Event> childEvents) {
		// Each reply is handed to the adapter together with its section type, then counted for the
		// progress check.
		adapter.notifyDataSetChanged(childEvents, type);
		countResponse++;
		checkProgressCount();
	}

	@Override
	public void showError(long code) {
    	// getContext() returns null once the fragment is detached, which a late response can meet,
    	// so the toast is skipped then.
    	if (getContext() != null)
			Toast.makeText(getContext(), NetworkUtil.getErrorString(code), Toast.LENGTH_SHORT).show();
	}

    @Override
    public void showError(String message) {
		if (getContext() != null)
        	Toast.makeText(getContext(), NetworkUtil.getErrorString(message),
				Toast.LENGTH_SHORT).show();
    }

	/**
	 * Progress ends when the number of replies reaches the number of enabled sections, so with two
	 * enabled sections the second setEvents call hides it. With no enabled section,
	 * setSectionStates never shows the bar at all.
	 */
	private void checkProgressCount() {
		int enabledCount = 0;
		for (SectionState state : sectionStates) {
			if (state.isEnabled()) {
				enabledCount++;
			}
		}
		if (countResponse >= enabledCount) {
			swipeRefreshLayout.setRefreshing(false);
			progressBar.setVisibility(View.GONE);
		}
	}
}
