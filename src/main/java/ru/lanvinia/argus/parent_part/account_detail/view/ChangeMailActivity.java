package ru.lanvinia.argus.parent_part.account_detail.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import ru.lanvinia.argus.activity.BaseActivity;
import ru.lanvinia.argus.databinding.AccountActivityBinding;
import ru.lanvinia.argus.main_activity.MainActivity;

/**
 * The e-mail the account must have for password recovery: asked for by MainActivity, which
 * checks it again when this screen returns the int extra "code" = CHANGE_EMAIL_REQUEST_CODE.
 */
public class ChangeMailActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, ChangeMailActivity.class);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, MainActivity.CHANGE_EMAIL_REQUEST_CODE);
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccountActivityBinding binding = AccountActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setTitleTextColor(Color.WHITE);
        binding.toolbar.setTitle("Электронная почта");
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(binding.content.getId(), ChangeLogEmailFragment.newInstance(false, true))
                    .commit();
        }
    }

    /** The e-mail is saved: MainActivity checks it again. */
    public void mailChanged() {
        setResult(RESULT_OK, new Intent().putExtra("code", MainActivity.CHANGE_EMAIL_REQUEST_CODE));
        finish();
    }
}
