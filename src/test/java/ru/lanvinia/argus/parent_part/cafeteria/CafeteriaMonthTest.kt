/*
 * Loads one month of purchases, finances and subsidies, plus the subsidy documents, through their
 * presenters for the current student, then checks order and sums. Each load gives the presenter a
 * page built on Page, which supplies the shared view methods and records errors in the error
 * field. The page also has a setContent that stores the delivered list. The awaited block rethrows
 * any recorded error as an AssertionError, so a failed load fails the test instead of waiting on.
 * All dates are relative to yesterday.
 */
package ru.lanvinia.argus.parent_part.cafeteria

import java.util.ArrayList
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import ru.lanvinia.argus.parent_part.cafeteria.StandIn.await
import ru.lanvinia.argus.parent_part.cafeteria.presenters.CafeteriaFinancesPresenter
import ru.lanvinia.argus.parent_part.cafeteria.presenters.CafeteriaPurchasePresenter
import ru.lanvinia.argus.parent_part.cafeteria.presenters.CafeteriaSubsidiesPresenter
import ru.lanvinia.argus.parent_part.cafeteria.view.CafeteriaPurchaseView
import ru.lanvinia.argus.parent_part.cafeteria.view.CafeteriaSubsidiesView
import ru.lanvinia.argus.parent_part.cafeteria_settings.models.SubsidyDoc
import ru.lanvinia.argus.parent_part.cafeteria_settings.presenters.CafeteriaSettingsDocsPresenter
import ru.lanvinia.argus.parent_part.cafeteria_settings.view.CafeteriaSettingsDocsPageView
import ru.lanvinia.argus.parent_part.models.FamilyMember
import ru.lanvinia.argus.parent_part.models.FinancesByDay
import ru.lanvinia.argus.parent_part.models.PurchaseInDay
import ru.lanvinia.argus.parent_part.models.SectionState

/** The purchases, finances and subsidies pages of a month and the subsidy documents, for the student picked (seeded purchases: yesterday and before). */
@RunWith(RobolectricTestRunner::class)
class CafeteriaMonthTest {
    /**
     * Fixed once per test instance and used both as the date sent to the presenters and as the day
     * the assertions look for.
     */
    private val yesterday = DateTime.now().minusDays(1)
    private var error: String? = null

    private open inner class Page {
        fun showProgress() {}
        fun hideProgress() {}
        /**
         * HTTP codes and text messages go into the same field, so the await blocks rethrow either
         * kind of failure.
         */
        fun setError(errorCode: Long) { error = "HTTP $errorCode" }
        fun setError(error: String) { this@CafeteriaMonthTest.error = error }
        fun isActive() = true
        /**
         * Section state is ignored; only the delivered content matters in these tests.
         */
        fun setSectionState(sectionState: SectionState, refresh: Boolean) {}
    }

    @Before
    fun signIn() = StandIn.signIn()

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun purchases(): List<PurchaseInDay> {
        var days: List<PurchaseInDay>? = null
        val page = object : Page(), CafeteriaPurchaseView {
            override fun setContent(purchaseInDays: ArrayList<PurchaseInDay>) { days = purchaseInDays }
        }
        // The month to load is given as yesterday's date in yyyy-MM-dd form.
        CafeteriaPurchasePresenter(page).loadPurchase(yesterday.toString("yyyy-MM-dd"), null, true)
        // The block throws at once if an error was recorded; otherwise it returns days, which
        // stays null until setContent has run.
        return await { error?.let { throw AssertionError(it) }; days }
    }

    private fun finances(): List<FinancesByDay> {
        var days: List<FinancesByDay>? = null
        val page = object : Page(), CafeteriaFinancesPresenter.CafeteriaFinancesView {
            override fun setContent(finances: ArrayList<FinancesByDay>) { days = finances }
        }
        CafeteriaFinancesPresenter(page).loadFinancesData(yesterday.toString("yyyy-MM-dd"), null, true)
        return await { error?.let { throw AssertionError(it) }; days }
    }

    @Test
    fun theMonthsPurchasesAreTheCurrentStudentsDaySumsNewestFirst() {
        val days = purchases()
        // Comparing with a sorted copy checks that days arrive newest first, without fixing how
        // many days there are.
        assertEquals(days.sortedByDescending { it.date }, days)
        assertEquals(90.0, days.first { it.date.toLocalDate() == yesterday.toLocalDate() }.sum, 0.001)

        // The current student is changed before the next load, and the presenter is expected to
        // fetch for that student. Student 102 has a single day, yesterday, summing 95.
        FamilyMember.setCurrentStudentId(102)
        assertEquals(listOf(yesterday.toLocalDate() to 95.0), purchases().map { it.date.toLocalDate() to it.sum })
    }

    @Test
    fun theMonthsFinancesComeNewestFirstWithEachDaysMovementsNewestFirst() {
        val days = finances()
        assertEquals(days.sortedByDescending { it.dateTime }, days)
        val day = days.first { it.dateTime.toLocalDate() == yesterday.toLocalDate() }
        // The day's expences must equal the 90 spent in purchases on the same day.
        assertEquals(90.0, day.expences, 0.001)
        // The two movements come as 13:10 then 12:35, so within each day the later item comes
        // first too.
        assertEquals(listOf("13:10", "12:35"), day.items.map { it.dateTime.toString("HH:mm") })
    }

    @Test
    fun theMonthsSubsidiesAreTheDaysWithSubsidisedPurchases() {
        var days: List<PurchaseInDay>? = null
        val page = object : Page(), CafeteriaSubsidiesView {
            override fun setContent(purchaseInDays: ArrayList<PurchaseInDay>) { days = purchaseInDays }
        }
        CafeteriaSubsidiesPresenter(page).loadSubsidies(yesterday, null, true)
        // single() asserts that exactly one day in the month has subsidised purchases.
        val day = await { error?.let { throw AssertionError(it) }; days }.single()
        assertEquals(yesterday.toLocalDate(), day.date.toLocalDate())
        assertEquals(180.0, day.sum, 0.001)
        // Only purchase 5002 is listed as individual for that day, and the day's sum is 180.
        assertEquals(listOf(5002), day.individualPurchase.map { it.id })
    }

    @Test
    fun theSubsidyDocumentsComeNewestFirst() {
        var docs: List<SubsidyDoc>? = null
        val page = object : Page(), CafeteriaSettingsDocsPageView {
            override fun setContent(documents: ArrayList<SubsidyDoc>) { docs = documents }
        }
        CafeteriaSettingsDocsPresenter(page).getDocuments(StandIn.STUDENT, null)
        // Document numbers are compared exactly as given, in the order the presenter delivers
        // them.
        assertEquals(listOf("15-Д", "б/н"), await { error?.let { throw AssertionError(it) }; docs }.map { it.number })
    }
}
