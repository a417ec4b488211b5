// Stand-in for the ByteDance/Volcengine player kit (scene kit), which no registry serves: a
// vertical pager of feed videos. Each page holds a VideoView (made by the VideoViewFactory) and
// a VideoBottomView; one PlaybackController plays the selected page, and moves to a page when it
// is selected (starting it when its view plays automatically). It follows the lifecycle given: resumed starts playback (unless intercepted),
// paused pauses it, destroyed stops it.
package com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bytedance.playerkit.player.playback.PlaybackController;
import com.bytedance.playerkit.player.playback.VideoView;
import com.bytedance.playerkit.utils.event.Dispatcher;
import com.bytedance.volc.vod.scenekit.data.model.VideoItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the feed items in a list that the inner adapter reads, and one controller that follows the
 * current page. Page selection, setItems, deleteItem and replaceItem post selectCurrent, so it
 * runs after the pager has laid out the page; on page selection the posted call is dropped if the
 * current item has changed in the meantime. A page attached after its selection posts
 * selectCurrent again, and recycling the page whose view the controller holds unbinds the
 * controller. Pages are looked up through the pager's first child, cast to RecyclerView, so a page
 * that is not laid out gives null, and play then does nothing.
 */
public class ShortVideoSceneView extends FrameLayout implements LifecycleEventObserver {
  private final ViewPager2 viewPager;
  private final List<VideoItem> items = new ArrayList<>();
  private final PlaybackController controller = new PlaybackController();
  private VideoViewFactory videoViewFactory;
  private ViewPager2.OnPageChangeCallback pageChangeCallback;
  private Lifecycle lifecycle;
  private boolean interceptStartPlaybackOnResume;

  public ShortVideoSceneView(Context context) {
    this(context, null);
  }

  public ShortVideoSceneView(Context context, AttributeSet attrs) {
    super(context, attrs);
    viewPager = new ViewPager2(context);
    viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
    viewPager.setAdapter(new PageAdapter());
    viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
      @Override
      public void onPageSelected(int position) {
        post(() -> {
          if (position == viewPager.getCurrentItem()) selectCurrent();
        });
        if (pageChangeCallback != null) pageChangeCallback.onPageSelected(position);
      }
    });
    addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
  }

  public ViewPager2 viewPager() {
    return viewPager;
  }

  public void setVideoViewFactory(VideoViewFactory factory) {
    videoViewFactory = factory;
  }

  public void setOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
    pageChangeCallback = callback;
  }

  public void addPlaybackListener(Dispatcher.EventListener listener) {
    controller.addPlaybackListener(listener);
  }

  public void setInterceptStartPlaybackOnResume(boolean intercept) {
    interceptStartPlaybackOnResume = intercept;
  }

  public void setLifeCycle(Lifecycle lifecycle) {
    if (this.lifecycle != null) this.lifecycle.removeObserver(this);
    this.lifecycle = lifecycle;
    lifecycle.addObserver(this);
  }

  @Override
  public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
    if (event == Lifecycle.Event.ON_RESUME && !interceptStartPlaybackOnResume) {
      play();
    } else if (event == Lifecycle.Event.ON_PAUSE) {
      controller.pausePlayback();
    } else if (event == Lifecycle.Event.ON_DESTROY) {
      controller.unbind();
      source.getLifecycle().removeObserver(this);
    }
  }

  public void setItems(List<VideoItem> list) {
    items.clear();
    items.addAll(list);
    adapter().notifyDataSetChanged();
    post(this::selectCurrent);
  }

  public VideoItem getItem(int index) {
    return index >= 0 && index < items.size() ? items.get(index) : null;
  }

  public int getItemCount() {
    return items.size();
  }

  public int getCurrentItem() {
    return viewPager.getCurrentItem();
  }

  public void setCurrentItem(int index, boolean smoothScroll) {
    viewPager.setCurrentItem(index, smoothScroll);
  }

  public void insertItem(int index, VideoItem item) {
    items.add(index, item);
    adapter().notifyItemInserted(index);
  }

  public void deleteItem(int index) {
    items.remove(index);
    adapter().notifyItemRemoved(index);
    post(this::selectCurrent);
  }

  /** A new item in the place of an old one: its page is bound again and, when selected, played. */
  public void replaceItem(int index, VideoItem item) {
    items.set(index, item);
    adapter().notifyItemChanged(index);
    post(this::selectCurrent);
  }

  /** Takes the new item's extras into the item at index; its playback goes on. */
  public void updateItemExtra(int index, VideoItem item) {
    VideoItem current = items.get(index);
    VideoItem.copyExtras(item, current);
    PageHolder holder = holderAt(index);
    if (holder != null) holder.videoView.refreshDataSource(current.getMediaSource());
  }

  public VideoView getCurrentItemVideoView() {
    PageHolder holder = holderAt(getCurrentItem());
    return holder == null ? null : holder.videoView;
  }

  public View getCurrentItemBottomView() {
    PageHolder holder = holderAt(getCurrentItem());
    return holder == null ? null : holder.bottomView;
  }

  /** Plays the selected page, when the lifecycle (if one is given) is resumed. */
  public void play() {
    VideoView videoView = getCurrentItemVideoView();
    if (videoView == null) return;
    controller.bind(videoView);
    if (lifecycle == null || lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
      videoView.startPlayback();
    }
  }

  /** Moves the controller to the selected page and plays it if its view plays automatically. */
  private void selectCurrent() {
    VideoView videoView = getCurrentItemVideoView();
    if (videoView == null) return;
    controller.bind(videoView);
    if (videoView.isAutoPlay()) play();
  }

  private RecyclerView.Adapter<?> adapter() {
    return viewPager.getAdapter();
  }

  private PageHolder holderAt(int index) {
    RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
    return (PageHolder) recyclerView.findViewHolderForAdapterPosition(index);
  }

  public interface VideoViewFactory {
    VideoView createVideoView(ViewGroup parent);
  }

  private static final class PageHolder extends RecyclerView.ViewHolder {
    final VideoView videoView;
    final VideoBottomView bottomView;

    PageHolder(FrameLayout page, VideoView videoView, VideoBottomView bottomView) {
      super(page);
      this.videoView = videoView;
      this.bottomView = bottomView;
    }
  }

  private final class PageAdapter extends RecyclerView.Adapter<PageHolder> {
    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      FrameLayout page = new FrameLayout(parent.getContext());
      page.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
      VideoView videoView = videoViewFactory != null ? videoViewFactory.createVideoView(page) : new VideoView(parent.getContext());
      page.addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
      VideoBottomView bottomView = new VideoBottomView(parent.getContext());
      page.addView(bottomView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
      return new PageHolder(page, videoView, bottomView);
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
      VideoItem item = items.get(position);
      holder.videoView.bindDataSource(item.getMediaSource());
      holder.bottomView.bindItemData(item);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull PageHolder holder) {
      // The selected page's view may come after its selection, as on the first layout.
      if (holder.getBindingAdapterPosition() == getCurrentItem() && controller.videoView() != holder.videoView) {
        post(ShortVideoSceneView.this::selectCurrent);
      }
    }

    @Override
    public void onViewRecycled(@NonNull PageHolder holder) {
      if (controller.videoView() == holder.videoView) controller.unbind();
    }

    @Override
    public int getItemCount() {
      return items.size();
    }
  }
}
