/*
 * Maps this module's store layout resources to their binding classes, so that Android data binding
 * can build the right ViewDataBinding for an inflated view. A resource id enters through
 * getDataBinder and layoutIds turns it into a local id from 1 to 83. That local id then sends it
 * to createBindingLow (ids 1 to 50) or createBindingHigh (ids 51 to 83). A roots array goes to the
 * second getDataBinder overload instead. Each route compares the root view's tag with a fixed
 * "layout/<name>_0" string before constructing a binding, and throws when they differ. getLayoutId
 * runs the other way, from tag to resource id, through InnerLayoutIdLookup, and
 * collectDependencies lists the mappers of other modules whose layouts this one does not resolve.
 */
package com.dz.business.store;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.store.databinding.StoreActivityBookFilterBindingImpl;
import com.dz.business.store.databinding.StoreActivityBookListDetailBindingImpl;
import com.dz.business.store.databinding.StoreActivityBookListGroupBindingImpl;
import com.dz.business.store.databinding.StoreActivityCommonChannelBindingImpl;
import com.dz.business.store.databinding.StoreActivityCommonListBindingImpl;
import com.dz.business.store.databinding.StoreActivityLimitFreeBindingImpl;
import com.dz.business.store.databinding.StoreActivityLimitFreeSfBindingImpl;
import com.dz.business.store.databinding.StoreActivityRankBindingImpl;
import com.dz.business.store.databinding.StoreActivityTagRankBindingImpl;
import com.dz.business.store.databinding.StoreAdapterRankBannerBindingImpl;
import com.dz.business.store.databinding.StoreBannerCompBindingImpl;
import com.dz.business.store.databinding.StoreBookEmptyCompBindingImpl;
import com.dz.business.store.databinding.StoreBookFilterCompBindingImpl;
import com.dz.business.store.databinding.StoreBookNetErrorCompBindingImpl;
import com.dz.business.store.databinding.StoreBookStyleGrid1x2CompBindingImpl;
import com.dz.business.store.databinding.StoreBookStyleGrid1x4CompBindingImpl;
import com.dz.business.store.databinding.StoreBookStyleGridRankCompBindingImpl;
import com.dz.business.store.databinding.StoreBookStyleHorizontal1CompBindingImpl;
import com.dz.business.store.databinding.StoreBookStyleHorizontalGridCompBindingImpl;
import com.dz.business.store.databinding.StoreBookStyleSingle1CompBindingImpl;
import com.dz.business.store.databinding.StoreBookStyleSingle2CompBindingImpl;
import com.dz.business.store.databinding.StoreBookStyleSingle3CompBindingImpl;
import com.dz.business.store.databinding.StoreBookStyleSingle4CompBindingImpl;
import com.dz.business.store.databinding.StoreBookStyleSingle5CompBindingImpl;
import com.dz.business.store.databinding.StoreBookStyleSingle6CompBindingImpl;
import com.dz.business.store.databinding.StoreBookStyleSingle7CompBindingImpl;
import com.dz.business.store.databinding.StoreBookStyleTagRankCompBindingImpl;
import com.dz.business.store.databinding.StoreChannelFragmentBindingImpl;
import com.dz.business.store.databinding.StoreColumnGuessLikeGroupCompBindingImpl;
import com.dz.business.store.databinding.StoreColumnHorizontalGridCompBindingImpl;
import com.dz.business.store.databinding.StoreColumnHorizontalStyle1CompBindingImpl;
import com.dz.business.store.databinding.StoreColumnReadingCompBindingImpl;
import com.dz.business.store.databinding.StoreColumnRecommendBookCompBindingImpl;
import com.dz.business.store.databinding.StoreColumnRecommendHorizontalGridCompBindingImpl;
import com.dz.business.store.databinding.StoreCompBookListDetailBindingImpl;
import com.dz.business.store.databinding.StoreCompBookListDetailHeaderBindingImpl;
import com.dz.business.store.databinding.StoreCompBookListGroupBindingImpl;
import com.dz.business.store.databinding.StoreCompBookListGroupBookBindingImpl;
import com.dz.business.store.databinding.StoreCompColumnConvertStyleBindingImpl;
import com.dz.business.store.databinding.StoreCompColumnFreeBindingImpl;
import com.dz.business.store.databinding.StoreCompColumnFreeBookBindingImpl;
import com.dz.business.store.databinding.StoreCompColumnHorizontalStyle2BindingImpl;
import com.dz.business.store.databinding.StoreCompColumnHorizontalStyle2BookBindingImpl;
import com.dz.business.store.databinding.StoreCompColumnOverlapStyleBindingImpl;
import com.dz.business.store.databinding.StoreCompColumnOverlapStyleBookBindingImpl;
import com.dz.business.store.databinding.StoreCompCompilationBindingImpl;
import com.dz.business.store.databinding.StoreCompHeaderClasssifyBindingImpl;
import com.dz.business.store.databinding.StoreCompImageHorizontalBindingImpl;
import com.dz.business.store.databinding.StoreCompImageStyle2HorizontalBindingImpl;
import com.dz.business.store.databinding.StoreCompImageStyleBindingImpl;
import com.dz.business.store.databinding.StoreCompImageVerticalBindingImpl;
import com.dz.business.store.databinding.StoreCompNormalBindingImpl;
import com.dz.business.store.databinding.StoreCompOperaTopBindingImpl;
import com.dz.business.store.databinding.StoreCompRankBannerItemBindingImpl;
import com.dz.business.store.databinding.StoreCompStoreRankBindingImpl;
import com.dz.business.store.databinding.StoreCompTimeCountdownBindingImpl;
import com.dz.business.store.databinding.StoreDividerBook24CompBindingImpl;
import com.dz.business.store.databinding.StoreDividerBookCompBindingImpl;
import com.dz.business.store.databinding.StoreDividerColumnCompBindingImpl;
import com.dz.business.store.databinding.StoreFragmentBindingImpl;
import com.dz.business.store.databinding.StoreFragmentRankBindingImpl;
import com.dz.business.store.databinding.StoreGroupBottomCompBindingImpl;
import com.dz.business.store.databinding.StoreGroupRankCompBindingImpl;
import com.dz.business.store.databinding.StoreGroupTopCompBindingImpl;
import com.dz.business.store.databinding.StoreIconTextCompBindingImpl;
import com.dz.business.store.databinding.StoreIconTextHorizontalCompBindingImpl;
import com.dz.business.store.databinding.StoreIconTextRecommendHorizontalCompBindingImpl;
import com.dz.business.store.databinding.StoreLabelCompBindingImpl;
import com.dz.business.store.databinding.StorePendantBindingImpl;
import com.dz.business.store.databinding.StoreRankBookTopCompBindingImpl;
import com.dz.business.store.databinding.StoreRankColumnCompBindingImpl;
import com.dz.business.store.databinding.StoreRankLeftTabCompBindingImpl;
import com.dz.business.store.databinding.StoreRoundTopCompBindingImpl;
import com.dz.business.store.databinding.StoreSearchTsItemBindingImpl;
import com.dz.business.store.databinding.StoreTransfoCompBindingImpl;
import com.dz.business.store.databinding.StoreVideo3nCompBindingImpl;
import com.dz.business.store.databinding.StoreVideo3nItemCompBindingImpl;
import com.dz.business.store.databinding.StoreVideoBigCardCompBindingImpl;
import com.dz.business.store.databinding.StoreVideoBigCardItemCompBindingImpl;
import com.dz.business.store.databinding.StoreVideoColumnTitleCompBindingImpl;
import com.dz.business.store.databinding.StoreVideoTagLayoutCompBindingImpl;
import com.dz.business.store.databinding.StoreVideoWaterfallCompBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lookups here return null or 0 for layouts, tags and ids that are not this module's, and throw
 * when a known layout's root has a wrong tag or none. A layout needs four parts kept in step: its
 * LAYOUT_ constant, its layoutIds entry, a case in the factory method its block selects, and its
 * tag entry in InnerLayoutIdLookup. A layout whose binding takes several roots also needs a case
 * in the View[] getDataBinder. Leaving any part out makes one path return null or 0 for it while
 * the others still work.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 83 without gaps and are never 0, because layoutIds.get returns 0 for a
   * resource it does not hold and getDataBinder reads 0 as not this module. Each id must stay
   * unique because it is a case label in one or two switches. Its value picks the factory method:
   * (id - 1) / 50 is 0 for ids 1 to 50 and 1 for ids 51 to 100.
   */
  private static final int LAYOUT_STOREACTIVITYBOOKFILTER = 1;
  private static final int LAYOUT_STOREACTIVITYBOOKLISTDETAIL = 2;
  private static final int LAYOUT_STOREACTIVITYBOOKLISTGROUP = 3;
  private static final int LAYOUT_STOREACTIVITYCOMMONCHANNEL = 4;
  private static final int LAYOUT_STOREACTIVITYCOMMONLIST = 5;
  private static final int LAYOUT_STOREACTIVITYLIMITFREE = 6;
  private static final int LAYOUT_STOREACTIVITYLIMITFREESF = 7;
  private static final int LAYOUT_STOREACTIVITYRANK = 8;
  private static final int LAYOUT_STOREACTIVITYTAGRANK = 9;
  private static final int LAYOUT_STOREADAPTERRANKBANNER = 10;
  private static final int LAYOUT_STOREBANNERCOMP = 11;
  private static final int LAYOUT_STOREBOOKEMPTYCOMP = 12;
  private static final int LAYOUT_STOREBOOKFILTERCOMP = 13;
  private static final int LAYOUT_STOREBOOKNETERRORCOMP = 14;
  private static final int LAYOUT_STOREBOOKSTYLEGRID1X2COMP = 15;
  private static final int LAYOUT_STOREBOOKSTYLEGRID1X4COMP = 16;
  private static final int LAYOUT_STOREBOOKSTYLEGRIDRANKCOMP = 17;
  private static final int LAYOUT_STOREBOOKSTYLEHORIZONTAL1COMP = 18;
  private static final int LAYOUT_STOREBOOKSTYLEHORIZONTALGRIDCOMP = 19;
  private static final int LAYOUT_STOREBOOKSTYLESINGLE1COMP = 20;
  private static final int LAYOUT_STOREBOOKSTYLESINGLE2COMP = 21;
  private static final int LAYOUT_STOREBOOKSTYLESINGLE3COMP = 22;
  private static final int LAYOUT_STOREBOOKSTYLESINGLE4COMP = 23;
  private static final int LAYOUT_STOREBOOKSTYLESINGLE5COMP = 24;
  private static final int LAYOUT_STOREBOOKSTYLESINGLE6COMP = 25;
  private static final int LAYOUT_STOREBOOKSTYLESINGLE7COMP = 26;
  private static final int LAYOUT_STOREBOOKSTYLETAGRANKCOMP = 27;
  private static final int LAYOUT_STORECHANNELFRAGMENT = 28;
  private static final int LAYOUT_STORECOLUMNGUESSLIKEGROUPCOMP = 29;
  private static final int LAYOUT_STORECOLUMNHORIZONTALGRIDCOMP = 30;
  private static final int LAYOUT_STORECOLUMNHORIZONTALSTYLE1COMP = 31;
  private static final int LAYOUT_STORECOLUMNREADINGCOMP = 32;
  private static final int LAYOUT_STORECOLUMNRECOMMENDBOOKCOMP = 33;
  private static final int LAYOUT_STORECOLUMNRECOMMENDHORIZONTALGRIDCOMP = 34;
  private static final int LAYOUT_STORECOMPBOOKLISTDETAIL = 35;
  private static final int LAYOUT_STORECOMPBOOKLISTDETAILHEADER = 36;
  private static final int LAYOUT_STORECOMPBOOKLISTGROUP = 37;
  private static final int LAYOUT_STORECOMPBOOKLISTGROUPBOOK = 38;
  private static final int LAYOUT_STORECOMPCOLUMNCONVERTSTYLE = 39;
  private static final int LAYOUT_STORECOMPCOLUMNFREE = 40;
  private static final int LAYOUT_STORECOMPCOLUMNFREEBOOK = 41;
  private static final int LAYOUT_STORECOMPCOLUMNHORIZONTALSTYLE2 = 42;
  private static final int LAYOUT_STORECOMPCOLUMNHORIZONTALSTYLE2BOOK = 43;
  private static final int LAYOUT_STORECOMPCOLUMNOVERLAPSTYLE = 44;
  private static final int LAYOUT_STORECOMPCOLUMNOVERLAPSTYLEBOOK = 45;
  private static final int LAYOUT_STORECOMPCOMPILATION = 46;
  private static final int LAYOUT_STORECOMPHEADERCLASSSIFY = 47;
  private static final int LAYOUT_STORECOMPIMAGEHORIZONTAL = 48;
  private static final int LAYOUT_STORECOMPIMAGESTYLE = 49;
  /**
   * Highest id of the low block: (50 - 1) / 50 = 0, so store_comp_image_style2_horizontal is built
   * in createBindingLow. Giving it a number above 50 would also mean moving its case into
   * createBindingHigh.
   */
  private static final int LAYOUT_STORECOMPIMAGESTYLE2HORIZONTAL = 50;
  /**
   * First id of the high block: (51 - 1) / 50 = 1 sends store_comp_image_vertical to
   * createBindingHigh, where it is the first case.
   */
  private static final int LAYOUT_STORECOMPIMAGEVERTICAL = 51;
  private static final int LAYOUT_STORECOMPNORMAL = 52;
  private static final int LAYOUT_STORECOMPOPERATOP = 53;
  private static final int LAYOUT_STORECOMPRANKBANNERITEM = 54;
  private static final int LAYOUT_STORECOMPSTORERANK = 55;
  private static final int LAYOUT_STORECOMPTIMECOUNTDOWN = 56;
  /**
   * The underscore before 24 belongs to the constant's spelling only; layoutIds and both switches
   * refer to it by exactly this name, and the number 57 is what they compare.
   */
  private static final int LAYOUT_STOREDIVIDERBOOK_24COMP = 57;
  private static final int LAYOUT_STOREDIVIDERBOOKCOMP = 58;
  private static final int LAYOUT_STOREDIVIDERCOLUMNCOMP = 59;
  private static final int LAYOUT_STOREFRAGMENT = 60;
  private static final int LAYOUT_STOREFRAGMENTRANK = 61;
  private static final int LAYOUT_STOREGROUPBOTTOMCOMP = 62;
  private static final int LAYOUT_STOREGROUPRANKCOMP = 63;
  private static final int LAYOUT_STOREGROUPTOPCOMP = 64;
  private static final int LAYOUT_STOREICONTEXTCOMP = 65;
  private static final int LAYOUT_STOREICONTEXTHORIZONTALCOMP = 66;
  private static final int LAYOUT_STOREICONTEXTRECOMMENDHORIZONTALCOMP = 67;
  private static final int LAYOUT_STORELABELCOMP = 68;
  private static final int LAYOUT_STOREPENDANT = 69;
  private static final int LAYOUT_STORERANKBOOKTOPCOMP = 70;
  private static final int LAYOUT_STORERANKCOLUMNCOMP = 71;
  private static final int LAYOUT_STORERANKLEFTTABCOMP = 72;
  private static final int LAYOUT_STOREROUNDTOPCOMP = 73;
  private static final int LAYOUT_STORESEARCHTSITEM = 74;
  private static final int LAYOUT_STORETRANSFOCOMP = 75;
  private static final int LAYOUT_STOREVIDEO3NCOMP = 76;
  private static final int LAYOUT_STOREVIDEO3NITEMCOMP = 77;
  private static final int LAYOUT_STOREVIDEOBIGCARDCOMP = 78;
  private static final int LAYOUT_STOREVIDEOBIGCARDITEMCOMP = 79;
  private static final int LAYOUT_STOREVIDEOCOLUMNTITLECOMP = 80;
  private static final int LAYOUT_STOREVIDEOTAGLAYOUTCOMP = 81;
  private static final int LAYOUT_STOREVIDEOWATERFALLCOMP = 82;
  /**
   * Numbered after the video layouts rather than in name order, which is allowed because only
   * uniqueness and the block matter. (83 - 1) / 50 = 1 places it in createBindingHigh, where its
   * binding class is written with its full package name.
   */
  private static final int LAYOUT_STOREGROUPGOODCOMP = 83;

  /**
   * Keys are this module's R.layout resource ids and values are the local ids above. The 82 is an
   * initial capacity; SparseIntArray grows on put, so all 83 entries fit. Both getDataBinder
   * overloads read this public table, so a resource missing here makes both return null even when
   * a factory case exists for its local id.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(82);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // Each put pairs one resource with one constant. Putting the same resource twice would keep
    // only the later local id, because SparseIntArray replaces the value of an existing key.
    layoutIds.put(R.layout.store_activity_book_filter, LAYOUT_STOREACTIVITYBOOKFILTER);
    layoutIds.put(R.layout.store_activity_book_list_detail, LAYOUT_STOREACTIVITYBOOKLISTDETAIL);
    layoutIds.put(R.layout.store_activity_book_list_group, LAYOUT_STOREACTIVITYBOOKLISTGROUP);
    layoutIds.put(R.layout.store_activity_common_channel, LAYOUT_STOREACTIVITYCOMMONCHANNEL);
    layoutIds.put(R.layout.store_activity_common_list, LAYOUT_STOREACTIVITYCOMMONLIST);
    layoutIds.put(R.layout.store_activity_limit_free, LAYOUT_STOREACTIVITYLIMITFREE);
    layoutIds.put(R.layout.store_activity_limit_free_sf, LAYOUT_STOREACTIVITYLIMITFREESF);
    layoutIds.put(R.layout.store_activity_rank, LAYOUT_STOREACTIVITYRANK);
    layoutIds.put(R.layout.store_activity_tag_rank, LAYOUT_STOREACTIVITYTAGRANK);
    // store_adapter_rank_banner gets local id 10, while the similarly named
    // store_comp_rank_banner_item gets 54. The two are separate layouts with separate tags and
    // bindings, and only 54 takes several roots.
    layoutIds.put(R.layout.store_adapter_rank_banner, LAYOUT_STOREADAPTERRANKBANNER);
    layoutIds.put(R.layout.store_banner_comp, LAYOUT_STOREBANNERCOMP);
    layoutIds.put(R.layout.store_book_empty_comp, LAYOUT_STOREBOOKEMPTYCOMP);
    layoutIds.put(R.layout.store_book_filter_comp, LAYOUT_STOREBOOKFILTERCOMP);
    layoutIds.put(R.layout.store_book_net_error_comp, LAYOUT_STOREBOOKNETERRORCOMP);
    layoutIds.put(R.layout.store_book_style_grid_1x2_comp, LAYOUT_STOREBOOKSTYLEGRID1X2COMP);
    layoutIds.put(R.layout.store_book_style_grid_1x4_comp, LAYOUT_STOREBOOKSTYLEGRID1X4COMP);
    layoutIds.put(R.layout.store_book_style_grid_rank_comp, LAYOUT_STOREBOOKSTYLEGRIDRANKCOMP);
    layoutIds.put(R.layout.store_book_style_horizontal1_comp, LAYOUT_STOREBOOKSTYLEHORIZONTAL1COMP);
    layoutIds.put(R.layout.store_book_style_horizontal_grid_comp, LAYOUT_STOREBOOKSTYLEHORIZONTALGRIDCOMP);
    layoutIds.put(R.layout.store_book_style_single1_comp, LAYOUT_STOREBOOKSTYLESINGLE1COMP);
    layoutIds.put(R.layout.store_book_style_single2_comp, LAYOUT_STOREBOOKSTYLESINGLE2COMP);
    layoutIds.put(R.layout.store_book_style_single3_comp, LAYOUT_STOREBOOKSTYLESINGLE3COMP);
    layoutIds.put(R.layout.store_book_style_single4_comp, LAYOUT_STOREBOOKSTYLESINGLE4COMP);
    layoutIds.put(R.layout.store_book_style_single5_comp, LAYOUT_STOREBOOKSTYLESINGLE5COMP);
    layoutIds.put(R.layout.store_book_style_single6_comp, LAYOUT_STOREBOOKSTYLESINGLE6COMP);
    layoutIds.put(R.layout.store_book_style_single7_comp, LAYOUT_STOREBOOKSTYLESINGLE7COMP);
    layoutIds.put(R.layout.store_book_style_tag_rank_comp, LAYOUT_STOREBOOKSTYLETAGRANKCOMP);
    layoutIds.put(R.layout.store_channel_fragment, LAYOUT_STORECHANNELFRAGMENT);
    layoutIds.put(R.layout.store_column_guess_like_group_comp, LAYOUT_STORECOLUMNGUESSLIKEGROUPCOMP);
    layoutIds.put(R.layout.store_column_horizontal_grid_comp, LAYOUT_STORECOLUMNHORIZONTALGRIDCOMP);
    layoutIds.put(R.layout.store_column_horizontal_style1_comp, LAYOUT_STORECOLUMNHORIZONTALSTYLE1COMP);
    layoutIds.put(R.layout.store_column_reading_comp, LAYOUT_STORECOLUMNREADINGCOMP);
    layoutIds.put(R.layout.store_column_recommend_book_comp, LAYOUT_STORECOLUMNRECOMMENDBOOKCOMP);
    layoutIds.put(R.layout.store_column_recommend_horizontal_grid_comp, LAYOUT_STORECOLUMNRECOMMENDHORIZONTALGRIDCOMP);
    layoutIds.put(R.layout.store_comp_book_list_detail, LAYOUT_STORECOMPBOOKLISTDETAIL);
    layoutIds.put(R.layout.store_comp_book_list_detail_header, LAYOUT_STORECOMPBOOKLISTDETAILHEADER);
    layoutIds.put(R.layout.store_comp_book_list_group, LAYOUT_STORECOMPBOOKLISTGROUP);
    layoutIds.put(R.layout.store_comp_book_list_group_book, LAYOUT_STORECOMPBOOKLISTGROUPBOOK);
    layoutIds.put(R.layout.store_comp_column_convert_style, LAYOUT_STORECOMPCOLUMNCONVERTSTYLE);
    layoutIds.put(R.layout.store_comp_column_free, LAYOUT_STORECOMPCOLUMNFREE);
    layoutIds.put(R.layout.store_comp_column_free_book, LAYOUT_STORECOMPCOLUMNFREEBOOK);
    layoutIds.put(R.layout.store_comp_column_horizontal_style2, LAYOUT_STORECOMPCOLUMNHORIZONTALSTYLE2);
    layoutIds.put(R.layout.store_comp_column_horizontal_style2_book, LAYOUT_STORECOMPCOLUMNHORIZONTALSTYLE2BOOK);
    layoutIds.put(R.layout.store_comp_column_overlap_style, LAYOUT_STORECOMPCOLUMNOVERLAPSTYLE);
    layoutIds.put(R.layout.store_comp_column_overlap_style_book, LAYOUT_STORECOMPCOLUMNOVERLAPSTYLEBOOK);
    layoutIds.put(R.layout.store_comp_compilation, LAYOUT_STORECOMPCOMPILATION);
    layoutIds.put(R.layout.store_comp_header_classsify, LAYOUT_STORECOMPHEADERCLASSSIFY);
    layoutIds.put(R.layout.store_comp_image_horizontal, LAYOUT_STORECOMPIMAGEHORIZONTAL);
    layoutIds.put(R.layout.store_comp_image_style, LAYOUT_STORECOMPIMAGESTYLE);
    layoutIds.put(R.layout.store_comp_image_style2_horizontal, LAYOUT_STORECOMPIMAGESTYLE2HORIZONTAL);
    layoutIds.put(R.layout.store_comp_image_vertical, LAYOUT_STORECOMPIMAGEVERTICAL);
    layoutIds.put(R.layout.store_comp_normal, LAYOUT_STORECOMPNORMAL);
    layoutIds.put(R.layout.store_comp_opera_top, LAYOUT_STORECOMPOPERATOP);
    layoutIds.put(R.layout.store_comp_rank_banner_item, LAYOUT_STORECOMPRANKBANNERITEM);
    layoutIds.put(R.layout.store_comp_store_rank, LAYOUT_STORECOMPSTORERANK);
    layoutIds.put(R.layout.store_comp_time_countdown, LAYOUT_STORECOMPTIMECOUNTDOWN);
    layoutIds.put(R.layout.store_divider_book_24_comp, LAYOUT_STOREDIVIDERBOOK_24COMP);
    layoutIds.put(R.layout.store_divider_book_comp, LAYOUT_STOREDIVIDERBOOKCOMP);
    layoutIds.put(R.layout.store_divider_column_comp, LAYOUT_STOREDIVIDERCOLUMNCOMP);
    // store_fragment is entered at 60, inside the high block. Moving entries within this static
    // block changes nothing, because each put sets its own key regardless of order.
    layoutIds.put(R.layout.store_fragment, LAYOUT_STOREFRAGMENT);
    layoutIds.put(R.layout.store_fragment_rank, LAYOUT_STOREFRAGMENTRANK);
    layoutIds.put(R.layout.store_group_bottom_comp, LAYOUT_STOREGROUPBOTTOMCOMP);
    layoutIds.put(R.layout.store_group_rank_comp, LAYOUT_STOREGROUPRANKCOMP);
    layoutIds.put(R.layout.store_group_top_comp, LAYOUT_STOREGROUPTOPCOMP);
    layoutIds.put(R.layout.store_icon_text_comp, LAYOUT_STOREICONTEXTCOMP);
    layoutIds.put(R.layout.store_icon_text_horizontal_comp, LAYOUT_STOREICONTEXTHORIZONTALCOMP);
    layoutIds.put(R.layout.store_icon_text_recommend_horizontal_comp, LAYOUT_STOREICONTEXTRECOMMENDHORIZONTALCOMP);
    layoutIds.put(R.layout.store_label_comp, LAYOUT_STORELABELCOMP);
    layoutIds.put(R.layout.store_pendant, LAYOUT_STOREPENDANT);
    layoutIds.put(R.layout.store_rank_book_top_comp, LAYOUT_STORERANKBOOKTOPCOMP);
    layoutIds.put(R.layout.store_rank_column_comp, LAYOUT_STORERANKCOLUMNCOMP);
    layoutIds.put(R.layout.store_rank_left_tab_comp, LAYOUT_STORERANKLEFTTABCOMP);
    layoutIds.put(R.layout.store_round_top_comp, LAYOUT_STOREROUNDTOPCOMP);
    layoutIds.put(R.layout.store_search_ts_item, LAYOUT_STORESEARCHTSITEM);
    layoutIds.put(R.layout.store_transfo_comp, LAYOUT_STORETRANSFOCOMP);
    layoutIds.put(R.layout.store_video_3n_comp, LAYOUT_STOREVIDEO3NCOMP);
    layoutIds.put(R.layout.store_video_3n_item_comp, LAYOUT_STOREVIDEO3NITEMCOMP);
    layoutIds.put(R.layout.store_video_big_card_comp, LAYOUT_STOREVIDEOBIGCARDCOMP);
    layoutIds.put(R.layout.store_video_big_card_item_comp, LAYOUT_STOREVIDEOBIGCARDITEMCOMP);
    layoutIds.put(R.layout.store_video_column_title_comp, LAYOUT_STOREVIDEOCOLUMNTITLECOMP);
    layoutIds.put(R.layout.store_video_tag_layout_comp, LAYOUT_STOREVIDEOTAGLAYOUTCOMP);
    layoutIds.put(R.layout.store_video_waterfall_comp, LAYOUT_STOREVIDEOWATERFALLCOMP);
    // The last entry, store_group_good_comp, has every part the single-root path needs: this
    // mapping, its case for local id 83 in createBindingHigh, and its tag in InnerLayoutIdLookup.
    // It has no case in the View[] getDataBinder, so it can be bound only from one root.
    layoutIds.put(R.layout.store_group_good_comp, LAYOUT_STOREGROUPGOODCOMP);
  }

  /**
   * Builds the binding for local ids 1 to 50 after getDataBinder has resolved the resource id and
   * rejected a null tag. For each id it compares the tag with one expected string, then either
   * constructs the binding or throws IllegalArgumentException naming the layout and the tag it
   * received. An id with no case here, such as 51, falls through to the null at the end.
   */
  public final ViewDataBinding createBindingLow(DataBindingComponent bindingComponent, View root,
      int layoutId, Object tag) {
    // Switches on the local id rather than the R.layout value, so every case label is one of the
    // int constants declared above.
    switch(layoutId) {
      case  LAYOUT_STOREACTIVITYBOOKFILTER: {
        // equals is called on the literal, so a tag that is not a String, or a String for some
        // other layout, counts as unequal and leads to the throw below. A null tag passed straight
        // to this public method is also unequal and ends in that throw with "Received: null".
        if ("layout/store_activity_book_filter_0".equals(tag)) {
          // On a match the binding is built from the single root view together with the
          // bindingComponent supplied by the caller. Nothing is cached, so each call returns a new
          // instance.
          return new StoreActivityBookFilterBindingImpl(bindingComponent, root);
        }
        // Throwing here, instead of returning null, separates a known layout whose root has an
        // unexpected tag from a layout that simply belongs to another mapper. The message carries
        // the layout name and the received value, which makes the mismatch easy to find.
        throw new IllegalArgumentException("The tag for store_activity_book_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREACTIVITYBOOKLISTDETAIL: {
        if ("layout/store_activity_book_list_detail_0".equals(tag)) {
          return new StoreActivityBookListDetailBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for store_activity_book_list_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREACTIVITYBOOKLISTGROUP: {
        if ("layout/store_activity_book_list_group_0".equals(tag)) {
          return new StoreActivityBookListGroupBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for store_activity_book_list_group is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREACTIVITYCOMMONCHANNEL: {
        if ("layout/store_activity_common_channel_0".equals(tag)) {
          return new StoreActivityCommonChannelBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for store_activity_common_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREACTIVITYCOMMONLIST: {
        if ("layout/store_activity_common_list_0".equals(tag)) {
          return new StoreActivityCommonListBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for store_activity_common_list is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREACTIVITYLIMITFREE: {
        if ("layout/store_activity_limit_free_0".equals(tag)) {
          return new StoreActivityLimitFreeBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for store_activity_limit_free is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREACTIVITYLIMITFREESF: {
        if ("layout/store_activity_limit_free_sf_0".equals(tag)) {
          return new StoreActivityLimitFreeSfBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for store_activity_limit_free_sf is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREACTIVITYRANK: {
        if ("layout/store_activity_rank_0".equals(tag)) {
          return new StoreActivityRankBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for store_activity_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREACTIVITYTAGRANK: {
        if ("layout/store_activity_tag_rank_0".equals(tag)) {
          // store_activity_tag_rank at id 9 takes the plain root and has no case in the View[]
          // getDataBinder. A roots array for it therefore yields null there, although this
          // single-root path builds it.
          return new StoreActivityTagRankBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for store_activity_tag_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREADAPTERRANKBANNER: {
        if ("layout/store_adapter_rank_banner_0".equals(tag)) {
          return new StoreAdapterRankBannerBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for store_adapter_rank_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREBANNERCOMP: {
        if ("layout/store_banner_comp_0".equals(tag)) {
          // This binding's constructor takes a View array, so the single root is wrapped in a
          // one-element array. The View[] getDataBinder has a case for store_banner_comp and
          // passes the caller's whole roots array to the same constructor.
          return new StoreBannerCompBindingImpl(bindingComponent, new View[]{root});
        }
        throw new IllegalArgumentException("The tag for store_banner_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREBOOKEMPTYCOMP: {
        if ("layout/store_book_empty_comp_0".equals(tag)) {
          // Built from the single root only. store_book_empty_comp has no case in the View[]
          // getDataBinder, so a call there with a roots array for it returns null instead of a
          // binding.
          return new StoreBookEmptyCompBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for store_book_empty_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREBOOKFILTERCOMP: {
        if ("layout/store_book_filter_comp_0".equals(tag)) {
          return new StoreBookFilterCompBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for store_book_filter_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREBOOKNETERRORCOMP: {
        if ("layout/store_book_net_error_comp_0".equals(tag)) {
          return new StoreBookNetErrorCompBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for store_book_net_error_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREBOOKSTYLEGRID1X2COMP: {
        if ("layout/store_book_style_grid_1x2_comp_0".equals(tag)) {
          return new StoreBookStyleGrid1x2CompBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for store_book_style_grid_1x2_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREBOOKSTYLEGRID1X4COMP: {
        if ("layout/store_book_style_grid_1x4_comp_0".equals(tag)) {
          return new StoreBookStyleGrid1x4CompBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for store_book_style_grid_1x4_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREBOOKSTYLEGRIDRANKCOMP: {
        if ("layout/store_book_style_grid_rank_comp_0".equals(tag)) {
          // Array form again, matching the store_book_style_grid_rank_comp case in the View[]
          // overload. The grid 1x2 and 1x4 layouts just above take the plain root and have no
          // array case.
          return new StoreBookStyleGridRankCompBindingImpl(bindingComponent, new View[]{root});
        }
        throw new IllegalArgumentException("The tag for store_book_style_grid_rank_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREBOOKSTYLEHORIZONTAL1COMP: {
        if ("layout/store_book_style_horizontal1_comp_0".equals(tag)) {
          return new StoreBookStyleHorizontal1CompBindingImpl(bindingComponent, new View[]{root});
        }
        throw new IllegalArgumentException("The tag for store_book_style_horizontal1_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREBOOKSTYLEHORIZONTALGRIDCOMP: {
        if ("layout/store_book_style_horizontal_grid_comp_0".equals(tag)) {
          // Local id 19 sits between the array-form ids 18 and 20 but takes the plain root. The
          // constructor shape of a layout has to be read from its own case, not from its
          // neighbours'.
          return new StoreBookStyleHorizontalGridCompBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for store_book_style_horizontal_grid_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREBOOKSTYLESINGLE1COMP: {
        if ("layout/store_book_style_single1_comp_0".equals(tag)) {
          // The single1 to single7 styles, ids 20 to 26, all wrap the root the same way, and all
          // seven appear in the View[] getDataBinder. These layouts can be bound from either one
          // root or several.
          return new StoreBookStyleSingle1CompBindingImpl(bindingComponent, new View[]{root});
        }
        throw new IllegalArgumentException("The tag for store_book_style_single1_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREBOOKSTYLESINGLE2COMP: {
        if ("layout/store_book_style_single2_comp_0".equals(tag)) {
          return new StoreBookStyleSingle2CompBindingImpl(bindingComponent, new View[]{root});
        }
        throw new IllegalArgumentException("The tag for store_book_style_single2_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREBOOKSTYLESINGLE3COMP: {
        if ("layout/store_book_style_single3_comp_0".equals(tag)) {
          return new StoreBookStyleSingle3CompBindingImpl(bindingComponent, new View[]{root});
        }
        throw new IllegalArgumentException("The tag for store_book_style_single3_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREBOOKSTYLESINGLE4COMP: {
        if ("layout/store_book_style_single4_comp_0".equals(tag)) {
          return new StoreBookStyleSingle4CompBindingImpl(bindingComponent, new View[]{root});
        }
        throw new IllegalArgumentException("The tag for store_book_style_single4_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREBOOKSTYLESINGLE5COMP: {
        if ("layout/store_book_style_single5_comp_0".equals(tag)) {
          return new StoreBookStyleSingle5CompBindingImpl(bindingComponent, new View[]{root});
        }
        throw new IllegalArgumentException("The tag for store_book_style_single5_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREBOOKSTYLESINGLE6COMP: {
        if ("layout/store_book_style_single6_comp_0".equals(tag)) {
          return new StoreBookStyleSingle6CompBindingImpl(bindingComponent, new View[]{root});
        }
        throw new IllegalArgumentException("The tag for store_book_style_single6_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREBOOKSTYLESINGLE7COMP: {
        if ("layout/store_book_style_single7_comp_0".equals(tag)) {
          return new StoreBookStyleSingle7CompBindingImpl(bindingComponent, new View[]{root});
        }
        throw new IllegalArgumentException("The tag for store_book_style_single7_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREBOOKSTYLETAGRANKCOMP: {
        if ("layout/store_book_style_tag_rank_comp_0".equals(tag)) {
          return new StoreBookStyleTagRankCompBindingImpl(bindingComponent, new View[]{root});
        }
        throw new IllegalArgumentException("The tag for store_book_style_tag_rank_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_STORECHANNELFRAGMENT: {
        if ("layout/store_channel_fragment_0".equals(tag)) {
          // store_channel_fragment at id 28 is bound from one root and has no case in the View[]
          // overload.
          return new StoreChannelFragmentBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for store_channel_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_STORECOLUMNGUESSLIKEGROUPCOMP: {
        if ("layout/store_column_guess_like_group_comp_0".equals(tag)) {
          // store_column_guess_like_group_comp at id 29 takes an array. In the View[]
          // getDataBinder its case is the second one listed, placed out of id order.
          return new StoreColumnGuessLikeGroupCompBindingImpl(bindingComponent, new View[]{root});
        }
        throw new IllegalArgumentException("The tag for store_column_guess_like_group_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_STORECOLUMNHORIZONTALGRIDCOMP: {
        if ("layout/store_column_horizontal_grid_comp_0".equals(tag)) {
          return new StoreColumnHorizontalGridCompBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for store_column_horizontal_grid_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_STORECOLUMNHORIZONTALSTYLE1COMP: {
        if ("layout/store_column_horizontal_style1_comp_0".equals(tag)) {
          return new StoreColumnHorizontalStyle1CompBindingImpl(bindingComponent, new View[]{root});
        }
        throw new IllegalArgumentException("The tag for store_column_horizontal_style1_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_STORECOLUMNREADINGCOMP: {
        if ("layout/store_column_reading_comp_0".equals(tag)) {
          return new StoreColumnReadingCompBindingImpl(bindingComponent, new View[]{root});
        }
        throw new IllegalArgumentException("The tag for store_column_reading_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_STORECOLUMNRECOMMENDBOOKCOMP: {
        if ("layout/store_column_recommend_book_comp_0".equals(tag)) {
          return new StoreColumnRecommendBookCompBindingImpl(bindingComponent, new View[]{root});
        }
        throw new IllegalArgumentException("The tag for store_column_recommend_book_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_STORECOLUMNRECOMMENDHORIZONTALGRIDCOMP: {
        if ("layout/store_column_recommend_horizontal_grid_comp_0".equals(tag)) {
          return new StoreColumnRecommendHorizontalGridCompBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for store_column_recommend_horizontal_grid_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_STORECOMPBOOKLISTDETAIL: {
        if ("layout/store_comp_book_list_detail_0".equals(tag)) {
          return new StoreCompBookListDetailBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for store_comp_book_list_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_STORECOMPBOOKLISTDETAILHEADER: {
        if ("layout/store_comp_book_list_detail_header_0".equals(tag)) {
          // The book list detail header, id 36, is the only array-form layout among ids 35 to 38.
          // The detail, group and group book layouts around it take the plain root.
          return new StoreCompBookListDetailHeaderBindingImpl(bindingComponent, new View[]{root});
        }
        throw new IllegalArgumentException("The tag for store_comp_book_list_detail_header is invalid. Received: " + tag);
      }
      case  LAYOUT_STORECOMPBOOKLISTGROUP: {
        if ("layout/store_comp_book_list_group_0".equals(tag)) {
          return new StoreCompBookListGroupBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for store_comp_book_list_group is invalid. Received: " + tag);
      }
      case  LAYOUT_STORECOMPBOOKLISTGROUPBOOK: {
        if ("layout/store_comp_book_list_group_book_0".equals(tag)) {
          return new StoreCompBookListGroupBookBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for store_comp_book_list_group_book is invalid. Received: " + tag);
      }
      case  LAYOUT_STORECOMPCOLUMNCONVERTSTYLE: {
        if ("layout/store_comp_column_convert_style_0".equals(tag)) {
          return new StoreCompColumnConvertStyleBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for store_comp_column_convert_style is invalid. Received: " + tag);
      }
      case  LAYOUT_STORECOMPCOLUMNFREE: {
        if ("layout/store_comp_column_free_0".equals(tag)) {
          return new StoreCompColumnFreeBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for store_comp_column_free is invalid. Received: " + tag);
      }
      case  LAYOUT_STORECOMPCOLUMNFREEBOOK: {
        if ("layout/store_comp_column_free_book_0".equals(tag)) {
          return new StoreCompColumnFreeBookBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for store_comp_column_free_book is invalid. Received: " + tag);
      }
      case  LAYOUT_STORECOMPCOLUMNHORIZONTALSTYLE2: {
        if ("layout/store_comp_column_horizontal_style2_0".equals(tag)) {
          return new StoreCompColumnHorizontalStyle2BindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for store_comp_column_horizontal_style2 is invalid. Received: " + tag);
      }
      case  LAYOUT_STORECOMPCOLUMNHORIZONTALSTYLE2BOOK: {
        if ("layout/store_comp_column_horizontal_style2_book_0".equals(tag)) {
          return new StoreCompColumnHorizontalStyle2BookBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for store_comp_column_horizontal_style2_book is invalid. Received: " + tag);
      }
      case  LAYOUT_STORECOMPCOLUMNOVERLAPSTYLE: {
        if ("layout/store_comp_column_overlap_style_0".equals(tag)) {
          return new StoreCompColumnOverlapStyleBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for store_comp_column_overlap_style is invalid. Received: " + tag);
      }
      case  LAYOUT_STORECOMPCOLUMNOVERLAPSTYLEBOOK: {
        if ("layout/store_comp_column_overlap_style_book_0".equals(tag)) {
          // The overlap style book at id 45 takes an array, while the overlap style container at
          // id 44 takes the plain root. So only id 45 has a case in the View[] overload.
          return new StoreCompColumnOverlapStyleBookBindingImpl(bindingComponent, new View[]{root});
        }
        throw new IllegalArgumentException("The tag for store_comp_column_overlap_style_book is invalid. Received: " + tag);
      }
      case  LAYOUT_STORECOMPCOMPILATION: {
        if ("layout/store_comp_compilation_0".equals(tag)) {
          return new StoreCompCompilationBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for store_comp_compilation is invalid. Received: " + tag);
      }
      case  LAYOUT_STORECOMPHEADERCLASSSIFY: {
        if ("layout/store_comp_header_classsify_0".equals(tag)) {
          return new StoreCompHeaderClasssifyBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for store_comp_header_classsify is invalid. Received: " + tag);
      }
      case  LAYOUT_STORECOMPIMAGEHORIZONTAL: {
        if ("layout/store_comp_image_horizontal_0".equals(tag)) {
          return new StoreCompImageHorizontalBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for store_comp_image_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_STORECOMPIMAGESTYLE: {
        if ("layout/store_comp_image_style_0".equals(tag)) {
          return new StoreCompImageStyleBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for store_comp_image_style is invalid. Received: " + tag);
      }
      case  LAYOUT_STORECOMPIMAGESTYLE2HORIZONTAL: {
        if ("layout/store_comp_image_style2_horizontal_0".equals(tag)) {
          return new StoreCompImageStyle2HorizontalBindingImpl(bindingComponent, root);
        }
        // Last case of the low block, id 50. A new layout numbered 50 or below must get its case
        // in this switch; getDataBinder routes such ids here, and a missing case would come back
        // as null.
        throw new IllegalArgumentException("The tag for store_comp_image_style2_horizontal is invalid. Received: " + tag);
      }
    }
    // Reached for local ids with no case in this switch, which includes 0 and every id above 50.
    // getDataBinder passes this null straight back to its caller.
    return null;
  }

  /**
   * Handles local ids 51 to 83 with the same tag check and per-layout exception as
   * createBindingLow. getDataBinder calls it only for ids where (id - 1) / 50 equals 1.
   */
  public final ViewDataBinding createBindingHigh(DataBindingComponent bindingComponent,
      View root, int layoutId, Object tag) {
    switch(layoutId) {
      case  LAYOUT_STORECOMPIMAGEVERTICAL: {
        if ("layout/store_comp_image_vertical_0".equals(tag)) {
          // store_comp_image_vertical takes the plain root, like the image layouts at ids 48 to 50
          // in createBindingLow.
          return new StoreCompImageVerticalBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for store_comp_image_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_STORECOMPNORMAL: {
        if ("layout/store_comp_normal_0".equals(tag)) {
          return new StoreCompNormalBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for store_comp_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_STORECOMPOPERATOP: {
        if ("layout/store_comp_opera_top_0".equals(tag)) {
          return new StoreCompOperaTopBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for store_comp_opera_top is invalid. Received: " + tag);
      }
      case  LAYOUT_STORECOMPRANKBANNERITEM: {
        if ("layout/store_comp_rank_banner_item_0".equals(tag)) {
          // The rank banner item at id 54 is the first array-form case of this block, and it also
          // has a case in the View[] overload.
          return new StoreCompRankBannerItemBindingImpl(bindingComponent, new View[]{root});
        }
        throw new IllegalArgumentException("The tag for store_comp_rank_banner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STORECOMPSTORERANK: {
        if ("layout/store_comp_store_rank_0".equals(tag)) {
          return new StoreCompStoreRankBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for store_comp_store_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_STORECOMPTIMECOUNTDOWN: {
        if ("layout/store_comp_time_countdown_0".equals(tag)) {
          // The countdown layout at id 56 wraps the root in an array and appears in the View[]
          // overload. store_comp_store_rank just above, at id 55, takes the plain root.
          return new StoreCompTimeCountdownBindingImpl(bindingComponent, new View[]{root});
        }
        throw new IllegalArgumentException("The tag for store_comp_time_countdown is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREDIVIDERBOOK_24COMP: {
        if ("layout/store_divider_book_24_comp_0".equals(tag)) {
          // The three divider layouts, ids 57 to 59, all take the root as a one-element array, and
          // all three are listed in the View[] getDataBinder.
          return new StoreDividerBook24CompBindingImpl(bindingComponent, new View[]{root});
        }
        throw new IllegalArgumentException("The tag for store_divider_book_24_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREDIVIDERBOOKCOMP: {
        if ("layout/store_divider_book_comp_0".equals(tag)) {
          return new StoreDividerBookCompBindingImpl(bindingComponent, new View[]{root});
        }
        throw new IllegalArgumentException("The tag for store_divider_book_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREDIVIDERCOLUMNCOMP: {
        if ("layout/store_divider_column_comp_0".equals(tag)) {
          return new StoreDividerColumnCompBindingImpl(bindingComponent, new View[]{root});
        }
        throw new IllegalArgumentException("The tag for store_divider_column_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREFRAGMENT: {
        if ("layout/store_fragment_0".equals(tag)) {
          // store_fragment and store_fragment_rank, ids 60 and 61, take the plain root and have no
          // array case.
          return new StoreFragmentBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for store_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREFRAGMENTRANK: {
        if ("layout/store_fragment_rank_0".equals(tag)) {
          return new StoreFragmentRankBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for store_fragment_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREGROUPBOTTOMCOMP: {
        if ("layout/store_group_bottom_comp_0".equals(tag)) {
          // The group layouts at ids 62 to 64 all take an array and can also be built from several
          // roots through the View[] overload.
          return new StoreGroupBottomCompBindingImpl(bindingComponent, new View[]{root});
        }
        throw new IllegalArgumentException("The tag for store_group_bottom_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREGROUPRANKCOMP: {
        if ("layout/store_group_rank_comp_0".equals(tag)) {
          return new StoreGroupRankCompBindingImpl(bindingComponent, new View[]{root});
        }
        throw new IllegalArgumentException("The tag for store_group_rank_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREGROUPTOPCOMP: {
        if ("layout/store_group_top_comp_0".equals(tag)) {
          return new StoreGroupTopCompBindingImpl(bindingComponent, new View[]{root});
        }
        throw new IllegalArgumentException("The tag for store_group_top_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREICONTEXTCOMP: {
        if ("layout/store_icon_text_comp_0".equals(tag)) {
          return new StoreIconTextCompBindingImpl(bindingComponent, new View[]{root});
        }
        throw new IllegalArgumentException("The tag for store_icon_text_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREICONTEXTHORIZONTALCOMP: {
        if ("layout/store_icon_text_horizontal_comp_0".equals(tag)) {
          return new StoreIconTextHorizontalCompBindingImpl(bindingComponent, new View[]{root});
        }
        throw new IllegalArgumentException("The tag for store_icon_text_horizontal_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREICONTEXTRECOMMENDHORIZONTALCOMP: {
        if ("layout/store_icon_text_recommend_horizontal_comp_0".equals(tag)) {
          // The recommend horizontal icon-text layout at id 67 takes the plain root, unlike the
          // icon-text layouts at 65 and 66. Those two wrap the root and have array cases.
          return new StoreIconTextRecommendHorizontalCompBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for store_icon_text_recommend_horizontal_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_STORELABELCOMP: {
        if ("layout/store_label_comp_0".equals(tag)) {
          return new StoreLabelCompBindingImpl(bindingComponent, new View[]{root});
        }
        throw new IllegalArgumentException("The tag for store_label_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREPENDANT: {
        if ("layout/store_pendant_0".equals(tag)) {
          return new StorePendantBindingImpl(bindingComponent, new View[]{root});
        }
        throw new IllegalArgumentException("The tag for store_pendant is invalid. Received: " + tag);
      }
      case  LAYOUT_STORERANKBOOKTOPCOMP: {
        if ("layout/store_rank_book_top_comp_0".equals(tag)) {
          return new StoreRankBookTopCompBindingImpl(bindingComponent, new View[]{root});
        }
        throw new IllegalArgumentException("The tag for store_rank_book_top_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_STORERANKCOLUMNCOMP: {
        if ("layout/store_rank_column_comp_0".equals(tag)) {
          return new StoreRankColumnCompBindingImpl(bindingComponent, new View[]{root});
        }
        throw new IllegalArgumentException("The tag for store_rank_column_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_STORERANKLEFTTABCOMP: {
        if ("layout/store_rank_left_tab_comp_0".equals(tag)) {
          return new StoreRankLeftTabCompBindingImpl(bindingComponent, new View[]{root});
        }
        throw new IllegalArgumentException("The tag for store_rank_left_tab_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREROUNDTOPCOMP: {
        if ("layout/store_round_top_comp_0".equals(tag)) {
          return new StoreRoundTopCompBindingImpl(bindingComponent, new View[]{root});
        }
        throw new IllegalArgumentException("The tag for store_round_top_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_STORESEARCHTSITEM: {
        if ("layout/store_search_ts_item_0".equals(tag)) {
          // store_search_ts_item at id 74 takes the plain root, between the round-top layout at 73
          // and the layout at 75, both of which take arrays.
          return new StoreSearchTsItemBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for store_search_ts_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STORETRANSFOCOMP: {
        if ("layout/store_transfo_comp_0".equals(tag)) {
          // The layout at id 75 takes an array, and its case in the View[] overload sits early in
          // that switch, out of id order.
          return new StoreTransfoCompBindingImpl(bindingComponent, new View[]{root});
        }
        throw new IllegalArgumentException("The tag for store_transfo_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREVIDEO3NCOMP: {
        if ("layout/store_video_3n_comp_0".equals(tag)) {
          // The video 3n container at id 76 takes the plain root, while its item layout at 77
          // takes an array and has a View[] case.
          return new StoreVideo3nCompBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for store_video_3n_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREVIDEO3NITEMCOMP: {
        if ("layout/store_video_3n_item_comp_0".equals(tag)) {
          return new StoreVideo3nItemCompBindingImpl(bindingComponent, new View[]{root});
        }
        throw new IllegalArgumentException("The tag for store_video_3n_item_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREVIDEOBIGCARDCOMP: {
        if ("layout/store_video_big_card_comp_0".equals(tag)) {
          return new StoreVideoBigCardCompBindingImpl(bindingComponent, new View[]{root});
        }
        throw new IllegalArgumentException("The tag for store_video_big_card_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREVIDEOBIGCARDITEMCOMP: {
        if ("layout/store_video_big_card_item_comp_0".equals(tag)) {
          return new StoreVideoBigCardItemCompBindingImpl(bindingComponent, new View[]{root});
        }
        throw new IllegalArgumentException("The tag for store_video_big_card_item_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREVIDEOCOLUMNTITLECOMP: {
        if ("layout/store_video_column_title_comp_0".equals(tag)) {
          return new StoreVideoColumnTitleCompBindingImpl(bindingComponent, new View[]{root});
        }
        throw new IllegalArgumentException("The tag for store_video_column_title_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREVIDEOTAGLAYOUTCOMP: {
        if ("layout/store_video_tag_layout_comp_0".equals(tag)) {
          // The tag layout and waterfall video layouts, ids 81 and 82, take the plain root;
          // neither has an array case.
          return new StoreVideoTagLayoutCompBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for store_video_tag_layout_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREVIDEOWATERFALLCOMP: {
        if ("layout/store_video_waterfall_comp_0".equals(tag)) {
          return new StoreVideoWaterfallCompBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for store_video_waterfall_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREGROUPGOODCOMP: {
        if ("layout/store_group_good_comp_0".equals(tag)) {
          // The binding class is named with its full package here because it is not among the
          // imports. The check and construction match the other cases.
          return new com.dz.business.store.databinding.StoreGroupGoodCompBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for store_group_good_comp is invalid. Received: " + tag);
      }
    }
    // Reached only for ids without a case here. Every id from 51 to 83 has one.
    return null;
  }

  /**
   * Entry point for a single inflated root. It turns the resource id into a local id, requires a
   * tag on the root, and hands off by block to one of the two factory methods. A resource that is
   * not in layoutIds yields null without reading the root's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View root,
      int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so other modules' layouts come back as 0
    // here.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only positive ids belong to this module. The guard also keeps 0 out of the block arithmetic
    // below, where Java's truncating division would make (0 - 1) / 50 equal 0 and send it to
    // createBindingLow.
    if(localizedLayoutId > 0) {
      final Object tag = root.getTag();
      if(tag == null) {
        // A known layout whose root has no tag fails here with a plain RuntimeException. The
        // factory methods use IllegalArgumentException for a tag that is present but wrong.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in blocks of 50 ids per factory method.
      switch((localizedLayoutId - 1) / 50) {
        case 0:  {
          // For store_activity_rank, local id 8 gives (8 - 1) / 50 = 0, so it is built here.
          return createBindingLow(bindingComponent, root, localizedLayoutId, tag);
        }
        case 1:  {
          // For store_pendant, local id 69 gives (69 - 1) / 50 = 1, so it is built here. Ids up to
          // 100 would reach this branch, but createBindingHigh has cases only up to 83.
          return createBindingHigh(bindingComponent, root, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the resource is not in layoutIds. A block index of 2 or more would also end
    // here, but local ids stop at 83, so the highest index is 1.
    return null;
  }

  /**
   * Maps a root tag string back to this module's R.layout resource id, the reverse of the factory
   * methods' check. It returns 0 for a null tag or an unknown one, so 0 means not found, as it
   * does in layoutIds. Example: "layout/store_pendant_0" gives R.layout.store_pendant, which
   * getDataBinder maps to 69 and builds in createBindingHigh.
   */
  @Override
  public int getLayoutId(String tag) {
    // No null key is ever stored, so HashMap.get(null) would find nothing anyway. The early return
    // gives the same 0 without the lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional's type is int, so tmpVal is unboxed only in the non-null branch. An unknown
    // tag therefore returns 0 instead of throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable id. The table holds only id 0, so
   * convertBrIdToString(0) gives "_all" and any other id gives null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other modules' mappers that this one relies on for layouts it does not cover. Every
   * call builds a new list with new mapper instances, so a caller may keep or change the result
   * without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 matches the eight adds below, so the list does not grow while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The androidx base adapters mapper comes first and the module mappers follow in the order of
    // these adds. Nothing in this class depends on that order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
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
   * Entry point for layouts whose binding is built from several root views. It checks only the
   * first root's tag, then switches directly on the local id with no block split, and has cases
   * for just the 38 array-form layouts. Any other local layout, such as store_activity_rank,
   * returns null here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] roots,
      int layoutId) {
    // A null or empty roots array cannot supply a tag, so it returns null before layoutIds is
    // consulted.
    if(roots == null || roots.length == 0) {
      return null;
    }
    // Same resource-to-local mapping as the single-root overload; 0 again means another module's
    // layout.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from roots[0] only; the remaining roots are passed to the binding without
      // a tag check.
      final Object tag = roots[0].getTag();
      if(tag == null) {
        // A missing tag on the first root fails the same way as in the single-root overload.
        throw new RuntimeException("view must have a tag");
      }
      // This overload has no (id - 1) / 50 split. One switch holds cases from both blocks, from id
      // 11 up to 80, and a switch matches by value whatever the order of its cases.
      switch(localizedLayoutId) {
        case  LAYOUT_STOREBANNERCOMP: {
          if ("layout/store_banner_comp_0".equals(tag)) {
            // The binding receives the whole roots array, whereas createBindingLow passes a
            // one-element array to the same constructor.
            return new StoreBannerCompBindingImpl(bindingComponent, roots);
          }
          throw new IllegalArgumentException("The tag for store_banner_comp is invalid. Received: " + tag);
        }
        // The next few cases (ids 29, 36, 45, 54 and 75) are out of id order. From the grid rank
        // case onward the ids rise from 17 to 80.
        case  LAYOUT_STORECOLUMNGUESSLIKEGROUPCOMP: {
          if ("layout/store_column_guess_like_group_comp_0".equals(tag)) {
            return new StoreColumnGuessLikeGroupCompBindingImpl(bindingComponent, roots);
          }
          throw new IllegalArgumentException("The tag for store_column_guess_like_group_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_STORECOMPBOOKLISTDETAILHEADER: {
          if ("layout/store_comp_book_list_detail_header_0".equals(tag)) {
            return new StoreCompBookListDetailHeaderBindingImpl(bindingComponent, roots);
          }
          throw new IllegalArgumentException("The tag for store_comp_book_list_detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_STORECOMPCOLUMNOVERLAPSTYLEBOOK: {
          if ("layout/store_comp_column_overlap_style_book_0".equals(tag)) {
            return new StoreCompColumnOverlapStyleBookBindingImpl(bindingComponent, roots);
          }
          throw new IllegalArgumentException("The tag for store_comp_column_overlap_style_book is invalid. Received: " + tag);
        }
        case  LAYOUT_STORECOMPRANKBANNERITEM: {
          if ("layout/store_comp_rank_banner_item_0".equals(tag)) {
            return new StoreCompRankBannerItemBindingImpl(bindingComponent, roots);
          }
          throw new IllegalArgumentException("The tag for store_comp_rank_banner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STORETRANSFOCOMP: {
          if ("layout/store_transfo_comp_0".equals(tag)) {
            return new StoreTransfoCompBindingImpl(bindingComponent, roots);
          }
          throw new IllegalArgumentException("The tag for store_transfo_comp is invalid. Received: " + tag);
        }
        // From here the cases run in rising id order: 17, 18, 20 to 27, 31 to 33, 56 to 59, 62 to
        // 66, 68 to 73 and 77 to 80.
        case  LAYOUT_STOREBOOKSTYLEGRIDRANKCOMP: {
          if ("layout/store_book_style_grid_rank_comp_0".equals(tag)) {
            return new StoreBookStyleGridRankCompBindingImpl(bindingComponent, roots);
          }
          throw new IllegalArgumentException("The tag for store_book_style_grid_rank_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREBOOKSTYLEHORIZONTAL1COMP: {
          if ("layout/store_book_style_horizontal1_comp_0".equals(tag)) {
            return new StoreBookStyleHorizontal1CompBindingImpl(bindingComponent, roots);
          }
          throw new IllegalArgumentException("The tag for store_book_style_horizontal1_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREBOOKSTYLESINGLE1COMP: {
          if ("layout/store_book_style_single1_comp_0".equals(tag)) {
            return new StoreBookStyleSingle1CompBindingImpl(bindingComponent, roots);
          }
          throw new IllegalArgumentException("The tag for store_book_style_single1_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREBOOKSTYLESINGLE2COMP: {
          if ("layout/store_book_style_single2_comp_0".equals(tag)) {
            return new StoreBookStyleSingle2CompBindingImpl(bindingComponent, roots);
          }
          throw new IllegalArgumentException("The tag for store_book_style_single2_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREBOOKSTYLESINGLE3COMP: {
          if ("layout/store_book_style_single3_comp_0".equals(tag)) {
            return new StoreBookStyleSingle3CompBindingImpl(bindingComponent, roots);
          }
          throw new IllegalArgumentException("The tag for store_book_style_single3_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREBOOKSTYLESINGLE4COMP: {
          if ("layout/store_book_style_single4_comp_0".equals(tag)) {
            return new StoreBookStyleSingle4CompBindingImpl(bindingComponent, roots);
          }
          throw new IllegalArgumentException("The tag for store_book_style_single4_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREBOOKSTYLESINGLE5COMP: {
          if ("layout/store_book_style_single5_comp_0".equals(tag)) {
            return new StoreBookStyleSingle5CompBindingImpl(bindingComponent, roots);
          }
          throw new IllegalArgumentException("The tag for store_book_style_single5_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREBOOKSTYLESINGLE6COMP: {
          if ("layout/store_book_style_single6_comp_0".equals(tag)) {
            return new StoreBookStyleSingle6CompBindingImpl(bindingComponent, roots);
          }
          throw new IllegalArgumentException("The tag for store_book_style_single6_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREBOOKSTYLESINGLE7COMP: {
          if ("layout/store_book_style_single7_comp_0".equals(tag)) {
            return new StoreBookStyleSingle7CompBindingImpl(bindingComponent, roots);
          }
          throw new IllegalArgumentException("The tag for store_book_style_single7_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREBOOKSTYLETAGRANKCOMP: {
          if ("layout/store_book_style_tag_rank_comp_0".equals(tag)) {
            return new StoreBookStyleTagRankCompBindingImpl(bindingComponent, roots);
          }
          throw new IllegalArgumentException("The tag for store_book_style_tag_rank_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_STORECOLUMNHORIZONTALSTYLE1COMP: {
          if ("layout/store_column_horizontal_style1_comp_0".equals(tag)) {
            return new StoreColumnHorizontalStyle1CompBindingImpl(bindingComponent, roots);
          }
          throw new IllegalArgumentException("The tag for store_column_horizontal_style1_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_STORECOLUMNREADINGCOMP: {
          if ("layout/store_column_reading_comp_0".equals(tag)) {
            return new StoreColumnReadingCompBindingImpl(bindingComponent, roots);
          }
          throw new IllegalArgumentException("The tag for store_column_reading_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_STORECOLUMNRECOMMENDBOOKCOMP: {
          if ("layout/store_column_recommend_book_comp_0".equals(tag)) {
            return new StoreColumnRecommendBookCompBindingImpl(bindingComponent, roots);
          }
          throw new IllegalArgumentException("The tag for store_column_recommend_book_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_STORECOMPTIMECOUNTDOWN: {
          if ("layout/store_comp_time_countdown_0".equals(tag)) {
            return new StoreCompTimeCountdownBindingImpl(bindingComponent, roots);
          }
          throw new IllegalArgumentException("The tag for store_comp_time_countdown is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREDIVIDERBOOK_24COMP: {
          if ("layout/store_divider_book_24_comp_0".equals(tag)) {
            return new StoreDividerBook24CompBindingImpl(bindingComponent, roots);
          }
          throw new IllegalArgumentException("The tag for store_divider_book_24_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREDIVIDERBOOKCOMP: {
          if ("layout/store_divider_book_comp_0".equals(tag)) {
            return new StoreDividerBookCompBindingImpl(bindingComponent, roots);
          }
          throw new IllegalArgumentException("The tag for store_divider_book_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREDIVIDERCOLUMNCOMP: {
          if ("layout/store_divider_column_comp_0".equals(tag)) {
            return new StoreDividerColumnCompBindingImpl(bindingComponent, roots);
          }
          throw new IllegalArgumentException("The tag for store_divider_column_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREGROUPBOTTOMCOMP: {
          if ("layout/store_group_bottom_comp_0".equals(tag)) {
            return new StoreGroupBottomCompBindingImpl(bindingComponent, roots);
          }
          throw new IllegalArgumentException("The tag for store_group_bottom_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREGROUPRANKCOMP: {
          if ("layout/store_group_rank_comp_0".equals(tag)) {
            return new StoreGroupRankCompBindingImpl(bindingComponent, roots);
          }
          throw new IllegalArgumentException("The tag for store_group_rank_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREGROUPTOPCOMP: {
          if ("layout/store_group_top_comp_0".equals(tag)) {
            return new StoreGroupTopCompBindingImpl(bindingComponent, roots);
          }
          throw new IllegalArgumentException("The tag for store_group_top_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREICONTEXTCOMP: {
          if ("layout/store_icon_text_comp_0".equals(tag)) {
            return new StoreIconTextCompBindingImpl(bindingComponent, roots);
          }
          throw new IllegalArgumentException("The tag for store_icon_text_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREICONTEXTHORIZONTALCOMP: {
          if ("layout/store_icon_text_horizontal_comp_0".equals(tag)) {
            return new StoreIconTextHorizontalCompBindingImpl(bindingComponent, roots);
          }
          throw new IllegalArgumentException("The tag for store_icon_text_horizontal_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_STORELABELCOMP: {
          if ("layout/store_label_comp_0".equals(tag)) {
            return new StoreLabelCompBindingImpl(bindingComponent, roots);
          }
          throw new IllegalArgumentException("The tag for store_label_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREPENDANT: {
          if ("layout/store_pendant_0".equals(tag)) {
            return new StorePendantBindingImpl(bindingComponent, roots);
          }
          throw new IllegalArgumentException("The tag for store_pendant is invalid. Received: " + tag);
        }
        case  LAYOUT_STORERANKBOOKTOPCOMP: {
          if ("layout/store_rank_book_top_comp_0".equals(tag)) {
            return new StoreRankBookTopCompBindingImpl(bindingComponent, roots);
          }
          throw new IllegalArgumentException("The tag for store_rank_book_top_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_STORERANKCOLUMNCOMP: {
          if ("layout/store_rank_column_comp_0".equals(tag)) {
            return new StoreRankColumnCompBindingImpl(bindingComponent, roots);
          }
          throw new IllegalArgumentException("The tag for store_rank_column_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_STORERANKLEFTTABCOMP: {
          if ("layout/store_rank_left_tab_comp_0".equals(tag)) {
            return new StoreRankLeftTabCompBindingImpl(bindingComponent, roots);
          }
          throw new IllegalArgumentException("The tag for store_rank_left_tab_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREROUNDTOPCOMP: {
          if ("layout/store_round_top_comp_0".equals(tag)) {
            return new StoreRoundTopCompBindingImpl(bindingComponent, roots);
          }
          throw new IllegalArgumentException("The tag for store_round_top_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREVIDEO3NITEMCOMP: {
          if ("layout/store_video_3n_item_comp_0".equals(tag)) {
            return new StoreVideo3nItemCompBindingImpl(bindingComponent, roots);
          }
          throw new IllegalArgumentException("The tag for store_video_3n_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREVIDEOBIGCARDCOMP: {
          if ("layout/store_video_big_card_comp_0".equals(tag)) {
            return new StoreVideoBigCardCompBindingImpl(bindingComponent, roots);
          }
          throw new IllegalArgumentException("The tag for store_video_big_card_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREVIDEOBIGCARDITEMCOMP: {
          if ("layout/store_video_big_card_item_comp_0".equals(tag)) {
            return new StoreVideoBigCardItemCompBindingImpl(bindingComponent, roots);
          }
          throw new IllegalArgumentException("The tag for store_video_big_card_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREVIDEOCOLUMNTITLECOMP: {
          if ("layout/store_video_column_title_comp_0".equals(tag)) {
            // Last case, id 80. Ids 81 to 83 and every plain-root layout fall out of the switch to
            // the null below.
            return new StoreVideoColumnTitleCompBindingImpl(bindingComponent, roots);
          }
          throw new IllegalArgumentException("The tag for store_video_column_title_comp is invalid. Received: " + tag);
        }
      }
    }
    // This null covers both a resource from another module and a local layout with no array case.
    return null;
  }

  /**
   * Maps binding variable ids to names for convertBrIdToString; it holds a single entry, id 0
   * named "_all".
   */
  public static class InnerBrLookup {
    /**
     * Capacity 1 matches the single put in the static block below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Java runs this static block when InnerBrLookup is first used, which is the first
      // convertBrIdToString call, not when the outer class loads.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps root tag strings to R.layout ids for getLayoutId. The keys are the same "layout/<name>_0"
   * strings that the factory cases compare against, so a tag accepted there is found here.
   */
  public static class InnerLayoutIdLookup {
    /**
     * 82 is an initial capacity, not a limit; the HashMap resizes as the 83 puts arrive.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(82);

    static {
      // This block runs on first access from getLayoutId, separately from the layoutIds block, so
      // the two tables must be edited together. A layout present in only one of them is found in
      // one direction only.
      sKeys.put("layout/store_activity_book_filter_0", com.dz.business.store.R.layout.store_activity_book_filter);
      sKeys.put("layout/store_activity_book_list_detail_0", com.dz.business.store.R.layout.store_activity_book_list_detail);
      sKeys.put("layout/store_activity_book_list_group_0", com.dz.business.store.R.layout.store_activity_book_list_group);
      sKeys.put("layout/store_activity_common_channel_0", com.dz.business.store.R.layout.store_activity_common_channel);
      sKeys.put("layout/store_activity_common_list_0", com.dz.business.store.R.layout.store_activity_common_list);
      sKeys.put("layout/store_activity_limit_free_0", com.dz.business.store.R.layout.store_activity_limit_free);
      sKeys.put("layout/store_activity_limit_free_sf_0", com.dz.business.store.R.layout.store_activity_limit_free_sf);
      sKeys.put("layout/store_activity_rank_0", com.dz.business.store.R.layout.store_activity_rank);
      sKeys.put("layout/store_activity_tag_rank_0", com.dz.business.store.R.layout.store_activity_tag_rank);
      sKeys.put("layout/store_adapter_rank_banner_0", com.dz.business.store.R.layout.store_adapter_rank_banner);
      sKeys.put("layout/store_banner_comp_0", com.dz.business.store.R.layout.store_banner_comp);
      sKeys.put("layout/store_book_empty_comp_0", com.dz.business.store.R.layout.store_book_empty_comp);
      sKeys.put("layout/store_book_filter_comp_0", com.dz.business.store.R.layout.store_book_filter_comp);
      sKeys.put("layout/store_book_net_error_comp_0", com.dz.business.store.R.layout.store_book_net_error_comp);
      sKeys.put("layout/store_book_style_grid_1x2_comp_0", com.dz.business.store.R.layout.store_book_style_grid_1x2_comp);
      sKeys.put("layout/store_book_style_grid_1x4_comp_0", com.dz.business.store.R.layout.store_book_style_grid_1x4_comp);
      sKeys.put("layout/store_book_style_grid_rank_comp_0", com.dz.business.store.R.layout.store_book_style_grid_rank_comp);
      sKeys.put("layout/store_book_style_horizontal1_comp_0", com.dz.business.store.R.layout.store_book_style_horizontal1_comp);
      sKeys.put("layout/store_book_style_horizontal_grid_comp_0", com.dz.business.store.R.layout.store_book_style_horizontal_grid_comp);
      sKeys.put("layout/store_book_style_single1_comp_0", com.dz.business.store.R.layout.store_book_style_single1_comp);
      sKeys.put("layout/store_book_style_single2_comp_0", com.dz.business.store.R.layout.store_book_style_single2_comp);
      sKeys.put("layout/store_book_style_single3_comp_0", com.dz.business.store.R.layout.store_book_style_single3_comp);
      sKeys.put("layout/store_book_style_single4_comp_0", com.dz.business.store.R.layout.store_book_style_single4_comp);
      sKeys.put("layout/store_book_style_single5_comp_0", com.dz.business.store.R.layout.store_book_style_single5_comp);
      sKeys.put("layout/store_book_style_single6_comp_0", com.dz.business.store.R.layout.store_book_style_single6_comp);
      sKeys.put("layout/store_book_style_single7_comp_0", com.dz.business.store.R.layout.store_book_style_single7_comp);
      sKeys.put("layout/store_book_style_tag_rank_comp_0", com.dz.business.store.R.layout.store_book_style_tag_rank_comp);
      sKeys.put("layout/store_channel_fragment_0", com.dz.business.store.R.layout.store_channel_fragment);
      sKeys.put("layout/store_column_guess_like_group_comp_0", com.dz.business.store.R.layout.store_column_guess_like_group_comp);
      sKeys.put("layout/store_column_horizontal_grid_comp_0", com.dz.business.store.R.layout.store_column_horizontal_grid_comp);
      sKeys.put("layout/store_column_horizontal_style1_comp_0", com.dz.business.store.R.layout.store_column_horizontal_style1_comp);
      sKeys.put("layout/store_column_reading_comp_0", com.dz.business.store.R.layout.store_column_reading_comp);
      sKeys.put("layout/store_column_recommend_book_comp_0", com.dz.business.store.R.layout.store_column_recommend_book_comp);
      sKeys.put("layout/store_column_recommend_horizontal_grid_comp_0", com.dz.business.store.R.layout.store_column_recommend_horizontal_grid_comp);
      sKeys.put("layout/store_comp_book_list_detail_0", com.dz.business.store.R.layout.store_comp_book_list_detail);
      sKeys.put("layout/store_comp_book_list_detail_header_0", com.dz.business.store.R.layout.store_comp_book_list_detail_header);
      sKeys.put("layout/store_comp_book_list_group_0", com.dz.business.store.R.layout.store_comp_book_list_group);
      sKeys.put("layout/store_comp_book_list_group_book_0", com.dz.business.store.R.layout.store_comp_book_list_group_book);
      sKeys.put("layout/store_comp_column_convert_style_0", com.dz.business.store.R.layout.store_comp_column_convert_style);
      sKeys.put("layout/store_comp_column_free_0", com.dz.business.store.R.layout.store_comp_column_free);
      sKeys.put("layout/store_comp_column_free_book_0", com.dz.business.store.R.layout.store_comp_column_free_book);
      sKeys.put("layout/store_comp_column_horizontal_style2_0", com.dz.business.store.R.layout.store_comp_column_horizontal_style2);
      sKeys.put("layout/store_comp_column_horizontal_style2_book_0", com.dz.business.store.R.layout.store_comp_column_horizontal_style2_book);
      sKeys.put("layout/store_comp_column_overlap_style_0", com.dz.business.store.R.layout.store_comp_column_overlap_style);
      sKeys.put("layout/store_comp_column_overlap_style_book_0", com.dz.business.store.R.layout.store_comp_column_overlap_style_book);
      sKeys.put("layout/store_comp_compilation_0", com.dz.business.store.R.layout.store_comp_compilation);
      sKeys.put("layout/store_comp_header_classsify_0", com.dz.business.store.R.layout.store_comp_header_classsify);
      sKeys.put("layout/store_comp_image_horizontal_0", com.dz.business.store.R.layout.store_comp_image_horizontal);
      sKeys.put("layout/store_comp_image_style_0", com.dz.business.store.R.layout.store_comp_image_style);
      sKeys.put("layout/store_comp_image_style2_horizontal_0", com.dz.business.store.R.layout.store_comp_image_style2_horizontal);
      sKeys.put("layout/store_comp_image_vertical_0", com.dz.business.store.R.layout.store_comp_image_vertical);
      sKeys.put("layout/store_comp_normal_0", com.dz.business.store.R.layout.store_comp_normal);
      sKeys.put("layout/store_comp_opera_top_0", com.dz.business.store.R.layout.store_comp_opera_top);
      sKeys.put("layout/store_comp_rank_banner_item_0", com.dz.business.store.R.layout.store_comp_rank_banner_item);
      sKeys.put("layout/store_comp_store_rank_0", com.dz.business.store.R.layout.store_comp_store_rank);
      sKeys.put("layout/store_comp_time_countdown_0", com.dz.business.store.R.layout.store_comp_time_countdown);
      sKeys.put("layout/store_divider_book_24_comp_0", com.dz.business.store.R.layout.store_divider_book_24_comp);
      sKeys.put("layout/store_divider_book_comp_0", com.dz.business.store.R.layout.store_divider_book_comp);
      sKeys.put("layout/store_divider_column_comp_0", com.dz.business.store.R.layout.store_divider_column_comp);
      sKeys.put("layout/store_fragment_0", com.dz.business.store.R.layout.store_fragment);
      sKeys.put("layout/store_fragment_rank_0", com.dz.business.store.R.layout.store_fragment_rank);
      sKeys.put("layout/store_group_bottom_comp_0", com.dz.business.store.R.layout.store_group_bottom_comp);
      sKeys.put("layout/store_group_rank_comp_0", com.dz.business.store.R.layout.store_group_rank_comp);
      sKeys.put("layout/store_group_top_comp_0", com.dz.business.store.R.layout.store_group_top_comp);
      sKeys.put("layout/store_icon_text_comp_0", com.dz.business.store.R.layout.store_icon_text_comp);
      sKeys.put("layout/store_icon_text_horizontal_comp_0", com.dz.business.store.R.layout.store_icon_text_horizontal_comp);
      sKeys.put("layout/store_icon_text_recommend_horizontal_comp_0", com.dz.business.store.R.layout.store_icon_text_recommend_horizontal_comp);
      sKeys.put("layout/store_label_comp_0", com.dz.business.store.R.layout.store_label_comp);
      sKeys.put("layout/store_pendant_0", com.dz.business.store.R.layout.store_pendant);
      sKeys.put("layout/store_rank_book_top_comp_0", com.dz.business.store.R.layout.store_rank_book_top_comp);
      sKeys.put("layout/store_rank_column_comp_0", com.dz.business.store.R.layout.store_rank_column_comp);
      sKeys.put("layout/store_rank_left_tab_comp_0", com.dz.business.store.R.layout.store_rank_left_tab_comp);
      sKeys.put("layout/store_round_top_comp_0", com.dz.business.store.R.layout.store_round_top_comp);
      sKeys.put("layout/store_search_ts_item_0", com.dz.business.store.R.layout.store_search_ts_item);
      sKeys.put("layout/store_transfo_comp_0", com.dz.business.store.R.layout.store_transfo_comp);
      sKeys.put("layout/store_video_3n_comp_0", com.dz.business.store.R.layout.store_video_3n_comp);
      sKeys.put("layout/store_video_3n_item_comp_0", com.dz.business.store.R.layout.store_video_3n_item_comp);
      sKeys.put("layout/store_video_big_card_comp_0", com.dz.business.store.R.layout.store_video_big_card_comp);
      sKeys.put("layout/store_video_big_card_item_comp_0", com.dz.business.store.R.layout.store_video_big_card_item_comp);
      sKeys.put("layout/store_video_column_title_comp_0", com.dz.business.store.R.layout.store_video_column_title_comp);
      sKeys.put("layout/store_video_tag_layout_comp_0", com.dz.business.store.R.layout.store_video_tag_layout_comp);
      sKeys.put("layout/store_video_waterfall_comp_0", com.dz.business.store.R.layout.store_video_waterfall_comp);
      // Added last here, as in layoutIds. Insertion order does not affect HashMap lookup, but
      // without this key getLayoutId would return 0 for the store_group_good_comp tag.
      sKeys.put("layout/store_group_good_comp_0", com.dz.business.store.R.layout.store_group_good_comp);
    }
  }
}
