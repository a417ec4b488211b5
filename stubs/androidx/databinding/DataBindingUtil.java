// Stand-in for the AndroidX data binding runtime (not served by the registry). It inflates a
// layout and hands the root to the module mappers, which the app lists in its generated
// androidx.databinding.DataBinderMapperImpl (each mapper's dependencies are followed too).
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DataBindingUtil {
  private static List<DataBinderMapper> sMappers;
  private static DataBindingComponent sDefaultComponent;

  private DataBindingUtil() {
  }

  public static DataBindingComponent getDefaultComponent() {
    return sDefaultComponent;
  }

  public static void setDefaultComponent(DataBindingComponent component) {
    sDefaultComponent = component;
  }

  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
  }

  @SuppressWarnings("unchecked")
  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
      ViewGroup parent, boolean attachToParent, DataBindingComponent component) {
    boolean useChildren = parent != null && attachToParent;
    int start = useChildren ? parent.getChildCount() : 0;
    View view = inflater.inflate(layoutId, parent, attachToParent);
    if (!useChildren) {
      return bind(component, view, layoutId);
    }
    int added = parent.getChildCount() - start;
    if (added == 1) {
      return bind(component, parent.getChildAt(start), layoutId);
    }
    View[] roots = new View[added];
    for (int i = 0; i < added; i++) {
      roots[i] = parent.getChildAt(start + i);
    }
    for (DataBinderMapper mapper : mappers()) {
      ViewDataBinding binding = mapper.getDataBinder(component, roots, layoutId);
      if (binding != null) {
        return (T) binding;
      }
    }
    return null;
  }

  public static <T extends ViewDataBinding> T bind(View root) {
    return bind(root, sDefaultComponent);
  }

  @SuppressWarnings("unchecked")
  public static <T extends ViewDataBinding> T bind(View root, DataBindingComponent component) {
    T existing = getBinding(root);
    if (existing != null) {
      return existing;
    }
    Object tag = root.getTag();
    if (!(tag instanceof String)) {
      throw new IllegalArgumentException("View is not a binding layout");
    }
    for (DataBinderMapper mapper : mappers()) {
      int layoutId = mapper.getLayoutId((String) tag);
      if (layoutId != 0) {
        return bind(component, root, layoutId);
      }
    }
    throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
  }

  @SuppressWarnings("unchecked")
  static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root,
      int layoutId) {
    for (DataBinderMapper mapper : mappers()) {
      ViewDataBinding binding = mapper.getDataBinder(component, root, layoutId);
      if (binding != null) {
        return (T) binding;
      }
    }
    return null;
  }

  @SuppressWarnings("unchecked")
  public static <T extends ViewDataBinding> T getBinding(View view) {
    return (T) ViewDataBinding.getBinding(view);
  }

  public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
    activity.setContentView(layoutId);
    ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
    // Binds only the content view's first child, where AndroidX binds every child the layout added
    // to the content view, which is several for a merge layout.
    return bind(sDefaultComponent, content.getChildAt(0), layoutId);
  }

  private static synchronized List<DataBinderMapper> mappers() {
    if (sMappers == null) {
      sMappers = new ArrayList<>();
      try {
        Object app = Class.forName("androidx.databinding.DataBinderMapperImpl")
            .getDeclaredConstructor().newInstance();
        collect((DataBinderMapper) app, new HashSet<>());
      } catch (ReflectiveOperationException e) {
        // no binding layouts in this app
      }
    }
    return sMappers;
  }

  private static void collect(DataBinderMapper mapper, Set<Class<?>> seen) {
    if (!seen.add(mapper.getClass())) {
      return;
    }
    sMappers.add(mapper);
    for (DataBinderMapper dependency : mapper.collectDependencies()) {
      collect(dependency, seen);
    }
  }
}
