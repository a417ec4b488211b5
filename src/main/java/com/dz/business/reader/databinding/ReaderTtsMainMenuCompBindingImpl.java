/*
 * Concrete TTS main menu binding built from an array of roots. The static table gives each of the
 * twelve ids a slot from 1 to 12, and mapBindings fills a thirteen-slot array. The private
 * constructor casts slots 1 to 12 to TextView for the parent's fields and keeps slot 0 as the
 * private root reference. After construction only mDirtyFlags changes: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;

public class ReaderTtsMainMenuCompBindingImpl extends ReaderTtsMainMenuCompBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The slot order must match the super call. Slot 7 goes to the seventh parameter, tvPlay, so
    // renumbering one entry moves a view into another field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvAddShelf, 1);
    sViewsWithIds.put(R.id.tvBookName, 2);
    sViewsWithIds.put(R.id.tvCatalog, 3);
    sViewsWithIds.put(R.id.tvChapterName, 4);
    sViewsWithIds.put(R.id.tvMore, 5);
    sViewsWithIds.put(R.id.tvNext, 6);
    sViewsWithIds.put(R.id.tvPlay, 7);
    sViewsWithIds.put(R.id.tvPre, 8);
    sViewsWithIds.put(R.id.tvReader, 9);
    sViewsWithIds.put(R.id.tvSpeed, 10);
    sViewsWithIds.put(R.id.tvTimbre, 11);
    sViewsWithIds.put(R.id.tvTimer, 12);
  }

  @NonNull
  private final android.view.View mboundView0;

  private long mDirtyFlags = -1L;

  public ReaderTtsMainMenuCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // 13 = root slot 0 plus the twelve mapped ids, the highest being 12.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 13, sIncludes, sViewsWithIds));
  }

  private ReaderTtsMainMenuCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Takes the first root as the binding root and tracks no observables.
    super(bindingComponent, roots[0], 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        );
    this.mboundView0 = (android.view.View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(roots);
    // Marks the binding dirty and schedules a rebind, which here only clears the flag.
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
    // Any variable id is reported as set.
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
