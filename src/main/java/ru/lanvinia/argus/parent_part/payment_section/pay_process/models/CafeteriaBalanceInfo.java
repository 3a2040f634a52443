package ru.lanvinia.argus.parent_part.payment_section.pay_process.models;

/**
 * Reply of GET cafeteria/balances (TransferRepository.getBalanceInfo). Nothing reads its fields.
 */
public class CafeteriaBalanceInfo {
}
