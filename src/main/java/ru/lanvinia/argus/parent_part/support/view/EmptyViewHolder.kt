/*
 * Blank holder for unknown view types; it never receives bind calls.
 */
package ru.lanvinia.argus.parent_part.support.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class EmptyViewHolder(view: View)
    : RecyclerView.ViewHolder(view)
