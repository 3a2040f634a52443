/*
 * Shows a web page in its own screen. start puts the URL and an optional title into the intent,
 * and onCreate places a BrowserFragment for that URL in the content view. A lifecycle callback
 * registered before the fragment is added runs whenever the fragment's view is created. It sets
 * the title on the fragment's toolbar and makes the toolbar's navigation button finish the
 * activity.
 */
package ru.lanvinia.argus.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.lanvinia.argus.browser.BrowserFragment

/**
 * A page (documents, agreements, receipts) in its own screen: hosts BrowserFragment, puts the
 * title on its toolbar and closes on the toolbar's back arrow.
 */
class BrowserActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once and captured by the callback below; a null title, which start allows, is
        // handed to the toolbar as is.
        val title = intent.getStringExtra(TITLE_KEY)
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                if (f is BrowserFragment) {
                    // The fragment's view exists when this callback runs, so its binding can be
                    // read here.
                    f.binding.toolbar.title = title
                    f.binding.toolbar.setNavigationOnClickListener { finish() }
                }
            }
        }, false)
        // Skipped after recreation, when the manager restores the fragment it already had.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, BrowserFragment.newInstance(intent.getStringExtra(BrowserFragment.URL_KEY)!!))
                .commit()
        }
    }

    companion object {
        private const val TITLE_KEY = "TITLE_KEY"

        @JvmStatic
        fun start(context: Context, url: String, title: String?) {
            val intent = Intent(context, BrowserActivity::class.java)
                .putExtra(BrowserFragment.URL_KEY, url)
                .putExtra(TITLE_KEY, title)
            // Android needs a new task when an activity is started from a context that is not an
            // activity.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
