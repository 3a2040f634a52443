/*
 * Requests yesterday's purchases with GetPurchaseByDay, whose callback stores either the parsed
 * PurchaseInDay or the failing status code, and waits through StandIn.await until one arrives. The
 * day's single individual purchase holds two dishes totalling 90.0, and its one complex item is
 * fully covered by a subsidy of 180.0.
 */
package ru.lanvinia.argus.parent_part.cafeteria

import com.loopj.android.http.ResponseHandlerInterface
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.lanvinia.argus.interfaces.HTTPRequestCallback
import ru.lanvinia.argus.parent_part.cafeteria.StandIn.await
import ru.lanvinia.argus.parent_part.models.PurchaseInDay
import ru.lanvinia.argus.parent_part.network.GetPurchaseByDay

/** A day's purchases (the day's detail page): what the student bought singly and as complexes, with subsidies. */
@RunWith(RobolectricTestRunner::class)
class PurchasesOfADayTest {
    @Before
    fun signIn() = StandIn.signIn()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun yesterdaysPurchasesComeSplitIntoSingleDishesAndComplexes() {
        var day: PurchaseInDay? = null
        var failed: Int? = null
        val request = GetPurchaseByDay(RuntimeEnvironment.getApplication(), object : HTTPRequestCallback {
            // On success the request carries its own parsed result, read back by casting it to
            // GetPurchaseByDay.
            override fun httpCallbackSuccess(request: ResponseHandlerInterface) { day = (request as GetPurchaseByDay).result }
            override fun httpCallbackError(request: ResponseHandlerInterface, statusCode: Int, error: Throwable?) { failed = statusCode }
        })
        request.send(DateTime.now().minusDays(1))
        // A failure status ends the wait as an assertion error instead of polling until the wait
        // gives up.
        await { failed?.let { throw AssertionError("HTTP $it") }; day }

        // single requires exactly one individual purchase; its 90.0 is the sum the purchases and
        // finances pages show beside yesterday.
        val single = day!!.individualPurchase.single()
        assertEquals(listOf("Борщ со сметаной", "Компот из сухофруктов"), single.items.map { it.title })
        assertEquals(90.0, single.total!!, 0.001)
        val complex = day!!.complexPurchase.single().items.single()
        assertEquals(180.0, complex.subsidy, 0.001)
        // Subsidy 180.0 with total 0.0 means the parent pays nothing for the complex.
        assertEquals(0.0, complex.total, 0.001)
    }
}
