/*
 * Backs the checkout screen: it loads shipping variants and delivery points from ShopRepository
 * into LiveData, validates the contact fields, builds an order for the cached cart and submits it.
 * Each request posts its State to its own LiveData for the view to observe. getDeliveryPoints
 * takes the id of a chosen shipping method, and onCreateNewOrder needs a shipping method, a
 * delivery point and Cart.cachedCart to be set. A successful order replaces the shared Cart cache
 * with the cart the repository returns.
 */
package ru.lanvinia.argus.parent_part.shop.checkout.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.lanvinia.argus.core.State
import ru.lanvinia.argus.parent_part.models.FamilyMember
import ru.lanvinia.argus.parent_part.shop.basket.models.Cart
import ru.lanvinia.argus.parent_part.shop.basket.vm.BaseCartViewModel
import ru.lanvinia.argus.parent_part.shop.catalog.models.ShopRepository
import ru.lanvinia.argus.parent_part.shop.checkout.models.DeliveryPoint
import ru.lanvinia.argus.parent_part.shop.checkout.models.NewOrderBody
import ru.lanvinia.argus.parent_part.shop.checkout.models.OrderModel
import ru.lanvinia.argus.parent_part.shop.checkout.models.OrderReceiver
import ru.lanvinia.argus.parent_part.shop.core.StoreSettings
import ru.lanvinia.argus.parent_part.shop.products.adapters.ShippingModel

class CheckoutViewModel(val shopRepository: ShopRepository) : BaseCartViewModel(shopRepository) {

    val shippingLiveData = MutableLiveData<State<ArrayList<ShippingModel>>>()
    val deliveryPointsLiveData = MutableLiveData<State<ArrayList<DeliveryPoint>>>()
    val createOrderLiveData = MutableLiveData<State<Cart>>()

    /**
     * Runs the repository call on the IO dispatcher, so the result is handed over with postValue;
     * clearCache is passed straight to the repository.
     */
    fun getShippingVariants(clearCache: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            shippingLiveData.postValue(shopRepository.getShippingVariants(clearCache))
        }
    }

    /**
     * Every State the repository flow emits is posted in turn to deliveryPointsLiveData until the
     * flow completes.
     */
    fun getDeliveryPoints(deliveryMethodId: Int) {
        viewModelScope.launch {
            shopRepository.getDeliveryPoints(deliveryMethodId).collect {
                deliveryPointsLiveData.postValue(it)
            }
        }
    }

    fun onCreateNewOrder(
        shippingMethod: ShippingModel?,
        deliveryPoint: DeliveryPoint?,
        email: String,
        phone: String,
        name: String,
        comment: String,
        callMe: Boolean,
    ) {
        // Checks run in the order email, name, phone, and only the first empty field is reported;
        // the value is set directly, so this must be called on the main thread.
        if (email.isEmpty()) {
            createOrderLiveData.value = State.Error(message = "Введите электронную почту")
            return
        } else if (name.isEmpty()) {
            createOrderLiveData.value = State.Error(message = "Введите имя")
            return
        } else if (phone.isEmpty()) {
            createOrderLiveData.value = State.Error(message = "Введите номер телефона")
            return
        }

        val orderModel = OrderModel(
            shippingMethod!!.id,
            deliveryPoint!!.uuid!!,
            name,
            email,
            phone,
            StoreSettings.cacheModel.account_uuid,
        ).apply {
            this.comment = comment
            is_callback = callMe
        }

        // Students who have left or are in the wait state are skipped; a student becomes a
        // receiver only when their school uuid in StoreSettings matches the chosen delivery
        // point's uuid.
        FamilyMember.getStudents().values.forEach {
            val studentSettings =
                StoreSettings.cacheModel.students[it.id.toString()]
            if (it.isLeave || it.isWaitState) return@forEach

            if (studentSettings!!.school_uuid == deliveryPoint.uuid) {
                orderModel.receivers.add(
                    OrderReceiver(
                        studentSettings.student_uuid,
                        it.name!!
                    )
                )
            }
        }
        // The account holder is always added last, under the name typed into the form.
        orderModel.receivers.add(
            OrderReceiver(
                StoreSettings.cacheModel.account_uuid,
                name
            )
        )

        val newOrderBody = NewOrderBody(Cart.cachedCart!!.id!!, orderModel)
        viewModelScope.launch {
            shopRepository.createNewOrder(newOrderBody).collect {
                // Only a successful result refreshes the cached cart and its product count; every
                // state, errors included, is still posted.
                if (it is State.Success) {
                    Cart.cachedProductCount = it.data.productsCount
                    Cart.cachedCart = it.data
                }

                createOrderLiveData.postValue(it)
            }
        }
    }
}
