package ru.lanvinia.argus.parent_part.shop.checkout.models

import java.util.ArrayList

/**
 * Payment method defaults to 2 unless a caller passes another id.
 */
data class OrderModel(
    var shipping_method_id: Int, // Метод доставки
    var delivery_point_uuid: String, // Пункт выдачи заказа
    val name: String, // имя заказчика
    var email: String, // почта заказчика
    var phone: String, // телефон заказчика
    var user_uuid: String, // ид пользователя который оформляет
    val payment_method_id: Int = 2 // Метод оплаты
) {
    /**
     * Set after construction; defaults are no callback, empty comment, no receivers.
     */
    var is_callback: Boolean = false
    var comment: String = ""
    var receivers: ArrayList<OrderReceiver> = arrayListOf()
}
