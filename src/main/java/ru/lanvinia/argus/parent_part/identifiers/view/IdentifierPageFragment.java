/*
 * Shows one page of identifiers as an expandable list, filtered by the hide-blocked and
 * hide-withdrawn flags read from the parent MainIdentifiersFragment, which this fragment must be
 * nested in. The full list arrives through arguments, and updateIdentifier() rebuilds the filtered
 * subset and a new adapter each time it runs. Tapping an item's status opens a block or unblock
 * dialog; confirming it calls the parent's presenter, which reports back through
 * updateIdentifier(Identifier). That method updates the full list, filters it again and opens a
 * completion screen. On bank-card pages a local IdentifierPresenter decides whether the add button
 * is shown.
 */
package ru.lanvinia.argus.parent_part.identifiers.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.activity.ActionCompleteActivity;
import ru.lanvinia.argus.parent_part.fragments.ParentPageFragment;
import ru.lanvinia.argus.parent_part.identifiers.adapters.IdentifiersAdapter;
import ru.lanvinia.argus.parent_part.identifiers.models.Identifier;
import ru.lanvinia.argus.parent_part.identifiers.presenters.IdentifierPresenter;
import ru.lanvinia.argus.parent_part.models.User;
import ru.lanvinia.argus.utils.text_views.RobotoLightTextView;

public class IdentifierPageFragment extends ParentPageFragment
        implements IdentifiersAdapter.OnClickListenerIdentifier, IdentifiersContract.UpdateIdentifier, IdentifiersContract.IdentifierView{

    @BindView(R.id.list)
    ExpandableListView list;
    @BindView(R.id.tvEmpty)
    RobotoLightTextView tvEmpty;
    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;

    @BindView(R.id.floatingButton)
    FloatingActionButton floatingButton;
    @BindView(R.id.buttonLayout)
    RelativeLayout buttonLayout;
    /**
     * identifiers is the complete list from arguments and receives status changes;
     * filterIdentifiers is the subset on screen, and adapter positions index into it, not into
     * identifiers.
     */
    ArrayList<Identifier> identifiers;
    ArrayList<Identifier> filterIdentifiers;
    IdentifierPresenter presenter;
    /**
     * Read from arguments; it selects bank-card rendering in the adapter and turns on the
     * add-button visibility check.
     */
    boolean isBankCard;

    public IdentifierPageFragment() {
    }

    /**
     * isBankCard is unboxed when stored in the Bundle, so passing null throws a
     * NullPointerException.
     */
    public static IdentifierPageFragment newInstance(String title, ArrayList<Identifier> identifiers, Boolean isBankCard) {
        IdentifierPageFragment fragment = new IdentifierPageFragment();
        fragment.useStringTitle = true;
        Bundle args = new Bundle();
        args.putBoolean("isBankCard", isBankCard);
        args.putString("title", title);
        args.putParcelableArrayList("identifiers", identifiers);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.identifier_page_fragment, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        isBankCard = getArguments().getBoolean("isBankCard", false);

        identifiers = getArguments().getParcelableArrayList("identifiers");

        // Refresh is handed to the parent; the cast throws if the parent is any other kind of
        // fragment.
        swipeToRefresh.setOnRefreshListener(() -> ((MainIdentifiersFragment) getParentFragment()).refreshIdentifiers());

        floatingButton.setOnClickListener(v -> addToBackStack(AddBankCardFragment.Companion.newInstance()));

        // Must run after identifiers is read, because it iterates that list and builds the adapter
        // from it.
        updateIdentifier();

        presenter = new IdentifierPresenter(this);

        // Only bank-card pages ask the presenter, and its answer comes back through
        // setAddButtonVisible; other pages leave buttonLayout as the layout defines it.
        if (isBankCard) {
            presenter.checkVisible();
        }
    }

    @Override
    public String getTitle() {
        return getArguments().getString("title");
    }

    @Override
    public void inChangeStatusIdentifier(final int position) {

        // Status 1 offers blocking with a required purpose; any other status, including -1 and -2,
        // offers unblocking. position comes from the adapter built over filterIdentifiers.
        if (filterIdentifiers.get(position).getStatus() == 1) {
            // The third input argument false makes the purpose non-empty, so the positive button
            // stays disabled until text is typed; the text is read back in onPositive, and onInput
            // does nothing.
            addAndShowDialog("blocked", new MaterialDialog.Builder(getContext())
                    .content(getString(R.string.block_identifier) + " " + filterIdentifiers.get(position).getMain_number() + "?")
                    .positiveText(R.string.yes)
                    .negativeText(R.string.no)
                    .cancelable(false)
                    .input(getString(R.string.block_purpose), null, false, new MaterialDialog.InputCallback() {
                        @Override
                        public void onInput(MaterialDialog dialog, CharSequence input) {

                        }
                    })
                    .positiveColorRes(R.color.primaryColor)
                    .negativeColorRes(R.color.primaryColor)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            ((MainIdentifiersFragment) getParentFragment()).presenter.blockedIdentifier(filterIdentifiers.get(position), IdentifierPageFragment.this, dialog.getInputEditText().getText().toString());
                        }
                    }).build());
            // Returning here stops the unblock dialog from also being shown.
            return;
        }

        addAndShowDialog("activate", new MaterialDialog.Builder(getContext())
                .content(getString(R.string.unlock_identifier) + " " + filterIdentifiers.get(position).getMain_number() + "?")
                .positiveText(R.string.ok)
                .negativeText(R.string.no)
                .cancelable(false)
                .positiveColorRes(R.color.primaryColor)
                .negativeColorRes(R.color.primaryColor)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        ((MainIdentifiersFragment) getParentFragment()).presenter.enableIdentifier(filterIdentifiers.get(position), IdentifierPageFragment.this);
                    }
                }).build());
    }

    public void updateIdentifier() {
        // Both flags are read from the parent on every call, so changes there take effect the next
        // time this page is filtered.
        boolean hideBlocked = ((MainIdentifiersFragment) getParentFragment()).hideBlocked,
            hideWithdrawn = ((MainIdentifiersFragment) getParentFragment()).hideWithdrawn;
        filterIdentifiers = new ArrayList<>();
        for (int i = 0; i < identifiers.size(); i++) {
            // Example: statuses [1, -1, -2] with hideBlocked true and hideWithdrawn false keep the
            // first and third items.
            if ((identifiers.get(i).getStatus() == -1 && hideBlocked) ||
                    (identifiers.get(i).getStatus() == -2 && hideWithdrawn)) {
                continue;
            }

            filterIdentifiers.add(identifiers.get(i));
        }

        // An empty result, including an empty source list, shows the tvEmpty placeholder; the list
        // still receives an empty adapter.
        if (filterIdentifiers.size() == 0) {
            tvEmpty.setVisibility(View.VISIBLE);
        } else {
            tvEmpty.setVisibility(View.GONE);
        }

        IdentifiersAdapter identifiersAdapter = new IdentifiersAdapter(getContext(), isBankCard, filterIdentifiers, this);
        list.setAdapter(identifiersAdapter);
    }

    @Override
    public void updateIdentifier(Identifier identifier) {
        for (int i = 0; i < identifiers.size(); i++) {
            // Matches by id; only the status is copied from the callback object, and the first
            // match ends the loop. With no match nothing changes, but the page is still filtered
            // again and the completion screen still opens.
            if (identifiers.get(i).getId() == identifier.getId()) {
                identifiers.get(i).setStatus(identifier.getStatus());

                // When the user may not unlock identifiers, a blocked identifier loses every
                // option of type button. Example: for options [button, text, button], j 0 is
                // removed and j drops to -1, then rises to 0 on text, moves to 1, removes the
                // second button, and the loop ends with only text left.
                if (!User.getInstance(getContext()).getUnlockIdentifierAllowed() && identifiers.get(i).getStatus() == -1) {
                    for (int j = 0; j < identifiers.get(i).getOptions().size(); j++) {
                        if (identifiers.get(i).getOptions().get(j).getType().equals("button")) {
                            identifiers.get(i).getOptions().remove(j);
                            // stay on the same index, the next option has shifted into it
                            j--;
                        }
                    }
                }

                break;
            }
        }

        // Filters the list again so that a newly blocked identifier disappears when hideBlocked is
        // set.
        updateIdentifier();

        // The message chooses the unblocked or blocked wording by whether the new status equals 1.
        ActionCompleteActivity.startIntent(getContext(), "Идентификатор \"" + getTitle() + "\" № " + identifier.getMain_number() + (identifier.getStatus() == 1 ? " разблокирован" : " заблокирован"), "");
    }

    @Override
    public void setAddButtonVisible(Boolean visible) {
        buttonLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
