/*
 * Gathers the binding mappers of the app's modules by reflection, so that one root mapper can
 * reach every module's layout bindings. This mapper has no layouts of its own. Its four lookup
 * methods answer null or 0, which the data binding library reads as "not found" before asking the
 * collected mappers. collectDependencies builds a new list on each call and tries the names in
 * array order.
 */
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's mapper: it hands DataBindingUtil the mapper of every module that has binding layouts.
 * A module's mapper is looked up by name, so a module that is left out of the build leaves only
 * its own layouts unbound.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each entry is a fully qualified class name. The class needs an accessible no-argument
   * constructor; otherwise the reflective call fails and the entry is skipped, just like a class
   * that is absent.
   */
  private static final String[] MODULE_MAPPERS = {
      "com.dz.business.base.DataBinderMapperImpl",
      "com.dz.business.bcommon.DataBinderMapperImpl",
      "com.dz.business.bridge.DataBinderMapperImpl",
      "com.dz.business.category.DataBinderMapperImpl",
      "com.dz.business.detail.DataBinderMapperImpl",
      "com.dz.business.main.DataBinderMapperImpl",
      "com.dz.business.personal.DataBinderMapperImpl",
      "com.dz.business.reader.DataBinderMapperImpl",
      "com.dz.business.recharge.DataBinderMapperImpl",
      "com.dz.business.repository.DataBinderMapperImpl",
      "com.dz.business.search.DataBinderMapperImpl",
      "com.dz.business.shelf.DataBinderMapperImpl",
      "com.dz.business.splash.DataBinderMapperImpl",
      "com.dz.business.store.DataBinderMapperImpl",
      "com.dz.business.styles.common.DataBinderMapperImpl",
      "com.dz.business.styles.style2.DataBinderMapperImpl",
      "com.dz.business.teenager.DataBinderMapperImpl",
      "com.dz.business.track.DataBinderMapperImpl",
      "com.dz.business.video.DataBinderMapperImpl",
      "com.dz.business.video.feed.DataBinderMapperImpl",
      "com.dz.business.vipchannel.DataBinderMapperImpl",
      "com.dz.foundation.ui.DataBinderMapperImpl",
      "com.dz.platform.common.DataBinderMapperImpl",
      "com.dz.platform.pay.base.DataBinderMapperImpl"
  };

  public DataBinderMapperImpl() {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Null means this mapper binds no layout, so the lookup falls to the collected mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 is the "no layout for this tag" value.
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is sized for all 24 names and ends up shorter when modules are absent; for example,
    // 2 missing classes leave 22 mappers.
    List<DataBinderMapper> result = new ArrayList<>(MODULE_MAPPERS.length);
    for (String name : MODULE_MAPPERS) {
      try {
        // Class.forName also runs the class's static initializer. Any reflective failure,
        // including one thrown by the constructor, lands in the catch below.
        result.add((DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance());
      } catch (ReflectiveOperationException e) {
        // the module is not in this build
      }
    }
    return result;
  }
}
