/*
 * Describes the play-detail page to the page framework: the component it builds inside a parent
 * view and the activity it belongs to.
 */
package app.video.detail

import android.view.ViewGroup
import com.dz.business.video.data.PageItem
import com.dz.business.video.feed.detail.ui.component.VideoChapterSelectorComp
import com.dz.business.video.feed.detail.ui.page.PlayDetailActivity
import com.dz.platform.common.base.ui.component.UIComponent
import page.PageSpec

class PlayDetailPageSpec : PageSpec {
  override fun createComponent(parentView: ViewGroup): UIComponent<*, PageItem> {
    // A new component is built on each call, using the parent's context.
    return VideoChapterSelectorComp(parentView.context)
  }

  /**
   * Read from the class on each access, so it follows the activity's class name.
   */
  override val activityName: String
    get() = PlayDetailActivity::class.java.name
}
