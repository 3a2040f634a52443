/*
 * A two-segment selector: the left segment shows one fixed label, and the right shows one entry
 * chosen from a list through a single-choice dialog. The init block wires both click handlers and
 * selects the left segment. Callers then call bind to supply the labels, the list and the starting
 * selection. setSelectedItem records which segment is active in currentItem and restyles both
 * segments. Listeners get 0 for the left segment and 1 for the right, including after every choice
 * made in the dialog.
 */
package ru.lanvinia.argus.uikit.segment_picker

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import ru.lanvinia.argus.R
import ru.lanvinia.argus.databinding.ComponentSegmentPickerLayoutBinding

/**
Компонент выбора сегментов и смен лагеря
 */
class SegmentPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ComponentSegmentPickerLayoutBinding =
        ComponentSegmentPickerLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Позиция элемента
     * ( 0 - левый
     *   1 - правый )
     */
    private var currentItem: Int = 0
    /**
     * Set only in bind, where it decides whether the arrow is visible; the click handler checks
     * pickableItems.size on its own.
     */
    private var pickableSecondItem = false

    private var firstItemName: String = ""
    /**
     * Holds the bare entry shown on the right and sets the dialog's preselected row; for example,
     * with ["A","B","C"] and "B" the dialog opens with index 1 checked.
     */
    private var secondItemName: String = ""
    private var dialogTitle: String = "Выберите элемент"
    /**
     * Index into pickableItems of the last dialog choice; it changes only in the dialog callback,
     * never in bind.
     */
    var currentPickedItem: Int = 0

    private var pickableItems: List<String> = emptyList()

    var onSegmentClickListener: OnSegmentClick? = null
        set(value) {
            field = value
        }

    init {
        binding.firstText
            .setOnClickListener {
                setSelectedItem(0)
                onSegmentClickListener?.onClick(0)
            }

        binding.secondLayout
            .setOnClickListener {
                // With the right segment already selected and, say, three entries, a tap opens the
                // dialog. Otherwise the tap only selects the right segment, so a one-entry list
                // never opens the dialog.
                if (currentItem == 1 && pickableItems.size > 1) {
                    showPickDialog()
                } else {
                    setSelectedItem(1)
                    onSegmentClickListener?.onClick(1)
                }
            }

        // Starts with the left segment styled as selected before any bind call.
        setSelectedItem(0)
    }

    fun isCurrentItemCamp(): Boolean = currentItem == 1

    /**
     * Отобразить выпадающий список для выбора смены лагеря
     */
    private fun showPickDialog() =
        MaterialDialog.Builder(context)
            .title(dialogTitle)
            .items(pickableItems)
            .positiveText(R.string.ok)
            .autoDismiss(false)
            .alwaysCallSingleChoiceCallback()
            .positiveColorRes(R.color.primaryColor)
            .itemsCallbackSingleChoice(pickableItems.indexOf(secondItemName))
            { dialog, itemView, which, text ->
                setSecondItemText(pickableItems[which])
                // Because alwaysCallSingleChoiceCallback and autoDismiss(false) are set, this
                // callback runs on each tap, so a choice takes effect at once and the dialog
                // closes here rather than on OK.
                currentPickedItem = which
                onSegmentClickListener?.onClick(1)
                dialog.dismiss()
                return@itemsCallbackSingleChoice true
            }
            .onPositive { dialog: MaterialDialog, which: DialogAction ->
                dialog.dismiss()
            }
            .build()
            .apply {
                show()
            }

    /**
     * Настроить внешний вид компонента
     */
    fun bind(
        firstItem: String,
        pickableItems: List<String>,
        selectedItem: Int,
        dialogTitle: String
    ) {
        this.pickableItems = pickableItems
        this.dialogTitle = dialogTitle

        firstItemName = firstItem
        // Needs a non-empty list: an empty pickableItems throws here before any view is updated.
        secondItemName = pickableItems[0]
        currentItem = selectedItem
        pickableSecondItem = pickableItems.size > 1

        binding.firstText.text = firstItemName
        setSecondItemText(secondItemName)

        binding.arrow.visibility = if (pickableSecondItem) View.VISIBLE else View.GONE

        setSelectedItem(selectedItem)
    }

    /**
     * Установить выбранный элемент
     */
    private fun setSelectedItem(position: Int) {
        currentItem = position
        // Only 0 styles the left segment as selected; every other value styles the right one.
        if (position == 0) {
            binding.firstText.setBackgroundResource(R.drawable.segment_selected_background)
            binding.secondLayout.setBackgroundResource(R.drawable.segment_unselected_background)
            binding.firstText
                .setTextColor(ContextCompat.getColor(context, R.color.white))
            binding.secondText
                .setTextColor(ContextCompat.getColor(context, R.color.primaryText))
            binding.arrow.setColorFilter(ContextCompat.getColor(context, R.color.secondaryText))
        } else {
            binding.firstText.setBackgroundResource(R.drawable.segment_unselected_background)
            binding.secondLayout.setBackgroundResource(R.drawable.segment_selected_background)
            binding.firstText
                .setTextColor(ContextCompat.getColor(context, R.color.primaryText))
            binding.secondText
                .setTextColor(ContextCompat.getColor(context, R.color.white))
            binding.arrow.setColorFilter(Color.WHITE)
        }
    }

    /**
     * Установить текст для правого элемента
     */
    private fun setSecondItemText(text: String) {
        // The shown text gets a fixed prefix, while secondItemName keeps the bare entry so that
        // indexOf in the dialog still finds it.
        binding.secondText.text = "Лагерь: ${text}"
        secondItemName = text
    }

}
