package ru.lanvinia.argus.parent_part.shop.checkout.models

/**
 * Payment method of an order paid in cash on delivery; such orders have no online payment. New
 * orders from the app use method 2 (online).
 */
const val PAYMENT_CASH = 1
