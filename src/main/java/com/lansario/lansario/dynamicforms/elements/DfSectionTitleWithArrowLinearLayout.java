/*
 * A LinearLayout that inflates the section-title layout into itself and works as a toggle. It
 * starts COLLAPSED, and each click flips the state, redraws the arrow and reports the new state to
 * the ExpandCollapseInterface if one is set. All three constructors run the same init.
 * setCollapsedState also redraws the arrow, so a state set from code keeps the image in step
 * without notifying the listener.
 */
package com.lansario.lansario.dynamicforms.elements;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lansario.lansario.dynamicforms.R;
import com.lansario.lansario.dynamicforms.enums.DFCollapsedState;
import com.lansario.lansario.dynamicforms.intefaces.ExpandCollapseInterface;

public class DfSectionTitleWithArrowLinearLayout extends LinearLayout {

    private DFCollapsedState collapsedState = DFCollapsedState.COLLAPSED;
    private ExpandCollapseInterface expandCollapseInterface;

    public DfSectionTitleWithArrowLinearLayout(Context context) {
        super(context);
        init(context);
    }

    public DfSectionTitleWithArrowLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DfSectionTitleWithArrowLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflating with this as the root attaches the layout's children here, which is why
        // findViewById finds txtTitle, txtDescription and imgArrow on this view.
        inflate(context, R.layout.layout_section_title_with_arrow, this);

        TypedValue outValue = new TypedValue();
        // The theme's selectableItemBackground attribute is resolved to a resource id and used as
        // the background, giving the header the theme's touch feedback.
        getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        setBackgroundResource(outValue.resourceId);

        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // switchState gives the opposite state, and setCollapsedState stores it and
                // updates the arrow before the listener is told.
                setCollapsedState(DFCollapsedState.switchState(getCollapsedState()));
                DFCollapsedState collapsedState = getCollapsedState();
                updateArrowImage(collapsedState);
                // Without a listener a click only changes the stored state and the arrow.
                if (expandCollapseInterface != null) {
                    expandCollapseInterface.expandCollapseState(collapsedState);
                }
            }
        });
    }

    private void updateArrowImage(DFCollapsedState collapsedState) {
        ImageView imageView = (ImageView) findViewById(R.id.imgArrow);
        // EXPANDED shows the collapse selector; any other state shows the expand selector.
        if (collapsedState == DFCollapsedState.EXPANDED) {
            imageView.setImageResource(R.drawable.selector_collapse_section);
        } else {
            imageView.setImageResource(R.drawable.selector_expand_section);
        }
    }

    public DFCollapsedState getCollapsedState() {
        return collapsedState;
    }

    public void setCollapsedState(DFCollapsedState collapsedState) {
        this.collapsedState = collapsedState;
        updateArrowImage(collapsedState);
    }

    public void setExpandCollapseInterface(ExpandCollapseInterface expandCollapseInterface) {
        this.expandCollapseInterface = expandCollapseInterface;
    }
}
