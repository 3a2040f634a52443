/*
 * Works out which account and payment type to load acquiring settings for, fetches them on the IO
 * dispatcher and picks the one entry that matches, then separately asks for a payment URL. Each
 * request first posts a loading state to its own LiveData and later posts either a success or an
 * error message. The chosen settings are also kept in a private field.
 */
package ru.lanvinia.argus.parent_part.payment_section.pay_process.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.lanvinia.argus.core.State
import ru.lanvinia.argus.parent_part.models.FamilyMember
import ru.lanvinia.argus.parent_part.payment_section.main.models.PaymentRepository
import ru.lanvinia.argus.parent_part.payment_section.pay_process.models.AcquiringSettingsData
import ru.lanvinia.argus.parent_part.payment_section.pay_process.models.PaymentType

class PickPaymentTypeViewModel(
    val repository: PaymentRepository
    ) : ViewModel() {

    /**
     * The interactor is built here over a new BalanceRepositoryImpl, so every call in this class
     * goes through that repository.
     */
    private val interactor: ReplenishInteractor = ReplenishInteractorImpl(BalanceRepositoryImpl())
    private var acquiringData: AcquiringSettingsData? = null
    val paymentLiveData = MutableLiveData<State<String>>()

    val acquiringLiveData = MutableLiveData<State<AcquiringSettingsData>>()

    fun getAcquiringData(childId: Int, parentId: Int, forCamp: Boolean) {
        // A childId of -1 marks the parent topping up their own balance; -2 also uses parentId but
        // does not count as that case.
        val parentReplenishing = childId == -1
        val id = when(childId) {
            -1, -2 -> parentId
            else -> childId
        }
        // Camp is checked first. For example, childId -1 with forCamp true gives CAMP with id =
        // parentId, while childId -2 with forCamp false gives CAFETERIA with id = parentId.
        val paymentType = when {
            forCamp -> PaymentType.CAMP
            parentReplenishing -> PaymentType.PRIMARY
            else -> PaymentType.CAFETERIA
        }
        acquiringLiveData.postValue(State.Loading())
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val serviceData = interactor.getAcquiringData(paymentType)
                // The student is looked up only to supply campSchoolId, and only for a child's
                // camp payment.
                val student = if(paymentType == PaymentType.CAMP && !parentReplenishing) {
                    FamilyMember.getStudents()[id]
                } else {
                    null
                }
                // A camp entry must match both the account and the student's camp school; when
                // student is null, only entries whose schoolId equals null can match.
                acquiringData = if(paymentType == PaymentType.CAMP) {
                    serviceData?.firstOrNull {
                        it.accountableId == id && it.schoolId == student?.campSchoolId
                    }
                } else {
                    serviceData?.firstOrNull { it.accountableId == id }
                }
                // If the list is null or nothing matches, no success is posted and the LiveData
                // keeps its loading state.
                acquiringData?.let {
                    acquiringLiveData.postValue(State.Success(it))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                acquiringLiveData.postValue(State.error(
                    e.message
                        ?: "Ошибка при загрузке данных"
                ))
            }
        }
    }

    fun createPayment(
        sum: String,
        service: String,
        accountableId: String,
        accountableType: String
    ) {
        paymentLiveData.postValue(State.loading())
        // This runs on the scope's default dispatcher, not IO; on success only pay_url is passed
        // on.
        viewModelScope.launch {
            try {
                val processingData = interactor.getPaymentProcessingData(
                    sum,
                    service,
                    accountableId,
                    accountableType
                )
                paymentLiveData.postValue(State.success(processingData.pay_url))

            } catch (e: Throwable) {
                paymentLiveData.postValue(State.error(
                    e.message
                        ?: "Ошибка при совершении платежа"
                ))
            }
        }
    }

}
