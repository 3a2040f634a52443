/*
 * Support screen data mapped by Gson; each nullable URL decides whether mapToListItems adds its
 * link row.
 */
package ru.lanvinia.argus.parent_part.support.models

import com.google.gson.annotations.SerializedName
import java.util.HashMap

data class ScheduleModel(
    @SerializedName("instructions_url")
    val instructionsUrl: String?,
    @SerializedName("questions_url")
    val questionsUrl: String?,
    val schedule: HashMap<String, WorkDay>,
    val contacts: List<ContactModel>
)
