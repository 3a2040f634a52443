/*
 * Shows one school day's lessons for the current student and lets the user open homework files,
 * open a lesson's video-conference link, attach new files and remove attached ones. The date comes
 * from the arguments set by newInstance. onViewCreated subscribes to three view-model streams and
 * then requests the lessons. liveData fills the list, errorLiveData reports errors, and
 * adapterUpdater redraws a single row after an upload or removal. Uploads use the system document
 * picker on Android 10 and later, or a file-picker dialog on older versions. Pull-to-refresh sets
 * a shared cache flag and asks the parent DiaryMainFragment to rebuild the section.
 */
package ru.lanvinia.argus.parent_part.diary.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.afollestad.materialdialogs.MaterialDialog
import com.github.angads25.filepicker.model.DialogConfigs
import com.github.angads25.filepicker.model.DialogProperties
import com.github.angads25.filepicker.view.FilePickerDialog

import java.io.File

import ru.lanvinia.argus.R
import ru.lanvinia.argus.core.State
import ru.lanvinia.argus.databinding.FragmentSectionDiaryBinding
import ru.lanvinia.argus.main_activity.MainActivity
import ru.lanvinia.argus.parent_part.diary.DiaryMainFragment
import ru.lanvinia.argus.parent_part.diary.adapters.DiaryAdapter
import ru.lanvinia.argus.parent_part.diary.adapters.FileClickListener
import ru.lanvinia.argus.parent_part.diary.adapters.LessonClickListener
import ru.lanvinia.argus.parent_part.diary.models.DiaryLessonData
import ru.lanvinia.argus.parent_part.diary.models.DiaryRepository
import ru.lanvinia.argus.parent_part.diary.models.DiaryViewModel
import ru.lanvinia.argus.parent_part.diary.models.HomeworkFile
import ru.lanvinia.argus.parent_part.fragments.ParentPageFragment
import ru.lanvinia.argus.parent_part.models.FamilyMember
import ru.lanvinia.argus.utils.App
import ru.lanvinia.argus.utils.OtherUtil

/**
 * Implements both adapter listener interfaces, so it passes itself twice to DiaryAdapter and
 * receives every lesson and file click.
 */
class DiaryDayFragment : ParentPageFragment(), LessonClickListener, FileClickListener {

    override fun getResTitle(): Int {
        return R.string.page_title
    }

    lateinit var binding: FragmentSectionDiaryBinding
    lateinit var date: String
    /**
     * Built directly with a new repository for each fragment instance, so its state lasts only as
     * long as this instance.
     */
    val viewModel = DiaryViewModel(DiaryRepository())
    /**
     * Holds the lesson chosen for an upload between startActivityForResult and onActivityResult;
     * it is set only on the Android 10+ path.
     */
    var currentLessonModel: DiaryLessonData? = null
    var currentLessonPosition: Int? = null
    /**
     * Request code for the document picker; onActivityResult acts only on results carrying it.
     */
    private val OPEN_DIRECTORY_REQUEST_CODE = 111

    companion object {
        /**
         * A companion field, so every instance shares it. Either refresh listener sets it to true,
         * and the next onViewCreated passes it to getLessons.
         */
        private var clearCache = false
        /**
         * Stores the date under the "date" key. A fragment created without this factory has null
         * arguments, and the !! in onViewCreated throws.
         */
        fun newInstance(date: String): DiaryDayFragment {
            val args = Bundle()
            args.putString("date", date)
            val instance = DiaryDayFragment()
            instance.arguments = args
            return instance
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_section_diary, null)
        binding = FragmentSectionDiaryBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Requires a non-null "date" argument; a missing one throws here before any view setup.
        date = arguments!!.getString("date")!!

        binding.list.layoutManager = LinearLayoutManager(context)
        // Loading shows loadingView. Success builds a fresh adapter from the whole list and
        // reveals the card only when there is at least one lesson. Error hides the loader and
        // shows the message as a toast.
        viewModel.liveData.observe(
            viewLifecycleOwner,
            {
                if (it is State.Loading) binding.loadingView.visibility = View.VISIBLE
                if (it is State.Success) {
                    hideModalProgress()
                    binding.list.adapter = DiaryAdapter(it.data, this, this)
                    if (it.data.isNotEmpty()) binding.cardView.visibility = View.VISIBLE
                    binding.loadingView.visibility = View.GONE
                }
                if (it is State.Error) {
                    binding.loadingView.visibility = View.GONE
                    Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                }
            })

        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            binding.loadingView.visibility = View.GONE
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        }

        // Reports the results of single-row operations. Loading opens the modal progress, Success
        // carries a row position and an optional message, and Error replaces the exact text "Not
        // Found" with a generic message.
        viewModel.adapterUpdater.observe(viewLifecycleOwner) {
            when (it) {
                is State.Error -> {
                    binding.loadingView.visibility = View.GONE
                    hideModalProgress()
                    val message = if (it.message == "Not Found") "Внутренняя ошибка системы, попробуйте позже" else it.message
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                }
                is State.Loading -> showModalProgress()
                is State.Success -> {
                    // An update that arrives before the list has an adapter is dropped, because
                    // there is no row to redraw yet.
                    if (binding.list.adapter != null) {
                        hideModalProgress()
                        // A removal shows loadingView through liveData; its success comes only here.
                        binding.loadingView.visibility = View.GONE
                        // Only the affected lesson row is rebound. For example, a file removed
                        // from the lesson at position 2 redraws row 2 alone.
                        binding.list.adapter!!.notifyItemChanged(it.data.position)
                        if (it.data.message.isNotEmpty()) Toast.makeText(context, it.data.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        // The empty-state layout and the list layout share the same refresh behaviour. The spinner
        // is switched off at once, and the parent reloads the section with clearCache set.
        binding.swipeRefreshEmpty.setOnRefreshListener {
            binding.swipeRefreshEmpty.isRefreshing = false
            clearCache = true
            (parentFragment as DiaryMainFragment).updateSection()
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            binding.swipeRefreshLayout.isRefreshing = false
            clearCache = true
            (parentFragment as DiaryMainFragment).updateSection()
        }

        viewModel.getLessons(FamilyMember.getCurrentStudentId(), date, clearCache)
    }

    /**
     * The fixed "progress_key" keeps repeated Loading states from stacking dialogs. The dialog
     * cannot be cancelled, so it stays open until hideModalProgress dismisses that key.
     */
    fun showModalProgress(text: String = "Пожалуйста, подождите") {
        if (dialogIsShowing("progress_key")) return
        addAndShowDialog("progress_key",
            MaterialDialog.Builder(context!!)
                .content(text)
                .progress(true, 0)
                .cancelable(false)
                .build()
        )
    }

    fun hideModalProgress() {
        dismissDialog("progress_key")
    }

    override fun uploadNewFile(item: DiaryLessonData, position: Int) {
        // Caps the attachments for each lesson: a lesson with 5 files gets the toast, while one
        // with 4 files goes on to the picker.
        if (item.studentHomeWorkFiles.size == 5) {
            showToast("Можно прикрепить не более 5 файлов")
            return
        }

        // After asking for the permission the method returns, so the user has to tap upload again
        // once it is granted.
        if (!OtherUtil.checkPermissionForReadExternalStorage(context)) {
            OtherUtil.requestPermissionForReadExternalStorage(activity as MainActivity)
            return
        }

        // Android 10 (Q) and later use ACTION_OPEN_DOCUMENT for any MIME type, and the result is
        // handled in onActivityResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                type = "*/*"
            }

            // onActivityResult gets only the picked Uri, so the lesson and its row position must
            // be stored before the picker starts. The copy step there is skipped if either is missing.
            currentLessonModel = item
            currentLessonPosition = position

            startActivityForResult(intent, OPEN_DIRECTORY_REQUEST_CODE)
            return
        }

        // Older versions use a dialog that picks one file under /mnt with one of the listed
        // extensions. Its listener captures item and position directly, so no stored state is
        // needed.
        val properties = DialogProperties()
        properties.mainColor = ContextCompat.getColor(context!!, R.color.primaryColor)
        properties.accentColor = ContextCompat.getColor(context!!, R.color.primaryColor)
        properties.maxFilesCount = 1
        properties.maxFileSize = 5.0
        properties.selection_mode = DialogConfigs.SINGLE_MODE
        properties.selection_type = DialogConfigs.FILE_SELECT
        properties.root = File("/mnt")
        properties.error_dir = File("/mnt")
        properties.offset = File("/mnt")
        properties.extensions = arrayOf("jpg", "jpeg", "png", "pdf", "txt", "xls", "doc", "docx", "xlsx")
        val dialog = FilePickerDialog(activity, properties, R.style.FilePickerDialog)
        dialog.setDialogSelectionListener {
            viewModel.checkFileSizes(it, item, position)
        }
        dialog.setTitle("Выберите файл")
        dialog.setPositiveBtnName("Прикрепить")
        dialog.setNegativeBtnName("Закрыть")
        dialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled picks are ignored. A successful result must carry non-null data and a Uri,
        // because both are force-unwrapped.
        if (requestCode == OPEN_DIRECTORY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val uri = data!!.data!!
            val lesson = currentLessonModel
            val position = currentLessonPosition
            if (lesson != null && position != null) viewModel.copyFile(context!!, uri, lesson, position)
        }
    }

    /**
     * Hands the file URL to whatever app handles ACTION_VIEW.
     */
    override fun onFileClick(file: HomeworkFile) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(file.url)))
    }

    /**
     * Asks for confirmation under the "remove" key. Only "ДА" calls removeFile, and its outcome
     * comes back through adapterUpdater with the parent row position.
     */
    override fun onRemoveClick(file: HomeworkFile, parentPosition: Int, filePosition: Int) {
        addAndShowDialog("remove",
            MaterialDialog.Builder(context!!)
                .title("Внимание")
                .content("Вы действительно хотите удалить файл ${file.name}?")
                .positiveColorRes(R.color.primaryColor)
                .negativeColorRes(R.color.primaryColor)
                .positiveText("ДА")
                .negativeText("НЕТ")
                .onNegative { dialog, _ -> dialog.dismiss() }
                .onPositive { dialog, _ ->
                    dialog.dismiss()
                    viewModel.removeFile(file, parentPosition, filePosition)
                }
                .build()
        )
    }

    /**
     * If no activity can open the link or the URI is rejected, the exception is caught and a toast
     * is shown through the application context.
     */
    override fun onVideoConferenceClick(item: DiaryLessonData) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.videomeetLink)))
        }
        catch (e: Exception) {
            Toast.makeText(App.getContext(), "Не удалось открыть ссылку конференции", Toast.LENGTH_SHORT).show()
        }
    }
}
