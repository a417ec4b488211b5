// Stand-in for the ByteDance/Volcengine player kit (scene kit), which no registry serves: a layer that fades (or
// otherwise animates) in and out. Subclasses may give their own animator and properties.
package com.bytedance.volc.vod.scenekit.ui.video.layer.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

public abstract class AnimateLayer extends BaseLayer {
  private static final long AUTO_DISMISS_DELAY_MS = 2000;
  private Animator animator;
  private final Runnable autoDismiss = this::animateDismiss;

  protected Animator createAnimator() {
    return new ObjectAnimator();
  }

  protected void initAnimateShowProperty(Animator animator) {
    if (animator instanceof ObjectAnimator) {
      ((ObjectAnimator) animator).setPropertyName("alpha");
      ((ObjectAnimator) animator).setFloatValues(0f, 1f);
    }
  }

  protected void initAnimateDismissProperty(Animator animator) {
    if (animator instanceof ObjectAnimator) {
      ((ObjectAnimator) animator).setPropertyName("alpha");
      ((ObjectAnimator) animator).setFloatValues(1f, 0f);
    }
  }

  protected void resetViewAnimateProperty() {
    View view = getView();
    if (view != null) view.setAlpha(1f);
  }

  /** Shows the layer with its show animation; with autoDismiss it fades out again after 2 s. */
  public void animateShow(boolean autoDismiss) {
    show();
    View view = getView();
    if (view == null) return;
    view.removeCallbacks(this.autoDismiss);
    Animator a = animator();
    a.removeAllListeners();
    a.cancel();
    resetViewAnimateProperty();
    initAnimateShowProperty(a);
    a.setTarget(view);
    a.start();
    if (autoDismiss) view.postDelayed(this.autoDismiss, AUTO_DISMISS_DELAY_MS);
  }

  /** Plays the dismiss animation, then dismisses the layer. */
  public void animateDismiss() {
    View view = getView();
    if (view == null || !isShowing()) return;
    view.removeCallbacks(autoDismiss);
    Animator a = animator();
    a.removeAllListeners();
    a.cancel();
    initAnimateDismissProperty(a);
    a.setTarget(view);
    a.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        animation.removeListener(this);
        dismiss();
        resetViewAnimateProperty();
      }
    });
    a.start();
  }

  private Animator animator() {
    if (animator == null) animator = createAnimator();
    return animator;
  }
}
