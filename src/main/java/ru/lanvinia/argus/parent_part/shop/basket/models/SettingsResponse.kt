/*
 * Settings wrapper whose optional common section leads to the saved cart.
 */
package ru.lanvinia.argus.parent_part.shop.basket.models

data class SettingsResponse (val common:SavedCartResponse?)
