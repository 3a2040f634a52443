/*
 * Support screen states: nothing loaded, a list of items, or a failure carrying its Throwable.
 */
package ru.lanvinia.argus.parent_part.support.models

sealed interface SupportScreenState {

    object Empty : SupportScreenState

    data class Normal(val items: List<SupportItem>) : SupportScreenState

    data class Error(val error: Throwable) : SupportScreenState

}
