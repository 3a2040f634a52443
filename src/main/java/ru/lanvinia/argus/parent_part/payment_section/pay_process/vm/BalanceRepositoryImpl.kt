/*
 * Implements BalanceRepository by forwarding each call to argusApi from ApiModuleForKotlin. Only
 * getAcquiringSettingsData shapes the response, picking one payment type's entry out of it.
 */
package ru.lanvinia.argus.parent_part.payment_section.pay_process.vm

import ru.lanvinia.argus.network.ApiModuleForKotlin
import ru.lanvinia.argus.parent_part.payment_section.pay_process.models.AcquiringSettingsData
import ru.lanvinia.argus.parent_part.payment_section.pay_process.models.PaymentBody
import ru.lanvinia.argus.parent_part.payment_section.pay_process.models.PaymentProcessingData
import ru.lanvinia.argus.parent_part.payment_section.pay_process.models.PaymentType
import ru.lanvinia.argus.parent_part.payment_section.pay_process.models.ReplenishInfoData

class BalanceRepositoryImpl : BalanceRepository {

    /**
     * Created once for each repository instance and reused by all three calls.
     */
    private val api = ApiModuleForKotlin().argusApi

    override suspend fun getAcquiringSettingsData(type: PaymentType): List<AcquiringSettingsData>? {
        val result = api.getAcquiringData()
        // The response is indexed by type.value, so a type that has no entry in it, for example
        // CAMP, yields null rather than an empty list.
        return result[type.value]
    }

    override suspend fun getReplenishData(studentId: Int): ReplenishInfoData {
        return api.getReplenishData(studentId)
    }

    override suspend fun getPaymentProcessingData(
        sum: String,
        service: String,
        accountableId: String,
        accountableType: String
    ): PaymentProcessingData {
        // The four strings go into PaymentBody unchanged and in the order they were received.
        return api.processPayment(PaymentBody(sum, service, accountableId, accountableType))
    }
}
