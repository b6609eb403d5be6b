/*
 * Maps the app's layout resources to their data binding classes, checking the root view's tag
 * before building a binding. A caller's R.layout id is first turned into a small local number
 * through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that number then compares the view's tag with the
 * one string expected for that layout and constructs the matching binding. getLayoutId goes the
 * other way, from a tag string back to an R.layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns a numeric binding id into a property name through InnerBrLookup. The
 * tables are filled in static initializers and only read afterwards, so a layout binds only when
 * its constant, its table entry, its switch case and its tag string all agree.
 */
package com.valvodex.tcghub_pokemon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvodex.tcghub_pokemon.databinding.ActivityLiveObjectKotlinBindingImpl;
import com.valvodex.tcghub_pokemon.databinding.BottomsheetLayoutItemBindingImpl;
import com.valvodex.tcghub_pokemon.databinding.CardImageDialogBindingImpl;
import com.valvodex.tcghub_pokemon.databinding.CardScanDialogBindingImpl;
import com.valvodex.tcghub_pokemon.databinding.DialogTutorialCarddetailsBindingImpl;
import com.valvodex.tcghub_pokemon.databinding.DialogTutorialCardlistBindingImpl;
import com.valvodex.tcghub_pokemon.databinding.DialogTutorialCollectionmodeBindingImpl;
import com.valvodex.tcghub_pokemon.databinding.DialogTutorialSearchBindingImpl;
import com.valvodex.tcghub_pokemon.databinding.FragmentCardDetailsBindingImpl;
import com.valvodex.tcghub_pokemon.databinding.FragmentCardListBindingImpl;
import com.valvodex.tcghub_pokemon.databinding.FragmentCarddetailsCollectionBindingImpl;
import com.valvodex.tcghub_pokemon.databinding.FragmentCarddetailsDetailsBindingImpl;
import com.valvodex.tcghub_pokemon.databinding.FragmentCarddetailsPricesBindingImpl;
import com.valvodex.tcghub_pokemon.databinding.FragmentCardguideBindingImpl;
import com.valvodex.tcghub_pokemon.databinding.FragmentCollectionListBindingImpl;
import com.valvodex.tcghub_pokemon.databinding.FragmentCollectionTradeListBindingImpl;
import com.valvodex.tcghub_pokemon.databinding.FragmentComingsoonBindingImpl;
import com.valvodex.tcghub_pokemon.databinding.FragmentHomeBindingImpl;
import com.valvodex.tcghub_pokemon.databinding.FragmentProductsBindingImpl;
import com.valvodex.tcghub_pokemon.databinding.FragmentReportacardBindingImpl;
import com.valvodex.tcghub_pokemon.databinding.FragmentSearchBindingImpl;
import com.valvodex.tcghub_pokemon.databinding.FragmentSetListBindingImpl;
import com.valvodex.tcghub_pokemon.databinding.FragmentSettingsBindingImpl;
import com.valvodex.tcghub_pokemon.databinding.FragmentStatListBindingImpl;
import com.valvodex.tcghub_pokemon.databinding.FragmentStatsBindingImpl;
import com.valvodex.tcghub_pokemon.databinding.FragmentStickerBookBindingImpl;
import com.valvodex.tcghub_pokemon.databinding.FragmentTipjarBindingImpl;
import com.valvodex.tcghub_pokemon.databinding.FragmentTradecheckerBindingImpl;
import com.valvodex.tcghub_pokemon.databinding.FragmentWishListBindingImpl;
import com.valvodex.tcghub_pokemon.databinding.LayoutCollectionStampBindingImpl;
import com.valvodex.tcghub_pokemon.databinding.LayoutCollectionStampExtendedBindingImpl;
import com.valvodex.tcghub_pokemon.databinding.LayoutEmptyViewBindingImpl;
import com.valvodex.tcghub_pokemon.databinding.LayoutSetDetailsBindingImpl;
import com.valvodex.tcghub_pokemon.databinding.ListLayoutCardBindingImpl;
import com.valvodex.tcghub_pokemon.databinding.ListLayoutCardPictureBindingImpl;
import com.valvodex.tcghub_pokemon.databinding.ListLayoutCarddetailsPricesBindingImpl;
import com.valvodex.tcghub_pokemon.databinding.ListLayoutCollectionBindingImpl;
import com.valvodex.tcghub_pokemon.databinding.ListLayoutCollectionPictureBindingImpl;
import com.valvodex.tcghub_pokemon.databinding.ListLayoutCollectionTradeBindingImpl;
import com.valvodex.tcghub_pokemon.databinding.ListLayoutComingsoonBindingImpl;
import com.valvodex.tcghub_pokemon.databinding.ListLayoutDatabaseTradeBindingImpl;
import com.valvodex.tcghub_pokemon.databinding.ListLayoutHomeBindingImpl;
import com.valvodex.tcghub_pokemon.databinding.ListLayoutProductBindingImpl;
import com.valvodex.tcghub_pokemon.databinding.ListLayoutRarityCountBindingImpl;
import com.valvodex.tcghub_pokemon.databinding.ListLayoutScanBindingImpl;
import com.valvodex.tcghub_pokemon.databinding.ListLayoutSearchBindingImpl;
import com.valvodex.tcghub_pokemon.databinding.ListLayoutSearchPictureBindingImpl;
import com.valvodex.tcghub_pokemon.databinding.ListLayoutSetBindingImpl;
import com.valvodex.tcghub_pokemon.databinding.ListLayoutStatsBindingImpl;
import com.valvodex.tcghub_pokemon.databinding.ListLayoutStatslistBindingImpl;
import com.valvodex.tcghub_pokemon.databinding.ListLayoutStatslistPictureBindingImpl;
import com.valvodex.tcghub_pokemon.databinding.ListLayoutStickerBindingImpl;
import com.valvodex.tcghub_pokemon.databinding.ListLayoutTipjarBindingImpl;
import com.valvodex.tcghub_pokemon.databinding.ListLayoutTradecheckerItemBindingImpl;
import com.valvodex.tcghub_pokemon.databinding.ListLayoutWishlistBindingImpl;
import com.valvodex.tcghub_pokemon.databinding.ListLayoutWishlistPictureBindingImpl;
import com.valvodex.tcghub_pokemon.databinding.NewCollectionLayoutBindingImpl;
import com.valvodex.tcghub_pokemon.databinding.NewCollectionVariantItemBindingImpl;
import com.valvodex.tcghub_pokemon.databinding.NewFragmentCardDetailsBindingImpl;
import com.valvodex.tcghub_pokemon.databinding.OcrBottomSheetBindingImpl;
import com.valvodex.tcghub_pokemon.databinding.ProductItemBindingImpl;
import com.valvodex.tcghub_pokemon.databinding.ToastStickerCompletionBindingImpl;
import com.valvodex.tcghub_pokemon.databinding.ToolbarBasicBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance state; every method reads only the static tables, so any instance gives the
 * same answers. collectDependencies adds one more mapper from the androidx baseAdapters library
 * that can be consulted alongside this one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 63 with no gaps and no repeats. 0 is left unused because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not one of this
   * mapper's layouts". The numbers follow the alphabetical order of the layout names but carry no
   * other meaning.
   */
  private static final int LAYOUT_ACTIVITYLIVEOBJECTKOTLIN = 1;

  private static final int LAYOUT_BOTTOMSHEETLAYOUTITEM = 2;

  private static final int LAYOUT_CARDIMAGEDIALOG = 3;

  private static final int LAYOUT_CARDSCANDIALOG = 4;

  /**
   * Numbers 5 to 8 cover the four dialog_tutorial_* layouts, one number each.
   */
  private static final int LAYOUT_DIALOGTUTORIALCARDDETAILS = 5;

  private static final int LAYOUT_DIALOGTUTORIALCARDLIST = 6;

  private static final int LAYOUT_DIALOGTUTORIALCOLLECTIONMODE = 7;

  private static final int LAYOUT_DIALOGTUTORIALSEARCH = 8;

  /**
   * Numbers 9 to 29 cover the fragment_* layouts, in the same name order used by the static block
   * and the switch.
   */
  private static final int LAYOUT_FRAGMENTCARDDETAILS = 9;

  private static final int LAYOUT_FRAGMENTCARDLIST = 10;

  /**
   * Constant names are the layout name upper-cased with the underscores dropped. So
   * fragment_card_details becomes FRAGMENTCARDDETAILS above, while fragment_carddetails_collection
   * becomes FRAGMENTCARDDETAILSCOLLECTION here. Two layouts whose names differ only by underscores
   * would end up with the same constant name.
   */
  private static final int LAYOUT_FRAGMENTCARDDETAILSCOLLECTION = 11;

  private static final int LAYOUT_FRAGMENTCARDDETAILSDETAILS = 12;

  private static final int LAYOUT_FRAGMENTCARDDETAILSPRICES = 13;

  private static final int LAYOUT_FRAGMENTCARDGUIDE = 14;

  private static final int LAYOUT_FRAGMENTCOLLECTIONLIST = 15;

  private static final int LAYOUT_FRAGMENTCOLLECTIONTRADELIST = 16;

  private static final int LAYOUT_FRAGMENTCOMINGSOON = 17;

  private static final int LAYOUT_FRAGMENTHOME = 18;

  private static final int LAYOUT_FRAGMENTPRODUCTS = 19;

  private static final int LAYOUT_FRAGMENTREPORTACARD = 20;

  private static final int LAYOUT_FRAGMENTSEARCH = 21;

  private static final int LAYOUT_FRAGMENTSETLIST = 22;

  private static final int LAYOUT_FRAGMENTSETTINGS = 23;

  private static final int LAYOUT_FRAGMENTSTATLIST = 24;

  private static final int LAYOUT_FRAGMENTSTATS = 25;

  private static final int LAYOUT_FRAGMENTSTICKERBOOK = 26;

  private static final int LAYOUT_FRAGMENTTIPJAR = 27;

  private static final int LAYOUT_FRAGMENTTRADECHECKER = 28;

  private static final int LAYOUT_FRAGMENTWISHLIST = 29;

  private static final int LAYOUT_LAYOUTCOLLECTIONSTAMP = 30;

  private static final int LAYOUT_LAYOUTCOLLECTIONSTAMPEXTENDED = 31;

  private static final int LAYOUT_LAYOUTEMPTYVIEW = 32;

  private static final int LAYOUT_LAYOUTSETDETAILS = 33;

  /**
   * Numbers 34 to 56 cover the list_layout_* row layouts. Five of them (card, collection, search,
   * statslist, wishlist) have a separate _picture twin with its own number.
   */
  private static final int LAYOUT_LISTLAYOUTCARD = 34;

  private static final int LAYOUT_LISTLAYOUTCARDPICTURE = 35;

  private static final int LAYOUT_LISTLAYOUTCARDDETAILSPRICES = 36;

  private static final int LAYOUT_LISTLAYOUTCOLLECTION = 37;

  private static final int LAYOUT_LISTLAYOUTCOLLECTIONPICTURE = 38;

  private static final int LAYOUT_LISTLAYOUTCOLLECTIONTRADE = 39;

  private static final int LAYOUT_LISTLAYOUTCOMINGSOON = 40;

  private static final int LAYOUT_LISTLAYOUTDATABASETRADE = 41;

  private static final int LAYOUT_LISTLAYOUTHOME = 42;

  private static final int LAYOUT_LISTLAYOUTPRODUCT = 43;

  private static final int LAYOUT_LISTLAYOUTRARITYCOUNT = 44;

  private static final int LAYOUT_LISTLAYOUTSCAN = 45;

  private static final int LAYOUT_LISTLAYOUTSEARCH = 46;

  private static final int LAYOUT_LISTLAYOUTSEARCHPICTURE = 47;

  private static final int LAYOUT_LISTLAYOUTSET = 48;

  private static final int LAYOUT_LISTLAYOUTSTATS = 49;

  private static final int LAYOUT_LISTLAYOUTSTATSLIST = 50;

  private static final int LAYOUT_LISTLAYOUTSTATSLISTPICTURE = 51;

  private static final int LAYOUT_LISTLAYOUTSTICKER = 52;

  private static final int LAYOUT_LISTLAYOUTTIPJAR = 53;

  private static final int LAYOUT_LISTLAYOUTTRADECHECKERITEM = 54;

  private static final int LAYOUT_LISTLAYOUTWISHLIST = 55;

  private static final int LAYOUT_LISTLAYOUTWISHLISTPICTURE = 56;

  private static final int LAYOUT_NEWCOLLECTIONLAYOUT = 57;

  private static final int LAYOUT_NEWCOLLECTIONVARIANTITEM = 58;

  private static final int LAYOUT_NEWFRAGMENTCARDDETAILS = 59;

  private static final int LAYOUT_OCRBOTTOMSHEET = 60;

  private static final int LAYOUT_PRODUCTITEM = 61;

  private static final int LAYOUT_TOASTSTICKERCOMPLETION = 62;

  /**
   * 63 is both the highest local number and the number of layouts, which matches the initial
   * capacity given to both lookup tables.
   */
  private static final int LAYOUT_TOOLBARBASIC = 63;

  /**
   * Maps each R.layout id to its local number. R.layout ids are large resource values, so a sparse
   * array keyed by them avoids an array indexed by the raw id. The 63 only pre-sizes the storage
   * and is not a limit.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(63);

  static {
    // Each put pairs a layout resource with its local constant. A layout left out here is never
    // bound by getDataBinder, even if it has a case in the switch, because the lookup returns 0
    // and the method returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvodex.tcghub_pokemon.R.layout.activity_live_object_kotlin, LAYOUT_ACTIVITYLIVEOBJECTKOTLIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvodex.tcghub_pokemon.R.layout.bottomsheet_layout_item, LAYOUT_BOTTOMSHEETLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvodex.tcghub_pokemon.R.layout.card_image_dialog, LAYOUT_CARDIMAGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvodex.tcghub_pokemon.R.layout.card_scan_dialog, LAYOUT_CARDSCANDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvodex.tcghub_pokemon.R.layout.dialog_tutorial_carddetails, LAYOUT_DIALOGTUTORIALCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvodex.tcghub_pokemon.R.layout.dialog_tutorial_cardlist, LAYOUT_DIALOGTUTORIALCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvodex.tcghub_pokemon.R.layout.dialog_tutorial_collectionmode, LAYOUT_DIALOGTUTORIALCOLLECTIONMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvodex.tcghub_pokemon.R.layout.dialog_tutorial_search, LAYOUT_DIALOGTUTORIALSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvodex.tcghub_pokemon.R.layout.fragment_card_details, LAYOUT_FRAGMENTCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvodex.tcghub_pokemon.R.layout.fragment_card_list, LAYOUT_FRAGMENTCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvodex.tcghub_pokemon.R.layout.fragment_carddetails_collection, LAYOUT_FRAGMENTCARDDETAILSCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvodex.tcghub_pokemon.R.layout.fragment_carddetails_details, LAYOUT_FRAGMENTCARDDETAILSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvodex.tcghub_pokemon.R.layout.fragment_carddetails_prices, LAYOUT_FRAGMENTCARDDETAILSPRICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvodex.tcghub_pokemon.R.layout.fragment_cardguide, LAYOUT_FRAGMENTCARDGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvodex.tcghub_pokemon.R.layout.fragment_collection_list, LAYOUT_FRAGMENTCOLLECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvodex.tcghub_pokemon.R.layout.fragment_collection_trade_list, LAYOUT_FRAGMENTCOLLECTIONTRADELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvodex.tcghub_pokemon.R.layout.fragment_comingsoon, LAYOUT_FRAGMENTCOMINGSOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvodex.tcghub_pokemon.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvodex.tcghub_pokemon.R.layout.fragment_products, LAYOUT_FRAGMENTPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvodex.tcghub_pokemon.R.layout.fragment_reportacard, LAYOUT_FRAGMENTREPORTACARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvodex.tcghub_pokemon.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvodex.tcghub_pokemon.R.layout.fragment_set_list, LAYOUT_FRAGMENTSETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvodex.tcghub_pokemon.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvodex.tcghub_pokemon.R.layout.fragment_stat_list, LAYOUT_FRAGMENTSTATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvodex.tcghub_pokemon.R.layout.fragment_stats, LAYOUT_FRAGMENTSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvodex.tcghub_pokemon.R.layout.fragment_sticker_book, LAYOUT_FRAGMENTSTICKERBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvodex.tcghub_pokemon.R.layout.fragment_tipjar, LAYOUT_FRAGMENTTIPJAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvodex.tcghub_pokemon.R.layout.fragment_tradechecker, LAYOUT_FRAGMENTTRADECHECKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvodex.tcghub_pokemon.R.layout.fragment_wish_list, LAYOUT_FRAGMENTWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvodex.tcghub_pokemon.R.layout.layout_collection_stamp, LAYOUT_LAYOUTCOLLECTIONSTAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvodex.tcghub_pokemon.R.layout.layout_collection_stamp_extended, LAYOUT_LAYOUTCOLLECTIONSTAMPEXTENDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvodex.tcghub_pokemon.R.layout.layout_empty_view, LAYOUT_LAYOUTEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvodex.tcghub_pokemon.R.layout.layout_set_details, LAYOUT_LAYOUTSETDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvodex.tcghub_pokemon.R.layout.list_layout_card, LAYOUT_LISTLAYOUTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvodex.tcghub_pokemon.R.layout.list_layout_card_picture, LAYOUT_LISTLAYOUTCARDPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvodex.tcghub_pokemon.R.layout.list_layout_carddetails_prices, LAYOUT_LISTLAYOUTCARDDETAILSPRICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvodex.tcghub_pokemon.R.layout.list_layout_collection, LAYOUT_LISTLAYOUTCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvodex.tcghub_pokemon.R.layout.list_layout_collection_picture, LAYOUT_LISTLAYOUTCOLLECTIONPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvodex.tcghub_pokemon.R.layout.list_layout_collection_trade, LAYOUT_LISTLAYOUTCOLLECTIONTRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvodex.tcghub_pokemon.R.layout.list_layout_comingsoon, LAYOUT_LISTLAYOUTCOMINGSOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvodex.tcghub_pokemon.R.layout.list_layout_database_trade, LAYOUT_LISTLAYOUTDATABASETRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvodex.tcghub_pokemon.R.layout.list_layout_home, LAYOUT_LISTLAYOUTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvodex.tcghub_pokemon.R.layout.list_layout_product, LAYOUT_LISTLAYOUTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvodex.tcghub_pokemon.R.layout.list_layout_rarity_count, LAYOUT_LISTLAYOUTRARITYCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvodex.tcghub_pokemon.R.layout.list_layout_scan, LAYOUT_LISTLAYOUTSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvodex.tcghub_pokemon.R.layout.list_layout_search, LAYOUT_LISTLAYOUTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvodex.tcghub_pokemon.R.layout.list_layout_search_picture, LAYOUT_LISTLAYOUTSEARCHPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvodex.tcghub_pokemon.R.layout.list_layout_set, LAYOUT_LISTLAYOUTSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvodex.tcghub_pokemon.R.layout.list_layout_stats, LAYOUT_LISTLAYOUTSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvodex.tcghub_pokemon.R.layout.list_layout_statslist, LAYOUT_LISTLAYOUTSTATSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvodex.tcghub_pokemon.R.layout.list_layout_statslist_picture, LAYOUT_LISTLAYOUTSTATSLISTPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvodex.tcghub_pokemon.R.layout.list_layout_sticker, LAYOUT_LISTLAYOUTSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvodex.tcghub_pokemon.R.layout.list_layout_tipjar, LAYOUT_LISTLAYOUTTIPJAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvodex.tcghub_pokemon.R.layout.list_layout_tradechecker_item, LAYOUT_LISTLAYOUTTRADECHECKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvodex.tcghub_pokemon.R.layout.list_layout_wishlist, LAYOUT_LISTLAYOUTWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvodex.tcghub_pokemon.R.layout.list_layout_wishlist_picture, LAYOUT_LISTLAYOUTWISHLISTPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvodex.tcghub_pokemon.R.layout.new_collection_layout, LAYOUT_NEWCOLLECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvodex.tcghub_pokemon.R.layout.new_collection_variant_item, LAYOUT_NEWCOLLECTIONVARIANTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvodex.tcghub_pokemon.R.layout.new_fragment_card_details, LAYOUT_NEWFRAGMENTCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvodex.tcghub_pokemon.R.layout.ocr_bottom_sheet, LAYOUT_OCRBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvodex.tcghub_pokemon.R.layout.product_item, LAYOUT_PRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvodex.tcghub_pokemon.R.layout.toast_sticker_completion, LAYOUT_TOASTSTICKERCOMPLETION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvodex.tcghub_pokemon.R.layout.toolbar_basic, LAYOUT_TOOLBARBASIC);
  }

  /**
   * Binds a layout that has a single root view, with three outcomes. An R.layout id unknown to
   * INTERNAL_LAYOUT_ID_LOOKUP gives null. A known id whose view has no tag throws
   * RuntimeException. A known id whose tag differs from the expected string throws
   * IllegalArgumentException. Only an exact match constructs a binding, and each call constructs a
   * new one; nothing is cached.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked example: R.layout.fragment_home yields 18 (LAYOUT_FRAGMENTHOME), while any resource
    // id that was not put in the static block yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // 0 means the id is not one of this mapper's layouts, so control skips straight to return
    // null. Every constant is at least 1, so this test never rejects a real entry.
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, so the null check below covers every layout.
      final Object tag = view.getTag();
      // A missing tag raises a plain RuntimeException. A tag that is present but wrong raises
      // IllegalArgumentException inside its case instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the string literal, so a tag of any Object type can be passed; a
      // non-String tag simply fails the match. The cases cover every number from 1 to 63, so every
      // value that passes the > 0 test lands in a case that either returns or throws.
      switch(localizedLayoutId) {
        // Matching is exact: only "layout/activity_live_object_kotlin_0" builds
        // ActivityLiveObjectKotlinBindingImpl. Any other tag goes into the error message through
        // string concatenation, for example "Received: layout/fragment_home_0".
        case  LAYOUT_ACTIVITYLIVEOBJECTKOTLIN: {
          if ("layout/activity_live_object_kotlin_0".equals(tag)) {
            return new ActivityLiveObjectKotlinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_object_kotlin is invalid. Received: " + tag);
        }
        // The binding wraps the view passed in, together with the caller's component. The tag
        // check is what ties that view to bottomsheet_layout_item.
        case  LAYOUT_BOTTOMSHEETLAYOUTITEM: {
          if ("layout/bottomsheet_layout_item_0".equals(tag)) {
            return new BottomsheetLayoutItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_layout_item is invalid. Received: " + tag);
        }
        // Neighbouring cases are not interchangeable. A view tagged "layout/card_scan_dialog_0"
        // arriving with card_image_dialog's id throws here rather than falling through, because
        // every case ends in return or throw.
        case  LAYOUT_CARDIMAGEDIALOG: {
          if ("layout/card_image_dialog_0".equals(tag)) {
            return new CardImageDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_image_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDSCANDIALOG: {
          if ("layout/card_scan_dialog_0".equals(tag)) {
            return new CardScanDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_scan_dialog is invalid. Received: " + tag);
        }
        // Each of the four tutorial dialog cases (5 to 8) has its own binding class. The tag must
        // name the same layout as the id that was passed in.
        case  LAYOUT_DIALOGTUTORIALCARDDETAILS: {
          if ("layout/dialog_tutorial_carddetails_0".equals(tag)) {
            return new DialogTutorialCarddetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tutorial_carddetails is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTUTORIALCARDLIST: {
          if ("layout/dialog_tutorial_cardlist_0".equals(tag)) {
            return new DialogTutorialCardlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tutorial_cardlist is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTUTORIALCOLLECTIONMODE: {
          if ("layout/dialog_tutorial_collectionmode_0".equals(tag)) {
            return new DialogTutorialCollectionmodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tutorial_collectionmode is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTUTORIALSEARCH: {
          if ("layout/dialog_tutorial_search_0".equals(tag)) {
            return new DialogTutorialSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tutorial_search is invalid. Received: " + tag);
        }
        // fragment_card_details here and new_fragment_card_details (59) are separate layouts with
        // separate binding classes. A view tagged for one fails if the other's id is passed.
        case  LAYOUT_FRAGMENTCARDDETAILS: {
          if ("layout/fragment_card_details_0".equals(tag)) {
            return new FragmentCardDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDLIST: {
          if ("layout/fragment_card_list_0".equals(tag)) {
            return new FragmentCardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_list is invalid. Received: " + tag);
        }
        // The three fragment_carddetails_* cases (11 to 13) resemble fragment_card_details only
        // once underscores are dropped. Their tag strings keep the underscores, so matching never
        // confuses them.
        case  LAYOUT_FRAGMENTCARDDETAILSCOLLECTION: {
          if ("layout/fragment_carddetails_collection_0".equals(tag)) {
            return new FragmentCarddetailsCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_carddetails_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDDETAILSDETAILS: {
          if ("layout/fragment_carddetails_details_0".equals(tag)) {
            return new FragmentCarddetailsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_carddetails_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDDETAILSPRICES: {
          if ("layout/fragment_carddetails_prices_0".equals(tag)) {
            return new FragmentCarddetailsPricesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_carddetails_prices is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDGUIDE: {
          if ("layout/fragment_cardguide_0".equals(tag)) {
            return new FragmentCardguideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cardguide is invalid. Received: " + tag);
        }
        // fragment_collection_list and fragment_collection_trade_list (16) share a prefix, but
        // equals needs the whole string, so neither tag satisfies the other's case.
        case  LAYOUT_FRAGMENTCOLLECTIONLIST: {
          if ("layout/fragment_collection_list_0".equals(tag)) {
            return new FragmentCollectionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collection_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTIONTRADELIST: {
          if ("layout/fragment_collection_trade_list_0".equals(tag)) {
            return new FragmentCollectionTradeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collection_trade_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMINGSOON: {
          if ("layout/fragment_comingsoon_0".equals(tag)) {
            return new FragmentComingsoonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comingsoon is invalid. Received: " + tag);
        }
        // Trace: R.layout.fragment_home looks up to 18 and the switch lands here. The tag
        // "layout/fragment_home_0" returns a FragmentHomeBindingImpl, while
        // "layout/fragment_home_1" throws with "Received: layout/fragment_home_1".
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTS: {
          if ("layout/fragment_products_0".equals(tag)) {
            return new FragmentProductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_products is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORTACARD: {
          if ("layout/fragment_reportacard_0".equals(tag)) {
            return new FragmentReportacardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reportacard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        // fragment_set_list (22) and fragment_settings (23) sit next to each other in name order,
        // but exact matching keeps "layout/fragment_settings_0" out of this case.
        case  LAYOUT_FRAGMENTSETLIST: {
          if ("layout/fragment_set_list_0".equals(tag)) {
            return new FragmentSetListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        // fragment_stat_list (24) and fragment_stats (25) are separate layouts. Each accepts only
        // its own tag, even though one name nearly contains the other.
        case  LAYOUT_FRAGMENTSTATLIST: {
          if ("layout/fragment_stat_list_0".equals(tag)) {
            return new FragmentStatListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stat_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATS: {
          if ("layout/fragment_stats_0".equals(tag)) {
            return new FragmentStatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stats is invalid. Received: " + tag);
        }
        // The sticker book fragment, the list_layout_sticker row (52) and toast_sticker_completion
        // (62) each have their own number and binding class.
        case  LAYOUT_FRAGMENTSTICKERBOOK: {
          if ("layout/fragment_sticker_book_0".equals(tag)) {
            return new FragmentStickerBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sticker_book is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIPJAR: {
          if ("layout/fragment_tipjar_0".equals(tag)) {
            return new FragmentTipjarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tipjar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRADECHECKER: {
          if ("layout/fragment_tradechecker_0".equals(tag)) {
            return new FragmentTradecheckerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tradechecker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWISHLIST: {
          if ("layout/fragment_wish_list_0".equals(tag)) {
            return new FragmentWishListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wish_list is invalid. Received: " + tag);
        }
        // Because equals is exact, "layout/layout_collection_stamp_extended_0" does not satisfy
        // this case even though it begins with this layout's name. That tag is handled only by
        // case 31.
        case  LAYOUT_LAYOUTCOLLECTIONSTAMP: {
          if ("layout/layout_collection_stamp_0".equals(tag)) {
            return new LayoutCollectionStampBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_collection_stamp is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOLLECTIONSTAMPEXTENDED: {
          if ("layout/layout_collection_stamp_extended_0".equals(tag)) {
            return new LayoutCollectionStampExtendedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_collection_stamp_extended is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTYVIEW: {
          if ("layout/layout_empty_view_0".equals(tag)) {
            return new LayoutEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSETDETAILS: {
          if ("layout/layout_set_details_0".equals(tag)) {
            return new LayoutSetDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_set_details is invalid. Received: " + tag);
        }
        // list_layout_card and list_layout_card_picture (35) are distinct layouts. Every _picture
        // twin follows the same pattern: two constants, two tags and two binding classes.
        case  LAYOUT_LISTLAYOUTCARD: {
          if ("layout/list_layout_card_0".equals(tag)) {
            return new ListLayoutCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_layout_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTLAYOUTCARDPICTURE: {
          if ("layout/list_layout_card_picture_0".equals(tag)) {
            return new ListLayoutCardPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_layout_card_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTLAYOUTCARDDETAILSPRICES: {
          if ("layout/list_layout_carddetails_prices_0".equals(tag)) {
            return new ListLayoutCarddetailsPricesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_layout_carddetails_prices is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTLAYOUTCOLLECTION: {
          if ("layout/list_layout_collection_0".equals(tag)) {
            return new ListLayoutCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_layout_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTLAYOUTCOLLECTIONPICTURE: {
          if ("layout/list_layout_collection_picture_0".equals(tag)) {
            return new ListLayoutCollectionPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_layout_collection_picture is invalid. Received: " + tag);
        }
        // list_layout_collection_trade and list_layout_database_trade (41) are separate row
        // layouts, each checked against its own tag.
        case  LAYOUT_LISTLAYOUTCOLLECTIONTRADE: {
          if ("layout/list_layout_collection_trade_0".equals(tag)) {
            return new ListLayoutCollectionTradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_layout_collection_trade is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTLAYOUTCOMINGSOON: {
          if ("layout/list_layout_comingsoon_0".equals(tag)) {
            return new ListLayoutComingsoonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_layout_comingsoon is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTLAYOUTDATABASETRADE: {
          if ("layout/list_layout_database_trade_0".equals(tag)) {
            return new ListLayoutDatabaseTradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_layout_database_trade is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTLAYOUTHOME: {
          if ("layout/list_layout_home_0".equals(tag)) {
            return new ListLayoutHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_layout_home is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTLAYOUTPRODUCT: {
          if ("layout/list_layout_product_0".equals(tag)) {
            return new ListLayoutProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_layout_product is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTLAYOUTRARITYCOUNT: {
          if ("layout/list_layout_rarity_count_0".equals(tag)) {
            return new ListLayoutRarityCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_layout_rarity_count is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTLAYOUTSCAN: {
          if ("layout/list_layout_scan_0".equals(tag)) {
            return new ListLayoutScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_layout_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTLAYOUTSEARCH: {
          if ("layout/list_layout_search_0".equals(tag)) {
            return new ListLayoutSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_layout_search is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTLAYOUTSEARCHPICTURE: {
          if ("layout/list_layout_search_picture_0".equals(tag)) {
            return new ListLayoutSearchPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_layout_search_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTLAYOUTSET: {
          if ("layout/list_layout_set_0".equals(tag)) {
            return new ListLayoutSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_layout_set is invalid. Received: " + tag);
        }
        // list_layout_stats (49), list_layout_statslist (50) and list_layout_statslist_picture
        // (51) are three separate cases. A tag for one always throws in the others.
        case  LAYOUT_LISTLAYOUTSTATS: {
          if ("layout/list_layout_stats_0".equals(tag)) {
            return new ListLayoutStatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_layout_stats is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTLAYOUTSTATSLIST: {
          if ("layout/list_layout_statslist_0".equals(tag)) {
            return new ListLayoutStatslistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_layout_statslist is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTLAYOUTSTATSLISTPICTURE: {
          if ("layout/list_layout_statslist_picture_0".equals(tag)) {
            return new ListLayoutStatslistPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_layout_statslist_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTLAYOUTSTICKER: {
          if ("layout/list_layout_sticker_0".equals(tag)) {
            return new ListLayoutStickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_layout_sticker is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTLAYOUTTIPJAR: {
          if ("layout/list_layout_tipjar_0".equals(tag)) {
            return new ListLayoutTipjarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_layout_tipjar is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTLAYOUTTRADECHECKERITEM: {
          if ("layout/list_layout_tradechecker_item_0".equals(tag)) {
            return new ListLayoutTradecheckerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_layout_tradechecker_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTLAYOUTWISHLIST: {
          if ("layout/list_layout_wishlist_0".equals(tag)) {
            return new ListLayoutWishlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_layout_wishlist is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTLAYOUTWISHLISTPICTURE: {
          if ("layout/list_layout_wishlist_picture_0".equals(tag)) {
            return new ListLayoutWishlistPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_layout_wishlist_picture is invalid. Received: " + tag);
        }
        // new_collection_layout and new_collection_variant_item (58) bind to different classes,
        // even though both names begin with new_collection.
        case  LAYOUT_NEWCOLLECTIONLAYOUT: {
          if ("layout/new_collection_layout_0".equals(tag)) {
            return new NewCollectionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_collection_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWCOLLECTIONVARIANTITEM: {
          if ("layout/new_collection_variant_item_0".equals(tag)) {
            return new NewCollectionVariantItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_collection_variant_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWFRAGMENTCARDDETAILS: {
          if ("layout/new_fragment_card_details_0".equals(tag)) {
            return new NewFragmentCardDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_fragment_card_details is invalid. Received: " + tag);
        }
        // ocr_bottom_sheet is unrelated to bottomsheet_layout_item (2) here. Each is matched only
        // by its own full tag string.
        case  LAYOUT_OCRBOTTOMSHEET: {
          if ("layout/ocr_bottom_sheet_0".equals(tag)) {
            return new OcrBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ocr_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTITEM: {
          if ("layout/product_item_0".equals(tag)) {
            return new ProductItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TOASTSTICKERCOMPLETION: {
          if ("layout/toast_sticker_completion_0".equals(tag)) {
            return new ToastStickerCompletionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toast_sticker_completion is invalid. Received: " + tag);
        }
        // 63 is the last local number. Adding a layout means a new constant above 63, a put in the
        // static block, a case here and a key in InnerLayoutIdLookup, all using the same layout
        // name.
        case  LAYOUT_TOOLBARBASIC: {
          if ("layout/toolbar_basic_0".equals(tag)) {
            return new ToolbarBasicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_basic is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is unknown (localizedLayoutId is 0), because every known id returns
    // or throws inside its case.
    return null;
  }

  /**
   * Handles layouts whose inflation yields several root views. A null or empty array gives null at
   * once. For a known id only the first view's tag is checked, and a missing tag throws. The
   * switch below has no cases, so a known id with a tagged first view also ends in null, as does
   * any unknown id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check must run before views[0] is read; otherwise an empty array would throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as in the single-view method, so ids map to the same numbers from 1
    // to 63.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is consulted for the tag. The other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout in this mapper has a case here, so control leaves the switch for every number.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Does the reverse of the switch above: turns a tag such as "layout/fragment_home_0" into
   * R.layout.fragment_home. It returns 0 both for a null tag and for any string not in
   * InnerLayoutIdLookup, so 0 means "unknown", the same sentinel the switch relies on.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys is the first use of InnerLayoutIdLookup, which is when the JVM runs that
    // class's static block. The map is therefore built on the first getLayoutId call, not when
    // this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, since unboxing null would throw
    // NullPointerException. Example: "layout/unknown_0" gives null from get and 0 here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding id into its property name through InnerBrLookup. Keys 0 to 41 are
   * registered; any other id, such as 42 or -1, gives null because SparseArray.get returns null
   * for a missing key. Example: 39 gives "viewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As in getLayoutId, the first call here triggers InnerBrLookup's static block.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding one new mapper instance. The capacity of 1 matches
   * that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that mapper has the same simple name,
    // DataBinderMapperImpl, as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table. Keeping it in its own static nested class delays building the
   * table until convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity is 43, while the puts below fill 42 keys (0 to 41). The capacity only
     * pre-sizes the arrays and does not limit which keys can be stored.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(43);

    static {
      // Key 0 maps to "_all". Each other key maps to one property name, each name appears once,
      // and the names are not in alphabetical order, so look them up by key rather than by
      // position.
      sKeys.put(0, "_all");
      sKeys.put(1, "setName");
      sKeys.put(2, "myTradeData");
      sKeys.put(3, "cards");
      sKeys.put(4, "data");
      sKeys.put(5, "first3");
      // Numbered names are spread over the keys out of order: first1 to first3 sit at 7, 6 and 5,
      // and unlimited1 to unlimited3 at 14, 13 and 12. The digit belongs to the name, and the keys
      // do not follow it.
      sKeys.put(6, "first2");
      sKeys.put(7, "first1");
      sKeys.put(8, "symbolUrl");
      sKeys.put(9, "title");
      sKeys.put(10, "theirTradeAdapter");
      sKeys.put(11, "basicCardInfo");
      sKeys.put(12, "unlimited3");
      sKeys.put(13, "unlimited2");
      sKeys.put(14, "unlimited1");
      sKeys.put(15, "price");
      sKeys.put(16, "variant");
      sKeys.put(17, "model");
      sKeys.put(18, "id");
      sKeys.put(19, "text");
      sKeys.put(20, "value");
      sKeys.put(21, "myTradeAdapter");
      // shadowless1 to shadowless3 sit at 26, 24 and 22, and reverse1 to reverse3 at 35, 31 and
      // 32, so these groups are not contiguous either.
      sKeys.put(22, "shadowless3");
      sKeys.put(23, "image");
      sKeys.put(24, "shadowless2");
      sKeys.put(25, "set");
      sKeys.put(26, "shadowless1");
      sKeys.put(27, "visibility");
      sKeys.put(28, "sticker");
      sKeys.put(29, "theirTradeData");
      sKeys.put(30, "collection");
      sKeys.put(31, "reverse2");
      sKeys.put(32, "reverse3");
      sKeys.put(33, "url");
      sKeys.put(34, "setDetailsViewModel");
      sKeys.put(35, "reverse1");
      sKeys.put(36, "textSearch");
      sKeys.put(37, "statName");
      sKeys.put(38, "name");
      sKeys.put(39, "viewModel");
      sKeys.put(40, "card");
      // 41 is the highest key, so a lookup of 42 or above returns null.
      sKeys.put(41, "textAdapter");
    }
  }

  /**
   * Tag-to-layout table used by getLayoutId. Each key is exactly the string that the matching
   * switch case compares against, so the two must be changed together or getLayoutId and
   * getDataBinder will disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 63 is an initial capacity equal to the entry count, not a limit. HashMap rounds it up to a
     * 64-slot table.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(63);

    static {
      // Each key has the form "layout/<name>_0" and maps to R.layout.<name>. For example,
      // "layout/fragment_home_0" maps to R.layout.fragment_home, whose local number in
      // INTERNAL_LAYOUT_ID_LOOKUP is 18.
      sKeys.put("layout/activity_live_object_kotlin_0", com.valvodex.tcghub_pokemon.R.layout.activity_live_object_kotlin);
      sKeys.put("layout/bottomsheet_layout_item_0", com.valvodex.tcghub_pokemon.R.layout.bottomsheet_layout_item);
      sKeys.put("layout/card_image_dialog_0", com.valvodex.tcghub_pokemon.R.layout.card_image_dialog);
      sKeys.put("layout/card_scan_dialog_0", com.valvodex.tcghub_pokemon.R.layout.card_scan_dialog);
      sKeys.put("layout/dialog_tutorial_carddetails_0", com.valvodex.tcghub_pokemon.R.layout.dialog_tutorial_carddetails);
      sKeys.put("layout/dialog_tutorial_cardlist_0", com.valvodex.tcghub_pokemon.R.layout.dialog_tutorial_cardlist);
      sKeys.put("layout/dialog_tutorial_collectionmode_0", com.valvodex.tcghub_pokemon.R.layout.dialog_tutorial_collectionmode);
      sKeys.put("layout/dialog_tutorial_search_0", com.valvodex.tcghub_pokemon.R.layout.dialog_tutorial_search);
      sKeys.put("layout/fragment_card_details_0", com.valvodex.tcghub_pokemon.R.layout.fragment_card_details);
      sKeys.put("layout/fragment_card_list_0", com.valvodex.tcghub_pokemon.R.layout.fragment_card_list);
      sKeys.put("layout/fragment_carddetails_collection_0", com.valvodex.tcghub_pokemon.R.layout.fragment_carddetails_collection);
      sKeys.put("layout/fragment_carddetails_details_0", com.valvodex.tcghub_pokemon.R.layout.fragment_carddetails_details);
      sKeys.put("layout/fragment_carddetails_prices_0", com.valvodex.tcghub_pokemon.R.layout.fragment_carddetails_prices);
      sKeys.put("layout/fragment_cardguide_0", com.valvodex.tcghub_pokemon.R.layout.fragment_cardguide);
      sKeys.put("layout/fragment_collection_list_0", com.valvodex.tcghub_pokemon.R.layout.fragment_collection_list);
      sKeys.put("layout/fragment_collection_trade_list_0", com.valvodex.tcghub_pokemon.R.layout.fragment_collection_trade_list);
      sKeys.put("layout/fragment_comingsoon_0", com.valvodex.tcghub_pokemon.R.layout.fragment_comingsoon);
      sKeys.put("layout/fragment_home_0", com.valvodex.tcghub_pokemon.R.layout.fragment_home);
      sKeys.put("layout/fragment_products_0", com.valvodex.tcghub_pokemon.R.layout.fragment_products);
      sKeys.put("layout/fragment_reportacard_0", com.valvodex.tcghub_pokemon.R.layout.fragment_reportacard);
      sKeys.put("layout/fragment_search_0", com.valvodex.tcghub_pokemon.R.layout.fragment_search);
      sKeys.put("layout/fragment_set_list_0", com.valvodex.tcghub_pokemon.R.layout.fragment_set_list);
      sKeys.put("layout/fragment_settings_0", com.valvodex.tcghub_pokemon.R.layout.fragment_settings);
      sKeys.put("layout/fragment_stat_list_0", com.valvodex.tcghub_pokemon.R.layout.fragment_stat_list);
      sKeys.put("layout/fragment_stats_0", com.valvodex.tcghub_pokemon.R.layout.fragment_stats);
      sKeys.put("layout/fragment_sticker_book_0", com.valvodex.tcghub_pokemon.R.layout.fragment_sticker_book);
      sKeys.put("layout/fragment_tipjar_0", com.valvodex.tcghub_pokemon.R.layout.fragment_tipjar);
      sKeys.put("layout/fragment_tradechecker_0", com.valvodex.tcghub_pokemon.R.layout.fragment_tradechecker);
      sKeys.put("layout/fragment_wish_list_0", com.valvodex.tcghub_pokemon.R.layout.fragment_wish_list);
      sKeys.put("layout/layout_collection_stamp_0", com.valvodex.tcghub_pokemon.R.layout.layout_collection_stamp);
      sKeys.put("layout/layout_collection_stamp_extended_0", com.valvodex.tcghub_pokemon.R.layout.layout_collection_stamp_extended);
      sKeys.put("layout/layout_empty_view_0", com.valvodex.tcghub_pokemon.R.layout.layout_empty_view);
      sKeys.put("layout/layout_set_details_0", com.valvodex.tcghub_pokemon.R.layout.layout_set_details);
      sKeys.put("layout/list_layout_card_0", com.valvodex.tcghub_pokemon.R.layout.list_layout_card);
      sKeys.put("layout/list_layout_card_picture_0", com.valvodex.tcghub_pokemon.R.layout.list_layout_card_picture);
      sKeys.put("layout/list_layout_carddetails_prices_0", com.valvodex.tcghub_pokemon.R.layout.list_layout_carddetails_prices);
      sKeys.put("layout/list_layout_collection_0", com.valvodex.tcghub_pokemon.R.layout.list_layout_collection);
      sKeys.put("layout/list_layout_collection_picture_0", com.valvodex.tcghub_pokemon.R.layout.list_layout_collection_picture);
      sKeys.put("layout/list_layout_collection_trade_0", com.valvodex.tcghub_pokemon.R.layout.list_layout_collection_trade);
      sKeys.put("layout/list_layout_comingsoon_0", com.valvodex.tcghub_pokemon.R.layout.list_layout_comingsoon);
      sKeys.put("layout/list_layout_database_trade_0", com.valvodex.tcghub_pokemon.R.layout.list_layout_database_trade);
      sKeys.put("layout/list_layout_home_0", com.valvodex.tcghub_pokemon.R.layout.list_layout_home);
      sKeys.put("layout/list_layout_product_0", com.valvodex.tcghub_pokemon.R.layout.list_layout_product);
      sKeys.put("layout/list_layout_rarity_count_0", com.valvodex.tcghub_pokemon.R.layout.list_layout_rarity_count);
      sKeys.put("layout/list_layout_scan_0", com.valvodex.tcghub_pokemon.R.layout.list_layout_scan);
      sKeys.put("layout/list_layout_search_0", com.valvodex.tcghub_pokemon.R.layout.list_layout_search);
      sKeys.put("layout/list_layout_search_picture_0", com.valvodex.tcghub_pokemon.R.layout.list_layout_search_picture);
      sKeys.put("layout/list_layout_set_0", com.valvodex.tcghub_pokemon.R.layout.list_layout_set);
      sKeys.put("layout/list_layout_stats_0", com.valvodex.tcghub_pokemon.R.layout.list_layout_stats);
      sKeys.put("layout/list_layout_statslist_0", com.valvodex.tcghub_pokemon.R.layout.list_layout_statslist);
      sKeys.put("layout/list_layout_statslist_picture_0", com.valvodex.tcghub_pokemon.R.layout.list_layout_statslist_picture);
      sKeys.put("layout/list_layout_sticker_0", com.valvodex.tcghub_pokemon.R.layout.list_layout_sticker);
      sKeys.put("layout/list_layout_tipjar_0", com.valvodex.tcghub_pokemon.R.layout.list_layout_tipjar);
      sKeys.put("layout/list_layout_tradechecker_item_0", com.valvodex.tcghub_pokemon.R.layout.list_layout_tradechecker_item);
      sKeys.put("layout/list_layout_wishlist_0", com.valvodex.tcghub_pokemon.R.layout.list_layout_wishlist);
      sKeys.put("layout/list_layout_wishlist_picture_0", com.valvodex.tcghub_pokemon.R.layout.list_layout_wishlist_picture);
      sKeys.put("layout/new_collection_layout_0", com.valvodex.tcghub_pokemon.R.layout.new_collection_layout);
      sKeys.put("layout/new_collection_variant_item_0", com.valvodex.tcghub_pokemon.R.layout.new_collection_variant_item);
      sKeys.put("layout/new_fragment_card_details_0", com.valvodex.tcghub_pokemon.R.layout.new_fragment_card_details);
      sKeys.put("layout/ocr_bottom_sheet_0", com.valvodex.tcghub_pokemon.R.layout.ocr_bottom_sheet);
      sKeys.put("layout/product_item_0", com.valvodex.tcghub_pokemon.R.layout.product_item);
      sKeys.put("layout/toast_sticker_completion_0", com.valvodex.tcghub_pokemon.R.layout.toast_sticker_completion);
      // This is the last of the 63 entries. The keys here and the tag strings in the switch cover
      // the same 63 layouts.
      sKeys.put("layout/toolbar_basic_0", com.valvodex.tcghub_pokemon.R.layout.toolbar_basic);
    }
  }
}
