/*
 * Hosts the signed-in part of the app: a stack of fragments in content_frame, a bottom navigation
 * bar driven by BottomMenu, and a side drawer listing students. onCreate restores the current
 * student from Prefs into the static FamilyMember state and registers receivers for the virtual
 * card library. Each onResume logs in again with the stored credentials; setAuthData then
 * refreshes students, currency, store settings, the virtual card and balances, and setBalanceData
 * rebuilds the drawer. Navigation methods all treat the last entry of the fragment manager's list
 * as the current screen, and most callbacks forward work to that fragment only when it has the
 * matching type. Pushes, the offer dialog and the e-mail dialog can send the user on to other
 * screens or to logout.
 */
package ru.lanvinia.argus.main_activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zenravel.libesmartvirtualcard.external.CardMode;
import com.zenravel.libesmartvirtualcard.external.IntentActions;
import com.zenravel.libesmartvirtualcard.external.LibEsmartVirtualCard;
import com.loopj.android.http.ResponseHandlerInterface;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.json.JSONObject;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.activity.BaseActivity;
import ru.lanvinia.argus.fragments.BaseFragment;
import ru.lanvinia.argus.interfaces.HTTPRequestCallback;
import ru.lanvinia.argus.interfaces.OnUpdateScreen;
import ru.lanvinia.argus.network.DeleteGCMToken;
import ru.lanvinia.argus.network.GetNewVersion;
import ru.lanvinia.argus.parent_part.account_detail.view.ChangeMailActivity;
import ru.lanvinia.argus.parent_part.additional_menu.AdditionalMenuFragment;
import ru.lanvinia.argus.parent_part.cafeteria.menu.domain.models.UserBalancesResponse;
import ru.lanvinia.argus.parent_part.cafeteria.view.CafeteriaMainFragment;
import ru.lanvinia.argus.parent_part.diary.DiaryMainFragment;
import ru.lanvinia.argus.parent_part.events_section.view.EventMainFragment;
import ru.lanvinia.argus.parent_part.models.FamilyMember;
import ru.lanvinia.argus.parent_part.models.User;
import ru.lanvinia.argus.parent_part.my_children.view.MyChildrenMainFragment;
import ru.lanvinia.argus.parent_part.network.GetUserInfo;
import ru.lanvinia.argus.parent_part.new_auth.models.AuthRepository;
import ru.lanvinia.argus.parent_part.new_auth.view.AuthContainerActivity;
import ru.lanvinia.argus.parent_part.new_tariffs.view.SectionTariffMainFragment;
import ru.lanvinia.argus.parent_part.offers.Offer;
import ru.lanvinia.argus.parent_part.parent_control.view.CreateParentRequestFragment;
import ru.lanvinia.argus.parent_part.parent_finances.FinancesMainFragment;
import ru.lanvinia.argus.parent_part.passages_section.view.PassagesMainFragment;
import ru.lanvinia.argus.parent_part.payment_section.main.view.MainPaymentFragment;
import ru.lanvinia.argus.parent_part.virtual_cards.view.StudentVirtualCardFragment;
import ru.lanvinia.argus.utils.App;
import ru.lanvinia.argus.utils.LocalCurrency;
import ru.lanvinia.argus.utils.NetworkUtil;
import ru.lanvinia.argus.utils.Prefs;
import ru.lanvinia.argus.utils.StudentsMenuHelper;
import ru.lanvinia.argus.utils.StudentsMenuHelper.OnStudentChangeListener;
import ru.lanvinia.argus.utils.esmart.ESmart;
import ru.lanvinia.argus.utils.preferences.PreferencesManager;
import ru.lanvinia.argus.utils.preferences.PreferencesManagerImpl;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

/**
 * Serves as the drawer's student-change listener, the BottomMenu's fragment changer, the HTTP
 * request callback, the presenter's view and the keyboard visibility listener.
 */
public class MainActivity extends BaseActivity implements StudentsMenuHelper.OnStudentChangeListener, BottomMenu.FragmentChanger,
        HTTPRequestCallback, MainActivityView, OnKeyboardVisibilityListener {

    @BindView(R.id.bottomNavigation)
    BottomNavigationView bottomNavigation;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    BottomMenu bottomMenu;
    /**
     * Used only for the notification permission request; onRequestPermissionsResult does nothing
     * with this code.
     */
    final int PERMISSION_REQUEST_CODE = 112;
    /**
     * Compared in onActivityResult with the "code" extra of the returned data, not with the
     * request code.
     */
    public static final int CHANGE_EMAIL_REQUEST_CODE = 1111;
    /**
     * Handled in onRequestPermissionsResult, where a grant reaches CreateParentRequestFragment's
     * file chooser.
     */
    public static final int READ_STORAGE_PERMISSION_REQUEST_CODE = 111;
    PreferencesManager preferencesManager;
    public MainPresenter presenter;
    /**
     * Classes of the top-level sections; a back press on any of them returns to the main section
     * instead of going back through the stack. Filled by the static initializer below.
     */
    static HashSet<Class> mainSections = new HashSet<>();
    /**
     * Receives the library's import status broadcasts. Result 2 saves the group id, enables that
     * group, switches to touch-as-card mode, starts advertising if needed and reports success to
     * the virtual card screen. Result 3 reports an error there. Every other result is only logged.
     */
    private final BroadcastReceiver importMessages = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                Log.e("aa", "intent is null");
                return;
            }

            if (intent.hasExtra(Intent.EXTRA_RETURN_RESULT)) {
                int res = intent.getIntExtra(Intent.EXTRA_RETURN_RESULT, -100500);
                if (res == 2) {
                    String groupId = intent.getStringExtra("EXTRA_GROUP_ID");
                    // getStringExtra gives null when the group id extra is absent, and that null
                    // is then saved and passed on.
                    Prefs.putString(MainActivity.this, "ESMART_GROUP_ID", groupId);
                    ESmart.enableGroup(MainActivity.this, groupId);
                    LibEsmartVirtualCard.setCardMode(CardMode.TOUCH_AS_CARD);
                    // Advertising is switched on here only when it is not running yet;
                    // BTChangeStateReceiver calls the same switch on its own.
                    if (!LibEsmartVirtualCard.isAdvertisementStarted()) {
                        LibEsmartVirtualCard.switchAdvertiseByActiveGroupCondition();
                    }
                    sendErrorToVirtualCard(getString(R.string.esmart_init_success), false);
                }
                if (res == 3) {
                    Log.e("aa", "LibEsmartVirtualCard.IMPORT_ERROR");
                    ESmart.printGroups(MainActivity.this);
                    sendErrorToVirtualCard("Не удалось инициализировать виртуальную карту", true);
                }
                Log.e("aa", "EXTRA_RETURN_RESULT " + intent.getIntExtra(Intent.EXTRA_RETURN_RESULT, -100500));
                ESmart.printGroups(MainActivity.this);
            }
            if (intent.hasExtra(Intent.EXTRA_SUBJECT)) {
                Log.e("aa", "Intent.EXTRA_SUBJECT " + intent.getStringExtra(Intent.EXTRA_SUBJECT));
            }
        }
    };

    /**
     * Receives the library's BLE service events. Only a "BLE_State" of 1027 does anything,
     * re-evaluating advertising for the active group; any other state, or a missing one (-1), is
     * ignored.
     */
    private final BroadcastReceiver BTChangeStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.hasExtra("Activity")) {
                Log.e("aa", "пришел интент от считки ");
            }

            if (intent.hasExtra("BLE_State")) {
                int state = intent.getIntExtra("BLE_State", -1);

                switch (state) {
                    case 1027:
                        LibEsmartVirtualCard.switchAdvertiseByActiveGroupCondition();
                        break;
                }

            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must come before BottomMenu is built, since BottomMenu is handed the injected
        // bottomNavigation view.
        ButterKnife.bind(this);
        preferencesManager = new PreferencesManagerImpl(this);
        presenter = new MainPresenter(this);
        // Fills FamilyMember's static student map from the saved "students" text, with an empty
        // string when nothing is saved, before any current student id is chosen from it.
        FamilyMember.parseStudents(Prefs.getString(this, "students", ""));
        // With no saved student, the first parsed student is made current and its id is stored. Nothing is stored
        // when the list is empty. A saved id must be numeric, or parseInt throws.
        if (Prefs.getString(this, "studentId") == null) {
            if (FamilyMember.getStudents().size() > 0) {
                FamilyMember.setCurrentStudentId(new ArrayList<>(FamilyMember.getStudents().values()).get(0).getId());
                Prefs.putString(this, "studentId", new ArrayList<>(FamilyMember.getStudents().values())
                        .get(0).getId() + "");
            }
        } else {
            FamilyMember.setCurrentStudentId(Integer.parseInt(Prefs.getString(this, "studentId")));
        }
        // Built after the current student is set.
        bottomMenu = new BottomMenu(this, getMenuInflater(), this, bottomNavigation);
        presenter.registerFCM(this);
        presenter.checkParentControlVisibility();
        // A launch from a notification opens the matching screen right away; later notifications
        // arrive through onNewIntent.
        initFromPush(getIntent());
        new GetNewVersion(this, this).send(this);
        IntentFilter intentFilter = new IntentFilter(IntentActions.BLE_SERVICE_EVENT);
        // Both local receivers stay registered for the whole life of the activity and are removed
        // in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(BTChangeStateReceiver, intentFilter);
        LocalBroadcastManager.getInstance(this).registerReceiver(importMessages, new IntentFilter(IntentActions.IMPORT_STATUS_UPDATE));
        setKeyboardVisibilityListener(this);
        hideKeyboard();

        // S_V2 is API 32, so the request runs only on API 33 and up, where POST_NOTIFICATIONS is a
        // runtime permission.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            getNotificationPermission();
        }
    }

    /**
     * Any exception from the request is swallowed, so a failed request leaves the activity running
     * without the permission.
     */
    public void getNotificationPermission() {
        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, PERMISSION_REQUEST_CODE);
            }
        } catch (Exception ex) {

        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        // The bottom bar is hidden while the keyboard is open and shown again when it closes.
        bottomNavigation.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    public void hideBottomMenu() {
        bottomNavigation.setVisibility(View.GONE);
    }

    public void showBottomMenu() {
        bottomNavigation.setVisibility(View.VISIBLE);
    }

    public void updateBottomBar() {
        bottomMenu.updateMenu();
    }

    /**
     * Registered in onResume and unregistered in onPause, so "new_event" broadcasts reach it only
     * while the activity is in the foreground. Each broadcast refreshes the event count and makes
     * an event screen on top reload.
     */
    public BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            getEventsCount();
            if (getCurrentFragment().getClass() == EventMainFragment.class) {
                ((OnStudentChangeListener) getCurrentFragment()).onStudentChange();
            }
        }
    };


    // Treats the keyboard as open when the visible frame is shorter than the root view by at least EstimatedKeyboardDP
    private void setKeyboardVisibilityListener(final OnKeyboardVisibilityListener onKeyboardVisibilityListener) {
        final View parentView = findViewById(R.id.drawer_layout);
        parentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Last reported state; the listener fires only when the computed state differs from
            // it, not on every layout pass.
            private boolean alreadyOpen;
            private final int defaultKeyboardHeightDP = 100;
            // The threshold is 100 + 48 = 148 dp. At density 3 it is 444 px: with a 2400 px root
            // and a 1500 px visible frame the difference is 900 px, so the keyboard counts as
            // shown.
            private final int EstimatedKeyboardDP = defaultKeyboardHeightDP + 48;
            private final Rect rect = new Rect();

            @Override
            public void onGlobalLayout() {
                int estimatedKeyboardHeight = (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        EstimatedKeyboardDP,
                        parentView.getResources().getDisplayMetrics());
                parentView.getWindowVisibleDisplayFrame(rect);
                // The difference also holds any system bars outside the visible frame, so only a
                // gap of at least the threshold counts as a keyboard.
                int heightDiff = parentView.getRootView().getHeight() - (rect.bottom - rect.top);
                boolean isShown = heightDiff >= estimatedKeyboardHeight;

                if (isShown == alreadyOpen) {
                    return;
                }
                alreadyOpen = isShown;
                onKeyboardVisibilityListener.onVisibilityChanged(isShown);
            }
        });
    }

    @Override
    public void setBalanceData(UserBalancesResponse response) {
        // Balances are parsed for the signed-in user and stored through preferencesManager, then
        // the student drawer is rebuilt.
        UserBalancesResponse.Companion.parseBalances(response, User.getInstance(this).getUserId(),
                User.getInstance(this).isParent(), preferencesManager);
        bindListStudentsDrawer();
    }

    /**
     * isError picks between the error and success callbacks, so success messages pass through here
     * as well. When the virtual card screen is not on top the message is dropped.
     */
    private void sendErrorToVirtualCard(String errorMessage, boolean isError) {
        if (getCurrentFragment() != null && getCurrentFragment() instanceof StudentVirtualCardFragment) {
            if (isError) {
                ((StudentVirtualCardFragment) getCurrentFragment()).virtualCardInitError(errorMessage);
            } else {
                ((StudentVirtualCardFragment) getCurrentFragment()).virtualCardInitSuccess(errorMessage);
            }
        }
    }

    public void getEventsCount() {
        // The presenter performs the request; this activity is passed as the Context.
        presenter.getEventCount(this);
    }

    @Override
    public void updateEventsComplete() {
        // Only a current fragment that implements EventCountUpdater is told; the drawer is rebuilt
        // either way.
        if (getCurrentFragment() != null && getCurrentFragment() instanceof BaseFragment.EventCountUpdater) {
            ((BaseFragment.EventCountUpdater) getCurrentFragment()).onUpdateEventCount();
        }
        bindListStudentsDrawer();
    }

    @Override
    public void updateCartCount() {
        if (getCurrentFragment() != null && getCurrentFragment() instanceof AdditionalMenuFragment) {
            ((AdditionalMenuFragment) getCurrentFragment()).onUpdateCartCount();
        }
    }

    /**
     * Acts only on intents with a "type" extra. An owner of "parent", in any letter case, opens
     * the parent's own events. Otherwise "student_id" must be numeric, or parseInt throws, and
     * must be a key in the student map. For example "57" with student 57 loaded makes 57 current
     * and saves it; an unknown id is ignored.
     */
    private void initFromPush(Intent intent) {
        String pushType = intent.getStringExtra("type");
        if (pushType != null) {
            if (intent.hasExtra("owner") && intent.getStringExtra("owner")
                    .equalsIgnoreCase("parent")) {
                updateCurrentScreenByPush(true);
            } else {
                String studentId = intent.getStringExtra("student_id");
                if (studentId != null) {
                    if (FamilyMember.getStudents().get(Integer.parseInt(studentId)) != null) {
                        Log.e("aa", "initFromPush " + studentId + "  " + FamilyMember
                                .getStudents().get(Integer.parseInt(studentId)).getFirstName());
                        FamilyMember.setCurrentStudentId(Integer.parseInt(studentId));
                        Prefs.putString(this, "studentId", studentId);
                        updateCurrentScreenByPush(false);
                    }
                }
            }
        }
    }

    private void updateCurrentScreenByPush(boolean forParent) {
        // An event screen already on top refreshes in place.
        if (getCurrentFragment() != null && getCurrentFragment() instanceof EventMainFragment) {
            ((EventMainFragment) getCurrentFragment()).updateScreenByPush(forParent);
        } else {
            // The static flag is set before the section opens, so the new event screen can read
            // which tab to show.
            EventMainFragment.openOwnEventsTab = forParent;
            bottomMenu.showEventSection();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request and result codes are ignored; only the "code" extra of the returned data decides
        // whether the e-mail is checked again.
        if (data != null && data.getIntExtra("code", 0) == CHANGE_EMAIL_REQUEST_CODE) {
            presenter.checkEmail(this);
        }
    }

    public void bindListStudentsDrawer() {
        StudentsMenuHelper.bindList(this);
    }

    /**
     * Users who are not parents get no drawer button, and the drawer is locked closed. Parents
     * open it from the END edge.
     */
    public void setDrawerIcon(View ibDrawer) {
        if (!User.getInstance(this).isParent()) {
            ibDrawer.setVisibility(View.GONE);
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        } else {
            ibDrawer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    drawerLayout.openDrawer(GravityCompat.END);
                }
            });
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Logs in again on every resume while online, with the stored login and password; the
        // answer arrives in setAuthData.
        if (NetworkUtil.isOnline(this)) {
            presenter.tryLogin(this, User.getInstance(this).getLogin(),
                    User.getInstance(this).getPassword());
        } else {
            Toast.makeText(this, "Нет подключения к интернету", Toast.LENGTH_SHORT).show();
        }
        bindListStudentsDrawer();
        // From Android 14 a context-registered receiver needs an export flag;
        // RECEIVER_NOT_EXPORTED keeps "new_event" limited to this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            this.registerReceiver(mMessageReceiver, new IntentFilter("new_event"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            this.registerReceiver(mMessageReceiver, new IntentFilter("new_event"));
        }
        getEventsCount();
    }

    public void updateAuthInfo() {
        presenter.tryLogin(this, User.getInstance(this).getLogin(),
                User.getInstance(this).getPassword());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Matches the registration in onResume; each pause removes what the last resume added.
        unregisterReceiver(mMessageReceiver);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initFromPush(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for the virtual card screen's request go to it, and only when it is on top.
        if (requestCode == StudentVirtualCardFragment.REQUEST_PERMISSION_CODE &&
                getCurrentFragment() != null && getCurrentFragment() instanceof StudentVirtualCardFragment) {
            ((StudentVirtualCardFragment) getCurrentFragment()).checkVirtualCard(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }
        // A grant opens the file chooser only if CreateParentRequestFragment is on top. A denial,
        // or an empty result array, shows a toast.
        if (requestCode == READ_STORAGE_PERMISSION_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (getCurrentFragment() != null && getCurrentFragment() instanceof CreateParentRequestFragment) {
                    ((CreateParentRequestFragment) getCurrentFragment()).showDialogChoosingFile();
                }
            } else {
                Toast.makeText(this, "Для прикрепления файлов необходимо разрешить доступ", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Goes back to an existing fragment of the same class as baseFragment, never adding
     * baseFragment itself. It stops when the stack is empty, when that class is already on top, or
     * when no fragment of that class is present. Otherwise it pops one entry at a time, at most as
     * many times as there are fragments, until that class is on top, then runs updateLastFragment.
     */
    public void navigateTo(BaseFragment baseFragment, boolean update) {
        if (getCurrentFragment() == null || getCurrentFragment().getClass().equals(baseFragment.getClass())) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        List<Fragment> fragmentList = fragmentManager.getFragments();
        boolean fragmentFound = false;
        for (Fragment fragment : fragmentList) {
            // Once a fragment of the wanted class has been seen, the flag stays true for the rest
            // of the loop.
            if (fragmentFound == false && !fragment.getClass().equals(baseFragment.getClass())) {
                continue;
            }
            fragmentFound = true;
        }
        if (!fragmentFound) {
            return;
        }

        int fragmentCount = fragmentManager.getFragments().size();
        for (int i = 0; i < fragmentCount; i++) {
            // The pop is immediate, so the next getCurrentFragment already sees the revealed
            // fragment.
            fragmentManager.popBackStackImmediate();
            if (getCurrentFragment().getClass().equals(baseFragment.getClass())) {
                updateLastFragment(update);
                return;
            }
        }
    }

    /**
     * Swaps the top fragment. The removal is committed now and is not recorded on the back stack;
     * the added fragment gets its own back stack entry. With no fragments nothing happens.
     */
    public void replaceLast(BaseFragment baseFragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.getFragments().size() == 0) {
            return;
        }
        Fragment oldFragment = fragmentManager.getFragments().get(fragmentManager.getFragments().size() - 1);
        fragmentManager.beginTransaction().remove(oldFragment).commitNow();
        fragmentManager.beginTransaction().add(R.id.content_frame, baseFragment)
                .addToBackStack(null).commit();
    }

    /**
     * Switches to a top-level section by removing every fragment and putting baseFragment in
     * content_frame, then resets the back press counter. Parents then get their offer list, which
     * ends in setOffers. Other users get a GetUserInfo request, whose success triggers an e-mail
     * check.
     */
    @Override
    public void onChangeFragment(BaseFragment baseFragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        for (Fragment fragment : fragmentManager.getFragments()) {
            // Each removal is a separate commit; pending transactions run in commit order, so the
            // removals take effect before the replace below.
            fragmentManager.beginTransaction().remove(fragment).commit();
        }
        fragmentManager.beginTransaction().replace(R.id.content_frame, baseFragment).commit();
        pressCount = 0;
        if (User.getInstance(this).isParent()) {
            presenter.getOfferList();
        } else {
            new GetUserInfo(this, this).send();
        }
    }

    @Override
    public void addFragmentToStack(BaseFragment baseFragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // With addToBackStack, commit returns the back stack entry id, which is only logged.
        int result = fragmentManager.beginTransaction().add(R.id.content_frame, baseFragment)
                .addToBackStack(null).commit();
        Log.e("aa", "result " + result);
        // Keeps the bottom menu in step with the pushed screen.
        bottomMenu.updateMenu();
    }


    /**
     * Pops the top entry, if any, synchronously so the fragment below becomes current, selects its
     * menu item, re-initialises an AdditionalMenuFragment on top and always asks the revealed
     * screen to update.
     */
    public void removeLastFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0)
            fragmentManager.popBackStackImmediate();
        bottomMenu.updateMenuSelected(getCurrentFragment());

        updateAdditionalMenu();
        updateLastFragment(true);
    }

    /**
     * Same as removeLastFragment(), except that the revealed screen is asked to update only when
     * update is true.
     */
    public void removeLastFragment(boolean update) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0)
            fragmentManager.popBackStackImmediate();
        bottomMenu.updateMenuSelected(getCurrentFragment());

        updateAdditionalMenu();
        updateLastFragment(update);
    }

    /**
     * Calls onUpdate on the current fragment when update is true and that fragment implements
     * OnUpdateScreen.
     */
    private void updateLastFragment(boolean update) {
        if (!update) {
            return;
        } else {
            Fragment oldFragment = getCurrentFragment();
            if (oldFragment instanceof OnUpdateScreen) {
                ((OnUpdateScreen) oldFragment).onUpdate();
            }
        }
    }

    public void updateAdditionalMenu() {
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof AdditionalMenuFragment) {
            ((AdditionalMenuFragment) fragment).initMenu();
        }
    }

    /**
     * Counts the fragments the manager holds, not back stack entries.
     */
    public int getStackSize() {
        return getSupportFragmentManager().getFragments().size();
    }

    /**
     * The last entry of the manager's fragment list is treated as the screen on top; null means no
     * fragment is attached. Almost every callback above relies on this.
     */
    private Fragment getCurrentFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.getFragments().size() > 0) {
            return fragmentManager.getFragments().get(fragmentManager.getFragments().size() - 1);
        } else {
            return null;
        }
    }

    /**
     * Stops the virtual card, clears the password, asks the server to delete the push token,
     * clears the auth token, both parent control flags and the saved student, then opens the auth
     * screen and finishes. If the token deletion fails, httpCallbackError clears the token again.
     */
    public void logout() {
        ESmart.stopEsmart(this);
        User.getInstance(this).setPassword("");
        DeleteGCMToken deleteGCMToken = new DeleteGCMToken(this, this);
        deleteGCMToken.send();
        App.setAuthToken(null);
        Prefs.putBoolean(this, "HAVE_PARENT_REQUESTS", false);
        Prefs.putBoolean(this, "SHOW_PARENT_CONTROL_SECTION", false);
        Prefs.putString(MainActivity.this, "authToken", null);
        Prefs.putString(MainActivity.this, "studentId", null);
        startActivity(new Intent(this, AuthContainerActivity.class));
        finish();
    }

    public void changeFragmentToFinances() {
        // Finances is pushed on top of the current stack.
        addFragmentToStack(FinancesMainFragment.newInstance());
    }

    public void changeFragmentToTariff() {
        // Tariffs and payments replace the whole stack through onChangeFragment.
        onChangeFragment(SectionTariffMainFragment.newInstance());
    }

    public void changeFragmentToMain() {
        // These sections go through BottomMenu so its selection matches the shown screen.
        bottomMenu.changeFragmentToMain();
    }

    public void changeFragmentToPassages() {
        bottomMenu.changeFragmentToPassages();
    }

    public void changeFragmentToPayments() {
        onChangeFragment(MainPaymentFragment.newInstance());
    }

    public void changeFragmentToDiary() {
        bottomMenu.changeFragmentToDiary();
    }

    public void changeFragmentToCafeteria() {
        bottomMenu.changeFragmentToCafeteria();
    }

    public void showEventSection() {
        bottomMenu.showEventSection();
    }

    /**
     * Counts back presses on MyChildrenMainFragment; the first press shows a toast and the second
     * leaves. Reset to 0 by onChangeFragment.
     */
    public int pressCount = 0;

    /**
     * An open drawer is closed first. With no fragment the default back action runs. A main
     * section returns to the main screen. Otherwise the MyChildren screen needs a second press,
     * after which the default back action runs. The fragment on top then gets onBackNavigation.
     */
    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START) || drawerLayout.isDrawerOpen(GravityCompat.END)) {
            drawerLayout.closeDrawers();
        } else {
            Fragment currentFragment = getCurrentFragment();
            if (currentFragment == null) {
                super.onBackPressed();
            } else {
                if (mainSections.contains(currentFragment.getClass())) {
                    bottomMenu.changeFragmentToMain();
                } else {
                    if (currentFragment instanceof MyChildrenMainFragment) {
                        if (pressCount == 0) {
                            Toast.makeText(this, getText(R.string.back_press_message), Toast.LENGTH_SHORT).show();
                            pressCount++;
                            return;
                        } else {
                            pressCount = 0;
                            super.onBackPressed();
                        }
                    }
                    if (getCurrentFragment() != null) {
                        ((BaseFragment) getCurrentFragment()).onBackNavigation();
                    }
                }
            }
        }
    }

    /**
     * Called when a student is picked in the drawer: rebuilds the bottom menu, reselects the item
     * for the current screen and lets that screen reload. The current fragment must implement
     * OnStudentChangeListener, or the cast throws.
     */
    @Override
    public void onStudentChange() {
        bottomMenu.updateMenu();
        bottomMenu.updateMenuSelected(getCurrentFragment());
        if (getCurrentFragment() != null) {
            ((OnStudentChangeListener) getCurrentFragment()).onStudentChange();
        }
    }


    /**
     * Handles the login answer. A 401 from parseAuthData clears the token, shows a message and
     * logs out. Any other result refreshes state and starts the store settings, virtual card and
     * balance updates.
     */
    @Override
    public void setAuthData(JSONObject response) {
        int result = AuthRepository.parseAuthData(this, response);
        if (result == 401) {
            Prefs.putString(MainActivity.this, "authToken", null);
            Toast.makeText(this, "Необходима повторная авторизация", Toast.LENGTH_LONG).show();
            logout();
            finish();
        } else {
            // The raw JSON text is compared with the saved copy, so students are re-parsed and the
            // drawer rebuilt only when the answer changed.
            if (!Prefs.getString(this, "authData", "").equals(response.toString())) {
                Prefs.putString(this, "authData", response.toString());
                FamilyMember.parseStudents(Prefs.getString(this, "students", ""));
                // The saved student stays current if it is still in the map. Otherwise the first
                // key of the map becomes current and is saved; for example a saved 12 no longer in
                // {34, 56} is replaced by the map's first key. With no saved id, or no students,
                // nothing is chosen here.
                if (Prefs.getString(this, "studentId") != null &&
                        FamilyMember.getStudents().size() > 0) {
                    if (FamilyMember.getStudents().get(Integer.parseInt(Prefs.getString(this, "studentId"))) != null) {
                        FamilyMember.setCurrentStudentId(Integer.parseInt(Prefs.getString(this, "studentId")));
                    } else {
                        FamilyMember.setCurrentStudentId(new ArrayList<Integer>(FamilyMember.getStudents().keySet()).get(0));
                        Prefs.putString(this, "studentId", FamilyMember.getCurrentStudentId() + "");
                    }
                }
                Prefs.putString(this, LocalCurrency.CURRENCY_COUNTRY, response.optString("countryIsoCode"));
                bindListStudentsDrawer();
            }
            // Stored again outside the branch so the currency is set on every login; optString
            // gives an empty string when "countryIsoCode" is missing.
            Prefs.putString(this, LocalCurrency.CURRENCY_COUNTRY, response.optString("countryIsoCode"));
            LocalCurrency.setCurrency(Prefs.getString(this, LocalCurrency.CURRENCY_COUNTRY));

            presenter.getStoreSettings();
            initEsmart();
            presenter.updateChildrenBalance();
        }
    }

    /**
     * The presenter's progress and error callbacks have no effect on this screen.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void setError(long errorCode) {

    }

    @Override
    public void setError(String error) {

    }

    @Override
    public void httpCallbackSuccess(ResponseHandlerInterface response) {
        // The exact-class check matches only GetNewVersion itself; the dialog appears only when
        // versionIsNew is true.
        if (response.getClass() == GetNewVersion.class) {
            GetNewVersion getNewVersion = ((GetNewVersion) response);
            if (getNewVersion.versionIsNew()) {
                showMessageNewVersion(getNewVersion.getMessage());
            }
        }
        // User info loaded after a section change is followed by an e-mail check.
        if (response instanceof GetUserInfo) {
            presenter.checkEmail(this);
        }
    }

    /**
     * The virtual card library is restarted only when a virtual card was set up before.
     */
    private void initEsmart() {
        if (ESmart.virtualCardIsInit(this)) {
            ESmart.restartEsmart(getApplication());
        }
    }

    /**
     * An empty message shows nothing. Otherwise the message is rendered as HTML in a dialog whose
     * positive button opens the app's store page through a market URI and falls back to the web
     * store page when no app handles that URI.
     */
    private void showMessageNewVersion(final String message) {
        if (message.length() == 0)
            return;
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title("Новая версия")
                .customView(R.layout.description_new_version, true)
                .positiveText("Обновить")
                .negativeText("Позже")
                .positiveColorRes(R.color.primaryColor)
                .negativeColorRes(R.color.primaryColor)
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        final String appPackageName = getPackageName();
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                        }
                    }

                    @Override
                    public void onNegative(MaterialDialog dialog) {
                        dialog.dismiss();
                    }
                }).build();
        RobotoRegularTextView tvWhatIsNew = (RobotoRegularTextView) dialog.getCustomView().findViewById(R.id.description_new_version);
        tvWhatIsNew.setText(Html.fromHtml(message));
        dialog.show();
    }

    static {
        // Back presses on these four sections return to the main section.
        mainSections.add(DiaryMainFragment.class);
        mainSections.add(PassagesMainFragment.class);
        mainSections.add(CafeteriaMainFragment.class);
        mainSections.add(AdditionalMenuFragment.class);
    }

    /**
     * Removes the two local receivers registered in onCreate and shuts the virtual card library
     * down.
     */
    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(BTChangeStateReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(importMessages);
        LibEsmartVirtualCard.shutdown();
        super.onDestroy();
    }

    @Override
    public void httpCallbackError(ResponseHandlerInterface response, int statusCode, Throwable e) {
        // Only a failed push token deletion is handled, which happens during logout: the token is
        // cleared and the activity finishes. Other errors are ignored.
        if (response.getClass() == DeleteGCMToken.class) {
            Prefs.putString(this, "authToken", null);
            finish();
        }
    }

    /**
     * Does nothing when no view has focus.
     */
    public void hideKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    /**
     * The first offer not yet accepted; the dialog's click listeners read it after setOffers
     * returns.
     */
    Offer offerNotAccepted = null;

    /**
     * Offers must be accepted before user info is loaded. An empty list, or one with every offer
     * accepted, goes straight to GetUserInfo. Otherwise the first unaccepted offer is shown; in
     * [accepted, unaccepted id 7, unaccepted id 9] only 7 is shown.
     */
    @Override
    public void setOffers(final ArrayList<Offer> offers) {
        if (offers.size() == 0) {
            new GetUserInfo(this, this).send();
            return;
        }
        offerNotAccepted = null;

        for (int i = 0; i < offers.size(); i++) {
            if (!offers.get(i).isAccepted()) {
                offerNotAccepted = offers.get(i);
                break;
            }
        }
        if (offerNotAccepted == null) {
            new GetUserInfo(this, this).send();
        } else {
            // The dialog cannot be cancelled and does not close on its own, so it stays open until
            // the box is ticked and accepted, or until the user declines and is logged out.
            final MaterialDialog dialog = new MaterialDialog.Builder(this)
                    .title("Договор-оферта")
                    .customView(R.layout.offer_view_layout, true)
                    .cancelable(false)
                    .autoDismiss(false)
                    .positiveText("Принимаю")
                    .negativeText("Не Принимаю")
                    .positiveColorRes(R.color.primaryColor)
                    .negativeColorRes(R.color.primaryColor)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            AppCompatCheckBox checkBox = (AppCompatCheckBox) dialog.getCustomView()
                                    .findViewById(R.id.checkbox);
                            if (!checkBox.isChecked()) {
                                Toast.makeText(MainActivity.this, "Для принятия оферты необходимо отметить галочку",
                                        Toast.LENGTH_SHORT).show();
                            } else {
                                // The presenter gets the whole list with the accepted id.
                                presenter.offerAccepted(offers, offerNotAccepted.getId());
                                dialog.dismiss();
                            }
                        }
                    })
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                            logout();
                        }
                    })
                    .build();
            // The custom view exists once built, so its texts can be filled after show.
            dialog.show();
            View view = dialog.getCustomView();
            RobotoRegularTextView tvMainText = (RobotoRegularTextView) view.findViewById(R.id.tvMainText);
            RobotoRegularTextView tvViewPdf = (RobotoRegularTextView) view.findViewById(R.id.tvViewPdf);
            // Underlined so the text reads as a link; a tap opens the offer's URL inside an online
            // document viewer.
            tvViewPdf.setPaintFlags(tvViewPdf.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            tvViewPdf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://drive.google.com/viewerng/viewer?embedded=true&url=" + offerNotAccepted.getUrl()));
                    startActivity(intent);
                }
            });
            tvMainText.setText(Html.fromHtml(offerNotAccepted.getChanges()));
        }
    }

    @Override
    public void showEnterEmailDialog() {
        // Cannot be dismissed; the only ways out are the e-mail change screen or logout.
        new MaterialDialog.Builder(this)
                .title(R.string.warning)
                .content(R.string.need_email)
                .cancelable(false)
                .positiveColorRes(R.color.primaryColor)
                .negativeColorRes(R.color.primaryColor)
                .positiveText("Указать e-mail")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        ChangeMailActivity.start(MainActivity.this);
                    }
                })
                .negativeText("Выйти")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        logout();
                    }
                })
                .build()
                .show();
    }

    @Override
    public boolean isActive() {
        // Reports false once the activity is finishing, so results arriving later can be ignored.
        return !isFinishing();
    }

}
