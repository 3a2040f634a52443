package ru.lanvinia.argus.parent_part.cafeteria_receipts.presentation.adapters

import ru.lanvinia.argus.parent_part.cafeteria_receipts.presentation.models.ReceiptModel

// ----------------------------------------------------------------------------------------------------------------
// Интерфейс события кликов в адаптере списка чеков по оплате питания
// ----------------------------------------------------------------------------------------------------------------

interface ReceiptClickListener {

    // Загрузить чек
    fun onDownloadClick(model: ReceiptModel)

    // Оплатить
    fun onPaymentClick(model: ReceiptModel)

}
