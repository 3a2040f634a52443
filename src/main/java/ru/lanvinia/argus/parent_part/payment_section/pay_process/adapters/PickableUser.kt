/*
 * Holds a selectable user and derives reordered parts from the space-separated name.
 */
package ru.lanvinia.argus.parent_part.payment_section.pay_process.adapters

data class PickableUser(
    val userId: Int,
    val name: String,
    val balance: Double?,
    val isParent: Boolean,
    val type: String
) {

    val firstSecond: String
        get() {
            // For "A B C" this returns "B A".
            val nameList = name.split(" ")
            val second = nameList.getOrNull(1)
            val first = nameList.getOrNull(0)
            return "$second $first"
        }

    val firstName: String
        get() {
            val nameList = name.split(" ")
            // Finds the last non-empty word, then returns the second word if the name reaches it.
            // "A B " gives "B", and "A" gives "".
            for (i in nameList.indices.reversed()) {
                if (nameList[i].isNotEmpty()) {
                    val list = nameList.take(i + 1)
                    return if (list.size > 1) list[1] else ""
                }
            }
            return ""
        }
}
