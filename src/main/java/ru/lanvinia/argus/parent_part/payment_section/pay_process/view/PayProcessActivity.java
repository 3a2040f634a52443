/*
 * Hosts the pay-process screens in one content frame. On first creation it shows
 * PickPayTypesFragment built from the intent's pay types, child id and sum. The child id defaults
 * to the current user's id and the sum to 0.0. On recreation the fragment manager's saved state is
 * relied on instead.
 */
package ru.lanvinia.argus.parent_part.payment_section.pay_process.view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.activity.BaseActivity;
import ru.lanvinia.argus.parent_part.models.User;

public class PayProcessActivity extends BaseActivity {

    public static final String EXTRA_SUM = "sum";
    public static final String EXTRA_CHILD_ID = "child_id";
    public static final String EXTRA_PAY_TYPES = "pay_types";
    private static final String FRAGMENT_TAG = "fragment_tag";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_process_activity);
        if (savedInstanceState == null) {
            changeFragment(PickPayTypesFragment.newInstance(getIntent().getParcelableArrayListExtra(EXTRA_PAY_TYPES),
                    getIntent().getIntExtra(EXTRA_CHILD_ID, User.getInstance(this).getUserId()),
                    getIntent().getDoubleExtra(EXTRA_SUM, 0.0)));
        }
    }

    /**
     * Each call replaces the frame's content under the same tag, so only one screen is shown at a
     * time.
     */
    public void changeFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, fragment, FRAGMENT_TAG).commit();
    }
}
