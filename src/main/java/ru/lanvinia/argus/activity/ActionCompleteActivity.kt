/*
 * Shows the completion screen of an action. startIntent puts a title and a text into the intent,
 * and onCreate places an ActionCompleteFragment built from those two extras in the activity's
 * content view. A fragment lifecycle callback is registered before the fragment is added. Each
 * time the fragment's view is created, the callback wires the view's exit button to finish the
 * activity, so the wiring comes back after the activity is recreated.
 */
package ru.lanvinia.argus.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.lanvinia.argus.R

/**
 * The "done" screen of an action in its own screen: hosts ActionCompleteFragment with the given
 * title and text; its exit button closes it.
 */
class ActionCompleteActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered on every onCreate, recreation included, so a fragment the manager restores by
        // itself still gets its exit listener. Passing false limits the callback to fragments of
        // this manager, not their child fragments.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                if (f is ActionCompleteFragment) {
                    // The listener is set on each new view, because the view from an earlier
                    // creation is gone with its listener.
                    v.findViewById<View>(R.id.exit)!!.setOnClickListener { finish() }
                }
            }
        }, false)
        // Only on a first start; after recreation the fragment manager brings back the fragment it
        // held, so it is not built and committed again.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content,
                    ActionCompleteFragment.newInstance(intent.getStringExtra(TITLE_KEY)!!, intent.getStringExtra(TEXT_KEY)!!))
                .commit()
        }
    }

    companion object {
        private const val TITLE_KEY = "title"
        private const val TEXT_KEY = "text"

        @JvmStatic
        fun startIntent(context: Context, title: String, text: String) {
            val intent = Intent(context, ActionCompleteActivity::class.java)
                .putExtra(TITLE_KEY, title)
                .putExtra(TEXT_KEY, text)
            // Android needs a new task when an activity is started from a context that is not an
            // activity, such as the application.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
