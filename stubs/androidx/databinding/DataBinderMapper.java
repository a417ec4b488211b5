// Stand-in for the AndroidX data binding runtime (not served by the registry): the base of the
// per-module DataBinderMapperImpl classes, which map a layout id and root view to its binding.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
  public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId);

  public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] view, int layoutId);

  public abstract int getLayoutId(String tag);

  public abstract String convertBrIdToString(int id);

  public List<DataBinderMapper> collectDependencies() {
    return Collections.emptyList();
  }
}
