/*
 * Fetches a student's diary lessons, homework files, attached answer files and their statuses, and
 * uploads or deletes answer files through the inherited api. Each network call is retried only on
 * NetworkResponse.NetworkError, waiting between attempts with a doubling delay, and any other
 * response is handed back at once. addFile is the one method that turns responses into State
 * values. It first creates the answer model on the lesson item if it is missing, so later uploads
 * for that item reuse it.
 */
package ru.lanvinia.argus.parent_part.diary.models

import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.delay
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import ru.lanvinia.argus.core.BaseRepositoryKt
import ru.lanvinia.argus.core.BaseViewModel
import ru.lanvinia.argus.core.MyCustomServerError
import ru.lanvinia.argus.core.RestListResponse
import ru.lanvinia.argus.core.RestResponse
import ru.lanvinia.argus.core.State
import java.io.File
import kotlin.math.min

class DiaryRepository : BaseRepositoryKt() {

    suspend fun getLessons(
        studentId: Int,
        date: String,
        clearCache: Boolean = false
    ): NetworkResponse<ArrayList<DiaryLessonData>, MyCustomServerError> {
        val cacheHeader =
            if (!clearCache) {
                getCacheHeader(dayCacheTime)
            } else {
                NO_CACHE
            }

        val headers = HashMap<String, String>()

        headers["Cache-Control"] = cacheHeader!!

        // The loop makes RETRY_TIME - 1 attempts and one more call follows it, so a network outage
        // costs RETRY_TIME calls in total. For example, with RETRY_TIME 4 there are three looped
        // calls with waits of 100, 200 and 400 ms, then a final call. With RETRY_TIME 1 or less
        // the loop is skipped.
        val counter = RETRY_TIME - 1
        var delay: Long = 100
        val factor = 2.0

        // Retry on network errors with exponential backoff capped at one second
        for (i in 0 until counter) {
            val response = api.getLessons(
                studentId,
                date
            )

            // Success, ServerError and any other non-network outcome end the retries, so
            // server-side failures are never repeated.
            if (response !is NetworkResponse.NetworkError) {
                return response
            }
            delay(delay)
            // The delays go 100, 200, 400, 800 and then stay at 1000 ms.
            delay = Math.min(
                (delay * factor).toLong(),
                1000
            )
        }

        // Whatever this last attempt returns, including another NetworkError, goes to the caller
        // unchanged.
        return api.getLessons(
            studentId = studentId,
            date = date
        )
    }

    suspend fun getHomeworkFiles(
        scheduleIds: ArrayList<Int>
    ): NetworkResponse<RestListResponse<HomeworkModel>, MyCustomServerError> {

        val counter = RETRY_TIME - 1
        var delay: Long = 100
        val factor = 2.0

        // Uses the same attempt count and backoff as getLessons.
        for (i in 0 until counter) {
            val response = api.getHomeworkFiles(
                scheduleIds = scheduleIds
            )

            if (response !is NetworkResponse.NetworkError) {
                return response
            }

            delay(delay)
            delay = min(
                (delay * factor).toLong(),
                1000L
            )
        }

        return api.getHomeworkFiles(
            scheduleIds = scheduleIds
        )
    }

    suspend fun getStudentAttachedFiles(
        studentId: Int,
        scheduleIds: ArrayList<Int>
    ): NetworkResponse<RestListResponse<SolutionHomeworkModel>, MyCustomServerError> {

        val counter = RETRY_TIME - 1
        var delay: Long = 100
        val factor = 2.0

        for (i in 0 until counter) {
            val response = api.getStudentAttachedFiles(
                assignmentIds = scheduleIds,
                studentId = studentId
            )

            if (response !is NetworkResponse.NetworkError) {
                return response
            }
            delay(delay)
            delay = Math.min(
                (delay * factor).toLong(),
                1000
            )
        }

        return api.getStudentAttachedFiles(
            assignmentIds = scheduleIds,
            studentId = studentId
        )
    }

    /**
     * Asks the api for the status of each given solution file id.
     */
    suspend fun getFileResults(
        fileIds: ArrayList<Int>
    ): NetworkResponse<RestListResponse<AnswerFileStatusModel>, MyCustomServerError> {

        val counter = RETRY_TIME - 1
        var delay: Long = 100
        val factor = 2.0

        for (i in 0 until counter) {
            val response = api.getSolutionFilesStatus(
                fileIds = fileIds
            )

            if (response !is NetworkResponse.NetworkError) {
                return response
            }
            delay(delay)
            delay = Math.min(
                (delay * factor).toLong(),
                1000
            )
        }

        return api.getSolutionFilesStatus(
            fileIds = fileIds
        )
    }

    suspend fun addFile(
        item: DiaryLessonData,
        studentId: Int,
        path: String
    ): State<SolutionHomeworkModel> {

        // The answer model has to exist before a file can be attached to it
        if (item.studentWorkFileModel == null) {
                val json = HashMap<String, Int>()

                // These two ids tie the new answer model to this lesson's schedule entry and to
                // the student.
                json["schedule_id"] = item.scheduleId
                json["student_id"] = studentId

                val response = api.createHomeworkAnswerModel(
                    json
                )

                if (response is NetworkResponse.Success) {
                    // Stores the created model on the caller's item, so this item skips creation
                    // on any later call.
                    item.studentWorkFileModel =
                        (response.body as RestResponse<SolutionHomeworkModel>).data!!
                } else if (response is NetworkResponse.ServerError) {
                    return State.Error(BaseViewModel.getStringError(response))
                } else if (response is NetworkResponse.NetworkError) {
                    return State.Error(BaseViewModel.getStringError(response))
                } else {
                    // Returns a fixed generic message for any response type other than success,
                    // server error or network error, and skips the upload.
                    return State.error(message = "Произошла непредвиденная ошибка")
                }
        }

            // The part is built once and sent again on each retry. asRequestBody reads the file
            // each time the body is written.
            val file = File(path)

            val mediaType: MediaType? = "File/*".toMediaTypeOrNull()

            val fileReqBody: RequestBody = file.asRequestBody(mediaType)

            // Sends the file under the form field "file", using the file's own name as the
            // filename.
            val part = MultipartBody.Part.createFormData(
                "file", file.name,
                fileReqBody
            )

            val counter = RETRY_TIME - 1
            var delay: Long = 100
            val factor = 2.0

            // Nullable because the loop may not run at all when RETRY_TIME - 1 is zero or less.
            var response: NetworkResponse<RestResponse<SolutionHomeworkModel>, MyCustomServerError>? =
                null

            for (i in 0 until counter) {
                response = api.attachAnswerFileToHomework(
                    solutionId = item.studentWorkFileModel!!.id,
                    image = part
                )

                // Breaks instead of returning so that the final response can be mapped to a State
                // below.
                if (response !is NetworkResponse.NetworkError) {
                    break
                }

                delay(delay)
                delay = min(
                    (delay * factor).toLong(),
                    1000
                )
            }

            // A final call is made only if the loop never ran or every looped attempt hit a
            // network error. A server error from the loop is kept as it is.
            if (response == null ||
                response is NetworkResponse.NetworkError
            ) {
                response = api.attachAnswerFileToHomework(
                    solutionId = item.studentWorkFileModel!!.id,
                    image = part
                )
            }

            // Maps the response to a State the same way the answer-model creation above does, with
            // the uploaded model's data on success.
            return if (response is NetworkResponse.Success) {
                State.success(
                    (response.body as RestResponse<SolutionHomeworkModel>).data!!
                )
            } else if (response is NetworkResponse.ServerError) {
                State.Error(BaseViewModel.getStringError(response))
            } else if (response is NetworkResponse.NetworkError) {
                State.Error(BaseViewModel.getStringError(response))
            } else {
                State.error(message = "Произошла непредвиденная ошибка")
            }

    }

    /**
     * Deletes an attached answer file by id, with the same retry scheme. A server error is
     * returned without being retried.
     */
    suspend fun removeFile(
        attachFileId: Int
    ): NetworkResponse<Unit, MyCustomServerError> {

        val counter = RETRY_TIME - 1
        var delay: Long = 100
        val factor = 2.0

        for (i in 0 until counter) {
            val response = api.removeAnswerAttachFile(
                id = attachFileId
            )

            if (response !is NetworkResponse.NetworkError) {
                return response
            }
            delay(delay)
            delay = Math.min(
                (delay * factor).toLong(),
                1000
            )
        }

        // Like the other methods, the result of this final attempt is returned without being
        // checked.
        return api.removeAnswerAttachFile(id = attachFileId)
    }
}
