package ru.lanvinia.argus.parent_part.shop

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.lanvinia.argus.parent_part.shop.my_orders.models.IssueStatus
import ru.lanvinia.argus.parent_part.shop.my_orders.models.OrderItem
import ru.lanvinia.argus.parent_part.shop.my_orders.models.OrderModel

/** An order's rows: items still to be issued merge by product, issued ones stay apart. */
class OrderModelTest {
    @Test
    fun notIssuedItemsMergeBySlug() {
        val order = OrderModel("o1").apply {
            order_items = arrayListOf(
                OrderItem(1, "pen-blue", quantity = 2), OrderItem(2, "pen-blue", quantity = 3),
                OrderItem(3, "pen-blue", quantity = 1)
            )
            current_issue_statuses = arrayListOf(
                hashMapOf(1 to IssueStatus("not_issued", null), 2 to IssueStatus("not_issued", null)),
                hashMapOf(3 to IssueStatus("issued", "2026-09-01T10:15:00+03:00"))
            )
            readIssueStatuses()
        }
        val rows = order.groupedItems
        assertEquals(listOf("pen-blue" to 5, "pen-blue" to 1), rows.map { it.slug to it.quantity })
        assertEquals("выдан 01.09.2026", rows[1].formatIssueDate)
        // A row bound again while scrolling reads them again and shows the same quantities.
        assertEquals(rows.map { it.quantity }, order.groupedItems.map { it.quantity })
    }
}
