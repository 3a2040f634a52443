/*
 * Pairs an issue status code with an optional datetime string.
 */
package ru.lanvinia.argus.parent_part.shop.my_orders.models

data class IssueStatus(
    val status: String,
    val datetime: String?
)
