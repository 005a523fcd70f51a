/*
 * Builds a compound progress bar from an inflated layout holding a label, start and end time
 * texts, a background bar and a progress bar drawn over it. Every constructor runs init, which
 * inflates the layout, looks up the child views, then applies any XML attributes through the same
 * public setters callers use later. Most setters treat 0 (or a null typeface) as "not set" and
 * leave the layout's own value in place. setProgressPercent sizes the progress bar as a fraction
 * of the background bar's width, once layout has given that width.
 */
package com.gallavel.timeprogressview;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TimeProgressView extends LinearLayout {

    private TextView txtLabel;
    private TextView txtStartTime;
    private TextView txtEndTime;
    /**
     * Its measured width is the 100% reference that setProgressPercent scales against.
     */
    private View vTotalTime;
    /**
     * Only its width changes at runtime; its height comes from the layout or from
     * setProgressTimeHeight.
     */
    private View vTProgressTime;

    /**
     * Created from code with no attribute set, so only the layout file's defaults apply.
     */
    public TimeProgressView(Context context) {
        super(context);
        init(context, null);
    }

    public TimeProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TimeProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TimeProgressView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * The order matters: the setters that apply attributes dereference the fields filled by
     * findViews, so swapping these calls would throw a NullPointerException.
     */
    private void init(Context context, AttributeSet attrs) {
        inflateView(context);
        findViews();
        setAttributes(context, attrs);
    }

    private void inflateView(Context context) {
        inflate(context, R.layout.time_progress_view, this);
    }

    private void findViews() {
        txtLabel = (TextView) findViewById(R.id.txtTpvLabel);
        txtStartTime = (TextView) findViewById(R.id.txtTpvStartTime);
        txtEndTime = (TextView) findViewById(R.id.txtTpvEndTime);
        vTotalTime = findViewById(R.id.tpvTotalTime);
        vTProgressTime = findViewById(R.id.tpvProgressTime);
    }

    /**
     * A null attribute set (the single-argument constructor) skips all styling.
     */
    private void setAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TimeProgressView);

            setLabelAttributes(a);

            setStartTimeAttributes(a);

            setEndTimeAttributes(a);

            setTotalTimeAttributes(a);

            setProgressTimeAttributes(a);

            // Recycling must come after the last read; no setter keeps a reference to the array.
            a.recycle();
        }
    }

    private void setLabelAttributes(TypedArray a) {
        // Falling back to the view's current visibility means an absent attribute keeps whatever
        // the inflated layout declared.
        int labelVisibility = a.getInt(R.styleable.TimeProgressView_labelVisibilityTPV, txtLabel.getVisibility());
        setLabelVisibility(labelVisibility);

        // A default of 0 means "no string resource", which setLabelText ignores.
        int labelText = a.getResourceId(R.styleable.TimeProgressView_labelTextTPV, 0);
        setLabelText(labelText);

        // 0 doubles as "unset", so a fully transparent colour cannot be applied through this
        // attribute.
        int labelTextColor = a.getColor(R.styleable.TimeProgressView_labelTextColorTPV, 0);
        setLabelTextColor(labelTextColor);

        int labelTextSize = a.getDimensionPixelSize(R.styleable.TimeProgressView_labelTextSizeTPV, 0);
        setLabelTextSize(labelTextSize);

        // When no font is found the lookup yields null and the layout's typeface is kept.
        Typeface typeface = FontUtils.getTypeFace(getContext(), a, R.styleable.TimeProgressView_labelTextFontTPV);
        if (typeface != null) {
            setLabelTextTypeface(typeface);
        }
    }

    private void setStartTimeAttributes(TypedArray a) {
        int startTimeVisibility = a.getInt(R.styleable.TimeProgressView_startTimeVisibilityTPV, txtStartTime.getVisibility());
        setStartTimeVisibility(startTimeVisibility);

        int startTimeTextColor = a.getColor(R.styleable.TimeProgressView_startTimeTextColorTPV, 0);
        setStartTimeTextColor(startTimeTextColor);

        int startTimeTextSize = a.getDimensionPixelSize(R.styleable.TimeProgressView_startTimeTextSizeTPV, 0);
        setStartTimeTextSize(startTimeTextSize);

        Typeface typeface = FontUtils.getTypeFace(getContext(), a, R.styleable.TimeProgressView_startTimeTextFontTPV);
        if (typeface != null) {
            setStartTimeTextTypeface(typeface);
        }
    }

    private void setEndTimeAttributes(TypedArray a) {
        int endTimeVisibility = a.getInt(R.styleable.TimeProgressView_endTimeVisibilityTPV, txtEndTime.getVisibility());
        setEndTimeVisibility(endTimeVisibility);

        int endTimeTextColor = a.getColor(R.styleable.TimeProgressView_endTimeTextColorTPV, 0);
        setEndTimeTextColor(endTimeTextColor);

        int endTimeTextSize = a.getDimensionPixelSize(R.styleable.TimeProgressView_endTimeTextSizeTPV, 0);
        setEndTimeTextSize(endTimeTextSize);

        Typeface typeface = FontUtils.getTypeFace(getContext(), a, R.styleable.TimeProgressView_endTimeTextFontTPV);
        if (typeface != null) {
            setEndTimeTextTypeface(typeface);
        }
    }

    private void setTotalTimeAttributes(TypedArray a) {
        // If both a colour and a drawable are given, the drawable is applied second and replaces
        // the colour background.
        int totalTimeColor = a.getColor(R.styleable.TimeProgressView_totalColorTPV, 0);
        setTotalTimeColor(totalTimeColor);

        int totalTimeDrawable = a.getResourceId(R.styleable.TimeProgressView_totalDrawableTPV, 0);
        setTotalTimeDrawable(totalTimeDrawable);

        // Read as a dimension resource id, not as pixels; setTotalTimeHeight converts it.
        int totalTimeHeight = a.getResourceId(R.styleable.TimeProgressView_totalHeightTPV, 0);
        setTotalTimeHeight(totalTimeHeight);
    }

    private void setProgressTimeAttributes(TypedArray a) {
        int progressTimeColor = a.getColor(R.styleable.TimeProgressView_progressColorTPV, 0);
        setProgressTimeColor(progressTimeColor);

        int progressTimeDrawable = a.getResourceId(R.styleable.TimeProgressView_progressDrawableTPV, 0);
        setProgressTimeDrawable(progressTimeDrawable);

        // Already in pixels, unlike the total height above, so it goes straight to the layout
        // params.
        int progressTimeHeight = a.getDimensionPixelSize(R.styleable.TimeProgressView_progressHeightTPV, 0);
        setProgressTimeHeight(progressTimeHeight);
    }

    /**
     * No zero guard here because 0 is View.VISIBLE, a real value.
     */
    public void setLabelVisibility(int visibilityFlag) {
        txtLabel.setVisibility(visibilityFlag);
    }

    /**
     * Takes a string resource id; 0 is skipped so the layout's text stays.
     */
    public void setLabelText(int labelText) {
        if (labelText != 0) {
            txtLabel.setText(labelText);
        }
    }

    public void setLabelTextColor(int textColor) {
        if (textColor != 0) {
            txtLabel.setTextColor(textColor);
        }
    }

    /**
     * The unit is pixels, so the value is not scaled again by font or density settings.
     */
    public void setLabelTextSize(int textSizePx) {
        if (textSizePx != 0) {
            txtLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
        }
    }

    /**
     * Sets only the right padding and clears the other three sides to 0.
     */
    public void setLabelEndPadding(int endPadding) {
        if (endPadding != 0) {
            txtLabel.setPadding(0, 0, endPadding, 0);
        }
    }

    public void setLabelTextTypeface(Typeface typeface) {
        if (typeface != null) {
            txtLabel.setTypeface(typeface);
        }
    }

    public void setStartTimeVisibility(int visibilityFlag) {
        txtStartTime.setVisibility(visibilityFlag);
    }

    public void setStartTimeText(String startTimeText) {
        txtStartTime.setText(startTimeText);
    }

    public void setStartTimeTextColor(int textColor) {
        if (textColor != 0) {
            txtStartTime.setTextColor(textColor);
        }
    }

    public void setStartTimeTextSize(int textSizePx) {
        if (textSizePx != 0) {
            txtStartTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
        }
    }

    public void setStartTimeTextTypeface(Typeface typeface) {
        if (typeface != null) {
            txtStartTime.setTypeface(typeface);
        }
    }

    public void setEndTimeVisibility(int visibilityFlag) {
        txtEndTime.setVisibility(visibilityFlag);
    }

    public void setEndTimeText(String endTimeText) {
        txtEndTime.setText(endTimeText);
    }

    public void setEndTimeTextColor(int textColor) {
        if (textColor != 0) {
            txtEndTime.setTextColor(textColor);
        }
    }

    public void setEndTimeTextSize(int textSizePx) {
        if (textSizePx != 0) {
            txtEndTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
        }
    }

    public void setEndTimeTextTypeface(Typeface typeface) {
        if (typeface != null) {
            txtEndTime.setTypeface(typeface);
        }
    }

    public void setTotalTimeColor(int totalColor) {
        if (totalColor != 0) {
            vTotalTime.setBackgroundColor(totalColor);
        }
    }

    public void setTotalTimeDrawable(int totalDrawable) {
        if (totalDrawable != 0) {
            vTotalTime.setBackgroundResource(totalDrawable);
        }
    }

    /**
     * Expects a dimension resource id, resolved to pixels here, and writes it into the bar's
     * existing layout params object.
     */
    public void setTotalTimeHeight(int totalHeight) {
        if (totalHeight != 0) {
            ViewGroup.LayoutParams viewParams = vTotalTime.getLayoutParams();
            viewParams.height = getResources().getDimensionPixelSize(totalHeight);
        }
    }

    public void setProgressTimeColor(int timeColor) {
        if (timeColor != 0) {
            vTProgressTime.setBackgroundColor(timeColor);
        }
    }

    public void setProgressTimeDrawable(int timeDrawable) {
        if (timeDrawable != 0) {
            vTProgressTime.setBackgroundResource(timeDrawable);
        }
    }

    /**
     * Takes a height in pixels and writes it into the progress bar's existing layout params
     * object.
     */
    public void setProgressTimeHeight(int timeHeight) {
        if (timeHeight != 0) {
            ViewGroup.LayoutParams viewParams = vTProgressTime.getLayoutParams();
            viewParams.height = timeHeight;
        }
    }

    public void setStartTime(long startTime) {

    }

    public void setEndTime(long endTime) {

    }

    /**
     * Posting defers the resize until the view has been laid out, since before layout getWidth
     * returns 0 and the bar would get width 0.
     */
    public void setProgressPercent(final float percentage) {
        vTotalTime.post(new Runnable() {
            @Override
            public void run() {
                int totalTimeWidth = vTotalTime.getWidth();
                ViewGroup.LayoutParams viewParams = vTProgressTime.getLayoutParams();
                // The value is used as a fraction: a 400 px bar with 0.25 gives round(100.0) = 100
                // px.
                viewParams.width = Math.round(totalTimeWidth * percentage);
                setMeasuredDimension(viewParams.width, viewParams.height);
                // Reassigning the params requests a new layout so the new width takes effect.
                vTProgressTime.setLayoutParams(viewParams);
                invalidate();
            }
        });
    }
}
