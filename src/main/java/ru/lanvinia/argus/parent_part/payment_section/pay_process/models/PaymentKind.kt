package ru.lanvinia.argus.parent_part.payment_section.pay_process.models

/**
 * A kind of payment in [PaymentTypeResponse.kinds]: the same shape as [KindOfPaymentData].
 */
typealias PaymentKind = KindOfPaymentData
