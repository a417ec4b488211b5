/*
 * Draws a simplified reader page (background, a header with title and subtitle, a title paragraph
 * with a divider, and body text) into an off-screen bitmap. It then scales that bitmap, optionally
 * blurs it, sets it as this view's background and draws a translucent black layer in the
 * foreground. onSizeChanged builds page metrics, the content rectangle and a bitmap of the view's
 * size, then posts a render; setText and setBlurEnable clear the rendered flag and render again.
 * Before a size arrives there is no bitmap, so render only invalidates and leaves the flag false
 * for the later posted render. Fonts and colors come from ReaderSettings, read once in init.
 */
package com.tormedex.reader.widget;

import core.ColorStyle;
import core.FontStyle;
import core.PageMetrics;
import core.ReaderSettings;

import util.BitmapUtils;
import util.CharUtils;
import util.DimenUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.dz.reader.R;

import paragraph.ParagraphSpacing;

public class DzSimpleReaderView extends View {
    public int viewWidth;
    public int viewHeight;
    public Paint headerPaint, textPaint, boldPaint;
    /**
     * Widths of characters 0 to 127 at the body text size, filled by measureCharWidths.
     */
    public float[] charWidths = new float[128];
    public RectF contentRect;
    public String text; // 当前页的标题
    public String subText; // 当前页的二级标题
    public Bitmap backgroundImage; // 背景
    public RenderScript renderScript;
    public FontStyle fontMetricsHelper;
    public ColorStyle colorStyle;
    public ReaderSettings settings;
    public String footerText;
    public PageMetrics pageMetrics;
    public Bitmap backgroundBitmap;
    public boolean blurEnabled = true;
    /**
     * Set once a bitmap has been drawn and installed as background; render skips all work while it
     * is true.
     */
    public boolean rendered;

    public DzSimpleReaderView(Context context) {
        this(context, null);
    }

    public DzSimpleReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public final void init(Context context) {
        // One RenderScript context per view, built on the application context and reused by every
        // blurBitmap call.
        renderScript = RenderScript.create(context.getApplicationContext());
        textPaint = new Paint();
        textPaint.setAntiAlias(true);

        boldPaint = new Paint();
        boldPaint.setAntiAlias(true);
        boldPaint.setFakeBoldText(true);

        headerPaint = new Paint();
        headerPaint.setAntiAlias(true);

        Paint footerPaint = new Paint();
        footerPaint.setAntiAlias(true);
        contentRect = new RectF();

        settings = ReaderSettings.getInstance(context);
        fontMetricsHelper = FontStyle.get(context, settings.getFontSize(context), settings.getLayoutStyle());
        colorStyle = ColorStyle.get(context, settings.getColorStyle());

        textPaint.setTextSize(fontMetricsHelper.textSize);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        boldPaint.setTextSize(fontMetricsHelper.titleSize);
        boldPaint.getFontMetrics();

        headerPaint.setTextSize(DimenUtils.dp2px(context, 12f));

        measureCharWidths();
    }

    /**
     * Measures each of the 128 codes separately, so the cache reflects textPaint's size at the
     * moment of the call.
     */
    public final void measureCharWidths() {
        for (int i = 0; i < charWidths.length; i++) {
            charWidths[i] = textPaint.measureText(new char[]{(char) i}, 0, 1);
        }
        textPaint.measureText(new char[]{'中'}, 0, 1);
    }

    /**
     * The title feeds both the header's left side and the title paragraph, nowTitle the header's
     * right side, and text the body; clearing rendered makes render draw the new strings.
     */
    public void setText(String title, String nowTitle, String text) {
        this.text = title;
        this.subText = nowTitle;
        this.footerText = text;
        this.rendered = false;
        render();
    }

    public final void render() {
        if (this.rendered) {
            return;
        }
        // Background is drawn first, then header and text over it. The drawn bitmap goes to
        // BitmapUtils.scale with a quarter of the view height; that result, not backgroundBitmap,
        // is blurred with radius 15 and set as background.
        if (backgroundBitmap != null) {
            Canvas canvas = new Canvas(backgroundBitmap);
            drawBackground(canvas);
            drawHeader(canvas);
            drawTexts(canvas);
            Bitmap bitmap = BitmapUtils.scale(backgroundBitmap, viewHeight / 4F);
            if (blurEnabled) {
                blurBitmap(bitmap, 15);
            }
            setBackground(new BitmapDrawable(getResources(), bitmap));
            this.rendered = true;
        }
        postInvalidate();
    }

    public final void drawBackground(Canvas canvas) {
        if (colorStyle == null) {
            return;
        }
        // Background type 1 stretches a bundled image over the whole view, decoding it once and
        // keeping it in backgroundImage; any other type fills with bgColor.
        if (colorStyle.bgType == 1) {
            if (backgroundImage == null) {
                backgroundImage = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.reader_bg_1);
            }
            Rect src = new Rect(0, 0, backgroundImage.getWidth(), backgroundImage.getHeight());
            Rect dst = new Rect(0, 0, viewWidth, viewHeight);
            canvas.drawBitmap(backgroundImage, src, dst, null);
        } else {
            canvas.drawColor(colorStyle.bgColor);
        }
    }

    public final void drawHeader(Canvas canvas) {
        if (colorStyle == null || pageMetrics == null) {
            return;
        }
        headerPaint.setColor(colorStyle.headerColor);
        // Empty strings become a single space, so ellipsize and drawText always receive text.
        String t = text, st = subText;
        if (TextUtils.isEmpty(text)) {
            t = " ";
        }
        if (TextUtils.isEmpty(subText)) {
            st = " ";
        }
        // 按宽度的比例截取字符串
        float width = contentRect.width();
        // Of 90% of the content width, the subtitle may take half and the title the rest. With a
        // 1000 px content width, 900 px is shared and the subtitle is capped at 450; if it then
        // measures 300, the title is capped at 600.
        width = width * 0.9f;
        float subTextWidth = width / 2;
        String subText = ellipsize(st, subTextWidth);
        float titleWidth = width - headerPaint.measureText(subText);

        String title = ellipsize(t, titleWidth);
        float y = pageMetrics.headerY;
        // With top alignment headerY marks the text top; subtracting the negative ascent moves the
        // baseline down by the height above it.
        if (pageMetrics.headerAlignTop) {
            Paint.FontMetrics fm = headerPaint.getFontMetrics();
            y = y - fm.ascent;
        }
        headerPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(title, pageMetrics.paddingLeft, y, headerPaint);
        headerPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(subText, contentRect.right, y, headerPaint);
    }

    /**
     * Drops one trailing character at a time until the text plus "..." fits; with maxWidth 100 and
     * a 12 px ellipsis it trims until the text is at most 88 px. If maxWidth is below the ellipsis
     * width, substring throws once the text is empty, and the catch returns the trimmed text
     * without an ellipsis.
     */
    public final String ellipsize(String text, float maxWidth) {
        if (text == null) {
            return null;
        }
        try {
            if (headerPaint.measureText(text) > maxWidth) {
                float ellipsisWidth = headerPaint.measureText("...");
                do {
                    text = text.substring(0, text.length() - 1);
                } while (headerPaint.measureText(text) + ellipsisWidth > maxWidth);
                text += "...";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return text;
    }

    public final void drawTexts(Canvas canvas) {
        if (TextUtils.isEmpty(footerText)) {
            return;
        }
        // location is a shared pen position: the title paragraph leaves it below its divider,
        // which is where the body starts.
        float[] location = new float[2];
        location[0] = contentRect.left;
        location[1] = contentRect.top;
        drawParagraph(canvas, location, text, (byte) 1);
        drawParagraph(canvas, location, footerText, (byte) 0);
    }

    public final void drawParagraph(Canvas canvas, float[] location, String str, byte alignment) {
        // [0] 段前间距，[1] 行间距
        int[] spacing = ParagraphSpacing.getInstance().getSpacing(alignment);
        if (!TextUtils.isEmpty(str)) {
            // 设置内容区域左上角两点
            location[0] = contentRect.left;
            // Each paragraph restarts at the left edge and moves down by the paragraph spacing
            // before its first line.
            location[1] += spacing[0];
            fontMetricsHelper.applyTextSize(textPaint, alignment, null);
            colorStyle.applyTextColor(textPaint, alignment);

            // Leading spaces are skipped until the first non-space character; after that every
            // character, spaces included, is drawn.
            boolean firstCharMeet = false;
            // 行高
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            float lineHeight = fm.descent - fm.ascent;
            for (int i = 0; i < str.length(); i++) {
                char ch = str.charAt(i);
                if (firstCharMeet || !CharUtils.isSpace(ch)) {
                    float w = textPaint.measureText(new char[]{ch}, 0, 1);
                    // Wraps per character: if the glyph would pass contentRect.right, the pen
                    // returns to the left edge and moves down one line height plus line spacing.
                    // location[1] is the line top, so the baseline is top minus ascent.
                    if (location[0] + w > contentRect.right) {
                        location[0] = contentRect.left;
                        location[1] = location[1] + lineHeight + spacing[1];
                    }
                    canvas.drawText(new char[]{ch}, 0, 1, location[0], location[1] - fm.ascent, textPaint);
                    location[0] = location[0] + w + fontMetricsHelper.charSpacing;
                    firstCharMeet = true;
                }
            }

            // Advances past the last line, so the next paragraph starts below it.
            location[1] = location[1] + lineHeight + spacing[1];
        }
        // Title paragraphs (alignment 1) always end with a divider bar of dividerHeight drawn with
        // boldPaint, even when the title string is empty.
        if (alignment == 1) {
            // 将位置设置为左上角
            location[0] = contentRect.left;
            canvas.drawRect(location[0], location[1], contentRect.right,
                    location[1] + pageMetrics.dividerHeight, boldPaint);
            location[1] += pageMetrics.dividerHeight;
        }
    }

    public boolean blurBitmap(Bitmap bitmap, float radius) {
        // ScriptIntrinsicBlur needs API 17; on older devices nothing is blurred and false is
        // returned. The blur writes to a second allocation and copies back, overwriting the input
        // bitmap in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Allocation overlayAlloc = Allocation.createFromBitmap(renderScript, bitmap);
            Allocation outPutAlloc = Allocation.createTyped(renderScript, overlayAlloc.getType());
            ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            blur.setRadius(radius);
            blur.setInput(overlayAlloc);
            blur.forEach(outPutAlloc);
            outPutAlloc.copyTo(bitmap);
            return true;
        }
        return false;
    }

    @Override
    public void onDrawForeground(Canvas canvas) {
        super.onDrawForeground(canvas);
        // 绘制黑色蒙层
        canvas.drawColor(0x33000000);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A repeat of the stored size skips rebuilding the metrics and the bitmap.
        if (viewWidth == w && viewHeight == h) {
            return;
        }
        this.viewWidth = w;
        this.viewHeight = h;
        pageMetrics = new PageMetrics(getContext(), w, h);
        // 内容区左上和右下两点
        // 整个内容区
        contentRect.left = pageMetrics.paddingLeft;
        contentRect.top = pageMetrics.paddingTop;

        contentRect.right = viewWidth - pageMetrics.paddingRight;
        contentRect.bottom = viewHeight - pageMetrics.paddingBottom;
        // 创建背景缓存
        backgroundBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        rendered = false;
        post(new Runnable() {
            @Override
            public void run() {
                render();
            }
        });
    }

    /**
     * Forces the background to be redrawn so the new blur setting takes effect; with blur off, the
     * scaled copy is installed unblurred.
     */
    public void setBlurEnable(boolean blurEnabled) {
        this.blurEnabled = blurEnabled;
        this.rendered = false;
        render();
    }
}
