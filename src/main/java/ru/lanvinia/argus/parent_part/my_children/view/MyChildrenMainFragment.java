/*
 * Hosts the student's home page: a header for the current student, a pager of day tabs, and a cap
 * layout shown instead when no student is attached, the student has left or the student is
 * waiting. onViewCreated sets up the header and presenter and calls onStudentChange. For a normal
 * student, this shows the progress layout and asks the presenter for the state of each enabled
 * service. Every answer lands in setSectionState, and checkResponseCount builds the tabs through
 * initTabs once enough states have arrived. The static currentDate is shared with the day pages,
 * whose refresh comes back through updateSectionsState.
 */
package ru.lanvinia.argus.parent_part.my_children.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.LinkedList;

import org.joda.time.DateTime;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.ads_banner.FragmentAdsContainer;
import ru.lanvinia.argus.fragments.BaseFragment;
import ru.lanvinia.argus.main_activity.MainActivity;
import ru.lanvinia.argus.parent_part.cafeteria.menu.domain.models.UserBalancesResponse;
import ru.lanvinia.argus.parent_part.main_account.view.AccountMainFragment;
import ru.lanvinia.argus.parent_part.models.FamilyMember;
import ru.lanvinia.argus.parent_part.models.SectionState;
import ru.lanvinia.argus.parent_part.models.Service;
import ru.lanvinia.argus.parent_part.models.User;
import ru.lanvinia.argus.parent_part.my_children.adapters.MyChildrenPageAdapter;
import ru.lanvinia.argus.parent_part.my_children.models.PinCodeSettingsData;
import ru.lanvinia.argus.parent_part.my_children.presenters.MyChildrenPresenter;
import ru.lanvinia.argus.utils.App;
import ru.lanvinia.argus.utils.NetworkUtil;
import ru.lanvinia.argus.utils.preferences.PreferencesManager;
import ru.lanvinia.argus.utils.preferences.PreferencesManagerImpl;
import ru.lanvinia.argus.utils.text_views.RobotoMediumTextView;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public class MyChildrenMainFragment extends FragmentAdsContainer implements
		BaseFragment.EventCountUpdater, MyChildrenPresenter.MyChildrenView {

	@BindView(R.id.tabs)
	TabLayout tabs;

	@BindView(R.id.viewPager)
	ViewPager viewPager;

	@BindView(R.id.toolbar)
	Toolbar toolbar;

	@BindView(R.id.tvTitle)
	RobotoMediumTextView tvTitle;

	@BindView(R.id.tvSubtitle)
	RobotoRegularTextView tvSubtitle;

	@BindView(R.id.progressLayout)
	LinearLayout progressLayout;
	MyChildrenPageAdapter adapter;
	/**
	 * Static, so the chosen day outlives any single instance; initTabs replaces null with the
	 * current time.
	 */
	public static DateTime currentDate;

	MyChildrenPresenter presenter;
	PreferencesManager preferencesManager;

	@BindView(R.id.ivCap)
	ImageView ivCap;

	@BindView(R.id.tvCap)
	RobotoRegularTextView tvCap; //Прикрепите аккаунты детей к своему профилю.

	@BindView(R.id.childLeaveSchoolLayout)
	RelativeLayout childLeaveSchoolLayout;

	@BindView(R.id.student_icon)
	ImageView studentIcon;

	@BindView(R.id.imageViewAds)
	ImageView imageViewAds;

	/**
	 * Set by setPinCodeData and null until that answer arrives; checkResponseCount treats null
	 * like a disabled PIN code.
	 */
	public PinCodeSettingsData pinCodeSettingsData;

	/**
	 * Collects the section states answered since the last updateSectionsState call;
	 * checkResponseCount compares its size.
	 */
	ArrayList<SectionState> sectionStates = new ArrayList<>();

	public MyChildrenMainFragment() {
	}

	public static MyChildrenMainFragment newInstance() {
		MyChildrenMainFragment f = new MyChildrenMainFragment();
		return f;
	}

	/**
	 * Dates for the pager: a null entry, 21 consecutive days, then another null entry.
	 */
	LinkedList<DateTime> days;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_tabs_my_children, container, false);
		ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ButterKnife.bind(this, view);

		preferencesManager = new PreferencesManagerImpl(requireContext());

		// Hands the ad image view and the load flag to the fields inherited from
		// FragmentAdsContainer.
		imageViewBanner = imageViewAds;
		loadAds = true;
		setChildDrawerIcon(studentIcon);
		setToolbarEventIcon(toolbar);

		if (User.getInstance(getContext()).isParent()) {
			tvSubtitle.setText(R.string.fragment_children_settings_sections_tvChildProfile_text);
			if (FamilyMember.getCurrentStudent() != null)
				tvTitle.setText(FamilyMember.getCurrentStudent().getName());
			else {
				tvTitle.setText("Главная");
				tvSubtitle.setVisibility(View.GONE);
			}
		} else {
			tvTitle.setText(getString(R.string.my_page));
		}
		presenter = new MyChildrenPresenter(this);
		onStudentChange();
	}

	/**
	 * Clears the collected states first so the count restarts, then sends one state request per
	 * enabled service; cafeteria also asks for PIN code settings. When no service is enabled,
	 * nothing will call setSectionState, so checkResponseCount runs here directly. Its required
	 * count is then zero, so it builds the tabs at once. Balances are refreshed in every case.
	 */
	public void updateSectionsState(Boolean clearCache, DateTime currentDate) {
		MyChildrenMainFragment.currentDate = currentDate;
		sectionStates.clear();
		if (User.getInstance(getContext()).isEnabledDiary()) {
			presenter.loadSectionsState(Service.SERVICE_TYPE_DIARY, "" + FamilyMember.getCurrentStudentId(), clearCache);
		}
		if (User.getInstance(getContext()).isEnabledCafeteria()) {
			presenter.loadSectionsState(Service.SERVICE_TYPE_CAFETERIA, "" + FamilyMember.getCurrentStudentId(), clearCache);
			presenter.getPinCodeSettings(FamilyMember.getCurrentStudentId());
		}
		if (User.getInstance(getContext()).isEnabledAccess()) {
			presenter.loadSectionsState(Service.SERVICE_TYPE_ACCESS, "" + FamilyMember.getCurrentStudentId(), clearCache);
		}
		if (!User.getInstance(getContext()).isEnabledDiary() && !User.getInstance(getContext()).isEnabledCafeteria()
				&& !User.getInstance(getContext()).isEnabledAccess()) {
			checkResponseCount(clearCache);
		}
		presenter.updateChildrenBalance();
	}

	@Override
	public void setBalanceData(UserBalancesResponse response) {
		UserBalancesResponse.Companion.parseBalances(response,
				User.getInstance(getContext()).getUserId(),
				User.getInstance(getContext()).isParent(),
				preferencesManager);
	}

	@Override
	public void setPinCodeData(PinCodeSettingsData response) {
		this.pinCodeSettingsData = response;
	}

	private void initTabs(boolean clearCache) {
		// Stops when isActive() is false, so a late reply builds no tabs.
		if (!isActive()) {
			return;
		}

		// When offline, a snackbar offers a retry that rebuilds the tabs with clearCache true.
		if (!NetworkUtil.isOnline(App.getContext()))
			showSnackBar(getString(R.string.error_no_internet));

		//удаление раздела ПИН-кода, если ПИН-код отключён
		if (pinCodeSettingsData != null && !pinCodeSettingsData.getEnabled()) {
			sectionStates.removeIf(sectionState -> sectionState.getKind().equalsIgnoreCase(SectionState.PIN_CODE_SECTION));
		}

		if (currentDate == null)
			currentDate = new DateTime();
		// Starting 14 days back and stepping one day before each add gives currentDate-13 through
		// currentDate+7. After the two null pads are added, currentDate sits at index 14, the page
		// selected below.
		DateTime initDate = currentDate.minusDays(14);
		days = new LinkedList<>();
		for (int i = 0; i < 21; i++) {
			initDate = initDate.plusDays(1);
			days.add(initDate);
		}
		//пустые элементы в начале и в конце списка дней
		days.addFirst(null);
		days.addLast(null);

		adapter = new MyChildrenPageAdapter(getChildFragmentManager(), days, clearCache, getContext(),
				sectionStates);
		viewPager.setOffscreenPageLimit(1); //предыдущая и следующая страница

		viewPager.setAdapter(adapter);
		tabs.setupWithViewPager(viewPager);
		viewPager.setCurrentItem(14);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Keeps this instance, and so its fields, across configuration changes.
		setRetainInstance(true);
	}

	@OnClick({R.id.toolbar_b_settings, R.id.btnSettings})
	public void settingsClick() {
		if (User.getInstance(getContext()).isParent()) {
			addToBackStack(AccountMainFragment.newInstance(false));
		}
	}


	@Override
	public void onStudentChange() {
		super.onStudentChange();
		updateCurrentChild(false);
	}

	/**
	 * Only a student who has neither left nor is waiting triggers section loading; the other cases
	 * show the cap layout and leave the pager untouched.
	 */
	private void updateCurrentChild(boolean clearCache) {
		if (FamilyMember.getCurrentStudent() == null) {
			childLeaveSchoolLayout.setVisibility(View.VISIBLE);
			tvCap.setText("Прикрепите аккаунты детей к своему профилю.");
		} else {

			if (FamilyMember.getCurrentStudent() != null)
				tvTitle.setText(FamilyMember.getCurrentStudent().getName());
			if (FamilyMember.getCurrentStudent().isLeave()) {
				childLeaveSchoolLayout.setVisibility(View.VISIBLE);
				ivCap.setImageResource(R.drawable.ic_student_leave);
				tvCap.setText(getString(R.string.deducted).toUpperCase());
			} else {
				childLeaveSchoolLayout.setVisibility(View.GONE);
				if (FamilyMember.getCurrentStudent().isWaitState()) {
					childLeaveSchoolLayout.setVisibility(View.VISIBLE);
					ivCap.setImageResource(R.drawable.icon_user_wait_klass);
					tvCap.setText(getString(R.string.wait));
				} else { //все ок! доступ к детям по другим разделам
					childLeaveSchoolLayout.setVisibility(View.GONE);
					showProgress();
					updateSectionsState(clearCache, currentDate);
				}
			}
		}
	}

	@Override
	public void onBackNavigation() {
		super.onBackNavigation();
		((MainActivity) getActivity()).changeFragmentToMain();
	}

	@Override
	public void onDestroy() {
		hideProgress();
		super.onDestroy();
	}

	@Override
	public void showProgress() {
		progressLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void hideProgress() {
		progressLayout.setVisibility(View.GONE);
	}

	private void showSnackBar(String text) {
		if (getView() == null) return;
		// Indefinite length, so the message stays until the retry action is used or the snackbar
		// is dismissed.
		Snackbar snackbar = Snackbar.make(getView(), text, Snackbar.LENGTH_INDEFINITE)
				.setActionTextColor(ContextCompat.getColor(getContext(), R.color.white)).setAction(getString(R.string.repeat), new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						initTabs(true);
					}
				});
		View sbView = snackbar.getView();
		sbView.setBackgroundResource(R.color.primaryColorDark);
		snackbar.show();

	}

	@Override
	public void setSectionState(SectionState state, boolean clearCache) {
		// Each answered state is added and the count rechecked, so the tabs are built on the reply
		// that reaches the required count.
		sectionStates.add(state);
		checkResponseCount(clearCache);
	}

	/**
	 * Starts from four expected states and subtracts one for each missing part: access disabled;
	 * diary disabled or "dnevnik" absent from servicesWithExternalManagement; cafeteria disabled;
	 * PIN code settings absent, disabled or without cafeteria. For example, access and cafeteria
	 * on, diary off and PIN code enabled give 4 − 1 = 3.
	 */
	public void checkResponseCount(boolean clearCache) {
		int requiredCount = 4;

		if (!User.getInstance(getContext()).isEnabledAccess()) {
			requiredCount--;
		}
		if (!User.getInstance(getContext()).isEnabledDiary() || !User.getInstance(getContext()).servicesWithExternalManagement.contains("dnevnik")) {
			requiredCount--;
		}
		if (!User.getInstance(getContext()).isEnabledCafeteria()) {
			requiredCount--;
		}
		if (pinCodeSettingsData == null || !pinCodeSettingsData.getEnabled()
				|| !User.getInstance(getContext()).isEnabledCafeteria()) {
			requiredCount--;
		}
		
		// Uses >= rather than ==, so every reply at or past the threshold calls initTabs again.
		if (sectionStates.size() >= requiredCount) {
			hideProgress();
			initTabs(clearCache);
		}
	}

	@Override
	public void onUpdate() {
		super.onUpdate();
		// Repeats the full student flow, including a fresh section load, while onUpdateEventCount
		// below only redraws the toolbar icon.
		setToolbarEventIcon(toolbar);
		onStudentChange();
	}

	@Override
	public void onUpdateEventCount() {
		setToolbarEventIcon(toolbar);
	}
}
