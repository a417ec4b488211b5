/*
 * Holds one server-placed operation as private fields with getter and setter pairs, three static
 * nested holders, and a few checks derived from the fields. It extends BaseBean, so toJson writes
 * every field through Gson under its field name, and Java serialization carries the same state;
 * renaming a field therefore changes the JSON key. The is* checks and getIdentifyId store nothing
 * and read the current fields on each call, so they reflect any setter called before them. Nothing
 * in this class counts shows, runs timers or enforces the frequency values; they are only carried
 * for other code to read.
 */
package com.dz.business.base.bcommon.data;

import com.dz.business.base.data.bean.AdInfo;
import com.dz.business.base.data.bean.BaseBean;
import com.dz.business.base.data.bean.RecommendBookInfo;
import com.dz.business.base.data.bean.UserTacticInfoBean;
import com.dz.business.base.recharge.data.StuckData;
import java.util.List;

/**
 * An operation (a dialog, banner, hint or ad slot) that the server places on a page: what it shows,
 * where its action leads, its ad and coupon, and how often it may show. The local* fields are set
 * by the app.
 */
public class OperationBean extends BaseBean {
    /**
     * getIdentifyId joins this with activityId; both are strings, so one that was never set shows
     * up as the text null inside that key.
     */
    private String id;
    private String activityId;
    private String title;
    /**
     * isWebDialog reads only the start of this value to pick the dialog kind; the value is never
     * altered here.
     */
    private String action;
    private String image;
    private String showText;
    private String buttonText;
    private String buttonTextFirst;
    private String text1;
    private String text2;
    private String text3;
    private String text4;
    /**
     * This and the other boxed Integer fields stay null when never set, so unboxing one into an
     * int throws NullPointerException; check for null first.
     */
    private Integer style;
    private String popupScene;
    private String actTypeInfo;
    /**
     * Kept as text: isGearPriceDialog tests only that it is non-null, so nothing here parses it as
     * a number.
     */
    private String discountPrice;
    private Integer maxFreeReadMinutes;
    private String freeReadUnit;
    /**
     * countDown and waitMilliSec are plain boxed numbers; no timer is started or checked against
     * them in this class.
     */
    private Integer countDown;
    private Integer waitMilliSec;
    private String vipRemainStr;
    private Integer vipRemainDays;
    private String vipExpiredStr;
    private Integer vipExpiredDays;
    /**
     * From dayShowTimes through drawMinPageInterval the limits and intervals are data only: no
     * method here compares a show count or a time against them.
     */
    private Integer dayShowTimes;
    private Integer intervalMinute;
    private Integer actionPos;
    private Integer showAgainTime;
    private Integer refreshInterval;
    /**
     * An Integer, while localCurChapterId is a String, so comparing the two needs a conversion.
     */
    private Integer startChapterId;
    private Integer daysFrequency;
    private Integer drawFirstShow;
    private Integer drawNextShow;
    private Integer drawFlowTime;
    private Integer drawMustShowInterval;
    private Integer drawMinPageInterval;
    /**
     * Nested objects are stored and returned by reference, so a caller that changes an object got
     * from a getter changes this bean too.
     */
    private UserTacticInfoBean userTacticInfo;
    /**
     * Its presence alone makes isAdUnlock true; setting it to null turns that check off.
     */
    private AdInfo advertInfoVo;
    /**
     * Its presence alone decides isCouponDialog, whatever the StuckData holds.
     */
    private StuckData stuckInfo;
    /**
     * operaPageVo, actTypeVo12, actTypeVo9 and recommendVo are each optional and null when absent,
     * so read them with a null check.
     */
    private OperaPageVo operaPageVo;
    private ActTypeVo12 actTypeVo12;
    private ActTypeVo9 actTypeVo9;
    private RecommendVo recommendVo;
    private String fromPosition;
    private String fromType;
    private String tag;
    /**
     * Primitive, so unlike the boxed fields it reads false rather than null when never set.
     */
    private boolean hasUsed;
    private boolean localIntactExposure;
    /**
     * The local* fields are ordinary fields, not transient ones, so toJson and Java serialization
     * write them out together with the server's fields.
     */
    private String localCurBookId;
    private String localCurChapterId;
    private String localCurChapterName;
    /**
     * Boxed, and set independently of localCurChapterId, so either can be null while the other
     * holds a value.
     */
    private Integer localCurChapterIndex;
    /**
     * Kept as a String, while BaseBookInfo stores its shortTag as an Integer.
     */
    private String localCurBookShortTag;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getShowText() {
        return showText;
    }

    public void setShowText(String showText) {
        this.showText = showText;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getButtonTextFirst() {
        return buttonTextFirst;
    }

    public void setButtonTextFirst(String buttonTextFirst) {
        this.buttonTextFirst = buttonTextFirst;
    }

    public String getText1() {
        return text1;
    }

    public void setText1(String text1) {
        this.text1 = text1;
    }

    public String getText2() {
        return text2;
    }

    public void setText2(String text2) {
        this.text2 = text2;
    }

    public String getText3() {
        return text3;
    }

    public void setText3(String text3) {
        this.text3 = text3;
    }

    public String getText4() {
        return text4;
    }

    public void setText4(String text4) {
        this.text4 = text4;
    }

    public Integer getStyle() {
        return style;
    }

    public void setStyle(Integer style) {
        this.style = style;
    }

    public String getPopupScene() {
        return popupScene;
    }

    public void setPopupScene(String popupScene) {
        this.popupScene = popupScene;
    }

    public String getActTypeInfo() {
        return actTypeInfo;
    }

    public void setActTypeInfo(String actTypeInfo) {
        this.actTypeInfo = actTypeInfo;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public Integer getMaxFreeReadMinutes() {
        return maxFreeReadMinutes;
    }

    public void setMaxFreeReadMinutes(Integer maxFreeReadMinutes) {
        this.maxFreeReadMinutes = maxFreeReadMinutes;
    }

    public String getFreeReadUnit() {
        return freeReadUnit;
    }

    public void setFreeReadUnit(String freeReadUnit) {
        this.freeReadUnit = freeReadUnit;
    }

    public Integer getCountDown() {
        return countDown;
    }

    public void setCountDown(Integer countDown) {
        this.countDown = countDown;
    }

    public Integer getWaitMilliSec() {
        return waitMilliSec;
    }

    public void setWaitMilliSec(Integer waitMilliSec) {
        this.waitMilliSec = waitMilliSec;
    }

    public String getVipRemainStr() {
        return vipRemainStr;
    }

    public void setVipRemainStr(String vipRemainStr) {
        this.vipRemainStr = vipRemainStr;
    }

    public Integer getVipRemainDays() {
        return vipRemainDays;
    }

    public void setVipRemainDays(Integer vipRemainDays) {
        this.vipRemainDays = vipRemainDays;
    }

    public String getVipExpiredStr() {
        return vipExpiredStr;
    }

    public void setVipExpiredStr(String vipExpiredStr) {
        this.vipExpiredStr = vipExpiredStr;
    }

    public Integer getVipExpiredDays() {
        return vipExpiredDays;
    }

    public void setVipExpiredDays(Integer vipExpiredDays) {
        this.vipExpiredDays = vipExpiredDays;
    }

    public Integer getDayShowTimes() {
        return dayShowTimes;
    }

    public void setDayShowTimes(Integer dayShowTimes) {
        this.dayShowTimes = dayShowTimes;
    }

    public Integer getIntervalMinute() {
        return intervalMinute;
    }

    public void setIntervalMinute(Integer intervalMinute) {
        this.intervalMinute = intervalMinute;
    }

    public Integer getActionPos() {
        return actionPos;
    }

    public void setActionPos(Integer actionPos) {
        this.actionPos = actionPos;
    }

    public Integer getShowAgainTime() {
        return showAgainTime;
    }

    public void setShowAgainTime(Integer showAgainTime) {
        this.showAgainTime = showAgainTime;
    }

    public Integer getRefreshInterval() {
        return refreshInterval;
    }

    public void setRefreshInterval(Integer refreshInterval) {
        this.refreshInterval = refreshInterval;
    }

    public Integer getStartChapterId() {
        return startChapterId;
    }

    public void setStartChapterId(Integer startChapterId) {
        this.startChapterId = startChapterId;
    }

    public Integer getDaysFrequency() {
        return daysFrequency;
    }

    public void setDaysFrequency(Integer daysFrequency) {
        this.daysFrequency = daysFrequency;
    }

    public Integer getDrawFirstShow() {
        return drawFirstShow;
    }

    public void setDrawFirstShow(Integer drawFirstShow) {
        this.drawFirstShow = drawFirstShow;
    }

    public Integer getDrawNextShow() {
        return drawNextShow;
    }

    public void setDrawNextShow(Integer drawNextShow) {
        this.drawNextShow = drawNextShow;
    }

    public Integer getDrawFlowTime() {
        return drawFlowTime;
    }

    public void setDrawFlowTime(Integer drawFlowTime) {
        this.drawFlowTime = drawFlowTime;
    }

    public Integer getDrawMustShowInterval() {
        return drawMustShowInterval;
    }

    public void setDrawMustShowInterval(Integer drawMustShowInterval) {
        this.drawMustShowInterval = drawMustShowInterval;
    }

    public Integer getDrawMinPageInterval() {
        return drawMinPageInterval;
    }

    public void setDrawMinPageInterval(Integer drawMinPageInterval) {
        this.drawMinPageInterval = drawMinPageInterval;
    }

    public UserTacticInfoBean getUserTacticInfo() {
        return userTacticInfo;
    }

    public void setUserTacticInfo(UserTacticInfoBean userTacticInfo) {
        this.userTacticInfo = userTacticInfo;
    }

    public AdInfo getAdvertInfoVo() {
        return advertInfoVo;
    }

    /** An operation that unlocks content by watching an ad: it carries the ad to show. */
    public boolean isAdUnlock() {
        // Only presence is checked: an AdInfo whose own fields are all null still makes this true.
        return advertInfoVo != null;
    }

    public void setAdvertInfoVo(AdInfo advertInfoVo) {
        this.advertInfoVo = advertInfoVo;
    }

    public StuckData getStuckInfo() {
        return stuckInfo;
    }

    public void setStuckInfo(StuckData stuckInfo) {
        this.stuckInfo = stuckInfo;
    }

    public OperaPageVo getOperaPageVo() {
        return operaPageVo;
    }

    public void setOperaPageVo(OperaPageVo operaPageVo) {
        this.operaPageVo = operaPageVo;
    }

    public ActTypeVo12 getActTypeVo12() {
        return actTypeVo12;
    }

    public void setActTypeVo12(ActTypeVo12 actTypeVo12) {
        this.actTypeVo12 = actTypeVo12;
    }

    public ActTypeVo9 getActTypeVo9() {
        return actTypeVo9;
    }

    public void setActTypeVo9(ActTypeVo9 actTypeVo9) {
        this.actTypeVo9 = actTypeVo9;
    }

    public RecommendVo getRecommendVo() {
        return recommendVo;
    }

    public void setRecommendVo(RecommendVo recommendVo) {
        this.recommendVo = recommendVo;
    }

    public String getFromPosition() {
        return fromPosition;
    }

    public void setFromPosition(String fromPosition) {
        this.fromPosition = fromPosition;
    }

    public String getFromType() {
        return fromType;
    }

    public void setFromType(String fromType) {
        this.fromType = fromType;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean getHasUsed() {
        return hasUsed;
    }

    public void setHasUsed(boolean hasUsed) {
        this.hasUsed = hasUsed;
    }

    public boolean isLocalIntactExposure() {
        return localIntactExposure;
    }

    public void setLocalIntactExposure(boolean localIntactExposure) {
        this.localIntactExposure = localIntactExposure;
    }

    public String getLocalCurBookId() {
        return localCurBookId;
    }

    public void setLocalCurBookId(String localCurBookId) {
        this.localCurBookId = localCurBookId;
    }

    public String getLocalCurChapterId() {
        return localCurChapterId;
    }

    public void setLocalCurChapterId(String localCurChapterId) {
        this.localCurChapterId = localCurChapterId;
    }

    public String getLocalCurChapterName() {
        return localCurChapterName;
    }

    public void setLocalCurChapterName(String localCurChapterName) {
        this.localCurChapterName = localCurChapterName;
    }

    public Integer getLocalCurChapterIndex() {
        return localCurChapterIndex;
    }

    public void setLocalCurChapterIndex(Integer localCurChapterIndex) {
        this.localCurChapterIndex = localCurChapterIndex;
    }

    public String getLocalCurBookShortTag() {
        return localCurBookShortTag;
    }

    public void setLocalCurBookShortTag(String localCurBookShortTag) {
        this.localCurBookShortTag = localCurBookShortTag;
    }

    /** A web dialog loads its action (an http address) in a WebView; others show the image. */
    public boolean isWebDialog() {
        // The prefix test is case-sensitive, so an action starting with https passes while one
        // starting with HTTP does not; a null action gives false instead of throwing.
        return action != null && action.startsWith("http");
    }

    /** A coupon dialog carries the coupon it offers. */
    public boolean isCouponDialog() {
        // This check and the other type checks are independent, so one bean can answer true to
        // several of them; nothing in this class ranks them.
        return stuckInfo != null;
    }

    /** A gear-price dialog offers a recharge gear at its discounted price. */
    public boolean isGearPriceDialog() {
        // Any non-null string counts, whatever it holds.
        return discountPrice != null;
    }

    /** Keys the preloaded web page of this operation. */
    public String getIdentifyId() {
        // For example, id 12 and activityId 5 give 12_5; with id never set the key becomes null_5,
        // because string concatenation writes null as text.
        return id + "_" + activityId;
    }

    /** The form the marketing dialogs show. */
    public OperationBean toMarketingBean() {
        // Returns this same instance, not a copy, so edits made through the result change this
        // operation.
        return this;
    }

    /**
     * Static, so Gson or Java serialization can build it without an enclosing OperationBean. It
     * has getters only: nothing in this class writes its fields, so they hold whatever
     * deserialization put there and are null otherwise.
     */
    public static class ActTypeVo12 extends BaseBean {
        private String label1;
        private String label2;
        private String label3;
        private String recommendReason;
        private Integer mainPageCountDown;
        /**
         * Both countdowns are boxed and may be null; check them before unboxing.
         */
        private Integer popCountDownSeconds;

        public String getLabel1() {
            return label1;
        }

        public String getLabel2() {
            return label2;
        }

        public String getLabel3() {
            return label3;
        }

        public String getRecommendReason() {
            return recommendReason;
        }

        public Integer getMainPageCountDown() {
            return mainPageCountDown;
        }

        public Integer getPopCountDownSeconds() {
            return popCountDownSeconds;
        }
    }

    /** The highlight an operation previews: the chapter it opens, and how deep the reader must be first. */
    public static class ActTypeVo9 extends BaseBean {
        /**
         * The chapter is named both by a string id and by a boxed index, and nothing here keeps
         * the two consistent with each other.
         */
        private String chapterId;
        private Integer chapterIndex;
        private Integer viewingDepth;

        public Integer getViewingDepth() {
            return viewingDepth;
        }

        public String getChapterId() {
            return chapterId;
        }

        public Integer getChapterIndex() {
            return chapterIndex;
        }
    }

    /**
     * Like the other nested holders it has no setter, so its list comes only from deserialization.
     */
    public static class RecommendVo extends BaseBean {
        private List<RecommendBookInfo> recommendBookInfo;

        /**
         * Returns the stored list itself, which may be null; adding or removing entries through it
         * changes this bean.
         */
        public List<RecommendBookInfo> getRecommendBookInfo() {
            return recommendBookInfo;
        }
    }
}
