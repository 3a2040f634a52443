/*
 * Runs CafeteriaMainPresenter against a view written inline that records the section state and any
 * error. getCafeteriaState reports through setSectionState, and awaitState polls until that
 * happens, failing on any error the presenter reports. A second run for student 102 expects
 * payment orders to be off, so the presenter has to reload the settings for the current student.
 */
package ru.lanvinia.argus.parent_part.cafeteria

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import ru.lanvinia.argus.parent_part.cafeteria.StandIn.await
import ru.lanvinia.argus.parent_part.cafeteria.presenters.CafeteriaMainPresenter
import ru.lanvinia.argus.parent_part.cafeteria.view.CafeteriaView
import ru.lanvinia.argus.parent_part.models.FamilyMember

/** The cafeteria section's shell: whether the service is on for the student, and the student's settings and limits. */
@RunWith(RobolectricTestRunner::class)
class CafeteriaSectionTest {
    /**
     * Null until setSectionState is called, which tells awaitState the presenter has answered.
     */
    private var enabled: Boolean? = null
    private var error: String? = null
    private val presenter = CafeteriaMainPresenter(object : CafeteriaView {
        override fun setSectionState(cafeteriaState: Boolean) { enabled = cafeteriaState }
        override fun showProgress() {}
        override fun hideProgress() {}
        // An error code is stored as "HTTP <code>" so both setError forms end the wait with
        // readable text.
        override fun setError(errorCode: Long) { error = "HTTP $errorCode" }
        override fun setError(error: String) { this@CafeteriaSectionTest.error = error }
        override fun isActive() = true
    })

    @Before
    fun signIn() = StandIn.signIn()

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * An error reported meanwhile is thrown at once instead of waiting for a state that will not
     * come.
     */
    private fun awaitState() = await { error?.let { throw AssertionError(it) }; enabled }

    @Test
    fun theSectionOpensWithTheStudentsOwnSettings() {
        presenter.getCafeteriaState()
        assertTrue(awaitState())
        assertTrue(presenter.cafeteriaLimitSettingsModel.paymentOrdersEnabled)
        assertEquals(300, presenter.cafeteriaLimitSettingsModel.studentDailyLimit)

        // Cleared so the wait for the second run does not return the first run's state.
        enabled = null
        FamilyMember.setCurrentStudentId(102)
        presenter.getCafeteriaState()
        awaitState()
        assertFalse(presenter.cafeteriaLimitSettingsModel.paymentOrdersEnabled)
    }
}
