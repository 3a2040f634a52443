/*
 * Declares the suspend operations of the payment flow: fetching the acquiring settings for a
 * payment type, which may come back null, fetching replenish info for a student, and getting
 * processing data for a payment. The payment is described by its sum, service and accountable id
 * and type, all passed as strings.
 */
package ru.lanvinia.argus.parent_part.payment_section.pay_process.vm

import ru.lanvinia.argus.parent_part.payment_section.pay_process.models.AcquiringSettingsData
import ru.lanvinia.argus.parent_part.payment_section.pay_process.models.PaymentProcessingData
import ru.lanvinia.argus.parent_part.payment_section.pay_process.models.PaymentType
import ru.lanvinia.argus.parent_part.payment_section.pay_process.models.ReplenishInfoData

interface ReplenishInteractor {

    suspend fun getAcquiringData(type: PaymentType): List<AcquiringSettingsData>?

    suspend fun getReplenishData(studentId: Int): ReplenishInfoData

    suspend fun getPaymentProcessingData(
        sum: String,
        service: String,
        accountableId: String,
        accountableType: String
    ): PaymentProcessingData
}
