// Stand-in for the Tingyun (NetworkBench) APM agent, which no registry serves: the timed bitmap
// decode. It decodes through BitmapFactory and times nothing.
package com.networkbench.agent.impl.instrumentation;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class NBSBitmapFactoryInstrumentation {
  private NBSBitmapFactoryInstrumentation() {
  }

  public static Bitmap decodeResource(Resources res, int id, BitmapFactory.Options opts) {
    return BitmapFactory.decodeResource(res, id, opts);
  }
}
