/*
 * Holds one shop order with its payment and shipping status codes, its items and per-item issue
 * records, and turns the status codes into display labels and color resource ids.
 * readIssueStatuses copies the issue records onto the items. groupedItems reads those copied
 * statuses, so it should run after readIssueStatuses. Parcel support writes and reads only the id.
 */
package ru.lanvinia.argus.parent_part.shop.my_orders.models

import android.os.Parcel
import android.os.Parcelable

import ru.lanvinia.argus.R
import ru.lanvinia.argus.utils.OtherUtil

data class OrderModel(
    val id: String
): Parcelable {

    var date: String? = null
    var payment_status: String? = null
    var total: Double? = null

    var payment_method_id: Int = 1
    var shipping_status: String? = null
    var number: Double? = null

    var order_items: ArrayList<OrderItem>? = arrayListOf()

    /**
     * Each map goes from item id to its issue record, and several maps may name the same item.
     */
    var current_issue_statuses: ArrayList<HashMap<Int, IssueStatus>> = arrayListOf()

    /**
     * Keeps the first 19 characters, the length of the seconds-level pattern, so a non-null date
     * must have at least that many. A null date gives an empty string.
     */
    fun getFormatDate() : String {
        if (date != null)
            return OtherUtil.changeFormat(date!!.substring(0, 19),
                "yyyy-MM-dd'T'HH:mm:ss", "от dd.MM.yyyy")
        else
            return ""
    }

    companion object {
        val statusPaymentUnpaid = "unpaid"
        val statusPaymentPaid = "paid"
        val statusPaymentCanceled = "canceled"
        val statusPaymentRefunded = "refunded"


        val shippingStatusWaiting= "waiting"
        val shippingStatusProcessing = "processing"
        val shippingStatusShipping = "shipping"
        val shippingStatusReadyForIssue = "ready_for_issue"
        val shippingStatusIssued = "issued"
        val shippingStatusPartiallyIssued = "partially_issued"
        val shippingStatusShippingCanceledByCustomer = "shipping_canceled_by_customer"


        @JvmField
        val CREATOR: Parcelable.Creator<OrderModel> = object : Parcelable.Creator<OrderModel> {
            override fun createFromParcel(source: Parcel): OrderModel {
                // Reads back the one string writeToParcel writes, and every other property starts
                // at its default.
                return OrderModel(source.readString()!!)
            }

            override fun newArray(size: Int): Array<OrderModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Merges the maps into one lookup, where a later map overwrites an earlier one for the same
     * id. It then sets status and datetime on each matching item. For example, maps [{5: A}, {5:
     * B}] leave item 5 with B's values, and items with no entry keep what they had.
     */
    fun readIssueStatuses() {
        val result = hashMapOf<Int, IssueStatus>()

        for (statuses in current_issue_statuses) {
            val itemIds = statuses.keys
            for (id in itemIds) {
                result[id] = statuses[id]!!
            }
        }


        for (item in order_items.orEmpty()) {
            if (result.containsKey(item.id)) {
                item.issueStatus = result[item.id]!!.status
                item.issueDateTime = result[item.id]!!.datetime
            }
        }
    }

    /**
     * Not-issued items are merged by slug and issued items are kept one by one; items with any
     * other status or none are left out. Merged groups come first in hash order, then issued items
     * in list order. For example, two not-issued items with one slug and quantities 2 and 3 become
     * one copy with quantity 5.
     */
    val groupedItems: ArrayList<OrderItem>
        get() {
    val filteredItems = hashMapOf<String, OrderItem>()
            val issuedItems = arrayListOf<OrderItem>()
        for (item in order_items.orEmpty()) {
            if (item.issueStatus != null && item.issueStatus == "not_issued") {
                if (filteredItems[item.slug] == null) filteredItems[item.slug!!] = item.copy()
                else {
                    // Adds into the quantity of a copy of the first item with this slug, so the
                    // order's own items stay as they came.
                    filteredItems[item.slug]!!.quantity += item.quantity
                }
            }

            if (item.issueStatus != null && item.issueStatus == "issued")
                issuedItems.add(item)
        }

        return  ArrayList(filteredItems.values + issuedItems)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
    }

    val paymentStatusStr : String
        get() {
            return  when(payment_status) {
                statusPaymentUnpaid -> "Не оплачен"
                statusPaymentPaid -> "Оплачен"
                statusPaymentCanceled -> "Отменен"
                statusPaymentRefunded -> "Возвращены деньги"
                else -> ""
            }
        }
    /**
     * Unpaid and refunded share red, and unknown or null statuses fall back to the secondary text
     * color.
     */
    val paymentStatusColor: Int
    get() {
        return  when(payment_status) {
            statusPaymentUnpaid -> R.color.red_400
            statusPaymentPaid -> R.color.green_400
            statusPaymentCanceled -> R.color.secondaryText
            statusPaymentRefunded -> R.color.red_400
            else -> R.color.secondaryText
        }
    }



    /**
     * A null or unrecognised code gives an empty label.
     */
    val shippingStatusStr : String
        get() {
            return  when(shipping_status) {
                shippingStatusWaiting -> "Ожидает обработки"
                shippingStatusProcessing -> "Комплектуется"
                shippingStatusShipping -> "Доставляется"
                shippingStatusReadyForIssue -> "Готов к выдаче"
                shippingStatusIssued -> "Выдан"
                shippingStatusPartiallyIssued -> "Частично выдан"
                shippingStatusShippingCanceledByCustomer -> "Отменен заказчиком"

                else -> ""
            }
        }
    /**
     * Canceled-by-customer has no branch of its own, so it and any unknown code get red through
     * the else branch.
     */
    val shippingStatusColor: Int
        get() {
            return  when(shipping_status) {
                shippingStatusWaiting -> R.color.orange_400
                shippingStatusProcessing -> R.color.primaryText
                shippingStatusShipping -> R.color.blue_400
                shippingStatusReadyForIssue -> R.color.green_400
                shippingStatusIssued -> R.color.green_400
                shippingStatusPartiallyIssued -> R.color.green_400

                else -> R.color.red_400
            }
        }


}
