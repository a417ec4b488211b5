/*
 * Resolves this reader module's data-binding layouts in both directions. A layout resource id is
 * first turned into a small internal id through INTERNAL_LAYOUT_ID_LOOKUP, and a switch on that id
 * picks the binding class to build for an inflated view once the root view's tag matches the
 * expected string. getLayoutId goes the other way, turning that same tag string into the resource
 * id through InnerLayoutIdLookup. Both lookup tables are filled in static initializers when the
 * class is first loaded, so no setup call is needed. collectDependencies lists further mappers
 * from other modules for layouts this one does not know.
 */
package com.dz.business.reader;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.databinding.ReaderActivityBindingImpl;
import com.dz.business.reader.databinding.ReaderAudioActivityBindingImpl;
import com.dz.business.reader.databinding.ReaderAutoPayCheckCompBindingImpl;
import com.dz.business.reader.databinding.ReaderAutoPayCheckTtsCompBindingImpl;
import com.dz.business.reader.databinding.ReaderBatchOrderDialogCompBindingImpl;
import com.dz.business.reader.databinding.ReaderBatchOrderGearItemCompBindingImpl;
import com.dz.business.reader.databinding.ReaderBatchOrderInvalidGearItemCompBindingImpl;
import com.dz.business.reader.databinding.ReaderBatchOrderRechargeCompBindingImpl;
import com.dz.business.reader.databinding.ReaderBatchUnlockDialogCompBindingImpl;
import com.dz.business.reader.databinding.ReaderBatchUnlockGearItemCompBindingImpl;
import com.dz.business.reader.databinding.ReaderBatchUnlockRechargeCompBindingImpl;
import com.dz.business.reader.databinding.ReaderBlockviewStoryIntroduceBindingImpl;
import com.dz.business.reader.databinding.ReaderBookEndCompBindingImpl;
import com.dz.business.reader.databinding.ReaderBookEndContinueReadCompBindingImpl;
import com.dz.business.reader.databinding.ReaderBookEndRecommendCompBindingImpl;
import com.dz.business.reader.databinding.ReaderBookEndStatusCompBindingImpl;
import com.dz.business.reader.databinding.ReaderBottomAdCompBindingImpl;
import com.dz.business.reader.databinding.ReaderCatalogActivityBindingImpl;
import com.dz.business.reader.databinding.ReaderCatalogItemCompBindingImpl;
import com.dz.business.reader.databinding.ReaderCatalogItemTtsCompBindingImpl;
import com.dz.business.reader.databinding.ReaderCatalogTopCompBindingImpl;
import com.dz.business.reader.databinding.ReaderChapterEndBookCompBindingImpl;
import com.dz.business.reader.databinding.ReaderChapterEndBookTagCompBindingImpl;
import com.dz.business.reader.databinding.ReaderChapterEndCompBindingImpl;
import com.dz.business.reader.databinding.ReaderChapterEndScoreCompBindingImpl;
import com.dz.business.reader.databinding.ReaderChapterEndTextLinkCompBindingImpl;
import com.dz.business.reader.databinding.ReaderChapterInsertPageAdCompBindingImpl;
import com.dz.business.reader.databinding.ReaderChapterPreviewOrderCompBindingImpl;
import com.dz.business.reader.databinding.ReaderCompAudioGuideBindingImpl;
import com.dz.business.reader.databinding.ReaderCompAudioWindowBindingImpl;
import com.dz.business.reader.databinding.ReaderCompBookCoverBindingImpl;
import com.dz.business.reader.databinding.ReaderCompBookCoverInfoBindingImpl;
import com.dz.business.reader.databinding.ReaderCompBottomStatusBindingImpl;
import com.dz.business.reader.databinding.ReaderCompChapterEndRecommendBindingImpl;
import com.dz.business.reader.databinding.ReaderCompChapterEndRecommendBookBindingImpl;
import com.dz.business.reader.databinding.ReaderCompChapterPreviewOverlayBindingImpl;
import com.dz.business.reader.databinding.ReaderConfirmPayDialogCompBindingImpl;
import com.dz.business.reader.databinding.ReaderDialogBookCoverDesBindingImpl;
import com.dz.business.reader.databinding.ReaderMainMenuCompBindingImpl;
import com.dz.business.reader.databinding.ReaderMenuBgCompBindingImpl;
import com.dz.business.reader.databinding.ReaderMenuBgItemCompBindingImpl;
import com.dz.business.reader.databinding.ReaderMenuBottomTabCompBindingImpl;
import com.dz.business.reader.databinding.ReaderMenuFontSizeCompBindingImpl;
import com.dz.business.reader.databinding.ReaderMenuSeekbarCompBindingImpl;
import com.dz.business.reader.databinding.ReaderMenuSpeedRateDialogCompBindingImpl;
import com.dz.business.reader.databinding.ReaderMenuSwitchChapterCompBindingImpl;
import com.dz.business.reader.databinding.ReaderMenuTimbreCompBindingImpl;
import com.dz.business.reader.databinding.ReaderMenuTitleCompBindingImpl;
import com.dz.business.reader.databinding.ReaderMenuTtsMoreDialogCompBindingImpl;
import com.dz.business.reader.databinding.ReaderMenuTtsTimbreDialogCompBindingImpl;
import com.dz.business.reader.databinding.ReaderMenuTtsTimbreItemCompBindingImpl;
import com.dz.business.reader.databinding.ReaderMenuTtsTimeItemCompBindingImpl;
import com.dz.business.reader.databinding.ReaderMenuTurnPageCompBindingImpl;
import com.dz.business.reader.databinding.ReaderMenuTurnPageItemCompBindingImpl;
import com.dz.business.reader.databinding.ReaderPayWayCompBindingImpl;
import com.dz.business.reader.databinding.ReaderPayWayItemCompBindingImpl;
import com.dz.business.reader.databinding.ReaderRechargeCompBindingImpl;
import com.dz.business.reader.databinding.ReaderShortMainMenuCompBindingImpl;
import com.dz.business.reader.databinding.ReaderShortMenuBgCompBindingImpl;
import com.dz.business.reader.databinding.ReaderShortMenuBgItemCompBindingImpl;
import com.dz.business.reader.databinding.ReaderShortMenuBottomControlCompBindingImpl;
import com.dz.business.reader.databinding.ReaderShortMenuFontSizeCompBindingImpl;
import com.dz.business.reader.databinding.ReaderShortMenuSwitchProgressCompBindingImpl;
import com.dz.business.reader.databinding.ReaderShortMenuTitleCompBindingImpl;
import com.dz.business.reader.databinding.ReaderSingleOrderDialogCompBindingImpl;
import com.dz.business.reader.databinding.ReaderStatusCompBindingImpl;
import com.dz.business.reader.databinding.ReaderStoryCatalogDialogBindingImpl;
import com.dz.business.reader.databinding.ReaderStoryCatalogItemBindingImpl;
import com.dz.business.reader.databinding.ReaderStoryRefreshFooterBindingImpl;
import com.dz.business.reader.databinding.ReaderStoryRefreshHeaderBindingImpl;
import com.dz.business.reader.databinding.ReaderTopStatusCompBindingImpl;
import com.dz.business.reader.databinding.ReaderTtsBackToCurrentBindingImpl;
import com.dz.business.reader.databinding.ReaderTtsCatalogActivityBindingImpl;
import com.dz.business.reader.databinding.ReaderTtsMainMenuCompBindingImpl;
import com.dz.business.reader.databinding.ReaderTtsMenuTimerDialogCompBindingImpl;
import com.dz.business.reader.databinding.ReaderTtsTitleCompBindingImpl;
import com.dz.business.reader.databinding.ReaderVipOrderDialogCompBBindingImpl;
import com.dz.business.reader.databinding.ReaderVipOrderDialogCompBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the androidx DataBinderMapper contract for the reader module. All state is static and
 * final: two tables keyed by layout resource id or tag string, and one keyed by binding-resource
 * id. The class creates and holds no per-instance data, so any number of instances behave the
 * same. A result of null or 0 means "not mine", which lets a caller holding several mappers ask
 * the next one. Throwing means the layout is known here but the view handed in does not carry the
 * tag this mapper expects for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal layout ids run from 1 to 78 with no gaps or duplicates, one per layout, numbered in
   * alphabetical order of the layout file names. Zero is never used because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads 0 as "not a layout of this module". A new
   * layout needs an unused positive value, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in each
   * getDataBinder that should build it, and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_READERAUTOPAYCHECKCOMP = 3;

  private static final int LAYOUT_READERAUTOPAYCHECKTTSCOMP = 4;

  private static final int LAYOUT_READERBATCHORDERDIALOGCOMP = 5;

  private static final int LAYOUT_READERBATCHORDERGEARITEMCOMP = 6;

  private static final int LAYOUT_READERBATCHORDERINVALIDGEARITEMCOMP = 7;

  private static final int LAYOUT_READERBATCHORDERRECHARGECOMP = 8;

  private static final int LAYOUT_READERBATCHUNLOCKDIALOGCOMP = 9;

  private static final int LAYOUT_READERBATCHUNLOCKGEARITEMCOMP = 10;

  private static final int LAYOUT_READERBATCHUNLOCKRECHARGECOMP = 11;

  private static final int LAYOUT_READERBLOCKVIEWSTORYINTRODUCE = 12;

  /**
   * Internal id 13 is one of the layouts built through a View[] constructor. The single-view
   * getDataBinder wraps the lone view in a one-element array for it, and the View[] overload also
   * has a case for it.
   */
  private static final int LAYOUT_READERBOOKENDCOMP = 13;

  private static final int LAYOUT_READERBOOKENDCONTINUEREADCOMP = 14;

  private static final int LAYOUT_READERBOOKENDRECOMMENDCOMP = 15;

  private static final int LAYOUT_READERBOOKENDSTATUSCOMP = 16;

  private static final int LAYOUT_READERBOTTOMADCOMP = 17;

  /**
   * Internal id 18 belongs to a layout whose binding is built from a single View. It has a case
   * only in the single-view getDataBinder; asking the View[] overload for this layout ends in
   * null.
   */
  private static final int LAYOUT_READERCATALOGACTIVITY = 18;

  private static final int LAYOUT_READERCATALOGITEMCOMP = 19;

  private static final int LAYOUT_READERCATALOGITEMTTSCOMP = 20;

  private static final int LAYOUT_READERCATALOGTOPCOMP = 21;

  private static final int LAYOUT_READERCHAPTERENDBOOKCOMP = 22;

  private static final int LAYOUT_READERCHAPTERENDBOOKTAGCOMP = 23;

  private static final int LAYOUT_READERCHAPTERENDCOMP = 24;

  private static final int LAYOUT_READERCHAPTERENDSCORECOMP = 25;

  private static final int LAYOUT_READERCHAPTERENDTEXTLINKCOMP = 26;

  private static final int LAYOUT_READERCHAPTERINSERTPAGEADCOMP = 27;

  private static final int LAYOUT_READERCHAPTERPREVIEWORDERCOMP = 28;

  private static final int LAYOUT_READERCOMPAUDIOGUIDE = 29;

  private static final int LAYOUT_READERCOMPAUDIOWINDOW = 30;

  private static final int LAYOUT_READERCOMPBOOKCOVER = 31;

  /**
   * Ids 31 and 32 show that neighbouring layouts can differ in constructor form. 31 is built from
   * one View and 32 from a View[], so each is handled separately in the two getDataBinder
   * overloads.
   */
  private static final int LAYOUT_READERCOMPBOOKCOVERINFO = 32;

  private static final int LAYOUT_READERCOMPBOTTOMSTATUS = 33;

  private static final int LAYOUT_READERCOMPCHAPTERENDRECOMMEND = 34;

  private static final int LAYOUT_READERCOMPCHAPTERENDRECOMMENDBOOK = 35;

  private static final int LAYOUT_READERCOMPCHAPTERPREVIEWOVERLAY = 36;

  private static final int LAYOUT_READERCONFIRMPAYDIALOGCOMP = 37;

  private static final int LAYOUT_READERDIALOGBOOKCOVERDES = 38;

  private static final int LAYOUT_READERMAINMENUCOMP = 39;

  private static final int LAYOUT_READERMENUBGCOMP = 40;

  private static final int LAYOUT_READERMENUBGITEMCOMP = 41;

  private static final int LAYOUT_READERMENUBOTTOMTABCOMP = 42;

  private static final int LAYOUT_READERMENUFONTSIZECOMP = 43;

  private static final int LAYOUT_READERMENUSEEKBARCOMP = 44;

  private static final int LAYOUT_READERMENUSPEEDRATEDIALOGCOMP = 45;

  private static final int LAYOUT_READERMENUSWITCHCHAPTERCOMP = 46;

  private static final int LAYOUT_READERMENUTIMBRECOMP = 47;

  private static final int LAYOUT_READERMENUTITLECOMP = 48;

  private static final int LAYOUT_READERMENUTTSMOREDIALOGCOMP = 49;

  private static final int LAYOUT_READERMENUTTSTIMBREDIALOGCOMP = 50;

  private static final int LAYOUT_READERMENUTTSTIMBREITEMCOMP = 51;

  private static final int LAYOUT_READERMENUTTSTIMEITEMCOMP = 52;

  private static final int LAYOUT_READERMENUTURNPAGECOMP = 53;

  /**
   * Items 51, 52 and 56 are single-view layouts, while their parent layouts 50 and 55 are
   * array-form. Keep that split in mind when adding cases to the View[] overload.
   */
  private static final int LAYOUT_READERMENUTURNPAGEITEMCOMP = 54;

  private static final int LAYOUT_READERPAYWAYCOMP = 55;

  private static final int LAYOUT_READERPAYWAYITEMCOMP = 56;

  private static final int LAYOUT_READERRECHARGECOMP = 57;

  private static final int LAYOUT_READERSHORTMAINMENUCOMP = 58;

  private static final int LAYOUT_READERSHORTMENUBGCOMP = 59;

  private static final int LAYOUT_READERSHORTMENUBGITEMCOMP = 60;

  private static final int LAYOUT_READERSHORTMENUBOTTOMCONTROLCOMP = 61;

  private static final int LAYOUT_READERSHORTMENUFONTSIZECOMP = 62;

  private static final int LAYOUT_READERSHORTMENUSWITCHPROGRESSCOMP = 63;

  private static final int LAYOUT_READERSHORTMENUTITLECOMP = 64;

  /**
   * Values in this stretch stay consecutive. A layout inserted alphabetically in the middle needs
   * the values after it shifted, or an unused number above 78, or two layouts will share an id and
   * the switch will fail to compile on a duplicate case label.
   */
  private static final int LAYOUT_READERSINGLEORDERDIALOGCOMP = 65;

  private static final int LAYOUT_READERSTATUSCOMP = 66;

  private static final int LAYOUT_READERSTORYCATALOGDIALOG = 67;

  private static final int LAYOUT_READERSTORYCATALOGITEM = 68;

  private static final int LAYOUT_READERSTORYREFRESHFOOTER = 69;

  private static final int LAYOUT_READERSTORYREFRESHHEADER = 70;

  private static final int LAYOUT_READERTOPSTATUSCOMP = 71;

  private static final int LAYOUT_READERTTSBACKTOCURRENT = 72;

  private static final int LAYOUT_READERTTSCATALOGACTIVITY = 73;

  private static final int LAYOUT_READERTTSMAINMENUCOMP = 74;

  private static final int LAYOUT_READERTTSMENUTIMERDIALOGCOMP = 75;

  private static final int LAYOUT_READERTTSTITLECOMP = 76;

  private static final int LAYOUT_READERVIPORDERDIALOGCOMP = 77;

  /**
   * 78 is the highest internal id. It matches the capacities given to INTERNAL_LAYOUT_ID_LOOKUP
   * and InnerLayoutIdLookup.sKeys, which hold one entry per layout.
   */
  private static final int LAYOUT_READERVIPORDERDIALOGCOMPB = 78;

  /**
   * Declared last but valued 1, so it sorts first alphabetically. The declaration order has no
   * effect because only the numeric values are used, as map values and switch labels.
   */
  private static final int LAYOUT_READERACTIVITY = 1;

  /**
   * Value 2 fills the last gap, so together with 3..78 above every number from 1 to 78 is used
   * exactly once.
   */
  private static final int LAYOUT_READERAUDIOACTIVITY = 2;

  /**
   * Sparse map from the reader module's R.layout resource ids (large ints) to the dense internal
   * ids 1..78 above. Keys missing from it read back as 0, which is the "not ours" signal in both
   * getDataBinder overloads. The initial capacity of 78 equals the number of puts in the static
   * block. The field is public and mutable, so anything that writes to it changes what both
   * getDataBinder methods recognise.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(78);

  static {
    // Runs once when the class is initialised, before any method here can read the table. Example:
    // getDataBinder(c, v, R.layout.reader_activity) looks up this entry, gets 1, and reaches the
    // LAYOUT_READERACTIVITY case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_activity, LAYOUT_READERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_audio_activity, LAYOUT_READERAUDIOACTIVITY);
    // From here the lines follow alphabetical order of the layout names, so the values climb 3, 4,
    // 5 and so on. An out-of-order value here would send a layout to another layout's case, where
    // the tag comparison would then throw IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_auto_pay_check_comp, LAYOUT_READERAUTOPAYCHECKCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_auto_pay_check_tts_comp, LAYOUT_READERAUTOPAYCHECKTTSCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_batch_order_dialog_comp, LAYOUT_READERBATCHORDERDIALOGCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_batch_order_gear_item_comp, LAYOUT_READERBATCHORDERGEARITEMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_batch_order_invalid_gear_item_comp, LAYOUT_READERBATCHORDERINVALIDGEARITEMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_batch_order_recharge_comp, LAYOUT_READERBATCHORDERRECHARGECOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_batch_unlock_dialog_comp, LAYOUT_READERBATCHUNLOCKDIALOGCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_batch_unlock_gear_item_comp, LAYOUT_READERBATCHUNLOCKGEARITEMCOMP);
    // Each key is a distinct resource id, so no put replaces an earlier one. A repeated key would
    // keep only the last value and silently drop the other layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_batch_unlock_recharge_comp, LAYOUT_READERBATCHUNLOCKRECHARGECOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_blockview_story_introduce, LAYOUT_READERBLOCKVIEWSTORYINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_book_end_comp, LAYOUT_READERBOOKENDCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_book_end_continue_read_comp, LAYOUT_READERBOOKENDCONTINUEREADCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_book_end_recommend_comp, LAYOUT_READERBOOKENDRECOMMENDCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_book_end_status_comp, LAYOUT_READERBOOKENDSTATUSCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_bottom_ad_comp, LAYOUT_READERBOTTOMADCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_catalog_activity, LAYOUT_READERCATALOGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_catalog_item_comp, LAYOUT_READERCATALOGITEMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_catalog_item_tts_comp, LAYOUT_READERCATALOGITEMTTSCOMP);
    // R.layout here and com.dz.business.reader.R.layout in InnerLayoutIdLookup name the same
    // class, because this file lives in package com.dz.business.reader. The two tables therefore
    // agree on resource ids.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_catalog_top_comp, LAYOUT_READERCATALOGTOPCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_chapter_end_book_comp, LAYOUT_READERCHAPTERENDBOOKCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_chapter_end_book_tag_comp, LAYOUT_READERCHAPTERENDBOOKTAGCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_chapter_end_comp, LAYOUT_READERCHAPTERENDCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_chapter_end_score_comp, LAYOUT_READERCHAPTERENDSCORECOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_chapter_end_text_link_comp, LAYOUT_READERCHAPTERENDTEXTLINKCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_chapter_insert_page_ad_comp, LAYOUT_READERCHAPTERINSERTPAGEADCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_chapter_preview_order_comp, LAYOUT_READERCHAPTERPREVIEWORDERCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_comp_audio_guide, LAYOUT_READERCOMPAUDIOGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_comp_audio_window, LAYOUT_READERCOMPAUDIOWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_comp_book_cover, LAYOUT_READERCOMPBOOKCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_comp_book_cover_info, LAYOUT_READERCOMPBOOKCOVERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_comp_bottom_status, LAYOUT_READERCOMPBOTTOMSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_comp_chapter_end_recommend, LAYOUT_READERCOMPCHAPTERENDRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_comp_chapter_end_recommend_book, LAYOUT_READERCOMPCHAPTERENDRECOMMENDBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_comp_chapter_preview_overlay, LAYOUT_READERCOMPCHAPTERPREVIEWOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_confirm_pay_dialog_comp, LAYOUT_READERCONFIRMPAYDIALOGCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_dialog_book_cover_des, LAYOUT_READERDIALOGBOOKCOVERDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_main_menu_comp, LAYOUT_READERMAINMENUCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_menu_bg_comp, LAYOUT_READERMENUBGCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_menu_bg_item_comp, LAYOUT_READERMENUBGITEMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_menu_bottom_tab_comp, LAYOUT_READERMENUBOTTOMTABCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_menu_font_size_comp, LAYOUT_READERMENUFONTSIZECOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_menu_seekbar_comp, LAYOUT_READERMENUSEEKBARCOMP);
    // Example: R.layout.reader_menu_speed_rate_dialog_comp maps to 45, whose case in either
    // overload builds ReaderMenuSpeedRateDialogCompBindingImpl once the tag reads
    // "layout/reader_menu_speed_rate_dialog_comp_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_menu_speed_rate_dialog_comp, LAYOUT_READERMENUSPEEDRATEDIALOGCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_menu_switch_chapter_comp, LAYOUT_READERMENUSWITCHCHAPTERCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_menu_timbre_comp, LAYOUT_READERMENUTIMBRECOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_menu_title_comp, LAYOUT_READERMENUTITLECOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_menu_tts_more_dialog_comp, LAYOUT_READERMENUTTSMOREDIALOGCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_menu_tts_timbre_dialog_comp, LAYOUT_READERMENUTTSTIMBREDIALOGCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_menu_tts_timbre_item_comp, LAYOUT_READERMENUTTSTIMBREITEMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_menu_tts_time_item_comp, LAYOUT_READERMENUTTSTIMEITEMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_menu_turn_page_comp, LAYOUT_READERMENUTURNPAGECOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_menu_turn_page_item_comp, LAYOUT_READERMENUTURNPAGEITEMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_pay_way_comp, LAYOUT_READERPAYWAYCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_pay_way_item_comp, LAYOUT_READERPAYWAYITEMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_recharge_comp, LAYOUT_READERRECHARGECOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_short_main_menu_comp, LAYOUT_READERSHORTMAINMENUCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_short_menu_bg_comp, LAYOUT_READERSHORTMENUBGCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_short_menu_bg_item_comp, LAYOUT_READERSHORTMENUBGITEMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_short_menu_bottom_control_comp, LAYOUT_READERSHORTMENUBOTTOMCONTROLCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_short_menu_font_size_comp, LAYOUT_READERSHORTMENUFONTSIZECOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_short_menu_switch_progress_comp, LAYOUT_READERSHORTMENUSWITCHPROGRESSCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_short_menu_title_comp, LAYOUT_READERSHORTMENUTITLECOMP);
    // Only layouts registered here can ever be built by this mapper. A layout with a case but no
    // entry would be unreachable, because the lookup returns 0 and both methods return null before
    // reaching the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_single_order_dialog_comp, LAYOUT_READERSINGLEORDERDIALOGCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_status_comp, LAYOUT_READERSTATUSCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_story_catalog_dialog, LAYOUT_READERSTORYCATALOGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_story_catalog_item, LAYOUT_READERSTORYCATALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_story_refresh_footer, LAYOUT_READERSTORYREFRESHFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_story_refresh_header, LAYOUT_READERSTORYREFRESHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_top_status_comp, LAYOUT_READERTOPSTATUSCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_tts_back_to_current, LAYOUT_READERTTSBACKTOCURRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_tts_catalog_activity, LAYOUT_READERTTSCATALOGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_tts_main_menu_comp, LAYOUT_READERTTSMAINMENUCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_tts_menu_timer_dialog_comp, LAYOUT_READERTTSMENUTIMERDIALOGCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_tts_title_comp, LAYOUT_READERTTSTITLECOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_vip_order_dialog_comp, LAYOUT_READERVIPORDERDIALOGCOMP);
    // The final entry, internal id 78, for the "_b" dialog variant. It is a separate layout file
    // with its own resource id and tag, not a configuration variant of
    // reader_vip_order_dialog_comp.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_vip_order_dialog_comp_b, LAYOUT_READERVIPORDERDIALOGCOMPB);
  }

  /**
   * Builds the binding for a single inflated root view. It checks the layout id in three stages:
   * the layout id must be registered (otherwise null), the view must have a tag (otherwise
   * RuntimeException), and the tag must equal "layout/<name>_0" for that layout (otherwise
   * IllegalArgumentException naming the layout and the tag received). Every one of the 78
   * registered layouts has a case here. Layouts whose binding takes a View[] get the view wrapped
   * in a one-element array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a resource id from another module's R.layout is not a key here, so get returns 0
    // and the method skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Checking for a positive value rather than a specific range keeps the 0 default for "absent"
    // apart from every real id, because real ids start at 1.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be ours, so views from other modules'
      // layouts with no tag at all never trigger the RuntimeException below.
      final Object tag = view.getTag();
      // A missing tag is reported as a RuntimeException rather than a null return. Null would mean
      // "unknown layout" to the caller, whereas this layout is known and the view simply lacks its
      // marker.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case returns a new binding or throws, so no case falls through into the next one.
      // Reaching the end of the switch is only possible for an id in 1..78 that has no case, and
      // here every id has one.
      switch(localizedLayoutId) {
        case  LAYOUT_READERACTIVITY: {
          // The tag must equal the full string exactly. String.equals on the literal side compares
          // the content of any tag object, so a non-String tag fails the test instead of throwing
          // ClassCastException.
          if ("layout/reader_activity_0".equals(tag)) {
            // This binding's constructor takes the root view directly, so the view is passed
            // unwrapped. The View[] overload has no case for this layout.
            return new ReaderActivityBindingImpl(component, view);
          }
          // Example: a view inflated from reader_audio_activity but passed with layoutId
          // R.layout.reader_activity carries tag "layout/reader_audio_activity_0". That fails this
          // comparison and throws, and the message includes the received tag to show the mix-up.
          throw new IllegalArgumentException("The tag for reader_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_READERAUDIOACTIVITY: {
          if ("layout/reader_audio_activity_0".equals(tag)) {
            // Same single-view form as the case above. A tag such as
            // "layout/reader_audio_activity_1" would not match, because only the "_0" suffix is
            // accepted.
            return new ReaderAudioActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reader_audio_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_READERAUTOPAYCHECKCOMP: {
          if ("layout/reader_auto_pay_check_comp_0".equals(tag)) {
            // This binding's constructor takes a View[] array, so the lone view is packed into a
            // one-element array. The same constructor then also serves the View[] overload, which
            // passes the caller's array through unchanged.
            return new ReaderAutoPayCheckCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_auto_pay_check_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERAUTOPAYCHECKTTSCOMP: {
          if ("layout/reader_auto_pay_check_tts_comp_0".equals(tag)) {
            // Array-wrapped like the case above. The resulting binding sees exactly one root view.
            return new ReaderAutoPayCheckTtsCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_auto_pay_check_tts_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERBATCHORDERDIALOGCOMP: {
          if ("layout/reader_batch_order_dialog_comp_0".equals(tag)) {
            return new ReaderBatchOrderDialogCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_batch_order_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERBATCHORDERGEARITEMCOMP: {
          if ("layout/reader_batch_order_gear_item_comp_0".equals(tag)) {
            // Built from one View, like reader_activity. Passing this layout to the View[]
            // overload returns null because that switch has no case for it.
            return new ReaderBatchOrderGearItemCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reader_batch_order_gear_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERBATCHORDERINVALIDGEARITEMCOMP: {
          if ("layout/reader_batch_order_invalid_gear_item_comp_0".equals(tag)) {
            // The invalid-gear item uses the direct View constructor as well, unlike its
            // array-form parent dialog with internal id 5.
            return new ReaderBatchOrderInvalidGearItemCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reader_batch_order_invalid_gear_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERBATCHORDERRECHARGECOMP: {
          if ("layout/reader_batch_order_recharge_comp_0".equals(tag)) {
            // Array form again. Both overloads for this layout reach the same
            // ReaderBatchOrderRechargeCompBindingImpl(component, View[]) constructor.
            return new ReaderBatchOrderRechargeCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_batch_order_recharge_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERBATCHUNLOCKDIALOGCOMP: {
          if ("layout/reader_batch_unlock_dialog_comp_0".equals(tag)) {
            return new ReaderBatchUnlockDialogCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_batch_unlock_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERBATCHUNLOCKGEARITEMCOMP: {
          if ("layout/reader_batch_unlock_gear_item_comp_0".equals(tag)) {
            // Single-view constructor, matching the batch-order gear item at id 6.
            return new ReaderBatchUnlockGearItemCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reader_batch_unlock_gear_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERBATCHUNLOCKRECHARGECOMP: {
          if ("layout/reader_batch_unlock_recharge_comp_0".equals(tag)) {
            return new ReaderBatchUnlockRechargeCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_batch_unlock_recharge_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERBLOCKVIEWSTORYINTRODUCE: {
          if ("layout/reader_blockview_story_introduce_0".equals(tag)) {
            // Example: layoutId R.layout.reader_blockview_story_introduce gives 12, and a tag of
            // exactly "layout/reader_blockview_story_introduce_0" yields a new
            // ReaderBlockviewStoryIntroduceBindingImpl bound to this view.
            return new ReaderBlockviewStoryIntroduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reader_blockview_story_introduce is invalid. Received: " + tag);
        }
        case  LAYOUT_READERBOOKENDCOMP: {
          if ("layout/reader_book_end_comp_0".equals(tag)) {
            // Book-end layouts mix forms: ids 13, 14 and 16 use arrays and id 15 uses a direct
            // view, so each case must keep its own constructor call.
            return new ReaderBookEndCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_book_end_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERBOOKENDCONTINUEREADCOMP: {
          if ("layout/reader_book_end_continue_read_comp_0".equals(tag)) {
            return new ReaderBookEndContinueReadCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_book_end_continue_read_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERBOOKENDRECOMMENDCOMP: {
          if ("layout/reader_book_end_recommend_comp_0".equals(tag)) {
            // Direct-view constructor. This is the one book-end layout missing from the View[]
            // overload.
            return new ReaderBookEndRecommendCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reader_book_end_recommend_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERBOOKENDSTATUSCOMP: {
          if ("layout/reader_book_end_status_comp_0".equals(tag)) {
            return new ReaderBookEndStatusCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_book_end_status_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERBOTTOMADCOMP: {
          if ("layout/reader_bottom_ad_comp_0".equals(tag)) {
            return new ReaderBottomAdCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_bottom_ad_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCATALOGACTIVITY: {
          if ("layout/reader_catalog_activity_0".equals(tag)) {
            // Catalog activity takes the view directly, while the catalog item and top layouts
            // below (19–21) are array-form.
            return new ReaderCatalogActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reader_catalog_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCATALOGITEMCOMP: {
          if ("layout/reader_catalog_item_comp_0".equals(tag)) {
            return new ReaderCatalogItemCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_catalog_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCATALOGITEMTTSCOMP: {
          if ("layout/reader_catalog_item_tts_comp_0".equals(tag)) {
            return new ReaderCatalogItemTtsCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_catalog_item_tts_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCATALOGTOPCOMP: {
          if ("layout/reader_catalog_top_comp_0".equals(tag)) {
            return new ReaderCatalogTopCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_catalog_top_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCHAPTERENDBOOKCOMP: {
          if ("layout/reader_chapter_end_book_comp_0".equals(tag)) {
            // Direct-view constructor; the chapter-end book tag layout that follows (23) is
            // array-form.
            return new ReaderChapterEndBookCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reader_chapter_end_book_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCHAPTERENDBOOKTAGCOMP: {
          if ("layout/reader_chapter_end_book_tag_comp_0".equals(tag)) {
            return new ReaderChapterEndBookTagCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_chapter_end_book_tag_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCHAPTERENDCOMP: {
          if ("layout/reader_chapter_end_comp_0".equals(tag)) {
            return new ReaderChapterEndCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_chapter_end_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCHAPTERENDSCORECOMP: {
          if ("layout/reader_chapter_end_score_comp_0".equals(tag)) {
            return new ReaderChapterEndScoreCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_chapter_end_score_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCHAPTERENDTEXTLINKCOMP: {
          if ("layout/reader_chapter_end_text_link_comp_0".equals(tag)) {
            return new ReaderChapterEndTextLinkCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_chapter_end_text_link_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCHAPTERINSERTPAGEADCOMP: {
          if ("layout/reader_chapter_insert_page_ad_comp_0".equals(tag)) {
            // Array form. A null tag never gets this far because the check before the switch has
            // already thrown.
            return new ReaderChapterInsertPageAdCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_chapter_insert_page_ad_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCHAPTERPREVIEWORDERCOMP: {
          if ("layout/reader_chapter_preview_order_comp_0".equals(tag)) {
            return new ReaderChapterPreviewOrderCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_chapter_preview_order_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCOMPAUDIOGUIDE: {
          if ("layout/reader_comp_audio_guide_0".equals(tag)) {
            return new ReaderCompAudioGuideBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_comp_audio_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCOMPAUDIOWINDOW: {
          if ("layout/reader_comp_audio_window_0".equals(tag)) {
            return new ReaderCompAudioWindowBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_comp_audio_window is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCOMPBOOKCOVER: {
          if ("layout/reader_comp_book_cover_0".equals(tag)) {
            // Direct-view constructor for the plain book cover, while the cover-info layout at id
            // 32 uses the array form.
            return new ReaderCompBookCoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reader_comp_book_cover is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCOMPBOOKCOVERINFO: {
          if ("layout/reader_comp_book_cover_info_0".equals(tag)) {
            return new ReaderCompBookCoverInfoBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_comp_book_cover_info is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCOMPBOTTOMSTATUS: {
          if ("layout/reader_comp_bottom_status_0".equals(tag)) {
            return new ReaderCompBottomStatusBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_comp_bottom_status is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCOMPCHAPTERENDRECOMMEND: {
          if ("layout/reader_comp_chapter_end_recommend_0".equals(tag)) {
            // Direct-view constructor for this recommend layout; its "_book" sibling at id 35 uses
            // the array form.
            return new ReaderCompChapterEndRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reader_comp_chapter_end_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCOMPCHAPTERENDRECOMMENDBOOK: {
          if ("layout/reader_comp_chapter_end_recommend_book_0".equals(tag)) {
            return new ReaderCompChapterEndRecommendBookBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_comp_chapter_end_recommend_book is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCOMPCHAPTERPREVIEWOVERLAY: {
          if ("layout/reader_comp_chapter_preview_overlay_0".equals(tag)) {
            return new ReaderCompChapterPreviewOverlayBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_comp_chapter_preview_overlay is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCONFIRMPAYDIALOGCOMP: {
          if ("layout/reader_confirm_pay_dialog_comp_0".equals(tag)) {
            return new ReaderConfirmPayDialogCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_confirm_pay_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERDIALOGBOOKCOVERDES: {
          if ("layout/reader_dialog_book_cover_des_0".equals(tag)) {
            return new ReaderDialogBookCoverDesBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_dialog_book_cover_des is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMAINMENUCOMP: {
          if ("layout/reader_main_menu_comp_0".equals(tag)) {
            // The main menu takes the view directly. Its sub-menus in ids 40–50 and 53–54 use the
            // array form.
            return new ReaderMainMenuCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reader_main_menu_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUBGCOMP: {
          if ("layout/reader_menu_bg_comp_0".equals(tag)) {
            return new ReaderMenuBgCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_menu_bg_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUBGITEMCOMP: {
          if ("layout/reader_menu_bg_item_comp_0".equals(tag)) {
            return new ReaderMenuBgItemCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_menu_bg_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUBOTTOMTABCOMP: {
          if ("layout/reader_menu_bottom_tab_comp_0".equals(tag)) {
            return new ReaderMenuBottomTabCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_menu_bottom_tab_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUFONTSIZECOMP: {
          if ("layout/reader_menu_font_size_comp_0".equals(tag)) {
            return new ReaderMenuFontSizeCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_menu_font_size_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUSEEKBARCOMP: {
          if ("layout/reader_menu_seekbar_comp_0".equals(tag)) {
            return new ReaderMenuSeekbarCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_menu_seekbar_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUSPEEDRATEDIALOGCOMP: {
          if ("layout/reader_menu_speed_rate_dialog_comp_0".equals(tag)) {
            // Example: a tag of "layout/reader_menu_speed_rate_dialog_comp_0" with layoutId
            // R.layout.reader_menu_speed_rate_dialog_comp gives 45 and builds the binding over a
            // one-element array holding this view.
            return new ReaderMenuSpeedRateDialogCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_menu_speed_rate_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUSWITCHCHAPTERCOMP: {
          if ("layout/reader_menu_switch_chapter_comp_0".equals(tag)) {
            return new ReaderMenuSwitchChapterCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_menu_switch_chapter_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUTIMBRECOMP: {
          if ("layout/reader_menu_timbre_comp_0".equals(tag)) {
            return new ReaderMenuTimbreCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_menu_timbre_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUTITLECOMP: {
          if ("layout/reader_menu_title_comp_0".equals(tag)) {
            return new ReaderMenuTitleCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_menu_title_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUTTSMOREDIALOGCOMP: {
          if ("layout/reader_menu_tts_more_dialog_comp_0".equals(tag)) {
            return new ReaderMenuTtsMoreDialogCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_menu_tts_more_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUTTSTIMBREDIALOGCOMP: {
          if ("layout/reader_menu_tts_timbre_dialog_comp_0".equals(tag)) {
            return new ReaderMenuTtsTimbreDialogCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_menu_tts_timbre_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUTTSTIMBREITEMCOMP: {
          if ("layout/reader_menu_tts_timbre_item_comp_0".equals(tag)) {
            // The TTS timbre and time item layouts (51, 52) use the direct View constructor,
            // unlike the timbre dialog at 50.
            return new ReaderMenuTtsTimbreItemCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reader_menu_tts_timbre_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUTTSTIMEITEMCOMP: {
          if ("layout/reader_menu_tts_time_item_comp_0".equals(tag)) {
            return new ReaderMenuTtsTimeItemCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reader_menu_tts_time_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUTURNPAGECOMP: {
          if ("layout/reader_menu_turn_page_comp_0".equals(tag)) {
            return new ReaderMenuTurnPageCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_menu_turn_page_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUTURNPAGEITEMCOMP: {
          if ("layout/reader_menu_turn_page_item_comp_0".equals(tag)) {
            return new ReaderMenuTurnPageItemCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_menu_turn_page_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERPAYWAYCOMP: {
          if ("layout/reader_pay_way_comp_0".equals(tag)) {
            return new ReaderPayWayCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_pay_way_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERPAYWAYITEMCOMP: {
          if ("layout/reader_pay_way_item_comp_0".equals(tag)) {
            // The pay-way item takes the view directly; the pay-way container at 55 uses the array
            // form.
            return new ReaderPayWayItemCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reader_pay_way_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERRECHARGECOMP: {
          if ("layout/reader_recharge_comp_0".equals(tag)) {
            return new ReaderRechargeCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_recharge_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERSHORTMAINMENUCOMP: {
          if ("layout/reader_short_main_menu_comp_0".equals(tag)) {
            // The short-menu root layout is single-view, while its short-menu children at 59–64
            // use the array form.
            return new ReaderShortMainMenuCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reader_short_main_menu_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERSHORTMENUBGCOMP: {
          if ("layout/reader_short_menu_bg_comp_0".equals(tag)) {
            return new ReaderShortMenuBgCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_short_menu_bg_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERSHORTMENUBGITEMCOMP: {
          if ("layout/reader_short_menu_bg_item_comp_0".equals(tag)) {
            return new ReaderShortMenuBgItemCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_short_menu_bg_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERSHORTMENUBOTTOMCONTROLCOMP: {
          if ("layout/reader_short_menu_bottom_control_comp_0".equals(tag)) {
            return new ReaderShortMenuBottomControlCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_short_menu_bottom_control_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERSHORTMENUFONTSIZECOMP: {
          if ("layout/reader_short_menu_font_size_comp_0".equals(tag)) {
            return new ReaderShortMenuFontSizeCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_short_menu_font_size_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERSHORTMENUSWITCHPROGRESSCOMP: {
          if ("layout/reader_short_menu_switch_progress_comp_0".equals(tag)) {
            return new ReaderShortMenuSwitchProgressCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_short_menu_switch_progress_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERSHORTMENUTITLECOMP: {
          if ("layout/reader_short_menu_title_comp_0".equals(tag)) {
            return new ReaderShortMenuTitleCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_short_menu_title_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERSINGLEORDERDIALOGCOMP: {
          if ("layout/reader_single_order_dialog_comp_0".equals(tag)) {
            return new ReaderSingleOrderDialogCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_single_order_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERSTATUSCOMP: {
          if ("layout/reader_status_comp_0".equals(tag)) {
            // Status layout, single view. Compare reader_top_status_comp (71), which is
            // array-form.
            return new ReaderStatusCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reader_status_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERSTORYCATALOGDIALOG: {
          if ("layout/reader_story_catalog_dialog_0".equals(tag)) {
            return new ReaderStoryCatalogDialogBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_story_catalog_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_READERSTORYCATALOGITEM: {
          if ("layout/reader_story_catalog_item_0".equals(tag)) {
            return new ReaderStoryCatalogItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_story_catalog_item is invalid. Received: " + tag);
        }
        case  LAYOUT_READERSTORYREFRESHFOOTER: {
          if ("layout/reader_story_refresh_footer_0".equals(tag)) {
            // The refresh footer and header (69, 70) both bind directly to the given view.
            return new ReaderStoryRefreshFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reader_story_refresh_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_READERSTORYREFRESHHEADER: {
          if ("layout/reader_story_refresh_header_0".equals(tag)) {
            return new ReaderStoryRefreshHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reader_story_refresh_header is invalid. Received: " + tag);
        }
        case  LAYOUT_READERTOPSTATUSCOMP: {
          if ("layout/reader_top_status_comp_0".equals(tag)) {
            return new ReaderTopStatusCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_top_status_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERTTSBACKTOCURRENT: {
          if ("layout/reader_tts_back_to_current_0".equals(tag)) {
            return new ReaderTtsBackToCurrentBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_tts_back_to_current is invalid. Received: " + tag);
        }
        case  LAYOUT_READERTTSCATALOGACTIVITY: {
          if ("layout/reader_tts_catalog_activity_0".equals(tag)) {
            // The TTS catalog activity is single-view, like the other activity layouts at 1, 2 and
            // 18.
            return new ReaderTtsCatalogActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reader_tts_catalog_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_READERTTSMAINMENUCOMP: {
          if ("layout/reader_tts_main_menu_comp_0".equals(tag)) {
            return new ReaderTtsMainMenuCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_tts_main_menu_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERTTSMENUTIMERDIALOGCOMP: {
          if ("layout/reader_tts_menu_timer_dialog_comp_0".equals(tag)) {
            return new ReaderTtsMenuTimerDialogCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_tts_menu_timer_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERTTSTITLECOMP: {
          if ("layout/reader_tts_title_comp_0".equals(tag)) {
            return new ReaderTtsTitleCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_tts_title_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERVIPORDERDIALOGCOMP: {
          if ("layout/reader_vip_order_dialog_comp_0".equals(tag)) {
            return new ReaderVipOrderDialogCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_vip_order_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERVIPORDERDIALOGCOMPB: {
          if ("layout/reader_vip_order_dialog_comp_b_0".equals(tag)) {
            // The "_b" variant needs its own tag, ending "_comp_b_0". A tag of
            // "layout/reader_vip_order_dialog_comp_0" here throws instead of building the other
            // dialog.
            return new ReaderVipOrderDialogCompBBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_vip_order_dialog_comp_b is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in this module's table. Null tells the caller this
    // mapper does not handle the layout.
    return null;
  }

  /**
   * Variant for a layout whose inflation produced several root views. Only array-form layouts have
   * cases. For a direct-view layout the switch matches nothing and the method returns null even
   * though the layout id is registered. The whole array goes to the binding's constructor
   * unchanged.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below cannot fail with an
    // index or null-array error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-internal id translation as the single-view overload; unregistered layouts
    // give 0 and end in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked. Tags on views[1] and later are not examined
      // here, so the first element must be the tagged root.
      final Object tag = views[0].getTag();
      // Same rule as the single-view overload: a registered layout whose first view has no tag
      // fails with RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: layoutId R.layout.reader_activity gives 1, but no case here handles 1, so control
      // leaves the switch and the method returns null without throwing, even when the tag is
      // correct.
      switch(localizedLayoutId) {
        case  LAYOUT_READERAUTOPAYCHECKCOMP: {
          if ("layout/reader_auto_pay_check_comp_0".equals(tag)) {
            // The caller's array is handed over as is, so the binding sees every root view in the
            // order given.
            return new ReaderAutoPayCheckCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_auto_pay_check_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERAUTOPAYCHECKTTSCOMP: {
          if ("layout/reader_auto_pay_check_tts_comp_0".equals(tag)) {
            return new ReaderAutoPayCheckTtsCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_auto_pay_check_tts_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERBATCHORDERDIALOGCOMP: {
          if ("layout/reader_batch_order_dialog_comp_0".equals(tag)) {
            // Same layout and constructor as the single-view case for id 5, but with all root
            // views instead of a one-element array.
            return new ReaderBatchOrderDialogCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_batch_order_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERBATCHORDERRECHARGECOMP: {
          if ("layout/reader_batch_order_recharge_comp_0".equals(tag)) {
            return new ReaderBatchOrderRechargeCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_batch_order_recharge_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERBATCHUNLOCKDIALOGCOMP: {
          if ("layout/reader_batch_unlock_dialog_comp_0".equals(tag)) {
            return new ReaderBatchUnlockDialogCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_batch_unlock_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERBATCHUNLOCKRECHARGECOMP: {
          if ("layout/reader_batch_unlock_recharge_comp_0".equals(tag)) {
            return new ReaderBatchUnlockRechargeCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_batch_unlock_recharge_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERBOOKENDCOMP: {
          if ("layout/reader_book_end_comp_0".equals(tag)) {
            // The book-end layout accepts the full array; its recommend sibling (15) has no case
            // here.
            return new ReaderBookEndCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_book_end_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERBOOKENDCONTINUEREADCOMP: {
          if ("layout/reader_book_end_continue_read_comp_0".equals(tag)) {
            return new ReaderBookEndContinueReadCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_book_end_continue_read_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERBOOKENDSTATUSCOMP: {
          if ("layout/reader_book_end_status_comp_0".equals(tag)) {
            return new ReaderBookEndStatusCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_book_end_status_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERBOTTOMADCOMP: {
          if ("layout/reader_bottom_ad_comp_0".equals(tag)) {
            return new ReaderBottomAdCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_bottom_ad_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCATALOGITEMCOMP: {
          if ("layout/reader_catalog_item_comp_0".equals(tag)) {
            // Catalog items reach the array constructor here. The catalog activity (18) has no
            // case and yields null.
            return new ReaderCatalogItemCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_catalog_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCATALOGITEMTTSCOMP: {
          if ("layout/reader_catalog_item_tts_comp_0".equals(tag)) {
            return new ReaderCatalogItemTtsCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_catalog_item_tts_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCATALOGTOPCOMP: {
          if ("layout/reader_catalog_top_comp_0".equals(tag)) {
            return new ReaderCatalogTopCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_catalog_top_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCHAPTERENDBOOKTAGCOMP: {
          if ("layout/reader_chapter_end_book_tag_comp_0".equals(tag)) {
            return new ReaderChapterEndBookTagCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_chapter_end_book_tag_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCHAPTERENDCOMP: {
          if ("layout/reader_chapter_end_comp_0".equals(tag)) {
            return new ReaderChapterEndCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_chapter_end_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCHAPTERENDSCORECOMP: {
          if ("layout/reader_chapter_end_score_comp_0".equals(tag)) {
            return new ReaderChapterEndScoreCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_chapter_end_score_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCHAPTERENDTEXTLINKCOMP: {
          if ("layout/reader_chapter_end_text_link_comp_0".equals(tag)) {
            return new ReaderChapterEndTextLinkCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_chapter_end_text_link_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCHAPTERINSERTPAGEADCOMP: {
          if ("layout/reader_chapter_insert_page_ad_comp_0".equals(tag)) {
            return new ReaderChapterInsertPageAdCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_chapter_insert_page_ad_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCHAPTERPREVIEWORDERCOMP: {
          if ("layout/reader_chapter_preview_order_comp_0".equals(tag)) {
            return new ReaderChapterPreviewOrderCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_chapter_preview_order_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCOMPAUDIOGUIDE: {
          if ("layout/reader_comp_audio_guide_0".equals(tag)) {
            // Audio guide and audio window (29, 30) are both array-form and appear in both
            // overloads.
            return new ReaderCompAudioGuideBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_comp_audio_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCOMPAUDIOWINDOW: {
          if ("layout/reader_comp_audio_window_0".equals(tag)) {
            return new ReaderCompAudioWindowBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_comp_audio_window is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCOMPBOOKCOVERINFO: {
          if ("layout/reader_comp_book_cover_info_0".equals(tag)) {
            // Cover info has a case here; the plain cover (31) does not, because its binding takes
            // a single View.
            return new ReaderCompBookCoverInfoBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_comp_book_cover_info is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCOMPBOTTOMSTATUS: {
          if ("layout/reader_comp_bottom_status_0".equals(tag)) {
            return new ReaderCompBottomStatusBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_comp_bottom_status is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCOMPCHAPTERENDRECOMMENDBOOK: {
          if ("layout/reader_comp_chapter_end_recommend_book_0".equals(tag)) {
            return new ReaderCompChapterEndRecommendBookBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_comp_chapter_end_recommend_book is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCOMPCHAPTERPREVIEWOVERLAY: {
          if ("layout/reader_comp_chapter_preview_overlay_0".equals(tag)) {
            return new ReaderCompChapterPreviewOverlayBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_comp_chapter_preview_overlay is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCONFIRMPAYDIALOGCOMP: {
          if ("layout/reader_confirm_pay_dialog_comp_0".equals(tag)) {
            return new ReaderConfirmPayDialogCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_confirm_pay_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERDIALOGBOOKCOVERDES: {
          if ("layout/reader_dialog_book_cover_des_0".equals(tag)) {
            return new ReaderDialogBookCoverDesBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_dialog_book_cover_des is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUBGCOMP: {
          if ("layout/reader_menu_bg_comp_0".equals(tag)) {
            // Example: views holding two roots whose first tag is "layout/reader_menu_bg_comp_0",
            // with layoutId R.layout.reader_menu_bg_comp, build ReaderMenuBgCompBindingImpl over
            // both views.
            return new ReaderMenuBgCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_menu_bg_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUBGITEMCOMP: {
          if ("layout/reader_menu_bg_item_comp_0".equals(tag)) {
            return new ReaderMenuBgItemCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_menu_bg_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUBOTTOMTABCOMP: {
          if ("layout/reader_menu_bottom_tab_comp_0".equals(tag)) {
            return new ReaderMenuBottomTabCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_menu_bottom_tab_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUFONTSIZECOMP: {
          if ("layout/reader_menu_font_size_comp_0".equals(tag)) {
            return new ReaderMenuFontSizeCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_menu_font_size_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUSEEKBARCOMP: {
          if ("layout/reader_menu_seekbar_comp_0".equals(tag)) {
            return new ReaderMenuSeekbarCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_menu_seekbar_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUSPEEDRATEDIALOGCOMP: {
          if ("layout/reader_menu_speed_rate_dialog_comp_0".equals(tag)) {
            return new ReaderMenuSpeedRateDialogCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_menu_speed_rate_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUSWITCHCHAPTERCOMP: {
          if ("layout/reader_menu_switch_chapter_comp_0".equals(tag)) {
            return new ReaderMenuSwitchChapterCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_menu_switch_chapter_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUTIMBRECOMP: {
          if ("layout/reader_menu_timbre_comp_0".equals(tag)) {
            return new ReaderMenuTimbreCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_menu_timbre_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUTITLECOMP: {
          if ("layout/reader_menu_title_comp_0".equals(tag)) {
            return new ReaderMenuTitleCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_menu_title_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUTTSMOREDIALOGCOMP: {
          if ("layout/reader_menu_tts_more_dialog_comp_0".equals(tag)) {
            // A first-view tag naming a different layout throws here even if that other layout is
            // registered, because the check is against the layout chosen by layoutId.
            return new ReaderMenuTtsMoreDialogCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_menu_tts_more_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUTTSTIMBREDIALOGCOMP: {
          if ("layout/reader_menu_tts_timbre_dialog_comp_0".equals(tag)) {
            return new ReaderMenuTtsTimbreDialogCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_menu_tts_timbre_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUTURNPAGECOMP: {
          if ("layout/reader_menu_turn_page_comp_0".equals(tag)) {
            return new ReaderMenuTurnPageCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_menu_turn_page_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUTURNPAGEITEMCOMP: {
          if ("layout/reader_menu_turn_page_item_comp_0".equals(tag)) {
            return new ReaderMenuTurnPageItemCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_menu_turn_page_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERPAYWAYCOMP: {
          if ("layout/reader_pay_way_comp_0".equals(tag)) {
            // The pay-way container is array-form. The pay-way item (56) is absent and yields null
            // here.
            return new ReaderPayWayCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_pay_way_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERRECHARGECOMP: {
          if ("layout/reader_recharge_comp_0".equals(tag)) {
            return new ReaderRechargeCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_recharge_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERSHORTMENUBGCOMP: {
          if ("layout/reader_short_menu_bg_comp_0".equals(tag)) {
            // Short-menu children are all listed here. The short main menu (58) is not and yields
            // null.
            return new ReaderShortMenuBgCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_short_menu_bg_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERSHORTMENUBGITEMCOMP: {
          if ("layout/reader_short_menu_bg_item_comp_0".equals(tag)) {
            return new ReaderShortMenuBgItemCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_short_menu_bg_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERSHORTMENUBOTTOMCONTROLCOMP: {
          if ("layout/reader_short_menu_bottom_control_comp_0".equals(tag)) {
            return new ReaderShortMenuBottomControlCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_short_menu_bottom_control_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERSHORTMENUFONTSIZECOMP: {
          if ("layout/reader_short_menu_font_size_comp_0".equals(tag)) {
            return new ReaderShortMenuFontSizeCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_short_menu_font_size_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERSHORTMENUSWITCHPROGRESSCOMP: {
          if ("layout/reader_short_menu_switch_progress_comp_0".equals(tag)) {
            return new ReaderShortMenuSwitchProgressCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_short_menu_switch_progress_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERSHORTMENUTITLECOMP: {
          if ("layout/reader_short_menu_title_comp_0".equals(tag)) {
            return new ReaderShortMenuTitleCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_short_menu_title_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERSINGLEORDERDIALOGCOMP: {
          if ("layout/reader_single_order_dialog_comp_0".equals(tag)) {
            return new ReaderSingleOrderDialogCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_single_order_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERSTORYCATALOGDIALOG: {
          if ("layout/reader_story_catalog_dialog_0".equals(tag)) {
            // The story catalog dialog and item (67, 68) are array-form. The refresh header and
            // footer (69, 70) are not listed.
            return new ReaderStoryCatalogDialogBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_story_catalog_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_READERSTORYCATALOGITEM: {
          if ("layout/reader_story_catalog_item_0".equals(tag)) {
            return new ReaderStoryCatalogItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_story_catalog_item is invalid. Received: " + tag);
        }
        case  LAYOUT_READERTOPSTATUSCOMP: {
          if ("layout/reader_top_status_comp_0".equals(tag)) {
            return new ReaderTopStatusCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_top_status_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERTTSBACKTOCURRENT: {
          if ("layout/reader_tts_back_to_current_0".equals(tag)) {
            return new ReaderTtsBackToCurrentBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_tts_back_to_current is invalid. Received: " + tag);
        }
        case  LAYOUT_READERTTSMAINMENUCOMP: {
          if ("layout/reader_tts_main_menu_comp_0".equals(tag)) {
            return new ReaderTtsMainMenuCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_tts_main_menu_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERTTSMENUTIMERDIALOGCOMP: {
          if ("layout/reader_tts_menu_timer_dialog_comp_0".equals(tag)) {
            return new ReaderTtsMenuTimerDialogCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_tts_menu_timer_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERTTSTITLECOMP: {
          if ("layout/reader_tts_title_comp_0".equals(tag)) {
            return new ReaderTtsTitleCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_tts_title_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERVIPORDERDIALOGCOMP: {
          if ("layout/reader_vip_order_dialog_comp_0".equals(tag)) {
            // The two VIP dialog variants each keep a separate case and tag, as in the single-view
            // overload.
            return new ReaderVipOrderDialogCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_vip_order_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERVIPORDERDIALOGCOMPB: {
          if ("layout/reader_vip_order_dialog_comp_b_0".equals(tag)) {
            return new ReaderVipOrderDialogCompBBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_vip_order_dialog_comp_b is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unregistered layouts and for registered layouts without an array-form case.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to the layout resource id. It uses the same
   * "layout/<name>_0" strings that getDataBinder compares against, so a tag read from an inflated
   * view maps back to the layoutId that getDataBinder accepts for it. It returns 0 for null or
   * unknown tags.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly, rather than relying on HashMap treating null as a key.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/reader_status_comp_0" gives
    // com.dz.business.reader.R.layout.reader_status_comp, while "layout/reader_status_comp_1" or a
    // tag from another module has no entry and gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Null is turned into 0 before unboxing; unboxing a null Integer directly would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding-resource id. Only id 0 is registered, as "_all"; SparseArray.get
   * returns null for any other id, and that null is passed on to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The table is read straight through; nothing falls back to another mapper for unknown ids.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries and modules this one builds on, so a caller can consult
   * them for layouts this mapper returns null or 0 for. Each call creates eight new mapper
   * instances in a fresh list; none are cached here. The list order is the order in which they are
   * added below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 equals the number of add calls, so the list never grows while being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The androidx base adapters mapper comes first, ahead of the com.dz modules that follow.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The remaining entries are the business modules followed by the foundation and platform
    // modules, each referenced by its fully qualified class name because every one shares the
    // simple name DataBinderMapperImpl.
    result.add(new com.dz.business.base.DataBinderMapperImpl());
    result.add(new com.dz.business.bridge.DataBinderMapperImpl());
    result.add(new com.dz.business.repository.DataBinderMapperImpl());
    result.add(new com.dz.business.track.DataBinderMapperImpl());
    result.add(new com.dz.foundation.ui.DataBinderMapperImpl());
    result.add(new com.dz.platform.common.DataBinderMapperImpl());
    result.add(new com.dz.platform.pay.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the binding-resource id names read by convertBrIdToString. As a static nested class
   * its table is filled the first time the class is used.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 1 matches the single put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only name known to this mapper, so convertBrIdToString(0) gives "_all" and
      // every other id gives null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout table read by getLayoutId. The nested class is initialised on
   * first access, so getDataBinder can run without ever filling this map.
   */
  public static class InnerLayoutIdLookup {
    /**
     * One entry per layout, keyed by the exact tag strings that the getDataBinder cases compare
     * against. The values are the same resource ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(78);

    static {
      // Example of the round trip: tag "layout/reader_activity_0" gives R.layout.reader_activity
      // here, and that id gives internal id 1 in INTERNAL_LAYOUT_ID_LOOKUP, whose case accepts the
      // same tag.
      sKeys.put("layout/reader_activity_0", com.dz.business.reader.R.layout.reader_activity);
      sKeys.put("layout/reader_audio_activity_0", com.dz.business.reader.R.layout.reader_audio_activity);
      sKeys.put("layout/reader_auto_pay_check_comp_0", com.dz.business.reader.R.layout.reader_auto_pay_check_comp);
      sKeys.put("layout/reader_auto_pay_check_tts_comp_0", com.dz.business.reader.R.layout.reader_auto_pay_check_tts_comp);
      sKeys.put("layout/reader_batch_order_dialog_comp_0", com.dz.business.reader.R.layout.reader_batch_order_dialog_comp);
      sKeys.put("layout/reader_batch_order_gear_item_comp_0", com.dz.business.reader.R.layout.reader_batch_order_gear_item_comp);
      // Each key appears once. A repeated key would replace the earlier value, so two layouts must
      // never share a tag string.
      sKeys.put("layout/reader_batch_order_invalid_gear_item_comp_0", com.dz.business.reader.R.layout.reader_batch_order_invalid_gear_item_comp);
      sKeys.put("layout/reader_batch_order_recharge_comp_0", com.dz.business.reader.R.layout.reader_batch_order_recharge_comp);
      sKeys.put("layout/reader_batch_unlock_dialog_comp_0", com.dz.business.reader.R.layout.reader_batch_unlock_dialog_comp);
      sKeys.put("layout/reader_batch_unlock_gear_item_comp_0", com.dz.business.reader.R.layout.reader_batch_unlock_gear_item_comp);
      sKeys.put("layout/reader_batch_unlock_recharge_comp_0", com.dz.business.reader.R.layout.reader_batch_unlock_recharge_comp);
      sKeys.put("layout/reader_blockview_story_introduce_0", com.dz.business.reader.R.layout.reader_blockview_story_introduce);
      sKeys.put("layout/reader_book_end_comp_0", com.dz.business.reader.R.layout.reader_book_end_comp);
      sKeys.put("layout/reader_book_end_continue_read_comp_0", com.dz.business.reader.R.layout.reader_book_end_continue_read_comp);
      sKeys.put("layout/reader_book_end_recommend_comp_0", com.dz.business.reader.R.layout.reader_book_end_recommend_comp);
      sKeys.put("layout/reader_book_end_status_comp_0", com.dz.business.reader.R.layout.reader_book_end_status_comp);
      sKeys.put("layout/reader_bottom_ad_comp_0", com.dz.business.reader.R.layout.reader_bottom_ad_comp);
      sKeys.put("layout/reader_catalog_activity_0", com.dz.business.reader.R.layout.reader_catalog_activity);
      sKeys.put("layout/reader_catalog_item_comp_0", com.dz.business.reader.R.layout.reader_catalog_item_comp);
      sKeys.put("layout/reader_catalog_item_tts_comp_0", com.dz.business.reader.R.layout.reader_catalog_item_tts_comp);
      sKeys.put("layout/reader_catalog_top_comp_0", com.dz.business.reader.R.layout.reader_catalog_top_comp);
      sKeys.put("layout/reader_chapter_end_book_comp_0", com.dz.business.reader.R.layout.reader_chapter_end_book_comp);
      sKeys.put("layout/reader_chapter_end_book_tag_comp_0", com.dz.business.reader.R.layout.reader_chapter_end_book_tag_comp);
      sKeys.put("layout/reader_chapter_end_comp_0", com.dz.business.reader.R.layout.reader_chapter_end_comp);
      sKeys.put("layout/reader_chapter_end_score_comp_0", com.dz.business.reader.R.layout.reader_chapter_end_score_comp);
      sKeys.put("layout/reader_chapter_end_text_link_comp_0", com.dz.business.reader.R.layout.reader_chapter_end_text_link_comp);
      sKeys.put("layout/reader_chapter_insert_page_ad_comp_0", com.dz.business.reader.R.layout.reader_chapter_insert_page_ad_comp);
      sKeys.put("layout/reader_chapter_preview_order_comp_0", com.dz.business.reader.R.layout.reader_chapter_preview_order_comp);
      sKeys.put("layout/reader_comp_audio_guide_0", com.dz.business.reader.R.layout.reader_comp_audio_guide);
      sKeys.put("layout/reader_comp_audio_window_0", com.dz.business.reader.R.layout.reader_comp_audio_window);
      // The key strings here must match the literals in the getDataBinder cases character for
      // character. Otherwise getLayoutId finds a layout that getDataBinder then rejects with
      // IllegalArgumentException.
      sKeys.put("layout/reader_comp_book_cover_0", com.dz.business.reader.R.layout.reader_comp_book_cover);
      sKeys.put("layout/reader_comp_book_cover_info_0", com.dz.business.reader.R.layout.reader_comp_book_cover_info);
      sKeys.put("layout/reader_comp_bottom_status_0", com.dz.business.reader.R.layout.reader_comp_bottom_status);
      sKeys.put("layout/reader_comp_chapter_end_recommend_0", com.dz.business.reader.R.layout.reader_comp_chapter_end_recommend);
      sKeys.put("layout/reader_comp_chapter_end_recommend_book_0", com.dz.business.reader.R.layout.reader_comp_chapter_end_recommend_book);
      sKeys.put("layout/reader_comp_chapter_preview_overlay_0", com.dz.business.reader.R.layout.reader_comp_chapter_preview_overlay);
      sKeys.put("layout/reader_confirm_pay_dialog_comp_0", com.dz.business.reader.R.layout.reader_confirm_pay_dialog_comp);
      sKeys.put("layout/reader_dialog_book_cover_des_0", com.dz.business.reader.R.layout.reader_dialog_book_cover_des);
      // Tags follow "layout/" plus the file name plus "_0" throughout. A layout renamed without
      // updating both the key here and its case literals breaks the round trip.
      sKeys.put("layout/reader_main_menu_comp_0", com.dz.business.reader.R.layout.reader_main_menu_comp);
      sKeys.put("layout/reader_menu_bg_comp_0", com.dz.business.reader.R.layout.reader_menu_bg_comp);
      sKeys.put("layout/reader_menu_bg_item_comp_0", com.dz.business.reader.R.layout.reader_menu_bg_item_comp);
      sKeys.put("layout/reader_menu_bottom_tab_comp_0", com.dz.business.reader.R.layout.reader_menu_bottom_tab_comp);
      sKeys.put("layout/reader_menu_font_size_comp_0", com.dz.business.reader.R.layout.reader_menu_font_size_comp);
      sKeys.put("layout/reader_menu_seekbar_comp_0", com.dz.business.reader.R.layout.reader_menu_seekbar_comp);
      sKeys.put("layout/reader_menu_speed_rate_dialog_comp_0", com.dz.business.reader.R.layout.reader_menu_speed_rate_dialog_comp);
      sKeys.put("layout/reader_menu_switch_chapter_comp_0", com.dz.business.reader.R.layout.reader_menu_switch_chapter_comp);
      sKeys.put("layout/reader_menu_timbre_comp_0", com.dz.business.reader.R.layout.reader_menu_timbre_comp);
      sKeys.put("layout/reader_menu_title_comp_0", com.dz.business.reader.R.layout.reader_menu_title_comp);
      sKeys.put("layout/reader_menu_tts_more_dialog_comp_0", com.dz.business.reader.R.layout.reader_menu_tts_more_dialog_comp);
      sKeys.put("layout/reader_menu_tts_timbre_dialog_comp_0", com.dz.business.reader.R.layout.reader_menu_tts_timbre_dialog_comp);
      sKeys.put("layout/reader_menu_tts_timbre_item_comp_0", com.dz.business.reader.R.layout.reader_menu_tts_timbre_item_comp);
      sKeys.put("layout/reader_menu_tts_time_item_comp_0", com.dz.business.reader.R.layout.reader_menu_tts_time_item_comp);
      sKeys.put("layout/reader_menu_turn_page_comp_0", com.dz.business.reader.R.layout.reader_menu_turn_page_comp);
      sKeys.put("layout/reader_menu_turn_page_item_comp_0", com.dz.business.reader.R.layout.reader_menu_turn_page_item_comp);
      sKeys.put("layout/reader_pay_way_comp_0", com.dz.business.reader.R.layout.reader_pay_way_comp);
      sKeys.put("layout/reader_pay_way_item_comp_0", com.dz.business.reader.R.layout.reader_pay_way_item_comp);
      sKeys.put("layout/reader_recharge_comp_0", com.dz.business.reader.R.layout.reader_recharge_comp);
      sKeys.put("layout/reader_short_main_menu_comp_0", com.dz.business.reader.R.layout.reader_short_main_menu_comp);
      sKeys.put("layout/reader_short_menu_bg_comp_0", com.dz.business.reader.R.layout.reader_short_menu_bg_comp);
      sKeys.put("layout/reader_short_menu_bg_item_comp_0", com.dz.business.reader.R.layout.reader_short_menu_bg_item_comp);
      sKeys.put("layout/reader_short_menu_bottom_control_comp_0", com.dz.business.reader.R.layout.reader_short_menu_bottom_control_comp);
      sKeys.put("layout/reader_short_menu_font_size_comp_0", com.dz.business.reader.R.layout.reader_short_menu_font_size_comp);
      sKeys.put("layout/reader_short_menu_switch_progress_comp_0", com.dz.business.reader.R.layout.reader_short_menu_switch_progress_comp);
      sKeys.put("layout/reader_short_menu_title_comp_0", com.dz.business.reader.R.layout.reader_short_menu_title_comp);
      sKeys.put("layout/reader_single_order_dialog_comp_0", com.dz.business.reader.R.layout.reader_single_order_dialog_comp);
      // Both tables must list the same layouts. A layout missing from INTERNAL_LAYOUT_ID_LOOKUP
      // but present here would give a layoutId that both getDataBinder overloads answer with null.
      sKeys.put("layout/reader_status_comp_0", com.dz.business.reader.R.layout.reader_status_comp);
      sKeys.put("layout/reader_story_catalog_dialog_0", com.dz.business.reader.R.layout.reader_story_catalog_dialog);
      sKeys.put("layout/reader_story_catalog_item_0", com.dz.business.reader.R.layout.reader_story_catalog_item);
      sKeys.put("layout/reader_story_refresh_footer_0", com.dz.business.reader.R.layout.reader_story_refresh_footer);
      sKeys.put("layout/reader_story_refresh_header_0", com.dz.business.reader.R.layout.reader_story_refresh_header);
      sKeys.put("layout/reader_top_status_comp_0", com.dz.business.reader.R.layout.reader_top_status_comp);
      sKeys.put("layout/reader_tts_back_to_current_0", com.dz.business.reader.R.layout.reader_tts_back_to_current);
      sKeys.put("layout/reader_tts_catalog_activity_0", com.dz.business.reader.R.layout.reader_tts_catalog_activity);
      sKeys.put("layout/reader_tts_main_menu_comp_0", com.dz.business.reader.R.layout.reader_tts_main_menu_comp);
      sKeys.put("layout/reader_tts_menu_timer_dialog_comp_0", com.dz.business.reader.R.layout.reader_tts_menu_timer_dialog_comp);
      sKeys.put("layout/reader_tts_title_comp_0", com.dz.business.reader.R.layout.reader_tts_title_comp);
      sKeys.put("layout/reader_vip_order_dialog_comp_0", com.dz.business.reader.R.layout.reader_vip_order_dialog_comp);
      // The last of the 78 entries, matching the highest internal id and the map's initial
      // capacity.
      sKeys.put("layout/reader_vip_order_dialog_comp_b_0", com.dz.business.reader.R.layout.reader_vip_order_dialog_comp_b);
    }
  }
}
