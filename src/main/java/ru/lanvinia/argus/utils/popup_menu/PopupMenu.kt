/*
 * Shows a modal, full-width list popup anchored to a view. It lists PopupItems through a
 * PopupAdapter that also receives currentId. showMenu builds the window with
 * createListPopupWindow, attaches the click and dismiss handlers, shows it and returns it.
 */
package ru.lanvinia.argus.utils.popup_menu

import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.PopupWindow
import androidx.appcompat.widget.ListPopupWindow

fun showMenu(v: View, items: List<PopupItem>, currentId: PopupType, onDismissListener: (item: PopupItem?) -> Unit, onClickListener: (item: PopupItem?) -> Unit) =
    v.createListPopupWindow(
        width = WindowManager.LayoutParams.MATCH_PARENT,
        list = items,
        currentId = currentId)
        .apply {
            setOnItemClickListener(AdapterView.OnItemClickListener { _, _, index, _ ->
                this.dismiss()
                // dismiss() above already fired the dismiss listener with null, so callers get
                // that call before the clicked item, looked up by adapter index.
                onClickListener(items[index])
            })
            // Every dismissal reports null, both a tap outside and a dismissal after a click.
            setOnDismissListener(PopupWindow.OnDismissListener { onDismissListener(null) })
        }
        .also { menu ->
            menu.show()
        }

private fun View.createListPopupWindow(
    width: Int,
    list: List<PopupItem>,
    currentId: PopupType,
): ListPopupWindow =
    ListPopupWindow(context).apply {
        anchorView = this@createListPopupWindow
        this.width = width
        isModal = true
        setAdapter(PopupAdapter(list, currentId))
    }
