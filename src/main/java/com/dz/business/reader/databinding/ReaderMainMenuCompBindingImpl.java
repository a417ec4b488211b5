/*
 * Wires the fifteen child views of the reader main menu into the parent's fields. Unlike the
 * array-based bindings, it works from a single root View: mapBindings fills a sixteen-slot array
 * using the id-to-slot table. The constructor casts slots 1 to 15 to their declared types and
 * keeps slot 0 as the root. With no variables or observed fields, the only state beyond the views
 * is a dirty flag that executeBindings clears.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;

public class ReaderMainMenuCompBindingImpl extends ReaderMainMenuCompBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers follow the parent constructor's parameter order: R.id.vTtsBg maps to 15, so
    // bindings[15] becomes vTtsBg.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottomPaddingView, 1);
    sViewsWithIds.put(R.id.compAudioGuide, 2);
    sViewsWithIds.put(R.id.compBottomTab, 3);
    sViewsWithIds.put(R.id.compFontSize, 4);
    sViewsWithIds.put(R.id.compMenuBg, 5);
    sViewsWithIds.put(R.id.compMenuTitle, 6);
    sViewsWithIds.put(R.id.compSwitchChapter, 7);
    sViewsWithIds.put(R.id.compTurnPage, 8);
    sViewsWithIds.put(R.id.ivTtsIcon, 9);
    sViewsWithIds.put(R.id.leftPaddingView, 10);
    sViewsWithIds.put(R.id.llSetting, 11);
    sViewsWithIds.put(R.id.menuBkg, 12);
    sViewsWithIds.put(R.id.menuBottom, 13);
    sViewsWithIds.put(R.id.rightPaddingView, 14);
    sViewsWithIds.put(R.id.vTtsBg, 15);
  }

  @NonNull
  private final android.view.View mboundView0;

  private long mDirtyFlags = -1L;

  public ReaderMainMenuCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Sixteen slots: the root in slot 0 and the fifteen ids from sViewsWithIds in slots 1 to 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ReaderMainMenuCompBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts must match the real view classes in the layout; for example, slot 2 must be an
    // AudioGuideComp, or construction fails with a ClassCastException.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (com.dz.business.reader.ui.component.menu.AudioGuideComp) bindings[2]
        , (com.dz.business.reader.ui.component.menu.MenuBottomTabComp) bindings[3]
        , (com.dz.business.reader.ui.component.menu.MenuFontSizeComp) bindings[4]
        , (com.dz.business.reader.ui.component.menu.MenuBgComp) bindings[5]
        , (com.dz.business.reader.ui.component.menu.MenuTitleComp) bindings[6]
        , (com.dz.business.reader.ui.component.menu.MenuSwitchChapterComp) bindings[7]
        , (com.dz.business.reader.ui.component.menu.MenuTurnPageComp) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.view.View) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[15]
        );
    this.mboundView0 = (android.view.View) bindings[0];
    this.mboundView0.setTag(null);
    // Takes the single root, matching the constructor that received one View rather than an array.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is used; setting it and calling requestRebind schedules executeBindings to
        // run later.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
