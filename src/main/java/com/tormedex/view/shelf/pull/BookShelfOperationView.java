/*
 * Bookshelf pull-down header that shows two sign-in titles from SignInManager and routes taps to a
 * gold page or to sign-in. The base constructor inflates one of two layouts by shelf style, fills
 * both titles, then makes this view the click listener of the titles and a header image. onClick
 * dispatches by view id and then reports the click to the SensorsData tracker. PullView calls
 * onPullProgress while scrolling, which shifts the icon and the top container.
 */
package com.tormedex.view.shelf.pull;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import toast.ShelfToaster;

import com.tormedex.bean.BookShelfOperation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.AccountManager;
import util.SignInManager;
import util.ThemeConfig;

import router.NavigationHelper;

import config.AppContextHolder;

public class BookShelfOperationView extends BaseHeaderView implements View.OnClickListener {

    public TextView topText;
    public TextView bottomText;
    public ImageView iconView;
    public RelativeLayout containerLayout;

    public BookShelfOperationView(Context context) {
        this(context, null);
    }

    public BookShelfOperationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void updateTopText() {
        String title = SignInManager.getShelfTopTitle();
        topText.setText(title);
    }

    public void updateBottomText() {
        String title = SignInManager.getShelfBottomTitle(getContext());
        bottomText.setText(title);
    }

    @Override
    public void onPullProgress(int scrollTo, boolean pullUp) {
        super.onPullProgress(scrollTo, pullUp);
        // Both calls pass factor 0, so translateView sets (scrollTo - height) * 0 = 0 on each view
        // whatever the scroll distance.
        translateView(iconView, scrollTo, 0);
        translateView(containerLayout, scrollTo, 0);

    }

    public void updateSignStatus(BookShelfOperation booleanResult, boolean error) {
        // A null result is ignored, and a result that came with an error is not saved, so the
        // stored sign status keeps its previous value.
        if (booleanResult == null) {
            return;
        }

        if (!error) {
            SignInManager.saveSignStatus(booleanResult.isSign(), booleanResult.sign_days);
        }
    }

    @Override
    public void initData() {
        updateTopText();
        updateBottomText();
    }

    @Override
    public void initView() {
        // The style must match exactly; any other value falls to the default layout. Both layouts
        // are expected to contain the ids looked up below and the header image id used in
        // setListener.
        if (TextUtils.equals("style11", ThemeConfig.getShelfStyle())) {
            LayoutInflater.from(getContext()).inflate(R.layout.nine_patch_book_shelf_header, this);
        } else {
            LayoutInflater.from(getContext()).inflate(R.layout.book_shelf_header, this);
        }
        topText = (TextView) findViewById(R.id.text_shelfheader_top_title);
        bottomText = (TextView) findViewById(R.id.text_shelfheader_bottom_title);
        iconView = (ImageView) findViewById(R.id.imageview_header_icon);
        containerLayout = (RelativeLayout) findViewById(R.id.rel_shelf_header_top);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Taps on the top title, the history text and the header image all lead to the gold
            // page.
            case R.id.text_shelfheader_top_title:
            case R.id.text_shelfheader_top_history:
            case R.id.image_shelfhead_hbsj:
                jump2GoldActivity();
                break;
            case R.id.text_shelfheader_bottom_title:
                gotoSignIn();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * translate view offset
     * @param view child view
     * @param scrollTo scrollTo
     * @param factor factor
     */
    public final void translateView(View view, int scrollTo, float factor) {
        if (view == null) {
            return;
        }
        // Translation is relative to the header's measured height: with height 300, scrollTo 200
        // and factor 0.5 the view moves to (200 - 300) * 0.5 = -50.
        view.setTranslationY((scrollTo - getMeasuredHeight()) * factor);
    }

    @Override
    public void setListener() {
        findViewById(R.id.image_shelfhead_hbsj).setOnClickListener(this);
        topText.setOnClickListener(this);
        bottomText.setOnClickListener(this);
    }

    private void jump2GoldActivity() {
        // The gold page opens only for users who are not logged in; for logged-in users this tap
        // does nothing.
        if (!AccountManager.getInstance(getContext()).isLoggedIn()) {
            NavigationHelper.getInstance().openGoldPage(getContext());
        }
    }

    /**
     * go to sign in
     */
    private void gotoSignIn() {
        if (AccountManager.getInstance(getContext()).isLoggedIn()) {
            // Logged-in users stay here with a toast: the shared sign-in tip if it is non-empty,
            // otherwise the bundled fallback string.
            String toastString = AppContextHolder.signInTip;
            ShelfToaster.showToast(TextUtils.isEmpty(toastString) ? getContext().getString(R.string.str_shelf_signin_comming) : toastString);
            return;
        }
        NavigationHelper.getInstance().openSignIn("sj", "书架", getContext());
    }

}
