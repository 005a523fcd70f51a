/*
 * Builds a clickable section header with a title, an optional HTML-rendered description and a
 * toggle that reports collapsed or expanded state. getView creates a new
 * DfSectionTitleWithArrowLinearLayout on each call, fills its title and description views and
 * hands it the ExpandCollapseInterface stored at that moment. Because of that,
 * setExpandCollapseInterface must run before getView for clicks on that container to be reported.
 */
package com.lansario.lansario.dynamicforms.elements;

import android.content.Context;
import android.text.Html;
import android.view.View;

import com.lansario.lansario.dynamicforms.R;
import com.lansario.lansario.dynamicforms.intefaces.ExpandCollapseInterface;
import com.lansario.lansario.views.CustomTextViewFont;

public class DFSectionTitleWithArrow extends DFSectionTitle {

    private DfSectionTitleWithArrowLinearLayout llContainer;
    private ExpandCollapseInterface expandCollapseInterface;

    public DFSectionTitleWithArrow(Context context, String text, String description) {
        super(context, text, description);
    }

    @Override
    public View getView() {
        llContainer = new DfSectionTitleWithArrowLinearLayout(context);

        CustomTextViewFont txtTitle = (CustomTextViewFont) llContainer.findViewById(R.id.txtTitle);
        CustomTextViewFont txtDescription = (CustomTextViewFont) llContainer.findViewById(R.id.txtDescription);
        txtTitle.setText(labelText);
        //in case we displayed without NULL value.
        if (sectionDescription != null && sectionDescription.length() > 0) {
            txtDescription.setVisibility(View.VISIBLE);
            txtDescription.setText(Html.fromHtml(sectionDescription, Html.FROM_HTML_MODE_LEGACY));
        }
        else {
            txtDescription.setVisibility(View.GONE);
        }

        // The container's tag holds getType(), so the view itself carries the value -2.
        llContainer.setTag(getType());
        llContainer.setExpandCollapseInterface(expandCollapseInterface);
        // rootView is overwritten on every getView call, so it always refers to the most recently
        // built container.
        rootView = llContainer;

        return llContainer;
    }

    @Override
    public int getType() {
        return -2;
    }

    public void setExpandCollapseInterface(ExpandCollapseInterface expandCollapseInterface) {
        this.expandCollapseInterface = expandCollapseInterface;
    }
}
