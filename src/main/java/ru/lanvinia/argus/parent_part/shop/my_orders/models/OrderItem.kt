package ru.lanvinia.argus.parent_part.shop.my_orders.models

import ru.lanvinia.argus.parent_part.shop.basket.models.ProductImages
import ru.lanvinia.argus.utils.OtherUtil

/**
 * One product line of an order. issueStatus and issueDateTime come from the order's
 * current_issue_statuses (OrderModel.readIssueStatuses).
 */
data class OrderItem(
    val id: Int = 0,
    val slug: String? = null,
    val name: String? = null,
    val price: Double = 0.0,
    var quantity: Int = 0,
    val variant_id: Int = 0,
    val image: ProductImages? = null,
    var issueStatus: String? = null,
    var issueDateTime: String? = null
) {
    /**
     * "выдан dd.MM.yyyy" for an issued item, "" while there is no issue date.
     */
    val formatIssueDate: String
        get() = if (issueDateTime != null)
            OtherUtil.changeFormat(issueDateTime!!.substring(0, 19), "yyyy-MM-dd'T'HH:mm:ss", "выдан dd.MM.yyyy")
        else ""
}
