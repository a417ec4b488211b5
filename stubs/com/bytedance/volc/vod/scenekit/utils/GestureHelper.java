// Stand-in for the ByteDance/Volcengine player kit (scene kit), which no registry serves: turns a view's touches
// into gesture callbacks, adding onUp and onCancel for the end of a touch.
package com.bytedance.volc.vod.scenekit.utils;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class GestureHelper extends GestureDetector.SimpleOnGestureListener {
  private final GestureDetector detector;

  public GestureHelper(Context context) {
    detector = new GestureDetector(context, this);
    detector.setOnDoubleTapListener(this);
  }

  public boolean onTouchEvent(View view, MotionEvent event) {
    boolean handled = detector.onTouchEvent(event);
    int action = event.getActionMasked();
    if (action == MotionEvent.ACTION_UP) handled |= onUp(event);
    else if (action == MotionEvent.ACTION_CANCEL) handled |= onCancel(event);
    return handled;
  }

  public boolean onUp(MotionEvent event) {
    return false;
  }

  public boolean onCancel(MotionEvent event) {
    return false;
  }
}
