/*
 * Shows one featured book at the end of a book: a tag, cover, name, category, read count, an
 * optional rank link, and the opening text of its first chapter split at the first newline between
 * two text views. bind takes the first book of a recommendation, fills the views through
 * bindContent and reports an exposure. reportExposure sends a module event and then queues
 * reportEndRecommend on a background thread. The rank icon and the rank layout share onClick,
 * which opens the rank page and sends a button click event. The presenter must be set before any
 * report, since both reports read the current book's id and name from it.
 */
package com.tormedex.view;

import presenter.BookPresenter;

import settings.ReaderSettings;

import thread.ThreadUtils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import tracking.EventSender;
import tracking.SensorsTracker;

import com.dz.lib.utils.ALog;
import com.tormedex.activity.RankTopActivity;
import com.tormedex.bean.BookSimpleBean;
import com.tormedex.bean.ChaseRecommendBeanInfo;
import com.tormedex.database.bean.BookInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import utils.AppInfoUtils;
import utils.BookDbHelper;
import utils.ImageLoader;

import java.util.HashMap;

/**
 * 新版单本书推荐视图
 */

public class ChaseRecommendSingleBookItemNewView extends LinearLayout implements View.OnClickListener {

    /**
     * Defaults that stay in use unless bind gets a recommendation with both logName and name
     * non-empty.
     */
    public String logName = "dbstj";
    public String name = "单本书推荐";
    public BookPresenter presenter;
    public TextView tagView;
    public AdapterImageView coverView;
    public TextView bookNameView;
    public TextView categoryView;
    public TextView readCountView;
    public ImageView rankIconView;
    public TextView rankView;
    public TextView contentView;
    public TextView descView;
    public BookSimpleBean book;
    public RelativeLayout rankLayout;
    public int position;
    /**
     * Recomputed after layout in bindContent as 40% of the description's line count.
     */
    public int maxDescripLine = 10;


    public ChaseRecommendSingleBookItemNewView(Context context) {
        this(context, null);
    }

    public ChaseRecommendSingleBookItemNewView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ChaseRecommendSingleBookItemNewView(
            Context context,
            AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        setClickListeners();
    }

    public void bind(BookPresenter bookPresenter, ChaseRecommendBeanInfo.ChaseRecommendBean data, int pos) {
        setPresenter(bookPresenter);
        this.position = pos;
        // No data or no books hides the card. The presenter and position are still updated.
        if (data == null || data.simpleBeans == null || data.simpleBeans.size() <= 0) {
            this.setVisibility(GONE);
            return;
        }

        this.setVisibility(VISIBLE);
        if (data != null && !TextUtils.isEmpty(data.logName) && !TextUtils.isEmpty(data.name)) {
            logName = data.logName;
            name = data.name;
        }
        // Only the first book is shown; any others in simpleBeans are ignored.
        this.book = data.simpleBeans.get(0);
        bindContent();//加载数据
        // Each bind sends a new exposure, so binding the same data again reports it again.
        reportExposure("1");
    }

    /**
     * initView
     */
    public final void initView() {
        setOrientation(VERTICAL);

        View itemViview = LayoutInflater.from(getContext()).inflate(2131493316, this);
        tagView = (TextView) itemViview.findViewById(2131299254);
        coverView = (AdapterImageView) itemViview.findViewById(2131297162);
        bookNameView = (TextView) itemViview.findViewById(2131298935);
        categoryView = (TextView) itemViview.findViewById(2131298937);
        readCountView = (TextView) itemViview.findViewById(2131299159);
        rankIconView = (ImageView) itemViview.findViewById(2131297170);
        rankLayout = (RelativeLayout) itemViview.findViewById(2131298131);
        rankView = (TextView) itemViview.findViewById(2131299094);
        contentView = (TextView) itemViview.findViewById(2131298869);
        descView = (TextView) itemViview.findViewById(2131298977);
        // Colors are chosen once, from the night-mode setting read at construction time.
        updateTextColors();
    }

    /**
     * update NightMode
     */
    public final void updateTextColors() {
        boolean isNightMode = ReaderSettings.getInstance(getContext()).isNightMode();
        tagView.setTextColor(ContextCompat.getColor(getContext(), isNightMode ? 2131100023 : 2131100059));
        bookNameView.setTextColor(ContextCompat.getColor(getContext(), isNightMode ? 2131100147 : 2131099694));
        categoryView.setTextColor(ContextCompat.getColor(getContext(), isNightMode ? 2131100070 : 2131100059));
        readCountView.setTextColor(ContextCompat.getColor(getContext(), isNightMode ? 2131100070 : 2131100059));
        contentView.setTextColor(ContextCompat.getColor(getContext(), isNightMode ? 2131100327 : 2131099745));
        descView.setTextColor(ContextCompat.getColor(getContext(), isNightMode ? 2131100327 : 2131099745));
    }

    /**
     * bind listener
     */
    public final void setClickListeners() {
        // Both targets share onClick, which tells them apart by view id.
        rankIconView.setOnClickListener(this);
        rankLayout.setOnClickListener(this);
    }

    /**
     * 组件点击
     */
    @SensorsDataInstrumented
    @Override
    public void onClick(View clickView) {
        int i = clickView.getId();
        if (i == 2131297170 || i == 2131298131) {
            openRankPage();
            reportButtonClick("排行榜");

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(clickView);
    }


    /**
     * 跳转到排行榜页面
     */
    public final void openRankPage() {
        // The rank page opens only when a non-empty rankDesc has made the layout visible. The
        // context must be an Activity for the cast to succeed.
        if (rankLayout.getVisibility() == VISIBLE && book != null) {
            RankTopActivity.lauch((Activity) getContext(), book.parentRankId, book.rankId);
        }
    }

    /**
     * 组件点击事件
     */
    public final void reportButtonClick(String buttonName) {
        if (book == null) {
            return;
        }
        // The book id and the button label are sent as extra fields of the click event.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("bid", book.bookId);
        map.put("button_name", buttonName);
        EventSender.getInstance().sendClickEvent("ydqzgtj", "dbtj", book.bookId, map, null);

    }

    /**
     * 全局组件上报
     *
     * @param click 1：曝光 2：点击
     */
    public final void reportExposure(String click) {
        if (book == null) {
            return;
        }
        // These events send "14" where the grid tile sends "3". The current book comes from the
        // presenter, and the recommended book follows it.
        EventSender.getInstance().sendModuleEvent("ydq", click, presenter.getBookId(), presenter.getBookName(),
                "0", logName, name, "0", book.bookId, book.bookName, position + "",
                "14", AppInfoUtils.getTrackId());
        reportEndRecommend(click, book);
    }

    /**
     * Works like the grid tile's version, except that the source-book fields come from the
     * presenter and are read when the background task runs.
     */
    public final void reportEndRecommend(String click, BookSimpleBean bean) {
        if (bean == null || bean.sensorInfo == null) {
            return;
        }
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                String expId = "";
                String strategyId = "";
                String retrieveId = "";
                String logId = "";
                if (bean.sensorInfo != null) {
                    expId = bean.sensorInfo.expId;
                    strategyId = bean.sensorInfo.strategyId;
                    retrieveId = bean.sensorInfo.retrieveId;
                    logId = bean.sensorInfo.logId;
                }
                String bookId = bean.bookId;
                String bookName = bean.bookName;
                boolean isAddBook = false;
                // As in the grid tile: an empty bookId gives false, no stored record gives true,
                // and a record with isAddBook 2 gives false.
                if (!TextUtils.isEmpty(bookId)) {
                    BookInfo bookInfo = BookDbHelper.findByBookId(app.AppContextHolder.getContext(), bookId);
                    if (bookInfo == null || 2 != bookInfo.isAddBook) {
                        isAddBook = true;
                    }
                }
                if ("1".equals(click)) {
                    SensorsTracker.trackExposure("end_recommend", expId, strategyId, retrieveId, logId,
                            "阅读器", "阅读器", "终章推荐", position,
                            presenter.getBookId(), presenter.getBookName(), bookId,
                            bookName, isAddBook, "ydq",
                            "1", presenter.getBookId(), presenter.getBookName(), "0",
                            logName, name, "0",
                            position + "", "14");
                } else {
                    SensorsTracker.trackClick("end_recommend", expId, strategyId, retrieveId, logId,
                            "阅读器", "阅读器", "终章推荐", position,
                            presenter.getBookId(), presenter.getBookName(), bookId,
                            bookName, isAddBook, "ydq",
                            "2", presenter.getBookId(), presenter.getBookName(), "0",
                            logName, name, "0",
                            position + "", "14");
                }
            }
        });
    }

    /**
     * bindContent = book
     */
    public final void bindContent() {
        if (book == null) {
            return;
        }
        // The tag text is set only when a presenter is present.
        if (presenter != null) {
            tagView.setText(2131755967);
        }
        // The cover is loaded even when coverWap is empty, unlike in the grid tile. The
        // placeholder resource is the fallback.
        ImageLoader.getInstance().loadImage(getContext(), coverView, book.coverWap, 2131230729);
        bookNameView.setText(book.bookName);
        String categoryTxt = book.getCategoryList();
        // An empty category hides categoryView. A non-empty one sets the text and shows the view.
        if (TextUtils.isEmpty(categoryTxt)) {
            categoryView.setVisibility(GONE);
        } else {
            categoryView.setText(categoryTxt);
            categoryView.setVisibility(VISIBLE);
        }

        // clickNum is appended as it stands, so 1200 shows as "1200人阅读".
        readCountView.setText(book.clickNum + "人阅读");
        rankView.setText(book.rankDesc);
        // The icon and the layout hide together when rankDesc is empty, which also stops
        // openRankPage from opening anything.
        rankIconView.setVisibility(TextUtils.isEmpty(book.rankDesc) ? GONE : VISIBLE);
        rankLayout.setVisibility(TextUtils.isEmpty(book.rankDesc) ? GONE : VISIBLE);

        String firstChapterContent = book.firstChapterContent;
        // firstChapterContent must be non-null. Text before the first newline goes to contentView
        // and the rest to descView, so "Title\nA\nB" gives "Title" and "A\nB"; without a newline
        // all of it goes to contentView.
        int firstReturn = firstChapterContent.indexOf("\n");
        if (firstReturn < 0) firstReturn = firstChapterContent.length();
        contentView.setText(firstChapterContent.substring(0, firstReturn));
        // Math.min keeps the start index within the string when there is no newline. For "Title",
        // firstReturn is 5 and 5+1 would pass the end, so the body becomes "" instead of substring
        // throwing.
        descView.setText(firstChapterContent.substring(Math.min(firstReturn + 1, firstChapterContent.length())));
        // 按可见高度设置描述的行数
        descView.post(new Runnable() {
            @Override
            public void run() {
                // Posted so it runs after layout, when the height and line count match the text
                // just set.
                int height = descView.getHeight();
                int lineCount = descView.getLineCount();
                // The cast truncates: 12 lines give 4.8, stored as 4.
                maxDescripLine = (int) (lineCount * 0.4);
                ALog.debug("single_book", " lineCount " + lineCount +
                        " maxDescripLine " + maxDescripLine + " mTvContent.getLineHeight() " + descView.getLineHeight());
                // Integer division floors, so a height of 300 with a line height of 40 gives 7.
                // setLines then sizes the view to exactly that many whole lines.
                int lineRealRow = height / descView.getLineHeight();
                descView.setLines(lineRealRow);
            }
        });
    }

    public void setPresenter(BookPresenter presenter) {
        this.presenter = presenter;
    }
}
