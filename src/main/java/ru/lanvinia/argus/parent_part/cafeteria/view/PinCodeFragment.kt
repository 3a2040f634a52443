/*
 * Shows the cafeteria pin code screen and lets the user request a new pin. On init it reads pin
 * settings held by a MyChildrenMainFragment in the hosting MainActivity and picks the screen's
 * text from them. Tapping the button asks PinCodeViewModel for a pin, and its callback opens a
 * dialog showing that pin. The dialog offers sharing only to parents, and opening it switches the
 * screen to its "already set" text.
 */
package ru.lanvinia.argus.parent_part.cafeteria.view

import android.content.Intent
import android.text.Html
import android.view.View
import android.widget.FrameLayout
import com.afollestad.materialdialogs.MaterialDialog
import ru.lanvinia.argus.R
import ru.lanvinia.argus.core.BindableFragment
import ru.lanvinia.argus.databinding.FragmentPinCodeBinding
import ru.lanvinia.argus.main_activity.MainActivity
import ru.lanvinia.argus.parent_part.cafeteria.presenters.PinCodeViewModel
import ru.lanvinia.argus.parent_part.models.User
import ru.lanvinia.argus.parent_part.my_children.view.MyChildrenMainFragment
import ru.lanvinia.argus.utils.text_views.RobotoMediumTextView

class PinCodeFragment :
        BindableFragment<FragmentPinCodeBinding>(R.layout.fragment_pin_code) {

    override val viewModel = PinCodeViewModel()

    override fun init() {
        super.init()
        setToolbar(binding.toolbar)
        binding.toolbar.title = "Пин-код"
        binding.generatePinButton.setOnClickListener {
            // The callback is invoked on the main dispatcher, so showDialog can touch views
            // directly.
            viewModel.generatePin { showDialog(it) }
        }
        getPinCodeData()
    }

    fun showDialog(pin: String) {
        val dialog = MaterialDialog.Builder(requireContext())
                .customView(R.layout.dialog_generate_pin_code, false)
                .positiveText("Понятно")
                .positiveColorRes(R.color.primaryColor)
                .callback(object : MaterialDialog.ButtonCallback() {
                    override fun onPositive(dialog: MaterialDialog?) {
                        super.onPositive(dialog)
                        if (dialog != null) {
                            dialog.dismiss()
                        }
                    }
                }).build()
        // The dialog is stored under the key "share" and read back through getDialog with the same
        // key, so these calls must agree on it.
        addAndShowDialog("share", dialog)
        val layout = getDialog("share").customView
        val newPin = layout?.findViewById<RobotoMediumTextView>(R.id.tvPin)
        newPin?.text = pin
        val shareLayout = getDialog("share").customView?.findViewById<FrameLayout>(R.id.shareLayout)
        // Non-parents get the share control as GONE, so its click listener cannot be reached.
        shareLayout?.visibility = if (User.getInstance(requireContext()).isParent) View.VISIBLE else View.GONE
        shareLayout?.setOnClickListener {
            try {
                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.type = "text/plain"
                // The pin is read from the text view when the click happens, so it is the value
                // set on that view above.
                val shareBody = "Пин-код для подтверждения покупок в терминале самообслуживания или на кассе в школьном буфете: ${newPin?.text}"
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "")
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
                requireActivity().startActivity(Intent.createChooser(sharingIntent, "Поделиться"))
            } catch (e: Exception) {
            }
        }
        // After a successful generation the screen shows the "already set" state, replacing
        // whatever getPinCodeData chose.
        binding.title.text = "Пин-код уже установлен"
        binding.text.text = Html.fromHtml("Если вы его забыли, вы можете сгенерировать новый.<br><br>В этом случае, старый пин-код перестанет быть действительным, а новый начнет действовать в течении минуты.")
        binding.generatePinButton.visibility = View.VISIBLE
    }

    private fun getPinCodeData() {
        // The result is null if the host is not a MainActivity or no MyChildrenMainFragment is
        // attached, and then the views keep their current text.
        val pinCodeSettingsData = (activity as? MainActivity)?.supportFragmentManager?.fragments?.filterIsInstance<MyChildrenMainFragment>()?.firstOrNull()?.pinCodeSettingsData
        pinCodeSettingsData?.let {
            // Missing cards take precedence: the button is hidden and the hasPin check is skipped.
            if (pinCodeSettingsData.hasCards.not()) {
                binding.title.text = "Невозможно сгенерировать пин-код"
                binding.text.text = "Нет актуальных идентификаторов"
                binding.generatePinButton.visibility = View.GONE
                return
            }
            // When a pin already exists, neither branch runs and the current text is left as it
            // is.
            if (pinCodeSettingsData.hasPin.not()) {
                binding.title.text = "Пин-код не установлен"
                binding.text.text = "Сгенерируйте новый пин-код, он начнет действовать в течении минуты"
                binding.generatePinButton.visibility = View.VISIBLE
            }
        }

    }
}
