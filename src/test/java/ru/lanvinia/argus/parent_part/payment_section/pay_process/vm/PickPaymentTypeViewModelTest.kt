package ru.lanvinia.argus.parent_part.payment_section.pay_process.vm

import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.koin.core.context.GlobalContext
import ru.lanvinia.argus.core.State
import ru.lanvinia.argus.CoreSession.await
import ru.lanvinia.argus.CoreSession.signIn
import ru.lanvinia.argus.parent_part.payment_section.main.models.PaymentRepository

/** A top-up looks up the acquiring setting of the chosen balance first. */
@RunWith(RobolectricTestRunner::class)
class PickPaymentTypeViewModelTest {
    private lateinit var viewModel: PickPaymentTypeViewModel

    @Before
    fun setUp() {
        signIn("+79991234567", "parent123")
        viewModel = PickPaymentTypeViewModel(PaymentRepository())
    }

    @After
    fun tearDown() {
        GlobalContext.stopKoin()
    }

    @Test
    fun aCampTopUpTakesTheSettingOfTheChildsCampSchool() {
        // Ivan has a setting of an earlier camp (school 3) before the one of his camp now (school 7)
        viewModel.getAcquiringData(101, 1, true)
        await { viewModel.acquiringLiveData.value.let { it is State.Success || it is State.Error } }
        val setting = (viewModel.acquiringLiveData.value as State.Success).data
        assertEquals(101, setting.accountableId)
        assertEquals(7, setting.schoolId)
    }
}
