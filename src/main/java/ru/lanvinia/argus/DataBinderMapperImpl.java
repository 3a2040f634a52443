/*
 * Maps Android layout resource ids and layout tag strings to view binding objects for the 45
 * layouts of this app. A static SparseIntArray turns each R.layout id into a dense internal number
 * from 1 to 45, and getDataBinder switches on that number. Each case first checks that the root
 * view's tag is the exact "layout/<name>_0" string for that layout, then constructs the matching
 * *BindingImpl. getLayoutId goes the other way, from such a tag string back to the R.layout id,
 * through a lazily built HashMap. convertBrIdToString and collectDependencies give the name lookup
 * for bindable ids and the one other mapper this one relies on.
 */
package ru.lanvinia.argus;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.lanvinia.argus.databinding.DialogAddNewItemToBasketBindingImpl;
import ru.lanvinia.argus.databinding.FragmentAccountSettingsBindingImpl;
import ru.lanvinia.argus.databinding.FragmentBasketBindingImpl;
import ru.lanvinia.argus.databinding.FragmentBrowserBindingImpl;
import ru.lanvinia.argus.databinding.FragmentCafeteriaMenuBasketBindingImpl;
import ru.lanvinia.argus.databinding.FragmentCafeteriaMenuBindingImpl;
import ru.lanvinia.argus.databinding.FragmentCafeteriaMenuByKindBindingImpl;
import ru.lanvinia.argus.databinding.FragmentCafeteriaReceiptsBindingImpl;
import ru.lanvinia.argus.databinding.FragmentCatalogBindingImpl;
import ru.lanvinia.argus.databinding.FragmentCheckoutOrderBindingImpl;
import ru.lanvinia.argus.databinding.FragmentMainCatalogBindingImpl;
import ru.lanvinia.argus.databinding.FragmentMyStoreOrdersBindingImpl;
import ru.lanvinia.argus.databinding.FragmentPageProductPhotoBindingImpl;
import ru.lanvinia.argus.databinding.FragmentPinCodeBindingImpl;
import ru.lanvinia.argus.databinding.FragmentProductDetailBindingImpl;
import ru.lanvinia.argus.databinding.FragmentProductSpecsBindingImpl;
import ru.lanvinia.argus.databinding.FragmentSectionDiaryBindingImpl;
import ru.lanvinia.argus.databinding.FragmentShopOrderPayBindingImpl;
import ru.lanvinia.argus.databinding.FragmentShopProductsBindingImpl;
import ru.lanvinia.argus.databinding.FragmentSupportBindingImpl;
import ru.lanvinia.argus.databinding.ItemCafeteriaReceiptBindingImpl;
import ru.lanvinia.argus.databinding.ItemCafeteriaSubDishBindingImpl;
import ru.lanvinia.argus.databinding.ItemMenuCafeteriaBindingImpl;
import ru.lanvinia.argus.databinding.ListItemBasketBindingImpl;
import ru.lanvinia.argus.databinding.ListItemCheckoutShippingBindingImpl;
import ru.lanvinia.argus.databinding.ListItemDeliveryPointBindingImpl;
import ru.lanvinia.argus.databinding.ListItemDiaryFileBindingImpl;
import ru.lanvinia.argus.databinding.ListItemLessonBindingImpl;
import ru.lanvinia.argus.databinding.ListItemMethodVariantBindingImpl;
import ru.lanvinia.argus.databinding.ListItemPaymentByCardBindingImpl;
import ru.lanvinia.argus.databinding.ListItemPaymentKindBindingImpl;
import ru.lanvinia.argus.databinding.ListItemPaymentMethodBindingImpl;
import ru.lanvinia.argus.databinding.ListItemShippingBindingImpl;
import ru.lanvinia.argus.databinding.ListItemShopCategoryBindingImpl;
import ru.lanvinia.argus.databinding.ListItemShopProductBindingImpl;
import ru.lanvinia.argus.databinding.ListItemSpecBindingImpl;
import ru.lanvinia.argus.databinding.ListItemSpecGroupBindingImpl;
import ru.lanvinia.argus.databinding.ListItemStoreOrderBindingImpl;
import ru.lanvinia.argus.databinding.ListItemStoreOrderItemBindingImpl;
import ru.lanvinia.argus.databinding.ListItemSupportContactBindingImpl;
import ru.lanvinia.argus.databinding.ListItemSupportLinkBindingImpl;
import ru.lanvinia.argus.databinding.ListItemSupportScheduleBindingImpl;
import ru.lanvinia.argus.databinding.ListItemSupportTextBindingImpl;
import ru.lanvinia.argus.databinding.PdfViewerFragmentBindingImpl;
import ru.lanvinia.argus.databinding.PickPaymentVariantFragmentBindingImpl;

/**
 * Overrides all five lookups of DataBinderMapper; the class holds no instance state, so every
 * instance answers alike and the tables are shared statics filled once per class load.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal ids run densely from 1 to 45 with no gaps; 0 is left unused because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats that 0 as "layout not
   * handled here".
   */
  private static final int LAYOUT_DIALOGADDNEWITEMTOBASKET = 1;

  private static final int LAYOUT_FRAGMENTACCOUNTSETTINGS = 2;

  private static final int LAYOUT_FRAGMENTBASKET = 3;

  private static final int LAYOUT_FRAGMENTBROWSER = 4;

  private static final int LAYOUT_FRAGMENTCAFETERIAMENU = 5;

  private static final int LAYOUT_FRAGMENTCAFETERIAMENUBASKET = 6;

  private static final int LAYOUT_FRAGMENTCAFETERIAMENUBYKIND = 7;

  private static final int LAYOUT_FRAGMENTCAFETERIARECEIPTS = 8;

  private static final int LAYOUT_FRAGMENTCATALOG = 9;

  private static final int LAYOUT_FRAGMENTCHECKOUTORDER = 10;

  private static final int LAYOUT_FRAGMENTMAINCATALOG = 11;

  private static final int LAYOUT_FRAGMENTMYSTOREORDERS = 12;

  private static final int LAYOUT_FRAGMENTPAGEPRODUCTPHOTO = 13;

  private static final int LAYOUT_FRAGMENTPINCODE = 14;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAIL = 15;

  private static final int LAYOUT_FRAGMENTPRODUCTSPECS = 16;

  private static final int LAYOUT_FRAGMENTSECTIONDIARY = 17;

  private static final int LAYOUT_FRAGMENTSHOPORDERPAY = 18;

  private static final int LAYOUT_FRAGMENTSHOPPRODUCTS = 19;

  private static final int LAYOUT_FRAGMENTSUPPORT = 20;

  /**
   * Ids 21 to 23 are the item_* layouts; the numbering follows the alphabetical order of the
   * layout names, but only the pairing made in the static block and the switch cases matters at
   * run time.
   */
  private static final int LAYOUT_ITEMCAFETERIARECEIPT = 21;

  private static final int LAYOUT_ITEMCAFETERIASUBDISH = 22;

  private static final int LAYOUT_ITEMMENUCAFETERIA = 23;

  private static final int LAYOUT_LISTITEMBASKET = 24;

  private static final int LAYOUT_LISTITEMCHECKOUTSHIPPING = 25;

  private static final int LAYOUT_LISTITEMDELIVERYPOINT = 26;

  private static final int LAYOUT_LISTITEMDIARYFILE = 27;

  private static final int LAYOUT_LISTITEMLESSON = 28;

  private static final int LAYOUT_LISTITEMMETHODVARIANT = 29;

  private static final int LAYOUT_LISTITEMPAYMENTBYCARD = 30;

  private static final int LAYOUT_LISTITEMPAYMENTKIND = 31;

  private static final int LAYOUT_LISTITEMPAYMENTMETHOD = 32;

  private static final int LAYOUT_LISTITEMSHIPPING = 33;

  private static final int LAYOUT_LISTITEMSHOPCATEGORY = 34;

  private static final int LAYOUT_LISTITEMSHOPPRODUCT = 35;

  private static final int LAYOUT_LISTITEMSPEC = 36;

  private static final int LAYOUT_LISTITEMSPECGROUP = 37;

  private static final int LAYOUT_LISTITEMSTOREORDER = 38;

  private static final int LAYOUT_LISTITEMSTOREORDERITEM = 39;

  private static final int LAYOUT_LISTITEMSUPPORTCONTACT = 40;

  private static final int LAYOUT_LISTITEMSUPPORTLINK = 41;

  private static final int LAYOUT_LISTITEMSUPPORTSCHEDULE = 42;

  private static final int LAYOUT_LISTITEMSUPPORTTEXT = 43;

  private static final int LAYOUT_PDFVIEWERFRAGMENT = 44;

  /**
   * This highest id equals both the count of layouts and the capacity given to the two lookup
   * tables. A new layout would need the value 46, a put in the static block, a case in
   * getDataBinder and a key in InnerLayoutIdLookup; without the put, getDataBinder would silently
   * return null for it.
   */
  private static final int LAYOUT_PICKPAYMENTVARIANTFRAGMENT = 45;

  /**
   * Keyed by the app's R.layout resource id and holding the internal id; SparseIntArray keeps its
   * int keys sorted and finds them by binary search, and the capacity of 45 lets all entries fit
   * without the backing arrays growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // The static block runs once when the class is initialised, before any getDataBinder call can
    // read the table. A second put with the same resource id would replace the earlier internal id
    // rather than add an entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_new_item_to_basket, LAYOUT_DIALOGADDNEWITEMTOBASKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_settings, LAYOUT_FRAGMENTACCOUNTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_basket, LAYOUT_FRAGMENTBASKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_browser, LAYOUT_FRAGMENTBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cafeteria_menu, LAYOUT_FRAGMENTCAFETERIAMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cafeteria_menu_basket, LAYOUT_FRAGMENTCAFETERIAMENUBASKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cafeteria_menu_by_kind, LAYOUT_FRAGMENTCAFETERIAMENUBYKIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cafeteria_receipts, LAYOUT_FRAGMENTCAFETERIARECEIPTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_catalog, LAYOUT_FRAGMENTCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout_order, LAYOUT_FRAGMENTCHECKOUTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_catalog, LAYOUT_FRAGMENTMAINCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_store_orders, LAYOUT_FRAGMENTMYSTOREORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_page_product_photo, LAYOUT_FRAGMENTPAGEPRODUCTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pin_code, LAYOUT_FRAGMENTPINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_detail, LAYOUT_FRAGMENTPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_specs, LAYOUT_FRAGMENTPRODUCTSPECS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_section_diary, LAYOUT_FRAGMENTSECTIONDIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_order_pay, LAYOUT_FRAGMENTSHOPORDERPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_products, LAYOUT_FRAGMENTSHOPPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support, LAYOUT_FRAGMENTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cafeteria_receipt, LAYOUT_ITEMCAFETERIARECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cafeteria_sub_dish, LAYOUT_ITEMCAFETERIASUBDISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_cafeteria, LAYOUT_ITEMMENUCAFETERIA);
    // Entries 24 to 43 cover the list_item_* layouts; each internal id here must be the same
    // constant as in the switch case that builds that layout's binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_basket, LAYOUT_LISTITEMBASKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_checkout_shipping, LAYOUT_LISTITEMCHECKOUTSHIPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_delivery_point, LAYOUT_LISTITEMDELIVERYPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_diary_file, LAYOUT_LISTITEMDIARYFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_lesson, LAYOUT_LISTITEMLESSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_method_variant, LAYOUT_LISTITEMMETHODVARIANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_payment_by_card, LAYOUT_LISTITEMPAYMENTBYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_payment_kind, LAYOUT_LISTITEMPAYMENTKIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_payment_method, LAYOUT_LISTITEMPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_shipping, LAYOUT_LISTITEMSHIPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_shop_category, LAYOUT_LISTITEMSHOPCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_shop_product, LAYOUT_LISTITEMSHOPPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_spec, LAYOUT_LISTITEMSPEC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_spec_group, LAYOUT_LISTITEMSPECGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_store_order, LAYOUT_LISTITEMSTOREORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_store_order_item, LAYOUT_LISTITEMSTOREORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_support_contact, LAYOUT_LISTITEMSUPPORTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_support_link, LAYOUT_LISTITEMSUPPORTLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_support_schedule, LAYOUT_LISTITEMSUPPORTSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_support_text, LAYOUT_LISTITEMSUPPORTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pdf_viewer_fragment, LAYOUT_PDFVIEWERFRAGMENT);
    // Last of the 45 puts; after it the table size equals its initial capacity, so every known
    // layout resolves to a value from 1 to 45.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pick_payment_variant_fragment, LAYOUT_PICKPAYMENTVARIANTFRAGMENT);
  }

  /**
   * Builds the binding for a single root view. A layout id not in the table returns null so the
   * caller can try other mappers; a known layout with a null tag throws RuntimeException, and a
   * known layout with any other wrong tag throws IllegalArgumentException. Example:
   * R.layout.fragment_basket maps to 3, and a tag of "layout/fragment_basket_0" yields a
   * FragmentBasketBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id missing from the table comes back as 0, the SparseIntArray default, so the
    // check below rejects it without a separate contains test.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a known layout without any tag fails here with the
      // same message whichever case would have run.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so no case falls through to the next;
      // only a value from 1 to 45 lacking a case would reach the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGADDNEWITEMTOBASKET: {
          // The string literal is the receiver of equals, so a tag of another type such as an
          // Integer simply compares false and leads to the exception below instead of a
          // ClassCastException.
          if ("layout/dialog_add_new_item_to_basket_0".equals(tag)) {
            return new DialogAddNewItemToBasketBindingImpl(component, view);
          }
          // String concatenation calls String.valueOf on the tag, so any tag object, String or
          // not, shows in the message through its toString.
          throw new IllegalArgumentException("The tag for dialog_add_new_item_to_basket is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTSETTINGS: {
          if ("layout/fragment_account_settings_0".equals(tag)) {
            return new FragmentAccountSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_settings is invalid. Received: " + tag);
        }
        // Trace: getDataBinder(c, v, R.layout.fragment_basket) reads 3 from the table; with v's
        // tag "layout/fragment_basket_0" it returns a FragmentBasketBindingImpl, but with
        // "layout/fragment_catalog_0" it throws, naming fragment_basket and quoting the tag it
        // got.
        case  LAYOUT_FRAGMENTBASKET: {
          if ("layout/fragment_basket_0".equals(tag)) {
            return new FragmentBasketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_basket is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBROWSER: {
          if ("layout/fragment_browser_0".equals(tag)) {
            return new FragmentBrowserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_browser is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAFETERIAMENU: {
          if ("layout/fragment_cafeteria_menu_0".equals(tag)) {
            return new FragmentCafeteriaMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cafeteria_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAFETERIAMENUBASKET: {
          if ("layout/fragment_cafeteria_menu_basket_0".equals(tag)) {
            return new FragmentCafeteriaMenuBasketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cafeteria_menu_basket is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAFETERIAMENUBYKIND: {
          if ("layout/fragment_cafeteria_menu_by_kind_0".equals(tag)) {
            return new FragmentCafeteriaMenuByKindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cafeteria_menu_by_kind is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAFETERIARECEIPTS: {
          if ("layout/fragment_cafeteria_receipts_0".equals(tag)) {
            return new FragmentCafeteriaReceiptsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cafeteria_receipts is invalid. Received: " + tag);
        }
        // The tag must match the requested layout, not merely any layout this mapper knows;
        // "layout/fragment_main_catalog_0" on a view asked for as fragment_catalog still throws
        // here.
        case  LAYOUT_FRAGMENTCATALOG: {
          if ("layout/fragment_catalog_0".equals(tag)) {
            return new FragmentCatalogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_catalog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKOUTORDER: {
          if ("layout/fragment_checkout_order_0".equals(tag)) {
            return new FragmentCheckoutOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checkout_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINCATALOG: {
          if ("layout/fragment_main_catalog_0".equals(tag)) {
            return new FragmentMainCatalogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_catalog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYSTOREORDERS: {
          if ("layout/fragment_my_store_orders_0".equals(tag)) {
            return new FragmentMyStoreOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_store_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAGEPRODUCTPHOTO: {
          if ("layout/fragment_page_product_photo_0".equals(tag)) {
            return new FragmentPageProductPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_page_product_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPINCODE: {
          if ("layout/fragment_pin_code_0".equals(tag)) {
            return new FragmentPinCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pin_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTDETAIL: {
          if ("layout/fragment_product_detail_0".equals(tag)) {
            return new FragmentProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTSPECS: {
          if ("layout/fragment_product_specs_0".equals(tag)) {
            return new FragmentProductSpecsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_specs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECTIONDIARY: {
          if ("layout/fragment_section_diary_0".equals(tag)) {
            return new FragmentSectionDiaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_section_diary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPORDERPAY: {
          if ("layout/fragment_shop_order_pay_0".equals(tag)) {
            return new FragmentShopOrderPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_order_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPPRODUCTS: {
          if ("layout/fragment_shop_products_0".equals(tag)) {
            return new FragmentShopProductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_products is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPPORT: {
          if ("layout/fragment_support_0".equals(tag)) {
            return new FragmentSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_support is invalid. Received: " + tag);
        }
        // The item_* cases follow the same rule; the tag must equal the full "layout/item_..._0"
        // string exactly, with no prefix or case-insensitive match.
        case  LAYOUT_ITEMCAFETERIARECEIPT: {
          if ("layout/item_cafeteria_receipt_0".equals(tag)) {
            return new ItemCafeteriaReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cafeteria_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAFETERIASUBDISH: {
          if ("layout/item_cafeteria_sub_dish_0".equals(tag)) {
            return new ItemCafeteriaSubDishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cafeteria_sub_dish is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENUCAFETERIA: {
          if ("layout/item_menu_cafeteria_0".equals(tag)) {
            return new ItemMenuCafeteriaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_cafeteria is invalid. Received: " + tag);
        }
        // list_item_basket maps to internal id 24; the tag test and the binding class both take
        // the name from that same layout.
        case  LAYOUT_LISTITEMBASKET: {
          if ("layout/list_item_basket_0".equals(tag)) {
            return new ListItemBasketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_basket is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCHECKOUTSHIPPING: {
          if ("layout/list_item_checkout_shipping_0".equals(tag)) {
            return new ListItemCheckoutShippingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_checkout_shipping is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDELIVERYPOINT: {
          if ("layout/list_item_delivery_point_0".equals(tag)) {
            return new ListItemDeliveryPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_delivery_point is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDIARYFILE: {
          if ("layout/list_item_diary_file_0".equals(tag)) {
            return new ListItemDiaryFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_diary_file is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLESSON: {
          if ("layout/list_item_lesson_0".equals(tag)) {
            return new ListItemLessonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_lesson is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMETHODVARIANT: {
          if ("layout/list_item_method_variant_0".equals(tag)) {
            return new ListItemMethodVariantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_method_variant is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPAYMENTBYCARD: {
          if ("layout/list_item_payment_by_card_0".equals(tag)) {
            return new ListItemPaymentByCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_payment_by_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPAYMENTKIND: {
          if ("layout/list_item_payment_kind_0".equals(tag)) {
            return new ListItemPaymentKindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_payment_kind is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPAYMENTMETHOD: {
          if ("layout/list_item_payment_method_0".equals(tag)) {
            return new ListItemPaymentMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_payment_method is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSHIPPING: {
          if ("layout/list_item_shipping_0".equals(tag)) {
            return new ListItemShippingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_shipping is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSHOPCATEGORY: {
          if ("layout/list_item_shop_category_0".equals(tag)) {
            return new ListItemShopCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_shop_category is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSHOPPRODUCT: {
          if ("layout/list_item_shop_product_0".equals(tag)) {
            return new ListItemShopProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_shop_product is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSPEC: {
          if ("layout/list_item_spec_0".equals(tag)) {
            return new ListItemSpecBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_spec is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSPECGROUP: {
          if ("layout/list_item_spec_group_0".equals(tag)) {
            return new ListItemSpecGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_spec_group is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSTOREORDER: {
          if ("layout/list_item_store_order_0".equals(tag)) {
            return new ListItemStoreOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_store_order is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSTOREORDERITEM: {
          if ("layout/list_item_store_order_item_0".equals(tag)) {
            return new ListItemStoreOrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_store_order_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSUPPORTCONTACT: {
          if ("layout/list_item_support_contact_0".equals(tag)) {
            return new ListItemSupportContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_support_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSUPPORTLINK: {
          if ("layout/list_item_support_link_0".equals(tag)) {
            return new ListItemSupportLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_support_link is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSUPPORTSCHEDULE: {
          if ("layout/list_item_support_schedule_0".equals(tag)) {
            return new ListItemSupportScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_support_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSUPPORTTEXT: {
          if ("layout/list_item_support_text_0".equals(tag)) {
            return new ListItemSupportTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_support_text is invalid. Received: " + tag);
        }
        // Apart from the name of the layout, the last two cases check the tag and build the
        // binding exactly as the others do.
        case  LAYOUT_PDFVIEWERFRAGMENT: {
          if ("layout/pdf_viewer_fragment_0".equals(tag)) {
            return new PdfViewerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pdf_viewer_fragment is invalid. Received: " + tag);
        }
        // Id 45, the largest value the table holds; no larger internal id exists, so the switch
        // needs no default branch.
        case  LAYOUT_PICKPAYMENTVARIANTFRAGMENT: {
          if ("layout/pick_payment_variant_fragment_0".equals(tag)) {
            return new PickPaymentVariantFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pick_payment_variant_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table, since every case returns or throws;
    // null tells the caller this mapper has no binding for the layout.
    return null;
  }

  /**
   * Variant for a layout whose binding spans several root views. For this mapper every path that
   * does not throw returns null, so none of the 45 layouts is built through this entry point.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table lookup, so views[0] below is only read
    // when at least one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; later entries in the array are never looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same message and exception type as the single-view method, so a known layout with an
        // untagged first view fails the same way through either entry point.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for layouts missing from the table and for known layouts whose first view has a
    // tag.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: given a tag such as "layout/list_item_spec_0",
   * returns R.layout.list_item_spec. Any null or unknown tag gives 0, which this method uses to
   * mean "no layout".
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first so that a null tag returns 0 directly and is never used as a
    // HashMap key.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup triggers its class initialisation, so the 45-entry
    // map is built the first time a tag is resolved, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed result is unboxed only when present, so a missing key gives 0 instead of a
    // NullPointerException from unboxing null.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a bindable id; SparseArray.get gives null for any id without an entry, so
   * every id other than 0 comes back as null here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // InnerBrLookup is initialised on its first use, which happens here, so the one-entry table
    // costs nothing until a name is asked for.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Names the other mappers that take part in lookups along with this one; the list holds exactly
   * one entry, sized by the capacity of 1.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance of the base adapters mapper from the androidx library is made on each call;
    // this method keeps no reference to it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table used by convertBrIdToString; as a static nested class it is
   * loaded apart from the outer class, on first access to sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry and maps to "_all"; no other bindable id has a name in this mapper.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId; its keys are the same 45 tag strings
   * that getDataBinder compares against, each paired with the layout whose case checks that tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, a requested capacity of 45 rounds up to a table of 64
     * buckets that resizes only past 48 entries, so the 45 keys fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(45);

    static {
      // Each key here must match, letter for letter, the literal in the matching getDataBinder
      // case; otherwise getLayoutId and getDataBinder would disagree about which tag belongs to a
      // layout.
      sKeys.put("layout/dialog_add_new_item_to_basket_0", R.layout.dialog_add_new_item_to_basket);
      sKeys.put("layout/fragment_account_settings_0", R.layout.fragment_account_settings);
      sKeys.put("layout/fragment_basket_0", R.layout.fragment_basket);
      sKeys.put("layout/fragment_browser_0", R.layout.fragment_browser);
      sKeys.put("layout/fragment_cafeteria_menu_0", R.layout.fragment_cafeteria_menu);
      sKeys.put("layout/fragment_cafeteria_menu_basket_0", R.layout.fragment_cafeteria_menu_basket);
      sKeys.put("layout/fragment_cafeteria_menu_by_kind_0", R.layout.fragment_cafeteria_menu_by_kind);
      sKeys.put("layout/fragment_cafeteria_receipts_0", R.layout.fragment_cafeteria_receipts);
      sKeys.put("layout/fragment_catalog_0", R.layout.fragment_catalog);
      sKeys.put("layout/fragment_checkout_order_0", R.layout.fragment_checkout_order);
      sKeys.put("layout/fragment_main_catalog_0", R.layout.fragment_main_catalog);
      sKeys.put("layout/fragment_my_store_orders_0", R.layout.fragment_my_store_orders);
      sKeys.put("layout/fragment_page_product_photo_0", R.layout.fragment_page_product_photo);
      sKeys.put("layout/fragment_pin_code_0", R.layout.fragment_pin_code);
      sKeys.put("layout/fragment_product_detail_0", R.layout.fragment_product_detail);
      sKeys.put("layout/fragment_product_specs_0", R.layout.fragment_product_specs);
      sKeys.put("layout/fragment_section_diary_0", R.layout.fragment_section_diary);
      sKeys.put("layout/fragment_shop_order_pay_0", R.layout.fragment_shop_order_pay);
      sKeys.put("layout/fragment_shop_products_0", R.layout.fragment_shop_products);
      sKeys.put("layout/fragment_support_0", R.layout.fragment_support);
      sKeys.put("layout/item_cafeteria_receipt_0", R.layout.item_cafeteria_receipt);
      sKeys.put("layout/item_cafeteria_sub_dish_0", R.layout.item_cafeteria_sub_dish);
      sKeys.put("layout/item_menu_cafeteria_0", R.layout.item_menu_cafeteria);
      // From here the keys cover the list_item_* layouts; put with a key already present would
      // replace its value, so each tag string must appear only once.
      sKeys.put("layout/list_item_basket_0", R.layout.list_item_basket);
      sKeys.put("layout/list_item_checkout_shipping_0", R.layout.list_item_checkout_shipping);
      sKeys.put("layout/list_item_delivery_point_0", R.layout.list_item_delivery_point);
      sKeys.put("layout/list_item_diary_file_0", R.layout.list_item_diary_file);
      sKeys.put("layout/list_item_lesson_0", R.layout.list_item_lesson);
      sKeys.put("layout/list_item_method_variant_0", R.layout.list_item_method_variant);
      sKeys.put("layout/list_item_payment_by_card_0", R.layout.list_item_payment_by_card);
      sKeys.put("layout/list_item_payment_kind_0", R.layout.list_item_payment_kind);
      sKeys.put("layout/list_item_payment_method_0", R.layout.list_item_payment_method);
      sKeys.put("layout/list_item_shipping_0", R.layout.list_item_shipping);
      sKeys.put("layout/list_item_shop_category_0", R.layout.list_item_shop_category);
      sKeys.put("layout/list_item_shop_product_0", R.layout.list_item_shop_product);
      sKeys.put("layout/list_item_spec_0", R.layout.list_item_spec);
      sKeys.put("layout/list_item_spec_group_0", R.layout.list_item_spec_group);
      sKeys.put("layout/list_item_store_order_0", R.layout.list_item_store_order);
      sKeys.put("layout/list_item_store_order_item_0", R.layout.list_item_store_order_item);
      sKeys.put("layout/list_item_support_contact_0", R.layout.list_item_support_contact);
      sKeys.put("layout/list_item_support_link_0", R.layout.list_item_support_link);
      sKeys.put("layout/list_item_support_schedule_0", R.layout.list_item_support_schedule);
      sKeys.put("layout/list_item_support_text_0", R.layout.list_item_support_text);
      sKeys.put("layout/pdf_viewer_fragment_0", R.layout.pdf_viewer_fragment);
      // Last entry; after it the map holds 45 keys, one for each internal id from 1 to 45 in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/pick_payment_variant_fragment_0", R.layout.pick_payment_variant_fragment);
    }
  }
}
