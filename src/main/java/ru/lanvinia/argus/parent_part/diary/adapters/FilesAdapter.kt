/*
 * Lists homework files inside one lesson row, in one of two modes set by studentFiles. Teacher
 * files show their icon and have no delete or status icon. Student uploads hide the icon and show
 * a delete button plus a status tint, blue when approved and orange otherwise. Tapping a name
 * calls onFileClick, and delete calls onRemoveClick with parentPosition (the lesson row) and the
 * file's own position.
 */
package ru.lanvinia.argus.parent_part.diary.adapters

import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ru.lanvinia.argus.R
import ru.lanvinia.argus.databinding.ListItemDiaryFileBinding
import ru.lanvinia.argus.parent_part.diary.models.HomeworkFile

class FilesAdapter(
    val items: ArrayList<HomeworkFile>,
    val parentPosition: Int,
    val clickListener: FileClickListener,
    val studentFiles: Boolean = false
) : RecyclerView.Adapter<FilesAdapter.FileViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilesAdapter.FileViewHolder {
        val binding = DataBindingUtil.inflate<ListItemDiaryFileBinding>(
            LayoutInflater.from(parent.context),
            R.layout.list_item_diary_file,
            parent,
            false
        )
        return FileViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: FilesAdapter.FileViewHolder, position: Int) {
        holder.bind(items[position], clickListener, studentFiles)
        // The delete listener is set in both modes, but the delete button is visible only in
        // student mode.
        holder.binding.ivDeleteFile.setOnClickListener { clickListener.onRemoveClick(items[position], parentPosition, position) }
    }

    class FileViewHolder(val binding: ListItemDiaryFileBinding) : RecyclerView.ViewHolder(binding.root){

        /**
         * Sets every view's visibility in both branches, because a recycled holder may last have
         * shown the other mode.
         */
        fun bind(model: HomeworkFile, clickListener: FileClickListener, studentFiles: Boolean){
            binding.tvFileName.setOnClickListener { clickListener.onFileClick(model) }
            if (!studentFiles){
                val string = SpannableString(model.name)
                // The underline spans the whole name, from 0 to its length. A 10-character name is
                // covered at indices 0 through 9.
                string.setSpan(UnderlineSpan(), 0, model.name.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                binding.tvFileName.text =  string
                model.icon?.let { binding.ivFileIcon.setImageDrawable(ContextCompat.getDrawable(binding.root.context, it)) }
                binding.ivFileIcon.visibility = View.VISIBLE
                binding.ivDeleteFile.visibility = View.GONE
                binding.ivStatus.visibility = View.GONE
            } else {
                val string = SpannableString(model.name)
                string.setSpan(UnderlineSpan(), 0, model.name.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                binding.tvFileName.text =  string
                model.icon?.let { binding.ivFileIcon.setImageDrawable(ContextCompat.getDrawable(binding.root.context, it)) }
                binding.ivFileIcon.visibility = View.GONE
                binding.ivDeleteFile.visibility = View.VISIBLE
                binding.ivStatus.visibility = View.VISIBLE
                // The status icon is tinted, not swapped: blue_500 for approved and orange_500 for
                // anything else.
                binding.ivStatus.setColorFilter(
                    ContextCompat.getColor(binding.root.context, if (model.approved) R.color.blue_500 else R.color.orange_500)
                )
            }
        }
    }
}
