/*
 * Loads the student's cafeteria receipts through CafeteriaReceiptViewModel, whose dependency comes
 * from the Koin context that StandIn.signIn leaves running, then asks for the next page. The view
 * model keeps the loaded receipts in items, so the second getReceipts call starts after the three
 * already held and is expected to come back empty.
 */
package ru.lanvinia.argus.parent_part.cafeteria

import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import ru.lanvinia.argus.parent_part.cafeteria.StandIn.await
import ru.lanvinia.argus.parent_part.cafeteria_receipts.presentation.vm.CafeteriaReceiptViewModel

/** The student's receipts page by page. */
@RunWith(RobolectricTestRunner::class)
class CafeteriaReceiptsAndPinTest {
    @Before
    fun signIn() = StandIn.signIn()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun receiptsComeNewestFirstAndTheNextPageStartsAfterThoseLoaded() {
        val receipts = CafeteriaReceiptViewModel(GlobalContext.get().get())
        receipts.getReceipts()
        val page = await(receipts) { receipts.receiptsLiveData.value }
        assertEquals(listOf(703, 702, 701), page.map { it.id })
        assertEquals(2600.0, page[0].total, 0.001)
        val period = Calendar.getInstance().apply { time = page[0].date }
        assertEquals(2026 to Calendar.NOVEMBER, period.get(Calendar.YEAR) to period.get(Calendar.MONTH))

        // StandIn.await stops at the first non-null value, so without clearing the first page it
        // would return that page at once instead of waiting for the second.
        receipts.receiptsLiveData.value = null
        receipts.getReceipts()
        assertTrue(await(receipts) { receipts.receiptsLiveData.value }.isEmpty())
        // The empty second page adds nothing, so items still holds only the first page's three
        // receipts.
        assertEquals(3, receipts.items.size)
    }
}
