package com.lansario.lansario.ui.main;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lansario.lansario.R;

/**
 * Empty-state view made of an image and a description, which can be set from XML attributes or in
 * code.
 */
public class MainEmptyView extends LinearLayout {

    // Views
    private ImageView image;
    private TextView description;

    public MainEmptyView(Context context) {
        super(context);
        init(context, null);
    }

    public MainEmptyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MainEmptyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public MainEmptyView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Order matters: the layout must be inflated before findViews can find its children, and both
     * must exist before attributes are applied.
     */
    private void init(Context context, AttributeSet attrs) {
        inflateView(context);
        findViews();
        setAttributes(context, attrs);
    }

    private void inflateView(Context context) {
        View mainView = inflate(context, R.layout.row_empty_invitations_main_screen, this);
        mainView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private void findViews() {
        image = (ImageView) findViewById(R.id.imageEV);
        description = (TextView) findViewById(R.id.descriptionEV);
    }

    private void setAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MainEmptyView);

            // set image, description
            setImage(a.getResourceId(1, 0));
            setDescription(a.getResourceId(0, 0));
            a.recycle();
        }
    }

    /**
     * A resource id of 0 is ignored, so a missing attribute leaves the layout's default image.
     */
    public void setImage(int resource) {
        if (resource != 0)
            image.setImageResource(resource);
    }

    public void setDescription(int resource) {
        if (resource != 0)
            description.setText(resource);
    }
}
