package ru.lanvinia.argus.parent_part.diary.models

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.google.gson.annotations.SerializedName
import ru.lanvinia.argus.R

/**
 * Модель рахраниения урока в дневнике
 * @param n - номер урока
 * @param title - время урока
 * @param subject - название предмета
 * @param homework - домашнее задание на дом
 * @param marks (авто) - список массивов с оценками и описанием
 * @param expand (авто) - статус раскытости ячейки
 * @param cabinetNumber  - номер кабинета
 * @param schedule_id  - id урока
 * @param videomeetLink  - ссылка на конференцию
 * */

class DiaryLessonData (val n:Int, val title:String, @SerializedName("schedule_id") val scheduleId:Int, val subject:String?, val homework:String?, ){
    var marks:ArrayList<DiaryMark>? = null
    var expand = false
    @SerializedName("cabinet_number") var cabinetNumber:String? = null
    @SerializedName("videomeet_link") var videomeetLink:String? = null
    var start:String? = null
    var finish:String? = null
    @SerializedName("homework_assignment_schedule_ids") var homeworkAssignmentScheduleIds:ArrayList<Int> = arrayListOf()
    @SerializedName("homework_solution_schedule_id") var homeworkSolutionScheduleId:Int? = null
    var homeWorkFileModel:HomeworkModel? = null
    var studentWorkFileModel:SolutionHomeworkModel? = null
    get () {
        return field
    }
    
    /**
     * Вернуть текст с перечислением оценок (через запятую)
     * @param withoutDescription - оценки только без комментариев
     * */
    fun getMarksString(withoutDescription:Boolean = false):String {
        var res = ""
        // Null marks count as an empty list, so the result is then "".
        val marks = marks?: mutableListOf()
        for (mark in marks) {
            // With withoutDescription set, marks that carry a description are skipped, not just
            // stripped of it.
            if (withoutDescription && !mark.description.isNullOrEmpty()) continue
            res += "${mark.value},"
        }
        // Drops the trailing comma: values 5 and 4 give "5,4," and return "5,4"; an empty result
        // stays "".
        if (res.isNotEmpty()) res = res.substring(0, res.length - 1)
        return res
    }
    
    /**
     * Вернуть значение оценок с коментриями оценок
     * @return ArrayList<DiaryMark>
     * */
    val marksWithDescription: ArrayList<DiaryMark> get() {
        val results = arrayListOf<DiaryMark>()
        marks?.let{ list ->
            results.addAll(list.filter { mark -> !mark.description.isNullOrEmpty() })
        }
        return results
    }

    /**
     * Вернуть цвет круга вокруг оценок
     * @param context - контекс
     * @return Drawable?
     * */
    fun getMarkBackground(context:Context):Drawable? {
        // Checks every mark value, described ones included; either character anywhere gives red,
        // and no marks at all gives green.
        if (getMarksString().contains("\u041d") || getMarksString().contains("\u041e")) return ContextCompat.getDrawable(context, R.drawable.circle_background_red)
        else return  ContextCompat.getDrawable(context, R.drawable.circle_background_green)
    }
    
    /**
     * Функция возврмщщает список файлов ребенка, прикрепленных к ДЗ
     * */
    val studentHomeWorkFiles:ArrayList<HomeworkFile> get() {
        // With no model this returns a new empty list, so anything added to it is not kept.
        return studentWorkFileModel?.attached_files?: arrayListOf()
    }
    /**
     * Функция возврмщщает список файлов учителя, прикрепленных к ДЗ
     * */
    val homeworkFiles:ArrayList<HomeworkFile> get() {
        // With no model this returns a new empty list, so anything added to it is not kept.
        return homeWorkFileModel?.attached_files?: arrayListOf()
    }
    
}
