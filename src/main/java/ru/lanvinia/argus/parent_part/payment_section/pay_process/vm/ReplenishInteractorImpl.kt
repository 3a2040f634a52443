/*
 * Implements the interactor by passing every call and its arguments straight to the
 * BalanceRepository given to the constructor, and returning that repository's result unchanged. It
 * adds no filtering, caching or error handling, so any exception from the repository reaches the
 * caller, which in this package is the payment type ViewModel.
 */
package ru.lanvinia.argus.parent_part.payment_section.pay_process.vm

import ru.lanvinia.argus.parent_part.payment_section.pay_process.models.AcquiringSettingsData
import ru.lanvinia.argus.parent_part.payment_section.pay_process.models.PaymentProcessingData
import ru.lanvinia.argus.parent_part.payment_section.pay_process.models.PaymentType
import ru.lanvinia.argus.parent_part.payment_section.pay_process.models.ReplenishInfoData

class ReplenishInteractorImpl(private val repository: BalanceRepository) :
    ReplenishInteractor {

    /**
     * A null from the repository is passed through as it is, and the caller treats it as no match.
     */
    override suspend fun getAcquiringData(type: PaymentType): List<AcquiringSettingsData>? {
        return repository.getAcquiringSettingsData(type)
    }

    override suspend fun getReplenishData(studentId: Int): ReplenishInfoData {
        return repository.getReplenishData(studentId)
    }

    override suspend fun getPaymentProcessingData(
        sum: String,
        service: String,
        accountableId: String,
        accountableType: String
    ): PaymentProcessingData {
        return repository.getPaymentProcessingData(sum, service, accountableId, accountableType)
    }
}
