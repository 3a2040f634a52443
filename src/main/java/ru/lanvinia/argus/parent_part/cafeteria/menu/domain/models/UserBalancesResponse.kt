/*
 * Copies balances from a server response into preferences and into the cached student records from
 * FamilyMember. Each child's amount is stored under its own key, then money is stored under the
 * user's ParentBalance key. When isParent is false, money also updates the user's own student
 * record.
 */
package ru.lanvinia.argus.parent_part.cafeteria.menu.domain.models

import java.util.HashMap

import ru.lanvinia.argus.parent_part.models.FamilyMember
import ru.lanvinia.argus.utils.preferences.PreferencesKey
import ru.lanvinia.argus.utils.preferences.PreferencesManager

class UserBalancesResponse(val money : Double, val children : HashMap<Int, Double>?) {
    companion object {
        fun parseBalances(response : UserBalancesResponse, userId : Int, isParent : Boolean, preferencesManager: PreferencesManager) {
            // A null children map skips straight to storing money.
            if (response?.children != null) {
                for (k in response.children.keys) {
                    preferencesManager.put(PreferencesKey.UserBalance(k), response.children[k]!!)
                    val student = FamilyMember.getStudents()[k]
                    if (student != null) student.setMoney(response.children[k]!!)
                }
            }
            preferencesManager.put(PreferencesKey.ParentBalance(userId), response.money)
            if (!isParent) {
                val student = FamilyMember.getStudents()[userId]
                if (student != null) student.setMoney(response.money)
            }
        }
    }

}
