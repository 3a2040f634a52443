/*
 * Declares a suspending source of support information wrapped in State.
 */
package ru.lanvinia.argus.parent_part.support.models

import ru.lanvinia.argus.core.State

interface SupportRepository {

    suspend fun getSupportInfo(): State<ScheduleModel>

}
