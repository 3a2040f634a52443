/*
 * Fetches support information via api.getSupport() and converts the response into a State with
 * toState.
 */
package ru.lanvinia.argus.parent_part.support.models

import ru.lanvinia.argus.core.BaseRepositoryKt
import ru.lanvinia.argus.core.State
import ru.lanvinia.argus.core.toState

class SupportRepositoryImpl: BaseRepositoryKt(), SupportRepository {

    override suspend fun getSupportInfo(): State<ScheduleModel> = api.getSupport().toState()

}
