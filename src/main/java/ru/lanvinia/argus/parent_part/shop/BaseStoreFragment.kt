package ru.lanvinia.argus.parent_part.shop

import ru.lanvinia.argus.fragments.BaseDialogFragment

/**
 * Base of the shop's screens (catalog, products, detail, specs, cart, checkout): they use the
 * navigation, dialogs, progress and error handling of BaseDialogFragment.
 */
open class BaseStoreFragment : BaseDialogFragment()
