/*
 * Search result row with three actions: listen, add to bookshelf and read. Whether the book is on
 * the shelf is kept in mData.onTheShelf. That field is set from the bound data, set to 1 when an
 * add request succeeds, and set to 1 when a BookEvents entity arrives whose bid matches the bound
 * bookId. After each change refreshShelfState redraws the shelf button from the field, so the
 * field must be updated before the redraw.
 */
package com.dz.business.search.ui.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.utils.NullSafeUtil
import com.dz.business.repository.entity.BookEntity
import com.dz.business.search.R
import com.dz.business.search.data.SearchBookInfo
import com.dz.business.search.databinding.SearchResultListItemNewFuncBinding
import com.dz.business.bridge.util.TrackerHelper
import com.dz.foundation.base.utils.ActivityTrackUtils
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.toast.ToastUtil
import bookshelf.AddBookCallback
import bookshelf.BookShelfManager
import book.BookEvents
import ktx.findActivity

/**
 * 包含加书架、听书功能的图书item
 */
class SearchResultListNewFuncComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<SearchResultListItemNewFuncBinding, SearchBookInfo>(
    context, attrs, defStyleAttr
) {

    /**
     * One callback object serves every add request from this row. It writes to whatever mData is
     * bound when the result arrives. A failure only shows a toast and leaves onTheShelf unchanged.
     */
    private val shelfListener = object : AddBookCallback() {
        override fun onSuccess(bookInfo: BookEntity) {
            ToastUtil.show("已成功加入书架")
            mData?.onTheShelf = 1
            refreshShelfState()
        }

        override fun onError(e: RequestException) {
            ToastUtil.show("加入书架失败，请稍后重试")
        }

    }

    override fun initData() {

    }

    override fun subscribeEvent(owner: LifecycleOwner, tag: String) {
        // This observes shelf entity updates for the given owner and tag. Only an entity whose bid
        // equals the bound bookId marks the row as shelved. Any exception thrown while handling it
        // is swallowed.
        BookEvents.getInstance().getBookEntityLiveData().observe(
            owner,
            tag
        ) { entity: BookEntity ->
            try {
                if (TextUtils.equals(entity.bid, mData?.bookId)) {
                    mData?.onTheShelf = 1
                    refreshShelfState()
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun initView() {

    }

    override fun initListener() {
        // The listen button clears focus from the window's decor view, then starts audio through
        // ReaderMR. It passes the bookId (an empty string if null), the shortTag converted through
        // NullSafeUtil to an integer and then to a string, the chapterId, and the sourceNode as
        // JSON.
        registerClickAction(mViewBinding.tvAudio) {
            mData?.run {
                ActivityTrackUtils.track(findActivity())
                findActivity()?.let {
                    it.window?.decorView?.clearFocus()
                }
                val params = ReaderMR.get().audio()
                params.bookId =
                    NullSafeUtil.nullToEmpty(bookId)
                params.shortTag =
                    NullSafeUtil.toIntOrZero(shortTag).toString()
                params.chapterId = chapterId
                params.routeSource = sourceNode?.toJson()
                params.start()
            }
        }
        // This action is registered with a 1500 ms argument. If the book is not shelved, it asks
        // BookShelfManager to add it with the "搜索结果" label and the source JSON, or "" when there
        // is none. If the book is already shelved, it only reports a click.
        registerClickAction(mViewBinding.tvShelf, 1500L) {
            mData?.run {
                ActivityTrackUtils.track(findActivity())
                if (onTheShelf != 1) {
                    BookShelfManager.getInstance()?.addBookToShelf(
                        NullSafeUtil.nullToEmpty(bookId), chapterId, sourceNode?.toJson()?:"","搜索结果",shelfListener
                    )
                } else {
                    TrackerHelper.trackClick(
                        bookId = bookId,
                        shortTag = shortTag,
                        sourceNode = sourceNode,
                    )
                }

            }

        }
        // The read button only records the activity and reports the click. It starts nothing
        // directly.
        registerClickAction(mViewBinding.tvRead) {
            mData?.run {
                ActivityTrackUtils.track(findActivity())
                TrackerHelper.trackClick(
                    bookId = bookId,
                    shortTag = shortTag,
                    sourceNode = sourceNode,
                )
            }
        }
    }

    /**
     * The listen button shows only when ttsEnable is 1. The shelf button is redrawn from the new
     * data's onTheShelf.
     */
    override fun bindData(data: SearchBookInfo?) {
        super.bindData(data)
        data?.run {
            mViewBinding.tvAudio.visibility = if (ttsEnable == 1) VISIBLE else GONE
            refreshShelfState()
        }
    }

    /**
     * When onTheShelf is 1 the button shows the "已加书架" label with the check icon on top. Any other
     * value, including null, shows "加入书架" with the plain icon.
     */
    private fun refreshShelfState() {
        with(mViewBinding.tvShelf) {
            if (mData?.onTheShelf == 1) {
                text = "已加书架"
                setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    ContextCompat.getDrawable(context, R.drawable.search_result_ic_shlef_check),
                    null,
                    null
                )
            } else {
                text = "加入书架"
                setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    ContextCompat.getDrawable(context, R.drawable.search_result_ic_shlef),
                    null,
                    null
                )
            }

        }
    }
}
