/*
 * Shows a settings screen whose toolbar back button removes this fragment and whose two entries
 * each push another screen onto the back stack. The account entry and its divider are hidden
 * unless the current user is a parent. A boolean argument set through newInstance makes init open
 * the account screen at once, but again only for a parent.
 */
package ru.lanvinia.argus.parent_part.main_account.view

import android.view.View
import ru.lanvinia.argus.R
import ru.lanvinia.argus.core.BindableFragment
import ru.lanvinia.argus.core.boolArgument
import ru.lanvinia.argus.core.viewModelFactory
import ru.lanvinia.argus.databinding.FragmentAccountSettingsBinding
import ru.lanvinia.argus.parent_part.main_account.viewmodel.AccountSettingsViewModel
import ru.lanvinia.argus.parent_part.main_settings.MainSettingsFragment
import ru.lanvinia.argus.parent_part.models.User

class AccountSettingsFragment: BindableFragment<FragmentAccountSettingsBinding>(R.layout.fragment_account_settings) {

    //region ARGUMENTS
    private var navigateToAccount: Boolean by boolArgument()
    //endregion

    override val viewModel: AccountSettingsViewModel by viewModelFactory(AccountSettingsViewModel::class) {
        AccountSettingsViewModel()
    }

    companion object {

        fun newInstance(navigateToAccount: Boolean = false) = AccountSettingsFragment().apply {
            this.navigateToAccount = navigateToAccount
        }
    }

    override fun init() {
        super.init()
        setToolbar(binding.toolbar)
        binding.toolbar.title = getString(R.string.account_settings_title)

        // The same parent check also guards the automatic jump at the end of init, so a non-parent
        // cannot reach the account screen by either route.
        if (!User.getInstance(context).isParent()) {
            binding.accountLayout.visibility = View.GONE
            binding.accountDivider.visibility = View.GONE
        }

        binding.toolbar.setNavigationOnClickListener {
            removeLastFragment(false)
        }

        binding.tvAccount.setOnClickListener {
            addToBackStack(AccountMainFragment.newInstance(true))
        }

        binding.tvSettings.setOnClickListener {
            addToBackStack(MainSettingsFragment.newInstance())
        }

        if (navigateToAccount)
            if (User.getInstance(context).isParent())
                addToBackStack(AccountMainFragment.newInstance(true))
    }

}
