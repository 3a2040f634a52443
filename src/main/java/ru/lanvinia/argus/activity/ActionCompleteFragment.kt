/*
 * Shows a result screen whose title and message come from the fragment arguments. newInstance
 * stores both strings in a Bundle, and onViewCreated reads them back and overrides the layout's
 * defaults. The bottom menu is hidden while the screen is visible, and the exit button shows it
 * again before popping this fragment.
 */
package ru.lanvinia.argus.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import ru.lanvinia.argus.R
import ru.lanvinia.argus.fragments.BaseDialogFragment
import ru.lanvinia.argus.fragments.BaseFragment

class ActionCompleteFragment : BaseDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.activity_action_complete, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The menu is restored only in the exit handler below, which runs showBottomMenu before
        // the fragment is removed.
        hideBottomMenu()
        view.findViewById<View>(R.id.exit)!!.setOnClickListener {
            showBottomMenu()
            removeLastFragment(false)
        }

        val tvText: TextView = view.findViewById<TextView>(R.id.tvText)!!
        val tvTitle: TextView =  view.findViewById<TextView>(R.id.tvTitle)!!

        // The message is set and tinted red only when the argument exists; otherwise the layout's
        // own text and color stay. Both keys are always present when the fragment is built through
        // newInstance, because its parameters are non-null.
        if (requireArguments().getString("text") != null){
            tvText.text = requireArguments().getString("text")
            tvText.setTextColor(ContextCompat.getColor(requireContext(),R.color.red_600))
        }

        if (requireArguments().getString("title") != null) {
            tvTitle.text = requireArguments().getString("title")
        }
    }

    companion object {
        /**
         * The return type is BaseFragment, so callers can pass the result to any navigation method
         * that accepts one.
         */
        fun newInstance(title: String, text: String): BaseFragment {
            val bundle = Bundle()

            bundle.putString("title", title)
            bundle.putString("text", text)

            val fragment = ActionCompleteFragment()
            fragment.arguments = bundle

            return fragment
        }
    }
}
