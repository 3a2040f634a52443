/*
 * Fills the schedule card from a map of day entries keyed by strings: the entry under "1" sets the
 * weekday line, "6" the Saturday line and "0" the Sunday line. Each line is written only when the
 * matching data is present; otherwise the label is left as it is. A day off replaces any hours
 * text already set for that day.
 */
package ru.lanvinia.argus.parent_part.support.view

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import androidx.recyclerview.widget.RecyclerView

import ru.lanvinia.argus.databinding.ListItemSupportScheduleBinding
import ru.lanvinia.argus.parent_part.support.models.SupportItem

class WorkingTimeViewHolder(val binding: ListItemSupportScheduleBinding)
    : RecyclerView.ViewHolder(binding.root),
    OnBindSupportItem {

    override fun bind(item: SupportItem, clickListener: OnSupportItemClick) {
        item as SupportItem.Schedule

        // Saturday and Sunday are only shown when the weekday entry is present
        if (item.schedule["1"] != null) {
            val monday = item.schedule["1"]
            if (monday != null) {
                val working = monday.working
                // Hours are used only when exactly two values exist, read as start then end; any
                // other size leaves the line unset.
                if (working != null && working.size == 2) {
                    var data = String.format(
                        "ПН-ПТ: с %s до %s",
                        working[0],
                        working[1]
                    )

                    val lunch = monday.lunch
                    if (lunch != null && lunch.size == 2) {
                        // Lunch is appended to the same line only when it also has exactly two
                        // values; otherwise the line shows the hours alone.
                        data += String.format(". Обед: с %s до %s", lunch[0], lunch[1])
                    }

                    binding.weekdays.text = data
                }
            }

            val saturday = item.schedule["6"]
            if (saturday != null) {
                val working = saturday.working
                if (working != null && working.size == 2) {
                    binding.saturday.text = String.format(
                        "СБ: с %s до %s",
                        working[0],
                        working[1]
                    )
                }

                // This is checked after the hours, so a day marked off shows the day-off text even
                // if hours were also given.
                if (saturday.vacancy) {
                    val data = SpannableString("СБ: Выходной")
                        .apply {
                            // Start index 4 skips the four characters of the day prefix, colon and
                            // space, so only the day-off word is red, up to the end of the string.
                            setSpan(
                                ForegroundColorSpan(Color.RED),
                                4,
                                length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    binding.saturday.text = data
                }
            }

            val sunday = item.schedule["0"]
            if (sunday != null) {
                val working = sunday.working
                if (working != null && working.size == 2) {
                    binding.sunday.text = String.format(
                        "ВС: с %s до %s",
                        working[0],
                        working[1]
                    )
                }

                // Same override order as Saturday: the day-off text wins over Sunday hours.
                if (sunday.vacancy) {
                    val data = SpannableString("ВС: Выходной")
                        .apply {
                            setSpan(
                                ForegroundColorSpan(Color.RED),
                                4,
                                length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                        }
                    binding.sunday.text = data
                }
            }
        }
    }
}
