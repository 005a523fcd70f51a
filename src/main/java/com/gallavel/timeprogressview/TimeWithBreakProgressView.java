/*
 * Shows a time span split by a break as two progress bars, each with its own background bar,
 * progress bar and start and end time texts, plus a break label between them. Constructors run
 * init, which inflates the layout, looks up the views, then applies XML attributes through the
 * public setters. Each styling setter applies one value to the matching views of both halves at
 * once, so the two segments always look alike; only the text setters address a single half. A 0
 * colour, size or resource id, or a null typeface, leaves the layout's value unchanged.
 * setProgressPercent sets each half's progress width separately as a fraction of its container's
 * width, after layout.
 */
package com.gallavel.timeprogressview;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class TimeWithBreakProgressView extends LinearLayout {

    /**
     * Views of the segment before the break.
     */
    private TextView txtStartTimeBeforeBreak;
    private TextView txtEndTimeBeforeBreak;
    private View vTotalTimeBeforeBreak;
    private View vTProgressTimeBeforeBreak;

    /**
     * Views of the segment after the break.
     */
    private TextView txtStartTimeAfterBreak;
    private TextView txtEndTimeAfterBreak;
    private View vTotalTimeAfterBreak;
    private View vTProgressTimeAfterBreak;
    private TextView txtTpvBreakTime;
    /**
     * These two containers supply the reference widths used by setProgressPercent, rather than the
     * background bars.
     */
    private RelativeLayout rlTpvBeforeBreak;
    private RelativeLayout rlTpvAfterBreak;

    /**
     * Created from code with no attribute set, so only the layout's defaults apply.
     */
    public TimeWithBreakProgressView(Context context) {
        super(context);
        init(context, null);
    }

    public TimeWithBreakProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TimeWithBreakProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TimeWithBreakProgressView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Views must be found before attributes are applied, since every setter dereferences them.
     */
    private void init(Context context, AttributeSet attrs) {
        inflateView(context);
        findViews();
        setAttributes(context, attrs);
    }

    private void inflateView(Context context) {
        inflate(context, R.layout.time_with_break_progress_view, this);
    }

    private void findViews() {
        txtStartTimeBeforeBreak = (TextView) findViewById(R.id.txtTpvStartTimeBeforeBreak);
        txtEndTimeBeforeBreak = (TextView) findViewById(R.id.txtTpvEndTimeBeforeBreak);
        vTotalTimeBeforeBreak = findViewById(R.id.tpvTotalTimeBeforeBreak);
        vTProgressTimeBeforeBreak = findViewById(R.id.tpvProgressTimeBeforeBreak);
        txtStartTimeAfterBreak = (TextView) findViewById(R.id.txtTpvStartTimeAfterBreak);
        txtEndTimeAfterBreak = (TextView) findViewById(R.id.txtTpvEndTimeAfterBreak);
        vTotalTimeAfterBreak = findViewById(R.id.tpvTotalTimeAfterBreak);
        vTProgressTimeAfterBreak = findViewById(R.id.tpvProgressTimeAfterBreak);
        txtTpvBreakTime = (TextView) findViewById(R.id.txtTpvBreakTime);
        rlTpvBeforeBreak = (RelativeLayout) findViewById(R.id.rlTpvBeforeBreak);
        rlTpvAfterBreak = (RelativeLayout) findViewById(R.id.rlTpvAfterBreak);
    }

    /**
     * A null attribute set skips all styling; unlike the single-bar view there is no label and no
     * visibility attribute here.
     */
    private void setAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TimeWithBreakProgressView);

            setStartTimeAttributes(a);

            setEndTimeAttributes(a);

            setBreakTimeAttributes(a);

            setTotalTimeAttributes(a);

            setProgressTimeAttributes(a);

            // Recycled only after the last read; none of the setters keep the array.
            a.recycle();
        }
    }

    /**
     * One set of attributes styles both start-time texts, before and after the break.
     */
    private void setStartTimeAttributes(TypedArray a) {
        int startTimeTextColor = a.getColor(R.styleable.TimeWithBreakProgressView_startTimeTextColorTPWBV, 0);
        setStartTimeTextColor(startTimeTextColor);

        int startTimeTextSize = a.getDimensionPixelSize(R.styleable.TimeWithBreakProgressView_startTimeTextSizeTPWBV, 0);
        setStartTimeTextSize(startTimeTextSize);

        // A null typeface means no font was found, and the layout's font is kept.
        Typeface typeface = FontUtils.getTypeFace(getContext(), a, R.styleable.TimeWithBreakProgressView_startTimeTextFontTPWBV);
        if (typeface != null) {
            setStartTimeTextTypeface(typeface);
        }
    }

    private void setEndTimeAttributes(TypedArray a) {
        int endTimeTextColor = a.getColor(R.styleable.TimeWithBreakProgressView_endTimeTextColorTPWBV, 0);
        setEndTimeTextColor(endTimeTextColor);

        int endTimeTextSize = a.getDimensionPixelSize(R.styleable.TimeWithBreakProgressView_endTimeTextSizeTPWBV, 0);
        setEndTimeTextSize(endTimeTextSize);

        Typeface typeface = FontUtils.getTypeFace(getContext(), a, R.styleable.TimeWithBreakProgressView_endTimeTextFontTPWBV);
        if (typeface != null) {
            setEndTimeTextTypeface(typeface);
        }
    }

    private void setBreakTimeAttributes(TypedArray a) {
        int breakTimeTextColor = a.getColor(R.styleable.TimeWithBreakProgressView_breakTimeTextColorTPWBV, 0);
        setBreakTimeTextColor(breakTimeTextColor);

        int breakTimeTextSize = a.getDimensionPixelSize(R.styleable.TimeWithBreakProgressView_breakTimeTextSizeTPWBV, 0);
        setBreakTimeTextSize(breakTimeTextSize);

        Typeface typeface = FontUtils.getTypeFace(getContext(), a, R.styleable.TimeWithBreakProgressView_breakTimeTextFontTPWBV);
        if (typeface != null) {
            setBreakTimeTextTypeface(typeface);
        }
    }

    /**
     * A drawable, if given, is applied after the colour and replaces it as background.
     */
    private void setTotalTimeAttributes(TypedArray a) {
        int totalTimeColor = a.getColor(R.styleable.TimeWithBreakProgressView_totalColorTPWBV, 0);
        setTotalTimeColor(totalTimeColor);

        int totalTimeDrawable = a.getResourceId(R.styleable.TimeWithBreakProgressView_totalDrawableTPWBV, 0);
        setTotalTimeDrawable(totalTimeDrawable);

        // Read as a dimension resource id and converted to pixels in setTotalTimeHeight.
        int totalTimeHeight = a.getResourceId(R.styleable.TimeWithBreakProgressView_totalHeightTPWBV, 0);
        setTotalTimeHeight(totalTimeHeight);
    }

    private void setProgressTimeAttributes(TypedArray a) {
        int progressTimeColor = a.getColor(R.styleable.TimeWithBreakProgressView_progressColorTPWBV, 0);
        setProgressTimeColor(progressTimeColor);

        int progressTimeDrawable = a.getResourceId(R.styleable.TimeWithBreakProgressView_progressDrawableTPWBV, 0);
        setProgressTimeDrawable(progressTimeDrawable);

        // Already in pixels, so it is written to the layout params unchanged.
        int progressTimeHeight = a.getDimensionPixelSize(R.styleable.TimeWithBreakProgressView_progressHeightTPWBV, 0);
        setProgressTimeHeight(progressTimeHeight);
    }

    /**
     * Text setters each address a single half, so callers set all four time texts separately.
     */
    public void setStartTimeBeforeBreakText(String startTimeBeforeBreakText) {
        txtStartTimeBeforeBreak.setText(startTimeBeforeBreakText);
    }

    public void setStartTimeAfterBreakText(String startTimeAfterBreakText) {
        txtStartTimeAfterBreak.setText(startTimeAfterBreakText);
    }

    /**
     * The same colour goes to both start-time texts; 0 is ignored, so transparent cannot be set
     * here.
     */
    public void setStartTimeTextColor(int textColor) {
        if (textColor != 0) {
            txtStartTimeBeforeBreak.setTextColor(textColor);
            txtStartTimeAfterBreak.setTextColor(textColor);
        }
    }

    public void setBreakTimeTextColor(int textColor) {
        if (textColor != 0) {
            txtTpvBreakTime.setTextColor(textColor);
        }
    }

    /**
     * Sizes are in pixels for both texts, so no scaling by font settings is applied.
     */
    public void setStartTimeTextSize(int textSizePx) {
        if (textSizePx != 0) {
            txtStartTimeBeforeBreak.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
            txtStartTimeAfterBreak.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
        }
    }

    public void setBreakTimeTextSize(int textSizePx) {
        if (textSizePx != 0) {
            txtTpvBreakTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
        }
    }

    public void setStartTimeTextTypeface(Typeface typeface) {
        if (typeface != null) {
            txtStartTimeBeforeBreak.setTypeface(typeface);
            txtStartTimeAfterBreak.setTypeface(typeface);
        }
    }

    public void setBreakTimeTextTypeface(Typeface typeface) {
        if (typeface != null) {
            txtTpvBreakTime.setTypeface(typeface);
        }
    }

    public void setEndTimeBeforeBreakText(String endTimeBeforeBreakText) {
        txtEndTimeBeforeBreak.setText(endTimeBeforeBreakText);
    }

    public void setEndTimeAfterBreakText(String endTimeAfterBreakText) {
        txtEndTimeAfterBreak.setText(endTimeAfterBreakText);
    }

    /**
     * Accepts a spannable so the break label can carry mixed styling within one string.
     */
    public void setBreakTimeText(SpannableStringBuilder breakTimeText) {
        txtTpvBreakTime.setText(breakTimeText);
    }

    public void setEndTimeTextColor(int textColor) {
        if (textColor != 0) {
            txtEndTimeBeforeBreak.setTextColor(textColor);
            txtEndTimeAfterBreak.setTextColor(textColor);
        }
    }

    public void setEndTimeTextSize(int textSizePx) {
        if (textSizePx != 0) {
            txtEndTimeBeforeBreak.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
            txtEndTimeAfterBreak.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
        }
    }

    public void setEndTimeTextTypeface(Typeface typeface) {
        if (typeface != null) {
            txtEndTimeBeforeBreak.setTypeface(typeface);
            txtEndTimeAfterBreak.setTypeface(typeface);
        }
    }

    public void setTotalTimeColor(int totalColor) {
        if (totalColor != 0) {
            vTotalTimeBeforeBreak.setBackgroundColor(totalColor);
            vTotalTimeAfterBreak.setBackgroundColor(totalColor);
        }
    }

    public void setTotalTimeDrawable(int totalDrawable) {
        if (totalDrawable != 0) {
            vTotalTimeBeforeBreak.setBackgroundResource(totalDrawable);
            vTotalTimeAfterBreak.setBackgroundResource(totalDrawable);
        }
    }

    /**
     * The resource is resolved once and the same pixel height written to both background bars'
     * params.
     */
    public void setTotalTimeHeight(int totalHeight) {
        if (totalHeight != 0) {
            int totalHeightPx = getResources().getDimensionPixelSize(totalHeight);
            ViewGroup.LayoutParams viewBeforeParams = vTotalTimeBeforeBreak.getLayoutParams();
            viewBeforeParams.height = totalHeightPx;
            ViewGroup.LayoutParams viewAfterParams = vTotalTimeAfterBreak.getLayoutParams();
            viewAfterParams.height = totalHeightPx;
        }
    }

    public void setProgressTimeColor(int timeColor) {
        if (timeColor != 0) {
            vTProgressTimeBeforeBreak.setBackgroundColor(timeColor);
            vTProgressTimeAfterBreak.setBackgroundColor(timeColor);
        }
    }

    public void setProgressTimeDrawable(int timeDrawable) {
        if (timeDrawable != 0) {
            vTProgressTimeBeforeBreak.setBackgroundResource(timeDrawable);
            vTProgressTimeAfterBreak.setBackgroundResource(timeDrawable);
        }
    }

    /**
     * Height in pixels, applied to both progress bars.
     */
    public void setProgressTimeHeight(int timeHeight) {
        if (timeHeight != 0) {
            ViewGroup.LayoutParams viewBeforeParams = vTProgressTimeBeforeBreak.getLayoutParams();
            viewBeforeParams.height = timeHeight;
            ViewGroup.LayoutParams viewAfterParams = vTProgressTimeAfterBreak.getLayoutParams();
            viewAfterParams.height = timeHeight;
        }
    }

    /**
     * Both fractions are applied in one posted task so the two halves update together after
     * layout.
     */
    public void setProgressPercent(final float percentBeforeBreak, final float percentAfterBreak) {
        rlTpvBeforeBreak.post(new Runnable() {
            @Override
            public void run() {
                // Widths come from the containers; reading them before layout would give 0 and
                // collapse both bars.
                int totalTimeBeforeBreakWidth = rlTpvBeforeBreak.getWidth();
                int totalTimeAfterBreakWidth = rlTpvAfterBreak.getWidth();
                ViewGroup.LayoutParams viewBeforeParams = vTProgressTimeBeforeBreak.getLayoutParams();
                // A 300 px container with 0.5 gives round(150.0) = 150 px; 1.0 fills the
                // container.
                viewBeforeParams.width = Math.round(totalTimeBeforeBreakWidth * percentBeforeBreak);
                vTProgressTimeBeforeBreak.setLayoutParams(viewBeforeParams);

                ViewGroup.LayoutParams viewAfterParams = vTProgressTimeAfterBreak.getLayoutParams();
                viewAfterParams.width = Math.round(totalTimeAfterBreakWidth * percentAfterBreak);
                // Reassigning each params object requests a relayout so the new widths are drawn.
                vTProgressTimeAfterBreak.setLayoutParams(viewAfterParams);
            }
        });
    }
}
