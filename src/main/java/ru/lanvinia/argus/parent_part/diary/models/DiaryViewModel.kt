/*
 * Loads a student's diary lessons for a date and enriches them through a fixed chain of background
 * requests: lessons, then homework assignment files, then the student's attached solutions, then
 * approval statuses of those files. Each stage starts the next only on success, and any failed
 * NetworkResponse goes to errorLiveData and ends the chain. Every stage reads and mutates the
 * shared lessons list. A full load ends by posting the list to liveData, while attaching or
 * removing one file ends with a position-tagged Message on adapterUpdater so only that row is
 * refreshed.
 */
package ru.lanvinia.argus.parent_part.diary.models

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.apache.commons.io.IOUtils
import ru.lanvinia.argus.core.BaseViewModel
import ru.lanvinia.argus.core.State
import ru.lanvinia.argus.parent_part.models.FamilyMember
import ru.lanvinia.argus.utils.OtherUtil
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

class DiaryViewModel(val repository: DiaryRepository) : BaseViewModel() {


    /**
     * Receives the whole lesson list at the end of a full load, and receives error states from the
     * file checks.
     */
    val liveData = MutableLiveData<State<ArrayList<DiaryLessonData>>>()
    /**
     * Carries per-row updates: Message holds the lesson position that changed plus a text.
     */
    val adapterUpdater = MutableLiveData<State<Message>>()
    /**
     * Shared by every stage of the chain; each stage fills in fields of the same objects.
     */
    var lessons = ArrayList<DiaryLessonData>()
    /**
     * Upload limit compared against OtherUtil.getFolderSize; the error text reports it in
     * megabytes.
     */
    private val max_file_size: Double = 5.0

    fun getLessons(studentId: Int, date: String, clearCache: Boolean) {
        liveData.postValue(State.loading())
        viewModelScope.launch(Dispatchers.IO) {

            when (val response = repository.getLessons(studentId, date, clearCache)) {
                is NetworkResponse.Success -> {
                    // Replaces the list before the file stages run, so they fill in the new
                    // lessons.
                    lessons = response.body
                    getHomeworkFiles()

                }
                is NetworkResponse.NetworkError -> {
                    errorLiveData.postValue(getStringError(response))
                }
                is NetworkResponse.ServerError -> {
                    errorLiveData.postValue(getStringError(response))
                }
                else -> errorLiveData.postValue(getStringError(response))
            }
        }

    }

    private fun getAssignmentScheduleIds(): ArrayList<Int> {
        val ids = ArrayList<Int>()
        for (l in lessons) {
            ids.addAll(l.homeworkAssignmentScheduleIds)
        }
        return ids
    }

    /**
     * Lessons without a solution schedule id are skipped.
     */
    private fun getSolutionsScheduleIds(): ArrayList<Int> {
        val ids = ArrayList<Int>()
        for (l in lessons) {
            if (l.homeworkSolutionScheduleId != null)
                ids.add(l.homeworkSolutionScheduleId!!)
        }
        return ids
    }

    private fun getHomeworkFiles() {
        viewModelScope.launch(Dispatchers.IO) {
            // With no assignment ids, the request is skipped and an empty result still drives the
            // rest of the chain, so liveData always receives the list.
            if (getAssignmentScheduleIds().size == 0) {
                successHomeworkFiles(ArrayList())
                return@launch
            }
            when (val response = repository.getHomeworkFiles(getAssignmentScheduleIds())) {
                is NetworkResponse.Success -> successHomeworkFiles(response.body.data)
                is NetworkResponse.NetworkError -> errorLiveData.postValue(getStringError(response))
                is NetworkResponse.ServerError -> errorLiveData.postValue(getStringError(response))
                else -> errorLiveData.postValue(getStringError(response))
            }
        }
    }

    fun successHomeworkFiles(homeWorkModels: ArrayList<HomeworkModel>) {
        val models = HashMap<Int?, HomeworkModel>()
        for (h in homeWorkModels) {
            // If two models share a schedule_id, the later one wins.
            models[h.schedule_id] = h
        }
        for (l in lessons) {
            // A lesson with several assignment ids ends up holding the model of the last id
            // listed that has one. A lesson with no matching ids keeps whatever it held before.
            for (id in l.homeworkAssignmentScheduleIds) {
                l.homeWorkFileModel = models[id] ?: l.homeWorkFileModel
            }
        }
        getUserFilesFiles()

    }

    private fun getUserFilesFiles() {
        viewModelScope.launch(Dispatchers.IO) {
            val currentStudentId = FamilyMember.getCurrentStudentId()

            if (getSolutionsScheduleIds().size == 0) {
                fileSolutionsSuccess(ArrayList())
                return@launch
            }
            when (val response =
                repository.getStudentAttachedFiles(currentStudentId, getSolutionsScheduleIds())) {
                is NetworkResponse.Success -> fileSolutionsSuccess(response.body.data)
                is NetworkResponse.NetworkError -> errorLiveData.postValue(getStringError(response))
                is NetworkResponse.ServerError -> errorLiveData.postValue(getStringError(response))
                else -> errorLiveData.postValue(getStringError(response))
            }
        }
    }

    fun fileSolutionsSuccess(arr: ArrayList<SolutionHomeworkModel>) {
        val models = HashMap<Int?, SolutionHomeworkModel>()
        for (h in arr) {
            models[h.schedule_id] = h
        }
        for (l in lessons) {
            // Every lesson is overwritten, and gets null when no model matches its solution id,
            // clearing stale data from a previous load.
            l.studentWorkFileModel = models[l.homeworkSolutionScheduleId]
        }
        // A full load passes attachFile = false, so the result is posted to liveData; position is
        // unused in that case.
        getAnswerFileStatuses(false, 0)
    }


    private fun getFileIds(): ArrayList<Int> {
        val ids = ArrayList<Int>()
        for (l in lessons) {
            for (f in l.studentHomeWorkFiles) {
                ids.add(f.id)
            }
        }
        return ids
    }

    private fun getAnswerFileStatuses(attachFile: Boolean, position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // As with the other stages, an empty id list skips the request but still completes the
            // chain.
            if (getFileIds().size == 0) {
                fileStatusesSuccess(attachFile, position, ArrayList())
                return@launch
            }

            when (val response = repository.getFileResults(getFileIds())) {
                is NetworkResponse.Success -> fileStatusesSuccess(
                    attachFile,
                    position,
                    response.body.data
                )
                is NetworkResponse.NetworkError -> errorLiveData.postValue(getStringError(response))
                is NetworkResponse.ServerError -> errorLiveData.postValue(getStringError(response))
                else -> errorLiveData.postValue(getStringError(response))
            }
        }
    }

    fun fileStatusesSuccess(
        attachFile: Boolean,
        position: Int,
        arr: ArrayList<AnswerFileStatusModel>
    ) {
        val models = HashMap<Int?, Boolean>()
        for (h in arr) {
            // A file counts as approved when its status has a non-null approved_at, e.g. statuses
            // {7: set, 8: null} give file 7 true and file 8 false.
            models[h.attached_file_id] = h.approved_at != null
        }
        for (l in lessons) {
            for (f in l.studentHomeWorkFiles) {
                // Files with no status entry, e.g. id 9 above, become unapproved.
                f.approved = models[f.id] ?: false
            }
        }

        // An attach refresh only redraws the affected row; a full load republishes the whole list.
        if (attachFile) adapterUpdater.postValue(State.success(Message(position, "")))
        else liveData.postValue(State.Success(lessons))

    }

    fun checkFileSize(f: File, model: DiaryLessonData, position: Int) {
        if (!f.exists())
            liveData.postValue(State.error("Не удалось загрузить файл"))

        else {
            val formats = HashSet(
                arrayListOf(
                    "jpg",
                    "jpeg",
                    "png",
                    "pdf",
                    "txt",
                    "xls",
                    "doc",
                    "docx",
                    "xlsx"
                )
            )
            // The extension is matched exactly as written against the set.
            if (formats.contains(f.extension)) {
                if (OtherUtil.getFolderSize(f) > max_file_size) {
                    liveData.postValue(State.error("Файл ${f.name} имеет слишком большой размер. Максимальный размер файла ${max_file_size}мб."))
                } else attachFileToHomework(f.path, model, position)
            } else
                liveData.postValue(State.error("Нельзя прикрепить файл с расширением .${f.extension}"))

        }
    }

    /**
     * Every file is checked before any upload starts, so one oversized file rejects the whole
     * batch; otherwise each file is uploaded separately and triggers its own status refresh.
     */
    fun checkFileSizes(files: Array<String>, item: DiaryLessonData, position: Int) {
        for (f in files) {
            val file = File(f)
            if (OtherUtil.getFolderSize(file) > max_file_size) {
                liveData.postValue(State.error("Файл ${file.name} имеет слишком большой размер. Максимальный размер файла ${max_file_size}мб."))
                return
            }
        }
        for (f in files) attachFileToHomework(f, item, position)
    }

    fun ContentResolver.getFileName(fileUri: Uri): String {
        var name = ""
        // Reads DISPLAY_NAME from the first row the content provider returns; if the query yields
        // no cursor, the initial name is returned.
        val returnCursor = this.query(fileUri, null, null, null, null)
        if (returnCursor != null) {
            val nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            returnCursor.moveToFirst()
            name = returnCursor.getString(nameIndex)
            returnCursor.close()
        }
        return name
    }


    fun copyFile(context: Context, file: Uri, model: DiaryLessonData, position: Int) {
        // The descriptor is opened read-only, and use closes it after the copy; if it is null,
        // nothing is copied and no error is posted.
        val parcelFileDescriptor = context.contentResolver.openFileDescriptor(file, "r", null)
        parcelFileDescriptor?.use {
            val fileDescriptor = parcelFileDescriptor.fileDescriptor
            val inputStream = FileInputStream(fileDescriptor)
            // Taking .name keeps only the last path component of the provider's display name.
            val cacheFile = File(
                context.cacheDir,
                File(context.contentResolver.getFileName(file)).name
            )
            // Rejects names that resolve outside the cache directory: a display name of ".." gives
            // the cache directory's parent, whose parent is not the cache directory.
            if (cacheFile.canonicalFile.parentFile != context.cacheDir.canonicalFile) {
                liveData.postValue(State.error("Не удалось загрузить файл"))
                return@use
            }
            FileOutputStream(cacheFile).use { outputStream ->
                IOUtils.copy(inputStream, outputStream)
            }
            // The copy goes through the same missing-file, extension and size checks as a regular
            // file.
            checkFileSize(cacheFile, model, position)
        }
    }


    fun attachFileToHomework(file: String?, item: DiaryLessonData, position: Int) {
        val currentStudentId = FamilyMember.getCurrentStudentId()
        // Posted before the upload so the row can show progress.
        adapterUpdater.postValue(State.Loading())
        viewModelScope.launch(Dispatchers.IO) {
            // file must be non-null here.
            val state = repository.addFile(item, currentStudentId, file!!)
            if (state is State.Success) {
                removeCopyFile(file)
                // position must index lessons; the returned model replaces that lesson's solution
                // data before statuses are refetched.
                lessons[position].studentWorkFileModel = state.data
                // attachFile = true makes the refresh end with a Message for this row.
                getAnswerFileStatuses(true, position)
            }
            if (state is State.Error)
                adapterUpdater.postValue(State.error(state.message))
        }

    }

    fun removeCopyFile(file: String) {
        // Only schedules the cached copy for deletion when the VM exits; it is not removed
        // immediately.
        File(file).deleteOnExit()
    }


    fun removeFile(file: HomeworkFile, parentPosition: Int, filePosition: Int) {
        // Uses setValue, so this must be called on the main thread.
        liveData.value = (State.Loading())
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = repository.removeFile(file.id)) {
                is NetworkResponse.Success -> {
                    // Updates the local model directly instead of reloading, so filePosition must
                    // still index the same file in attached_files.
                    lessons[parentPosition].studentWorkFileModel!!.attached_files.removeAt(filePosition)
                    adapterUpdater.postValue(State.success(Message(parentPosition, "Файл удалён")))
                }
                is NetworkResponse.NetworkError -> errorLiveData.postValue(getStringError(response))
                is NetworkResponse.ServerError -> errorLiveData.postValue(getStringError(response))
                else -> errorLiveData.postValue(getStringError(response))
            }
        }
    }
}
