/*
 * Builds integer query parameters for a receipts request and calls the inherited api. It retries
 * only on network errors, waiting longer after each one. Any other response is converted to State
 * at once, and one last call after the loop returns whatever it gets.
 */
package ru.lanvinia.argus.parent_part.cafeteria_receipts.domain.repository

import com.haroldadmin.cnradapter.NetworkResponse

import kotlinx.coroutines.delay

import ru.lanvinia.argus.core.BaseRepositoryKt
import ru.lanvinia.argus.core.State
import ru.lanvinia.argus.core.toState
import ru.lanvinia.argus.parent_part.cafeteria_receipts.domain.models.ReceiptResponse

class CafeteriaReceiptRepositoryImpl : CafeteriaReceiptRepository, BaseRepositoryKt(){

    override suspend fun getReceipts(studentId: Int, limit: Int, offset: Int, schoolId: Int?): State<ReceiptResponse> {
        val params = mutableMapOf<String, Int>()
        params["studentId"] = studentId
        params["limit"] = limit
        params["offset"] = offset

        // Add optional parameters for camp cafeteria
        if (schoolId != null) {
            // Both keys are added together, and only when schoolId is given; a null schoolId
            // leaves both out of the request.
            params["school_id"] = schoolId
            params["for_camp"] = 1
        }

        // Retry logic for network errors
        var retries = RETRY_TIME - 1
        // The waits double from 100 ms and are capped at 1000 ms: 100, 200, 400, 800, then 1000
        // for every later retry.
        var currentDelay = 100L
        val maxDelay = 1000L
        val backoffFactor = 2.0

        // Because retries starts at RETRY_TIME - 1, the loop makes at most that many calls, and
        // the call after it adds one more. If RETRY_TIME is 1 or less, the loop is skipped and
        // only that last call runs.
        while (retries > 0) {
            val response = api.getReceipts(params)
            when (response) {
                is NetworkResponse.NetworkError -> {
                    // Wait before retrying
                    delay(currentDelay)
                    currentDelay = (currentDelay * backoffFactor).toLong()
                    if (currentDelay > maxDelay) currentDelay = maxDelay
                    retries--
                }
                else -> {
                    // A success or any failure that is not a network error ends the loop at once,
                    // with no retry.
                    return response.toState()
                }
            }
        }
        // Final attempt (if retries were exhausted)
        return api.getReceipts(params).toState()
    }

}
