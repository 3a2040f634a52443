package ru.lanvinia.argus.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ru.lanvinia.argus.parent_part.main_settings.MainSettingsFragment
import ru.lanvinia.argus.utils.Prefs

/**
 * Base of the app's activities: each opens in the interface language chosen in the settings
 * (saved as CURRENT_LANGUAGE), so the choice holds after a restart.
 */
open class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        Prefs.getString(this, "CURRENT_LANGUAGE")?.let { MainSettingsFragment.setLocale(this, it) }
        super.onCreate(savedInstanceState)
    }
}
