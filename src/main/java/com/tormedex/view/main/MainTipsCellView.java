/*
 * Shows one operations tip cell at the bottom of the main screen, either as a row of recommended
 * books or as a single recharge image, chosen in setData from the cell bean. The constructor
 * inflates the layout, finds the child views and then wires the close, more and recharge clicks to
 * onClick, in that order because bindClickListeners reads moreText and rechargeImage set by
 * initView. A book tap opens the book through BookOpener, sends a track event and dismisses.
 * dismiss hides both layouts and tells the registered CellDismissListener, so the owner can move
 * on to another cell. getFrom maps the current tab of Main2Activity to the source code used by
 * every analytics call here.
 */
package com.tormedex.view.main;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import analytics.EventSender;
import analytics.SensorsTracker;

import com.tormedex.R;
import com.tormedex.activity.Main2Activity;
import com.tormedex.bean.CellRechargeBean;
import com.tormedex.bean.MainTabBean;
import com.tormedex.bean.MainTipsBean;
import com.tormedex.router.SchemeRouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import common.AppInfoUtils;
import common.ImageLoader;
import common.MainTabManager;

import java.util.ArrayList;
import java.util.HashMap;

import reader.BookOpener;

import toast.ShelfToaster;

public class MainTipsCellView extends FrameLayout implements View.OnClickListener {

    public ConstraintLayout bookLayout; // 展示书籍布局
    public ConstraintLayout rechargeLayout; // 展示充值布局
    public TextView moreText; // 更多
    public LinearLayout bookContainer; // 书籍容器
    public ArrayList<MainTipsBean.BookInfo> bookList;
    public CellDismissListener dismissListener;
    public ImageView rechargeImage; // 充值图片
    public CellRechargeBean rechargeBean;
    /**
     * Position in bookList of the next book to add; each added view advances it by one, and
     * addBookView wraps it to 0 once it passes the end.
     */
    public int currentIndex; // 索引当前展示书本


    public MainTipsCellView(@NonNull Context context) {
        this(context, null);
    }

    public MainTipsCellView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainTipsCellView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();

        initData();

        bindClickListeners();
    }

    public final void initData() {
    }

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.main_tips_cell_layout, this);
        bookLayout = findViewById(R.id.cl_book_layout);
        rechargeLayout = findViewById(R.id.cl_recharge_layout);
        moreText = findViewById(R.id.tv_more);
        bookContainer = findViewById(R.id.ll_book_container);
        rechargeImage = findViewById(R.id.iv_recharge_pic);
    }

    /**
     * 绑定事件监听器
     */
    public final void bindClickListeners() {
        findViewById(R.id.iv_close_book_select).setOnClickListener(this);
        findViewById(R.id.iv_close_order).setOnClickListener(this);

        moreText.setOnClickListener(this);
        rechargeImage.setOnClickListener(this);
    }

    /**
     * 设置展示数据
     *
     * @param cell cell
     */
    public void setData(MainTipsBean.CellBean cell) {
        // A null cell hides this whole view; a cell with neither books nor a recharge bean leaves
        // visibility and current content unchanged.
        if (cell == null) {
            // 不展示
            setVisibility(GONE);
            return;
        }

        ArrayList<MainTipsBean.BookInfo> list = cell.bookList;
        // Books win over recharge: a non-empty bookList is shown even if cellRechargeBean is also
        // set. Each branch logs a bottom_pullup event with the cell id as soon as the content is
        // shown.
        if (list != null && list.size() > 0) {
            bookList = cell.bookList;
            showBookList();
            reportBookClick(cell.id);
        } else if (cell.cellRechargeBean != null) {
            rechargeBean = cell.cellRechargeBean;

            showRecharge();
            reportRechargeClick(cell.id);
        }
    }

    public void setOnDismissListener(CellDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * 所有Cell消失
     */
    public void dismiss() {
        // Only the two inner layouts are hidden here; hiding this view or showing another cell is
        // left to the dismiss listener.
        bookLayout.setVisibility(GONE);
        rechargeLayout.setVisibility(GONE);

        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }


    public final void showBookList() {
        bookLayout.setVisibility(VISIBLE);
        rechargeLayout.setVisibility(GONE);

        // The more link is only useful when there are books beyond the two shown at once, so lists
        // of one or two books hide it.
        boolean showMore = bookList.size() > 2;
        moreText.setVisibility(showMore ? VISIBLE : GONE);

        // Resetting the index makes every new book cell start from its first book.
        currentIndex = 0;
        fillBookViews();
    }

    public final void refresh() {
        fillBookViews();
    }

    public final void fillBookViews() {
        // Two slots per page. Example with 5 books: the first fill shows 0 and 1, a refresh shows
        // 2 and 3, the next shows 4 and then wraps to 0, leaving currentIndex at 1. With a single
        // book only one view is added.
        bookContainer.removeAllViews();
        addBookView();
        if (bookList.size() >= 2) {
            addBookView();
        }
    }

    public final void reportRechargeClick(String id) {
        // Nothing is logged while no recharge bean is stored, so this must run after rechargeBean
        // is set, as setData does.
        if (rechargeBean == null) {
            return;
        }

        String from = getFrom();
        String type = "url";
        String url = rechargeBean.getUrl();
        HashMap<String, String> map = new HashMap<>();
        map.put("from", from);
        map.put("type", type);
        map.put("url", url);
        map.put("webid", id);
        EventSender.getInstance().logEvent("bottom_pullup", map, null);
        SensorsTracker.trackPullup(from, type, url, id);
    }

    private String getFrom() {
        // Defaults to the shelf code sj, which is also kept when the context is not Main2Activity
        // or the current tab is none of shelf, store or sort.
        String from = "sj";
        if (getContext() instanceof Main2Activity) {
            int curTabPosition = ((Main2Activity) getContext()).getCurrentTab();
            MainTabBean currentTabInfo = MainTabManager.getInstance().getTab(curTabPosition);
            if (currentTabInfo.isShelf()) {
                from = "sj";
            } else if (currentTabInfo.isStore()) {
                from = "nsc";
            } else if (currentTabInfo.isSort()) {
                from = "flyj";
            }
        }

        return from;
    }

    public final void openBook(MainTipsBean.BookInfo data) {
        // The open mode passed to BookOpener is 1 for reader-type books and 3 for detail-type
        // books; any other type only shows a failure toast, but the track event below is still
        // sent.
        if (data.isTypeReader()) {
            BookOpener.open(
                    (Activity) getContext(),
                    1,
                    -1, data.bookId, "", 0L, false
            );
        } else if (data.isTypeBookDetail()) {
            BookOpener.open(
                    (Activity) getContext(),
                    3,
                    -1, data.bookId, "", 0L, false
            );
        } else {
            ShelfToaster.show("打开书籍失败");
        }

        trackBookShow(data);
    }

    public final void addBookView() {
        // Wrapping here keeps repeated refreshes cycling through the list instead of reading past
        // its end.
        if (currentIndex >= bookList.size()) {
            currentIndex = 0;
        }

        MainTipsBean.BookInfo data = bookList.get(currentIndex);
        MainTipsBookView bookAdView = new MainTipsBookView(getContext());
        bookAdView.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The captured data, not currentIndex, decides which book opens, since the index
                // has already moved on by the time of the click.
                openBook(data);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        bookAdView.setData(data);
        bookContainer.addView(bookAdView);
        currentIndex++;
    }

    public final void reportBookClick(String id) {
        String from = getFrom();
        String rechargeType = "book";
        HashMap<String, String> map = new HashMap<>();
        map.put("from", from);
        map.put("type", rechargeType);
        map.put("webid", id);
        EventSender.getInstance().logEvent("bottom_pullup", map, null);
        SensorsTracker.trackPullup(from, rechargeType, "", id);
    }

    public final void trackBookShow(MainTipsBean.BookInfo bookInfo) {
        // 神策埋点 火爆书籍速递事件
        String openType = "";
        // The tracked open type is 14 for reader books and 3 for detail books, and stays empty for
        // any other type, mirroring the cases in openBook.
        if (bookInfo.isTypeReader()) {
            openType = "14";
        } else if (bookInfo.isTypeBookDetail()) {
            openType = "3";
        }

        HashMap<String, String> mapModel = new HashMap<>();
        mapModel.put("bid_recommend", bookInfo.bookId);
        EventSender.getInstance().trackBookEvent(
                getFrom(),
                "2",
                "bottom_pullup",
                "底部运营位拉起",
                "",
                "hotbooks_express",
                "火爆书籍速递多本",
                "",
                bookInfo.bookId,
                bookInfo.bookName,
                "",
                openType,
                AppInfoUtils.getTrackId(),
                mapModel
        );
    }


    public final void showRecharge() {
        rechargeLayout.setVisibility(VISIBLE);
        bookLayout.setVisibility(GONE);

        // Expects rechargeBean to be non-null; setData stores it just before calling this.
        ImageLoader.getInstance().loadImage(getContext(), rechargeImage, rechargeBean.getImgUrl());
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            // Both close buttons share one action. The recharge image routes to the bean's URL
            // first and then dismisses, while the more link only swaps the visible books and keeps
            // the cell open.
            case R.id.iv_close_book_select:
            case R.id.iv_close_order:
                dismiss();
                break;
            case R.id.iv_recharge_pic:
                if (rechargeBean != null) {
                    SchemeRouter.open((Activity) getContext(), rechargeBean.getUrl());
                }
                dismiss();
                break;
            case R.id.tv_more:
                refresh();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public interface CellDismissListener {
        void onDismiss();
    }
}
