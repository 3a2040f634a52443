/*
 * Holds two amounts, total and available, each defaulting to 0.0 when omitted.
 */
package ru.lanvinia.argus.parent_part.cafeteria.menu.domain.models

data class UserAvailableSumResponse(val total: Double = 0.0, val available : Double = 0.0)
