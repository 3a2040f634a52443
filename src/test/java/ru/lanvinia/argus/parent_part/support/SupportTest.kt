/*
 * Checks the list that the support view model builds after a parent signs in. getData fills items
 * asynchronously, so the test waits for a non-null value before checking positions. The expected
 * order is a text header with both flags set, the instructions link, the questions link, two
 * contacts (a phone and an e-mail), dividers at exactly indices 3 and 6, and a seven-entry
 * schedule at the end.
 */
package ru.lanvinia.argus.parent_part.support

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import ru.lanvinia.argus.CoreSession
import ru.lanvinia.argus.parent_part.StandIn
import ru.lanvinia.argus.parent_part.support.models.SupportItem
import ru.lanvinia.argus.parent_part.support.viewmodel.SupportViewModel

/** The support screen's list: the links, the contacts between dividers, the working hours. */
@RunWith(RobolectricTestRunner::class)
class SupportTest {
    /**
     * Stops the global Koin context so no Koin context carries over into the next test.
     */
    @After
    fun tearDown() = GlobalContext.stopKoin()

    @Test
    fun supportListsLinksContactsAndHours() {
        StandIn.signInParent()
        val viewModel = SupportViewModel()
        viewModel.getData()
        CoreSession.await { viewModel.items.value != null }
        val items = viewModel.items.value!!
        assertEquals(SupportItem.Text(withInstructions = true, withQA = true), items[0])
        assertEquals(SupportItem.Instructions("https://school-app.example/docs/instructions.html"), items[1])
        assertEquals(SupportItem.Questions("https://school-app.example/docs/faq.html"), items[2])
        assertEquals(listOf("+78001234567", "support@school-app.example"),
            items.filterIsInstance<SupportItem.Contact>().map { it.model.value })
        assertEquals(listOf(3, 6), items.indices.filter { items[it] == SupportItem.Divider })
        assertEquals(7, (items.last() as SupportItem.Schedule).schedule.size)
    }
}
