/*
 * Holds a payment's sum, service, accountable id and type, all nullable strings.
 */
package ru.lanvinia.argus.parent_part.payment_section.pay_process.models

data class PaymentBody(
	val sum: String?,
	val service: String?,
	val accountable_id: String?,
	val accountable_type: String?)
