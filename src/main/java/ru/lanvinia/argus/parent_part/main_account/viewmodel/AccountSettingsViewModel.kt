/*
 * Holds no state or logic beyond what BaseViewModel supplies.
 */
package ru.lanvinia.argus.parent_part.main_account.viewmodel

import ru.lanvinia.argus.core.BaseViewModel

class AccountSettingsViewModel: BaseViewModel() {
}
