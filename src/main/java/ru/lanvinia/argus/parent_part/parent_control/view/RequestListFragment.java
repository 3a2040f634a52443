/*
 * Lists the parent's requests, growing page by page and reset from the first page by a swipe or
 * after a new request is sent. The requests list is shared with ParentRequestsAdapter, so each
 * load edits it in place and then notifies the adapter. Every load goes through loadRequests,
 * where reload chooses between the first page past the cache and the next offset. The loading and
 * lastPageLoaded flags keep the scroll listener from asking for a page while one is loading or
 * after the last page has arrived.
 */
package ru.lanvinia.argus.parent_part.parent_control.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.fragments.BaseDialogFragment;
import ru.lanvinia.argus.parent_part.parent_control.adapters.ParentRequestsAdapter;
import ru.lanvinia.argus.parent_part.parent_control.models.ParentRequest;
import ru.lanvinia.argus.parent_part.parent_control.models.ParentRequestRepository;
import ru.lanvinia.argus.utils.NetworkUtil;
import ru.lanvinia.argus.utils.Prefs;

import rx.Observer;

/**
 * The parent's requests to the school, newest first, loaded a page of 10 at a time as the list is
 * scrolled to its end. A new request is written in CreateParentRequestFragment, which is offered
 * only when the school has someone to take it (HAVE_REQUEST_RECEIVER).
 */
public class RequestListFragment extends BaseDialogFragment implements ParentRequestsAdapter.ParentRequestOnClick {

    /**
     * A page with fewer rows than this is taken as the last. Example: 7 rows arriving after 20
     * give 27 requests in all, and scrolling asks for no more.
     */
    private static final int PAGE_SIZE = 10;

    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView list;
    private TextView tvNotFound;

    /**
     * The adapter holds this very list, so it must be changed in place and never reassigned.
     */
    private final ArrayList<ParentRequest> requests = new ArrayList<>();
    private boolean lastPageLoaded;
    /**
     * Set at the start of each load and cleared in both onNext and onError, so a failed load does
     * not block later ones.
     */
    private boolean loading;

    public static RequestListFragment newInstance() {
        Bundle args = new Bundle();
        RequestListFragment fragment = new RequestListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_request_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        list = view.findViewById(R.id.list);
        tvNotFound = view.findViewById(R.id.tvNotFound);
        View bCreateRequest = view.findViewById(R.id.bCreateRequest);

        setToolbar(toolbar);
        toolbar.setTitle(getString(R.string.section_title_parent_requests));

        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(new ParentRequestsAdapter(requests, this));
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The next page is asked for once the last row is on screen.
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Example: with 20 requests loaded, position 19 coming into view asks for the page
                // at offset 20.
                if (!loading && !lastPageLoaded && manager.findLastVisibleItemPosition() == requests.size() - 1) {
                    loadRequests(false);
                }
            }
        });
        // Pull to refresh reloads from the first page, whatever is loading at the time.
        swipeRefreshLayout.setOnRefreshListener(() -> loadRequests(true));

        // The button shows only when the stored HAVE_REQUEST_RECEIVER flag is true; it counts as
        // false when it has never been stored.
        bCreateRequest.setVisibility(Prefs.getBoolean(getContext(), "HAVE_REQUEST_RECEIVER", false) ? View.VISIBLE : View.GONE);
        bCreateRequest.setOnClickListener(v -> addToBackStack(CreateParentRequestFragment.newInstance()));

        showProgress();
        // The first load is a reload, so it starts at offset 0 and skips the cache.
        loadRequests(true);
    }

    /**
     * reload starts again from the first page, past the cache; otherwise the next page is added.
     */
    private void loadRequests(final boolean reload) {
        loading = true;
        // The offset is the number of rows already held. On reload it is 0 and true is passed on,
        // so the repository asks with NO_CACHE.
        new ParentRequestRepository().getParentRequests(reload ? 0 : requests.size(), reload)
                .subscribe(new Observer<ArrayList<ParentRequest>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading = false;
                        // loading is reset either way, but views are touched only while the
                        // fragment is active.
                        if (isActive()) {
                            swipeRefreshLayout.setRefreshing(false);
                            NetworkUtil.checkError(RequestListFragment.this, e);
                        }
                    }

                    @Override
                    public void onNext(ArrayList<ParentRequest> page) {
                        loading = false;
                        if (!isActive()) return;
                        hideProgress();
                        swipeRefreshLayout.setRefreshing(false);
                        // On reload the old rows are cleared only when the new page arrives, so
                        // they stay on screen while it loads.
                        if (reload) requests.clear();
                        requests.addAll(page);
                        // Worked out again for every page, so a reload after the end was reached
                        // allows paging again if the first page is full.
                        lastPageLoaded = page.size() < PAGE_SIZE;
                        list.getAdapter().notifyDataSetChanged();
                        // The empty message shows only when no requests are held at all, not for
                        // an empty later page.
                        tvNotFound.setVisibility(requests.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }

    /**
     * Called when a request written in CreateParentRequestFragment has been sent and that screen
     * closed.
     */
    @Override
    public void onUpdate() {
        super.onUpdate();
        // Reloads from the first page past the cache, so the request just sent appears.
        loadRequests(true);
    }

    @Override
    public void OnRequestClick(ParentRequest parentRequest) {
    }

    @Override
    public void onBackNavigation() {
        super.onBackNavigation();
        removeLastFragment();
    }
}
