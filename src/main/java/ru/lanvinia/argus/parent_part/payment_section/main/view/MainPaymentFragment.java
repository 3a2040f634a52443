/*
 * Payments screen with a toolbar and two tabs, a balance top-up page and a transfers page, held in
 * a ViewPager through PageAdapter. An optional amount given to newInstance(Double) is read back
 * from the arguments in onViewCreated and passed to the top-up page, with 0.0 as the fallback. The
 * toolbar back arrow and back navigation both switch to the additional menu fragment through
 * onChangeFragment.
 */
package ru.lanvinia.argus.parent_part.payment_section.main.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.fragments.BaseFragment;
import ru.lanvinia.argus.parent_part.adapters.PageAdapter;
import ru.lanvinia.argus.parent_part.additional_menu.AdditionalMenuFragment;
import ru.lanvinia.argus.parent_part.fragments.ParentPageFragment;
import ru.lanvinia.argus.parent_part.payment_section.pay_process.view.AddBalancePage;
import ru.lanvinia.argus.parent_part.payment_section.pay_process.view.TransfersPage;

public class MainPaymentFragment extends BaseFragment {

    /**
     * Taken from the view in onViewCreated; showSnackBar needs it for the color lookup, so it is
     * only valid after that point.
     */
    Context context;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.progressView)
    CircularProgressView progressView;
    @BindView(R.id.menuIconLayout)
    LinearLayout menuIconLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.shadowView)
    View shadowView;
    PageAdapter adapter;

    /**
     * Bundle key for the top-up amount, shared by newInstance and onViewCreated.
     */
    public static String AMOUNT_KEY = "AMOUNT_KEY";

    /**
     * putDouble takes a primitive, so a null amount throws NullPointerException when it is
     * unboxed.
     */
    public static MainPaymentFragment newInstance(Double amount) {
        Bundle args = new Bundle();
        args.putDouble(AMOUNT_KEY, amount);
        MainPaymentFragment fragment = new MainPaymentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets no arguments, so onViewCreated falls back to an amount of 0.0.
     */
    public static MainPaymentFragment newInstance() {
        return new MainPaymentFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_section_payments, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        context = view.getContext();

        toolbar.setTitle(getString(R.string.section_title_addition_account));
        toolbar.setNavigationIcon(R.drawable.md_nav_back);
        toolbar.setNavigationOnClickListener(view1 -> onChangeFragment(AdditionalMenuFragment.newInstance()));


        // The default stays in force when arguments are null; getDouble also returns 0.0 if the
        // key is absent.
        Double amount = 0.0;

        if (getArguments() != null) {
            amount = getArguments().getDouble(AMOUNT_KEY);
        }

        // List order sets tab order: top-up first, transfers second.
        ArrayList<ParentPageFragment> pages = new ArrayList<>();
        pages.add(AddBalancePage.newInstance(amount));
        pages.add(TransfersPage.newInstance());

        // Uses the child fragment manager so the pages are tied to this fragment's lifecycle
        // rather than the activity's.
        adapter = new PageAdapter(getChildFragmentManager(), getActivity(), pages);

        viewPager.setAdapter(adapter);
        // Builds one tab for each adapter page, titled from the adapter's page titles.
        tabs.setupWithViewPager(viewPager);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Checks getView() first because Snackbar.make needs a view to attach to; LENGTH_INDEFINITE
     * keeps the bar shown until it is dismissed.
     */
    private void showSnackBar(String message) {
        if (getView() != null) {
            Snackbar snackbar = Snackbar
                    .make(getView(), message, Snackbar.LENGTH_INDEFINITE)
                    .setActionTextColor(ContextCompat.getColor(context, R.color.white))
                    .setAction(getString(R.string.repeat), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
            snackbar.getView().setBackgroundResource(R.color.primaryColorDark);
            snackbar.show();
        }
    }

    /**
     * Runs the base handling first, then replaces this screen with the additional menu.
     */
    @Override
    public void onBackNavigation() {
        super.onBackNavigation();
        onChangeFragment(AdditionalMenuFragment.newInstance());
    }
}
