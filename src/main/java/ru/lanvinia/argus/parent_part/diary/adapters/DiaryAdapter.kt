/*
 * Shows diary lessons as expandable rows, each bound from a DiaryLessonData item. Tapping a row's
 * title flips that item's expand flag and rebinds the same holder, which toggles the marks panel,
 * the background and the divider. Each row builds nested FilesAdapter lists for homework files and
 * for student uploads, and passes its row position so that file callbacks can identify the lesson.
 * Lesson actions go out through LessonClickListener and file actions through FileClickListener.
 */
package ru.lanvinia.argus.parent_part.diary.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.lanvinia.argus.R
import ru.lanvinia.argus.databinding.ListItemLessonBinding
import ru.lanvinia.argus.parent_part.diary.models.DiaryLessonData

class DiaryAdapter(
    val items: ArrayList<DiaryLessonData>,
    val clickListener: LessonClickListener,
    val fileClickListener: FileClickListener) : RecyclerView.Adapter<DiaryAdapter.DiaryAdapterView>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiaryAdapterView {
        val binding = DataBindingUtil.inflate<ListItemLessonBinding>(
            LayoutInflater.from(parent.context),
            R.layout.list_item_lesson,
            parent,
            false
        )
        return DiaryAdapterView(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: DiaryAdapterView, position: Int) {
        holder.bind(items[position], position, clickListener, fileClickListener)
        // Rebinds the holder directly rather than notifying the adapter. The expand flag is stored
        // on the item, so any later bind of this lesson shows the same state.
        holder.binding.layoutTitle.setOnClickListener {
            items[position].expand = !items[position].expand
            holder.bind(items[position], position, clickListener, fileClickListener)
        }
    }

    class DiaryAdapterView(val binding: ListItemLessonBinding) : RecyclerView.ViewHolder(binding.root){

        /**
         * Sets or resets every view on each call because holders are recycled, so visibility, text
         * or listeners left from a previous lesson would otherwise carry over.
         */
        fun bind(item: DiaryLessonData, position: Int, clickListener: LessonClickListener, fileClickListener: FileClickListener){
            binding.root.setBackgroundColor(ContextCompat.getColor(binding.root.context, if (item.expand) R.color.lesson_expand_background_color else R.color.white))
            binding.marksLayout.visibility = if (item.expand) View.VISIBLE else View.GONE
            // For example, n = 3 and title "Math" give "3. Math".
            binding.lessonTitle.text = "${item.n}. ${item.title}"
            if (item.homework.isNullOrEmpty()){
                binding.tvHomeWork.text = binding.root.context.getString(R.string.no_specified)
            } else {
                binding.tvHomeWork.text = item.homework
            }

            if (!item.cabinetNumber.isNullOrEmpty()) {
                // start and finish must be non-null or the !! throws. The cabinet suffix is added
                // only when a cabinet number exists, for example "08:30-09:15, 12 каб.".
                binding.tvTime.text = "${item.start!!}-${item.finish!!}, ${item.cabinetNumber} каб."
            } else {
                binding.tvTime.text = "${item.start!!}-${item.finish!!}"
            }

            binding.divider.visibility = if (item.expand) View.GONE else View.VISIBLE
            // The mark badge is hidden first and shown again only when marks exist, so an unmarked
            // lesson never keeps an earlier row's badge.
            binding.tvMark.visibility = View.GONE

            if (!item.marks.isNullOrEmpty()) {
                binding.tvMark.visibility = View.VISIBLE
                binding.tvMark.text = item.getMarksString()
                binding.tvMark.setBackgroundDrawable(item.getMarkBackground(binding.root.context))
            }

            binding.rlMark1.visibility = View.GONE
            binding.rlMark2.visibility = View.GONE

            binding.tvMarksWithoutDescription.text = item.getMarksString(true)
            binding.layoutMarks.visibility = if (item.getMarksString(true).isNullOrEmpty()) View.GONE else View.VISIBLE

            // Only the first two described marks are shown, in two fixed slots, and any further
            // ones are not displayed. Each shown mark needs a non-null description or the !!
            // throws.
            if (item.marksWithDescription.size > 0) {
                binding.tvMark1Value.text = item.marksWithDescription[0].value
                binding.tvMarks1Description.text = item.marksWithDescription[0].description!!
                binding.rlMark1.visibility = View.VISIBLE
            }

            if (item.marksWithDescription.size > 1) {
                binding.tvMark2Value.text = item.marksWithDescription[1].value
                binding.tvMarks2Description.text = item.marksWithDescription[1].description!!
                binding.rlMark2.visibility = View.VISIBLE
            }

            if (!item.subject.isNullOrEmpty()){
                binding.tvSecondaryText.text = item.subject
            } else {
                binding.tvSecondaryText.text = binding.root.context.getString(R.string.no_specified)
            }

            binding.ivAttachIcon.visibility = if (item.homeworkFiles.isEmpty()) View.GONE else View.VISIBLE

            binding.ivVideoConference.visibility = if (item.videomeetLink.isNullOrEmpty()) View.GONE else View.VISIBLE

            // The listener is reattached on every bind and captures the current item, so the
            // callback always receives the lesson this holder now shows.
            binding.ivVideoConference.setOnClickListener { clickListener.onVideoConferenceClick(item) }

            // Hidden by default and shown only when homework files exist. A new FilesAdapter is
            // built on every bind, with this row's position as its parentPosition.
            binding.layoutLessonFiles.visibility = View.GONE
            if (item.homeworkFiles.isNotEmpty()){
                binding.layoutLessonFiles.visibility = View.VISIBLE
                binding.listFiles.layoutManager = LinearLayoutManager(binding.root.context)
                binding.listFiles.adapter = FilesAdapter(item.homeworkFiles, position, fileClickListener)
            }

            // The uploaded-files section stays visible even when the list is empty, so the upload
            // action remains reachable. Only its header hides, and the adapter runs in student
            // mode, which shows delete and status icons.
            binding.layoutUploadedFiles.visibility = View.VISIBLE
            binding.listUploadedFiles.layoutManager = LinearLayoutManager(binding.root.context)
            binding.listUploadedFiles.adapter = FilesAdapter(item.studentHomeWorkFiles, position, fileClickListener, true)
            binding.tvUploadedFiles.visibility = if (item.studentHomeWorkFiles.isEmpty()) View.GONE else View.VISIBLE
            // Passes the row position so the listener can find this lesson again after the upload.
            binding.tvUploadNewFile.setOnClickListener {
                clickListener.uploadNewFile(item, position)
            }
        }
    }
}
