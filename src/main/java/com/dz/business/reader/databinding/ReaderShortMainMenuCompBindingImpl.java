/*
 * Fills the short main menu binding from an inflated tree with one root. A static table maps each
 * child's view id to a slot number. mapBindings places the root in slot 0 and the ten mapped views
 * in slots 1 to 10. The constructor then casts each slot to its field type and passes it to the
 * superclass. The binding holds no variables, so a rebind only clears the dirty flags.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;

public class ReaderShortMainMenuCompBindingImpl extends ReaderShortMainMenuCompBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots start at 1 because slot 0 is the root. For example, R.id.tvNight maps to 7, so
    // bindings[7] becomes the tvNight field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.compFontSize, 1);
    sViewsWithIds.put(R.id.compMenuBg, 2);
    sViewsWithIds.put(R.id.compMenuTitle, 3);
    sViewsWithIds.put(R.id.seekBar, 4);
    sViewsWithIds.put(R.id.tvCatalog, 5);
    sViewsWithIds.put(R.id.tvNextStory, 6);
    sViewsWithIds.put(R.id.tvNight, 7);
    sViewsWithIds.put(R.id.tvPreStory, 8);
    sViewsWithIds.put(R.id.tvProgress, 9);
    sViewsWithIds.put(R.id.tvTts, 10);
  }

  @NonNull
  private final android.view.View mboundView0;

  private long mDirtyFlags = -1L;

  public ReaderShortMainMenuCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven is the root plus the ten ids in the table, which is one more than the highest slot
    // number used.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ReaderShortMainMenuCompBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast assumes the view under that id in the layout has that type; a different type
    // throws ClassCastException during construction.
    super(bindingComponent, root, 0
        , (com.dz.business.reader.ui.component.menu.MenuFontSizeComp) bindings[1]
        , (com.dz.business.reader.ui.component.menu.MenuBgComp) bindings[2]
        , (com.dz.business.reader.ui.component.menu.MenuTitleComp) bindings[3]
        , (android.widget.SeekBar) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        );
    this.mboundView0 = (android.view.View) bindings[0];
    // Only the root's tag is cleared. The ten mapped views are found by id, so their tags are left
    // as they are.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind. The rebind has nothing to apply, because none
    // of the ten views is bound to an expression.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
