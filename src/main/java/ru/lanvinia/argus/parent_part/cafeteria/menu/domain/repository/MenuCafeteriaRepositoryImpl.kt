/*
 * Fetches cafeteria data for a student and submits cafeteria orders. Each method builds a query
 * map and calls the api inherited from BaseRepositoryKt, then turns the NetworkResponse into a
 * State with toState. Every method except getCafeteriaSettings runs the same retry loop: only
 * NetworkError results are retried, with the delay doubling from 100 ms up to a 1000 ms cap. Any
 * other response ends the loop at once. Each method keeps its own delay counters, so calls share
 * no state.
 */
package ru.lanvinia.argus.parent_part.cafeteria.menu.domain.repository

import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.delay
import ru.lanvinia.argus.core.BaseRepositoryKt
import ru.lanvinia.argus.core.State
import ru.lanvinia.argus.core.toState
import ru.lanvinia.argus.parent_part.cafeteria.menu.domain.models.CafeteriaSettings
import ru.lanvinia.argus.parent_part.cafeteria.menu.domain.models.DeliveryPoint
import ru.lanvinia.argus.parent_part.cafeteria.menu.domain.models.MenuResponse
import ru.lanvinia.argus.parent_part.cafeteria.menu.domain.models.UserAvailableSumResponse
import ru.lanvinia.argus.parent_part.cafeteria.models.CafeteriaOrder
import ru.lanvinia.argus.parent_part.models.OnePurchase

/**
 * Has no constructor parameters; api, RETRY_TIME and NO_CACHE all come from BaseRepositoryKt.
 */
class MenuCafeteriaRepositoryImpl(

) : BaseRepositoryKt(), MenuCafeteriaRepository {
    override suspend fun getCafeteriaSettings(
        studentId: Int,
        schoolId: Int?
    ): State<CafeteriaSettings> {
        val params = mutableMapOf<String, Any>()
        params["studentId"] = studentId
        // school_id is added only when a school is given; a null schoolId leaves the key out
        // entirely.
        schoolId?.let {
            params["school_id"] = it
        }
        // Single attempt: unlike the other methods, a network error here is not retried and is
        // passed straight into the returned State.
        val response = api.getCafeteriaSettings(params)
        return response.toState()
    }

    override suspend fun getDeliveryPoints(
        studentId: Int,
        schoolId: Int?
    ): State<ArrayList<DeliveryPoint>> {
        val params = mutableMapOf<String, Any>()
        params["studentId"] = studentId
        schoolId?.let {
            params["school_id"] = it
        }

        // Waits grow 100, 200, 400, 800, then 1000 ms, because 1600 is capped by maxDelay; every
        // later wait stays at 1000.
        var currentDelay: Long = 100
        val maxDelay: Long = 1000
        val factor = 2.0

        // Network errors are retried with a growing delay; the last attempt is returned as is
        repeat(RETRY_TIME - 1) {
            val response = api.getCafeteriaDeliveryPoints(params)
            // Only a NetworkError is retried; a success or any error response from the server is
            // returned from the attempt that produced it.
            if (response is NetworkResponse.NetworkError) {
                delay(currentDelay)
                currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
            } else {
                return response.toState()
            }
        }
        // Final attempt after RETRY_TIME - 1 network failures, so RETRY_TIME counts total calls.
        // If it is 1 or less the loop runs zero times and this is the only call. Its result is
        // returned whatever it is.
        return api.getCafeteriaDeliveryPoints(params).toState()
    }

    override suspend fun getMenu(
        date: String,
        pointId: Int,
        studentId: Int,
        schoolId: Int?
    ): State<MenuResponse> {
        val params = mutableMapOf<String, Any>()
        params["studentId"] = studentId
        params["date"] = date
        params["sale_point_id"] = pointId
        schoolId?.let {
            params["school_id"] = it
        }

        var currentDelay: Long = 100
        val maxDelay: Long = 1000
        val factor = 2.0

        repeat(RETRY_TIME - 1) {
            // NO_CACHE is passed as the cache control on every attempt, including the final one
            // below.
            val response = api.getCafeteriaMenu(
                queryParams = params,
                cacheControl = NO_CACHE
            )
            if (response is NetworkResponse.NetworkError) {
                delay(currentDelay)
                currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
            } else {
                return response.toState()
            }
        }
        return api.getCafeteriaMenu(
            queryParams = params,
            cacheControl = NO_CACHE
        ).toState()
    }

    override suspend fun getAvailableSum(
        date: String,
        studentId: Int,
        schoolId: Int?
    ): State<UserAvailableSumResponse> {
        val params = mutableMapOf<String, Any>()
        params["studentId"] = studentId
        params["date"] = date
        schoolId?.let {
            params["school_id"] = it
        }

        var currentDelay: Long = 100
        val maxDelay: Long = 1000
        val factor = 2.0

        repeat(RETRY_TIME - 1) {
            val response = api.getAvailableCafeteriaSum(params)
            if (response is NetworkResponse.NetworkError) {
                delay(currentDelay)
                currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
            } else {
                return response.toState()
            }
        }
        return api.getAvailableCafeteriaSum(params).toState()
    }

    override suspend fun getOrders(
        date: String,
        studentId: Int,
        schoolId: Int?
    ): State<HashMap<String, List<OnePurchase>>> {
        val params = mutableMapOf<String, Any>()
        params["studentId"] = studentId
        params["date"] = date
        schoolId?.let {
            params["school_id"] = it
        }

        var currentDelay: Long = 100
        val maxDelay: Long = 1000
        val factor = 2.0

        repeat(RETRY_TIME - 1) {
            val response = api.getCafeteriaOrders(params)
            if (response is NetworkResponse.NetworkError) {
                delay(currentDelay)
                currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
            } else {
                return response.toState()
            }
        }
        return api.getCafeteriaOrders(params).toState()
    }

    override suspend fun getFreeComplexes(
        date: String,
        studentId: Int,
        complexGuids: List<String>,
        schoolId: Int?
    ): State<Map<String, Boolean>> {
        val params = mutableMapOf<String, Any>()
        // This request sends the student as student_id, while the other methods use studentId.
        params["student_id"] = studentId
        params["date"] = date
        // The whole list is stored under one key ending in []; how it is spread into the query is
        // left to the api call.
        params["complex_guid[]"] = complexGuids
        schoolId?.let {
            params["school_id"] = it
        }

        var currentDelay: Long = 100
        val maxDelay: Long = 1000
        val factor = 2.0

        repeat(RETRY_TIME - 1) {
            val response = api.getFreeComplexes(params)
            if (response is NetworkResponse.NetworkError) {
                delay(currentDelay)
                currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
            } else {
                return response.toState()
            }
        }
        return api.getFreeComplexes(params).toState()
    }

    /**
     * The order and date go to the api unchanged, with no parameter map. Each NetworkError leads
     * to the same call being made again with the same order.
     */
    override suspend fun createNewOrder(order: CafeteriaOrder, date: String): State<Unit> {
        var currentDelay: Long = 100
        val maxDelay: Long = 1000
        val factor = 2.0

        repeat(RETRY_TIME - 1) {
            val response = api.createCafeteriaOrder(order, date)
            if (response is NetworkResponse.NetworkError) {
                delay(currentDelay)
                currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
            } else {
                return response.toState()
            }
        }
        return api.createCafeteriaOrder(order, date).toState()
    }
}
