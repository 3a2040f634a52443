/*
 * Hosts the authentication screens in one frame. onChangeFragment swaps the fragment in
 * content_frame, remembers it as currentFragment and sets the toolbar title and visibility for its
 * type. Both the toolbar arrow and the system back button forward to the current fragment when it
 * implements BackNavigationClick, so each screen decides where back leads. On NewAuthFragment the
 * toolbar is hidden and back must be pressed twice to leave.
 */
package ru.lanvinia.argus.parent_part.new_auth.view;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.activity.BaseActivity;
import ru.lanvinia.argus.interfaces.BackNavigationClick;
import ru.lanvinia.argus.parent_part.new_auth.view.auth.NewAuthFragment;
import ru.lanvinia.argus.parent_part.registration.view.RegistrationFragment;

public class AuthContainerActivity extends BaseActivity {

    @BindView(R.id.content_frame)
    FrameLayout contentFrame;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    /**
     * Last fragment passed to onChangeFragment; both back paths dispatch on its type.
     */
    Fragment currentFragment;


    /**
     * Toolbar arrow handler; it does nothing when the current fragment does not implement
     * BackNavigationClick.
     */
    View.OnClickListener backClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (currentFragment != null) {
                if (currentFragment instanceof BackNavigationClick) {
                    ((BackNavigationClick) currentFragment).onBackNavigation();
                }

            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_container);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.mipmap.ic_arrow_back_white);
        // Starts on the auth screen, whose type also hides the toolbar.
        onChangeFragment(NewAuthFragment.newInstance());
    }

    /**
     * Back presses on the start screen: at 0 a hint toast is shown and it becomes 1; the next
     * press resets it to 0 and runs the default back action. Switching fragments does not reset
     * it.
     */
    int pressCount = 0;

    public void onChangeFragment(Fragment fragment) {
        currentFragment = fragment;
        // Set again on each switch; the listener reads currentFragment when clicked, so it follows
        // later swaps.
        toolbar.setNavigationOnClickListener(backClickListener);
        if (fragment instanceof RegistrationFragment) {
            toolbar.setTitle(getString(R.string.registration));
        } else {
            toolbar.setTitle("");
        }
        if (fragment instanceof NewAuthFragment) {
            toolbar.setVisibility(View.GONE);
        } else {
            toolbar.setVisibility(View.VISIBLE);
        }
        // replace is committed without addToBackStack, so back handling depends on the fragments
        // calling onChangeFragment themselves.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
    }

    @Override
    public void onBackPressed() {
        if (currentFragment != null) {
            if (currentFragment instanceof NewAuthFragment) {
                if (pressCount == 0) {
                    Toast.makeText(this, getText(R.string.back_press_message), Toast.LENGTH_SHORT).show();
                    pressCount++;
                } else {
                    pressCount = 0;
                    super.onBackPressed();
                }
            } else if (currentFragment instanceof BackNavigationClick) {
                ((BackNavigationClick) currentFragment).onBackNavigation();
            }
        }

    }


}
