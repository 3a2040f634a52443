/*
 * Shows one service's tariffs for the current student in two ViewPager tabs and forwards every
 * button press to a MainTariffsPresenter. Both page views are built once in onViewCreated and
 * reused by TariffPagesAdapter. setCurrentTariff rebuilds the current page from scratch on each
 * call, and setAvailableTariffs swaps in a new adapter. Pausing, unsubscribing and activating are
 * confirmed in a dialog first, while paying and resuming are sent at once. Back navigation
 * replaces this screen with the services list, and onStop passes the stop on to the presenter.
 */
package ru.lanvinia.argus.parent_part.new_tariffs.view;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.core.Config;
import ru.lanvinia.argus.databinding.FragmentAvailableTariffsBinding;
import ru.lanvinia.argus.databinding.FragmentMainTariffsBinding;
import ru.lanvinia.argus.databinding.LayoutTariffMainItemBinding;
import ru.lanvinia.argus.databinding.ListItemAvailableTariffBinding;
import ru.lanvinia.argus.databinding.TariffWithSmsBinding;
import ru.lanvinia.argus.databinding.TariffsWithoutSmsBinding;
import ru.lanvinia.argus.fragments.BaseDialogFragment;
import ru.lanvinia.argus.parent_part.new_tariffs.adapters.BundleTariffsSubscriptionsAdapter;
import ru.lanvinia.argus.parent_part.new_tariffs.adapters.EnableInformingModeAdapter;
import ru.lanvinia.argus.parent_part.new_tariffs.adapters.InformingModesAdapter;
import ru.lanvinia.argus.parent_part.new_tariffs.adapters.PaySubscriptionAdapter;
import ru.lanvinia.argus.parent_part.new_tariffs.models.BundleTariffSubscription;
import ru.lanvinia.argus.parent_part.new_tariffs.models.TariffDetail;
import ru.lanvinia.argus.parent_part.new_tariffs.presenters.MainTariffsPresenter;
import ru.lanvinia.argus.utils.LocalCurrency;

/**
 * Tariff detail of one service for the current student, opened from the services list. Tab one is
 * the current tariff (pay, pause, resume, unsubscribe, subscription variants, informing modes,
 * bundled tariffs), tab two the tariffs that can be activated.
 */
public class MainTariffsFragment extends BaseDialogFragment implements MainTariffsPresenter.MainTariffsView {

    /**
     * Argument keys shared by newInstance and onViewCreated.
     */
    private static final String SERVICE_TYPE = "service_type";
    private static final String TITLE = "title";
    private static final String HAS_CURRENT_TARIFF = "has_current_tariff";

    FragmentMainTariffsBinding binding;
    MainTariffsPresenter presenter;
    ScrollView currentPage;
    FragmentAvailableTariffsBinding availablePage;

    /**
     * hasCurrentTariff decides whether the current tariff is requested at all. When it is false,
     * the first tab stays empty until a change triggers a reload with the current tariff.
     */
    public static MainTariffsFragment newInstance(String serviceType, String title, boolean hasCurrentTariff) {
        Bundle args = new Bundle();
        args.putString(SERVICE_TYPE, serviceType);
        args.putString(TITLE, title);
        args.putBoolean(HAS_CURRENT_TARIFF, hasCurrentTariff);
        MainTariffsFragment fragment = new MainTariffsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMainTariffsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolbar.setTitle(requireArguments().getString(TITLE));
        binding.toolbar.setNavigationIcon(R.drawable.md_nav_back);
        binding.toolbar.setNavigationOnClickListener(v -> onBackNavigation());

        // Both pages exist before the adapter is set, because instantiateItem returns these same
        // views instead of building new ones.
        currentPage = new ScrollView(getContext());
        availablePage = FragmentAvailableTariffsBinding.inflate(getLayoutInflater());
        availablePage.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.viewPager.setAdapter(new TariffPagesAdapter());
        binding.tabs.setupWithViewPager(binding.viewPager);

        // The presenter is created after the pages because its responses fill currentPage and
        // availablePage.
        presenter = new MainTariffsPresenter(this, requireArguments().getString(SERVICE_TYPE));
        presenter.loadTariffs(requireArguments().getBoolean(HAS_CURRENT_TARIFF));
    }

    @Override
    public void setCurrentTariff(TariffDetail tariffDetail) {
        // Cleared first so that a reload after a change does not stack a second card. A null
        // tariff leaves the page blank.
        currentPage.removeAllViews();
        if (tariffDetail == null) return;
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        currentPage.addView(content);

        LayoutTariffMainItemBinding card = LayoutTariffMainItemBinding.inflate(getLayoutInflater(), content, true);
        card.tvTariffName.setText(tariffDetail.getName());
        card.tvTariffTitle.setText(Html.fromHtml(tariffDetail.getStatusHtml()));
        card.tvDescription.setText(tariffDetail.getDescription());
        // Two decimals in the default locale, so a cost of 150.5 is shown as "150.50", or "150,50"
        // where the comma is the decimal separator, followed by the short currency.
        card.tvTariffCost.setText(String.format("%.2f %s", tariffDetail.getCost(), LocalCurrency.shortCurrency()));
        card.tvBundleDescription.setVisibility(tariffDetail.isBundleTariff() ? View.VISIBLE : View.GONE);
        card.tvBundleDescription.setText(tariffDetail.getBundleServiceDescription());
        String status = tariffDetail.getStatus();
        // An externally managed tariff is changed outside the app
        card.layoutButtons.setVisibility(tariffDetail.isExternal() ? View.GONE : View.VISIBLE);
        // For a known status exactly one of stop, resume and pay is shown: connected shows stop,
        // suspended shows resume, disconnected shows pay. Any other status, or null, shows none of
        // them. bDisabled gets no visibility rule here and keeps the layout's setting.
        card.bStop.setVisibility(TariffDetail.CONNECTED.equalsIgnoreCase(status) ? View.VISIBLE : View.GONE);
        card.bResume.setVisibility(TariffDetail.SUSPENDED.equalsIgnoreCase(status) ? View.VISIBLE : View.GONE);
        card.tvPayTariff.setVisibility(TariffDetail.DISCONNECTED.equalsIgnoreCase(status) ? View.VISIBLE : View.GONE);
        // Pause and unsubscribe pass through confirm and run only on OK. Resume and pay are sent
        // without asking.
        card.bStop.setOnClickListener(v -> confirm("Приостановить подписку?", () -> presenter.pause(tariffDetail)));
        card.bResume.setOnClickListener(v -> presenter.resume(tariffDetail));
        card.bDisabled.setOnClickListener(v -> confirm("Отключить тариф?", () -> presenter.unsubscribe(tariffDetail)));
        card.tvPayTariff.setOnClickListener(v -> presenter.payTariff(tariffDetail));

        // The main block is always added, even when the tariff has no main variants.
        TariffsWithoutSmsBinding main = TariffsWithoutSmsBinding.inflate(getLayoutInflater(), content, true);
        main.tvPeriodWithoutSms.setText(tariffDetail.getPeriodStartFormat() + " - " + tariffDetail.getPeriodEndFormat());
        showVariants(main.listSubscriptionsWithoutSms, tariffDetail.getMain_subscription_variants());
        // Hidden when there are no main variants or the tariff is external.
        main.tvBuySubscriptionWithoutSms.setVisibility(tariffDetail.getMain_subscription_variants().isEmpty() || tariffDetail.isExternal() ? View.GONE : View.VISIBLE);
        main.tvBuySubscriptionWithoutSms.setOnClickListener(v -> presenter.paySubscription(tariffDetail, false, null));
        main.listInformingModesWithoutSMS.setLayoutManager(new LinearLayoutManager(getContext()));
        // A tap on a mode row pays for that mode straight away.
        main.listInformingModesWithoutSMS.setAdapter(new InformingModesAdapter(tariffDetail.getInforming_modes(),
                mode -> presenter.payInformingMode(tariffDetail, mode)));
        main.tvSettingInforming.setVisibility(tariffDetail.getInforming_modes().isEmpty() ? View.GONE : View.VISIBLE);
        // OK sends the tariff's informing modes through enableInformingModes, and cancel sends
        // nothing.
        main.tvSettingInforming.setOnClickListener(v -> addAndShowDialog("informing", new MaterialDialog.Builder(getContext())
                .title(Config.Companion.isKirgiz() ? "Информирование по услуге" : "Информирование по тарифу")
                .adapter(new EnableInformingModeAdapter(tariffDetail.getInforming_modes()), new LinearLayoutManager(getContext()))
                .positiveText(R.string.ok)
                .negativeText(R.string.cancel)
                .positiveColorRes(R.color.primaryColor)
                .negativeColorRes(R.color.primaryColor)
                .onPositive((dialog, which) -> presenter.enableInformingModes(tariffDetail))
                .build()));

        // The SMS block appears when there are SMS variants or bundled tariffs, so it can appear
        // with an empty SMS list but some bundles.
        if (!tariffDetail.getSms_subscription_variants().isEmpty() || !tariffDetail.getTariff_bundle_subscription_variants().isEmpty()) {
            TariffWithSmsBinding sms = TariffWithSmsBinding.inflate(getLayoutInflater(), content, true);
            sms.tvPeriodWithSms.setText(tariffDetail.getSmsPeriodStartFormat() + " - " + tariffDetail.getSmsPeriodEndFormat());
            showVariants(sms.listSubscriptionsWithSms, tariffDetail.getSms_subscription_variants());
            // Unlike the main block's buy button, this one is hidden only for external tariffs,
            // not when there are no SMS variants.
            sms.tvBuySubscriptionWithSms.setVisibility(tariffDetail.isExternal() ? View.GONE : View.VISIBLE);
            sms.tvBuySubscriptionWithSms.setOnClickListener(v -> presenter.paySubscription(tariffDetail, true, null));
            // Each bundle gets its own RecyclerView and adapter, stacked in the bundle layout in
            // list order.
            for (BundleTariffSubscription bundle : tariffDetail.getTariff_bundle_subscription_variants()) {
                RecyclerView list = new RecyclerView(getContext());
                list.setLayoutManager(new LinearLayoutManager(getContext()));
                list.setAdapter(new BundleTariffsSubscriptionsAdapter(bundle));
                sms.layoutBundleSubscription.addView(list);
            }
        }
    }

    /**
     * One variant can be picked: the pick is kept in the variants' select flags.
     */
    private void showVariants(RecyclerView list, ArrayList<TariffDetail.Subscription> variants) {
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each index is compared with the tapped position, so exactly one flag is true afterwards.
        // For example, tapping position 1 of three variants gives false, true, false. The whole
        // list is rebound so that the previous pick is redrawn as well.
        list.setAdapter(new PaySubscriptionAdapter(variants, position -> {
            for (int i = 0; i < variants.size(); i++) {
                variants.get(i).select = i == position;
            }
            list.getAdapter().notifyDataSetChanged();
        }));
    }

    private void confirm(String question, Runnable action) {
        // Every confirmation uses the dialog tag "confirm", and the action runs only on the
        // positive button.
        addAndShowDialog("confirm", new MaterialDialog.Builder(getContext())
                .title(R.string.warning)
                .content(question)
                .positiveText(R.string.ok)
                .negativeText(R.string.no)
                .positiveColorRes(R.color.primaryColor)
                .negativeColorRes(R.color.primaryColor)
                .onPositive((dialog, which) -> action.run())
                .build());
    }

    @Override
    public void setAvailableTariffs(ArrayList<TariffDetail> tariffDetails) {
        // The empty text shows only for an empty list. A new adapter replaces the old one on each
        // load.
        availablePage.tvEmpty.setVisibility(tariffDetails.isEmpty() ? View.VISIBLE : View.GONE);
        availablePage.list.setAdapter(new AvailableTariffsAdapter(tariffDetails));
    }

    /**
     * A tariff with a status is the student's tariff already: it can be paid, not activated.
     */
    class AvailableTariffsAdapter extends RecyclerView.Adapter<AvailableTariffsAdapter.ViewHolder> {
        ArrayList<TariffDetail> items;

        AvailableTariffsAdapter(ArrayList<TariffDetail> items) {
            this.items = items;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ListItemAvailableTariffBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            TariffDetail tariffDetail = items.get(position);
            ListItemAvailableTariffBinding row = holder.row;
            row.tvTariffName.setText(tariffDetail.getName());
            row.tvTariffTitle.setText(Html.fromHtml(tariffDetail.getStatusHtml()));
            row.tvDescription.setText(tariffDetail.getDescription());
            row.tvTariffCost.setText(String.format("%.2f %s", tariffDetail.getCost(), LocalCurrency.shortCurrency()));
            row.tvBundleDescription.setVisibility(tariffDetail.isBundleTariff() ? View.VISIBLE : View.GONE);
            row.tvBundleDescription.setText(tariffDetail.getBundleServiceDescription());
            row.layoutButtons.setVisibility(tariffDetail.isExternal() ? View.GONE : View.VISIBLE);
            // Activate appears only when there is no status, and pay only for disconnected. A
            // connected or suspended tariff in this list shows neither button.
            row.bActivate.setVisibility(tariffDetail.getStatus() == null ? View.VISIBLE : View.GONE);
            row.tvPayTariff.setVisibility(TariffDetail.DISCONNECTED.equalsIgnoreCase(tariffDetail.getStatus()) ? View.VISIBLE : View.GONE);
            // The dialog wording depends on Config, as do the tab titles, and it ends with the
            // tariff's name.
            row.bActivate.setOnClickListener(v -> confirm((Config.Companion.isKirgiz() ? "Подключить услугу " : "Подключить тариф ")
                    + tariffDetail.getName() + "?", () -> presenter.activate(tariffDetail)));
            row.tvPayTariff.setOnClickListener(v -> presenter.payTariff(tariffDetail));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ListItemAvailableTariffBinding row;

            ViewHolder(ListItemAvailableTariffBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }

    class TariffPagesAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // Always two pages: index 0 is the current tariff and index 1 the available tariffs.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0) return Config.Companion.isKirgiz() ? "Текущая услуга" : "Текущий тариф";
            return Config.Companion.isKirgiz() ? "Доступные услуги" : "Доступные тарифы";
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Returns the views built in onViewCreated, so destroyItem only detaches them and
            // their content survives moving between tabs.
            View page = position == 0 ? currentPage : availablePage.getRoot();
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // A page matches only by reference, since instantiateItem returns the view itself as
            // the key.
            return view == object;
        }
    }

    @Override
    public void onStop() {
        // presenter is still null if onStop comes before onViewCreated has assigned it.
        if (presenter != null) presenter.onStop();
        super.onStop();
    }

    @Override
    public void onBackNavigation() {
        super.onBackNavigation();
        // Back always opens a new services list rather than returning to an earlier one.
        onChangeFragment(SectionTariffMainFragment.newInstance());
    }
}
