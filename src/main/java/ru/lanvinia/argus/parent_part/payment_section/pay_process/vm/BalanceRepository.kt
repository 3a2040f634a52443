/*
 * Declares the suspend calls the payment process needs from the backend: acquiring settings for
 * one payment type, replenish data for a student, and creation of a payment from its sum, service
 * and accountable fields.
 */
package ru.lanvinia.argus.parent_part.payment_section.pay_process.vm

import ru.lanvinia.argus.parent_part.payment_section.pay_process.models.AcquiringSettingsData
import ru.lanvinia.argus.parent_part.payment_section.pay_process.models.PaymentProcessingData
import ru.lanvinia.argus.parent_part.payment_section.pay_process.models.PaymentType
import ru.lanvinia.argus.parent_part.payment_section.pay_process.models.ReplenishInfoData

interface BalanceRepository {
    /**
     * Returns null when the backend has no settings for the given type.
     */
    suspend fun getAcquiringSettingsData(type: PaymentType): List<AcquiringSettingsData>?
    suspend fun getReplenishData(studentId: Int): ReplenishInfoData
    suspend fun getPaymentProcessingData(
        sum: String, service: String, accountableId: String,
        accountableType: String
    ): PaymentProcessingData
}
