// Stand-in for the part of the ShanYan one-click sign-in SDK that no registry serves and the
// tree does not hold: where its files are kept. The SDK's sign-in itself is not here.
package com.chuanglan.shanyan_sdk.storage;

import java.io.File;

public final class FileLocator {
  private FileLocator() {
  }

  /** The app's cache folder: Android points java.io.tmpdir at it for each app process. */
  public static File cacheDir() {
    return new File(System.getProperty("java.io.tmpdir"));
  }

  /** The file called name under dir; dir is created when missing. */
  public static File resolveFile(File dir, String name) {
    if (!dir.exists()) {
      dir.mkdirs();
    }
    return new File(dir, name);
  }
}
