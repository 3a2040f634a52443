package ru.lanvinia.argus.uikit.segment_picker

/**
Интерфейс нажатия на сегмент
 */
interface OnSegmentClick {
    /**
     * index is 0 for the left segment and 1 for the right one.
     */
    fun onClick(index: Int)
}
