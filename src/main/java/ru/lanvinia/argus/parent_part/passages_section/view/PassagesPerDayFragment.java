/*
 * Shows one day of passages for the current student in two steps: load asks BaseRepository for the
 * access service state, and only an enabled state leads to loadPassages for that student and date.
 * The date travels as a yyyy-MM-dd argument, is parsed back in onViewCreated and reused for the
 * request. Results fill the passages list in place, and PassagesAdapter reads it as rows, each a
 * group with no children. Both swipe layouts start the same cache-clearing load, and hideProgress
 * stops both spinners.
 */
package ru.lanvinia.argus.parent_part.passages_section.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import java.util.ArrayList;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.json.JSONArray;
import org.json.JSONObject;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.databinding.FragmentSectionPassagesPerDayBinding;
import ru.lanvinia.argus.databinding.ListItemPassageBinding;
import ru.lanvinia.argus.fragments.BaseDialogFragment;
import ru.lanvinia.argus.parent_part.models.BaseRepository;
import ru.lanvinia.argus.parent_part.models.FamilyMember;
import ru.lanvinia.argus.parent_part.models.SectionState;
import ru.lanvinia.argus.parent_part.models.Service;
import ru.lanvinia.argus.parent_part.my_children.models.ChildEventRepository;
import ru.lanvinia.argus.parent_part.new_tariffs.view.SectionTariffMainFragment;
import ru.lanvinia.argus.utils.NetworkUtil;

import rx.Observer;

/**
 * One day of the passages tab: every entry and exit of the current student that day, in order.
 * When the passages service is not active for the student, its message and the tariff button are
 * shown instead.
 */
public class PassagesPerDayFragment extends BaseDialogFragment {

    private FragmentSectionPassagesPerDayBinding binding;
    private DateTime date;
    /**
     * Read directly by PassagesAdapter; cleared and refilled on every successful load.
     */
    private final ArrayList<JSONObject> passages = new ArrayList<>();

    public static PassagesPerDayFragment newInstance(DateTime date) {
        Bundle args = new Bundle();
        // Stored as text so the page can be rebuilt from its arguments; the time of day is
        // dropped.
        args.putString("date", date.toString("yyyy-MM-dd"));
        PassagesPerDayFragment fragment = new PassagesPerDayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSectionPassagesPerDayBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Parsed with the same pattern it was written with; only the day is used afterwards.
        date = DateTime.parse(getArguments().getString("date"), DateTimeFormat.forPattern("yyyy-MM-dd"));
        binding.list.setAdapter(new PassagesAdapter());
        // No group indicator, since the rows never have children to expand.
        binding.list.setGroupIndicator(null);
        binding.swipeRefreshLayout.setOnRefreshListener(() -> load(true));
        binding.swipeRefreshEmpty.setOnRefreshListener(() -> load(true));
        binding.tvConnectTariff.setOnClickListener(v -> addToBackStack(SectionTariffMainFragment.newInstance()));
        // The first load may use the cache; both swipes pass true.
        load(false);
    }

    /**
     * The service state is asked first; the day's passages only when the service is active.
     */
    private void load(boolean clearCache) {
        showProgress();
        new BaseRepository().checkSectionState(Service.SERVICE_TYPE_ACCESS, clearCache)
                .subscribe(new Observer<SectionState>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures go to NetworkUtil.checkError only while the fragment is active.
                        if (isActive()) NetworkUtil.checkError(PassagesPerDayFragment.this, e);
                    }

                    @Override
                    public void onNext(SectionState state) {
                        if (!isActive() || binding == null) return;
                        // A disabled service ends here, so passages are not requested at all.
                        if (!state.isEnabled()) {
                            hideProgress();
                            binding.serviceNotAccessed.setVisibility(View.VISIBLE);
                            binding.cardView.setVisibility(View.GONE);
                            binding.tvMessage.setText(state.getMessage());
                            // isActionShown false hides the tariff button, as on the cafeteria pages.
                            if (state.isActionShown()) {
                                binding.tvConnectTariff.setVisibility(View.VISIBLE);
                                binding.tvConnectTariff.setText(state.getAction_title());
                            } else {
                                binding.tvConnectTariff.setVisibility(View.GONE);
                            }
                            return;
                        }
                        binding.serviceNotAccessed.setVisibility(View.GONE);
                        // The same clearCache flag is passed on, so a swipe refresh applies it to
                        // both requests.
                        loadPassages(clearCache);
                    }
                });
    }

    private void loadPassages(boolean clearCache) {
        // The current student is read at load time, so a reload after a student change asks for
        // the new one.
        new ChildEventRepository().loadPassagesJsonContent("" + FamilyMember.getCurrentStudentId(),
                date.toString("yyyy-MM-dd"), clearCache)
                .subscribe(new Observer<JSONArray>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isActive()) NetworkUtil.checkError(PassagesPerDayFragment.this, e);
                    }

                    @Override
                    public void onNext(JSONArray days) {
                        if (!isActive() || binding == null) return;
                        hideProgress();
                        passages.clear();
                        // The answer is an array of day objects, each with its own passages array,
                        // and all are flattened into one list in the order received. Example: two
                        // days with 2 and 3 passages give 5 rows.
                        for (int i = 0; i < days.length(); i++) {
                            JSONArray dayPassages = days.optJSONObject(i).optJSONArray("passages");
                            // A day with no passages array adds nothing, because of the null test
                            // in the loop condition.
                            for (int j = 0; dayPassages != null && j < dayPassages.length(); j++) {
                                passages.add(dayPassages.optJSONObject(j));
                            }
                        }
                        // An empty day shows the separate swipeRefreshEmpty layout with the
                        // not-found text, so pull to refresh still works there.
                        boolean empty = passages.isEmpty();
                        binding.cardView.setVisibility(empty ? View.GONE : View.VISIBLE);
                        binding.swipeRefreshLayout.setVisibility(empty ? View.GONE : View.VISIBLE);
                        binding.swipeRefreshEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
                        binding.eventNotFound.setVisibility(empty ? View.VISIBLE : View.GONE);
                        ((PassagesAdapter) binding.list.getExpandableListAdapter()).notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void showProgress() {
        // Reads binding without a check; it is called from onViewCreated and the swipe listeners,
        // which run only while the view exists.
        binding.loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        // Guarded because it runs from load results, which can arrive after the view is gone.
        if (binding == null) return;
        binding.loadingView.setVisibility(View.GONE);
        // Both swipe layouts are stopped because either may have started the load.
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.swipeRefreshEmpty.setRefreshing(false);
    }

    /**
     * One row per passage: the action ("зашел" and "вышел" shown as came in / left) and its time.
     */
    private class PassagesAdapter extends BaseExpandableListAdapter {

        @Override
        public int getGroupCount() {
            // Each passage is one group row.
            return passages.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Groups never have children, which is why getChild and getChildView return null.
            return 0;
        }

        @Override
        public Object getGroup(int groupPosition) {
            return passages.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return null;
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            // Ids are row positions, which change when the list is refilled, so they are not
            // stable.
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            // A fresh row is inflated on every call; convertView is not reused.
            ListItemPassageBinding row = ListItemPassageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            JSONObject passage = passages.get(groupPosition);
            String action = passage.optString("action");
            // Any action other than these two words is shown as the server sent it.
            if (action.equalsIgnoreCase("зашел")) {
                action = getString(R.string.came_in);
            } else if (action.equalsIgnoreCase("вышел")) {
                action = getString(R.string.left);
            }
            row.passageIcon.setImageResource(R.drawable.icon_pass);
            row.passageAction.setText(action);
            row.passageTime.setText(passage.optString("time"));
            // The divider is hidden under the last row only.
            row.divider.setVisibility(groupPosition == passages.size() - 1 ? View.GONE : View.VISIBLE);
            return row.getRoot();
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            return null;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return false;
        }
    }
}
