/*
 * Turns a fixed list of support items into rows. getItemViewType reports each item's type value,
 * onCreateViewHolder maps that value to a holder class and layout, and onBindViewHolder passes the
 * item and the click listener to holders that implement the bind contract. The list is read as
 * given and is never changed here, so showing a new list takes a new adapter.
 */
package ru.lanvinia.argus.parent_part.support.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import ru.lanvinia.argus.R
import ru.lanvinia.argus.databinding.ListItemSupportContactBinding
import ru.lanvinia.argus.databinding.ListItemSupportLinkBinding
import ru.lanvinia.argus.databinding.ListItemSupportScheduleBinding
import ru.lanvinia.argus.databinding.ListItemSupportTextBinding
import ru.lanvinia.argus.parent_part.support.models.SupportItem
import ru.lanvinia.argus.parent_part.support.models.SupportItemType

class SupportAdapter(
    val context: Context,
    val items: List<SupportItem>,
    val clickListener: OnSupportItemClick
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Questions and instructions share one link layout; values outside the known types fall
        // through to a plain empty View.
        return when {
            viewType == SupportItemType.CONTACT.value -> {
                // Each inflate passes attachToRoot false because RecyclerView adds the row view to
                // the parent itself.
                ContactViewHolder(
                    DataBindingUtil.inflate<ListItemSupportContactBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.list_item_support_contact,
                    parent,
                    false
                ))
            }
            viewType == SupportItemType.QUESTIONS.value
                || viewType == SupportItemType.INSTRUCTIONS.value -> {
                LinkViewHolder(
                    DataBindingUtil.inflate<ListItemSupportLinkBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.list_item_support_link,
                        parent,
                        false
                    ))
            }
            viewType == SupportItemType.SCHEDULE.value -> {
                WorkingTimeViewHolder(
                    DataBindingUtil.inflate<ListItemSupportScheduleBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.list_item_support_schedule,
                        parent,
                        false
                    ))
            }
            viewType == SupportItemType.TEXT.value -> {
                TextViewHolder(
                    DataBindingUtil.inflate<ListItemSupportTextBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.list_item_support_text,
                        parent,
                        false
                    ))
            }
            else -> EmptyViewHolder(View(context))
        }
    }

    override fun getItemViewType(position: Int): Int {
        // These values must match the SupportItemType values compared in onCreateViewHolder, or
        // the row gets the empty holder.
        return items[position].type.value
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // EmptyViewHolder does not implement OnBindSupportItem, so unknown rows are skipped rather
        // than cast.
        if (holder is OnBindSupportItem) {
            holder.bind(items[position], clickListener)
        }
    }

    override fun getItemCount(): Int = items.size

}
