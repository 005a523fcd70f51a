/*
 * Static form heading that shows a label and, when given, a description parsed from HTML, and
 * takes no input. It is always non-editable, always valid, and saves an empty string.
 */
package com.lansario.lansario.dynamicforms.elements;

import android.content.Context;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansario.lansario.dynamicforms.model.DFCondition;
import com.lansario.lansario.dynamicforms.model.DFValidation;
import com.lansario.lansario.dynamicforms.utils.FontUtils;

public class DFSectionTitle extends DFBase {
    protected String sectionDescription;

    public DFSectionTitle(Context context, String labelText, String sectionDescription){
        // Passes false for editability and new DFValidation and DFCondition objects, so no rules
        // come from the caller.
        super(context, false, new DFValidation(),new DFCondition());
        this.labelText = labelText;
        this.sectionDescription = sectionDescription;
    }

    @Override
    public View getView() {
        LinearLayout linearLayout = (LinearLayout) super.getView();
        createLabelView();
        labelView.setText(labelText);
        labelView.setTextColor(textColorNotEditable);
        labelView.setTypeface(FontUtils.getAvenirDemiCn(context));
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);
        linearLayout.addView(labelView);

        // A null or empty description adds no view.
        if(sectionDescription != null && sectionDescription.length() > 0 ){
            TextView description = new TextView(context);
            description.setTypeface(FontUtils.getAvenirCn(context));
            description.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
            description.setTextColor(textColorNotEditable);
            // Markup in the description is shown as styled text, not as raw tags.
            description.setText(Html.fromHtml(sectionDescription,Html.FROM_HTML_MODE_LEGACY));
            linearLayout.addView(description);
        }

        return linearLayout;
    }

    public String getSectionDescription() {
        return sectionDescription;
    }

    public void setSectionDescription(String sectionDescription) {
        this.sectionDescription = sectionDescription;
    }

    @Override
    public Object getSavedValue() {
        // The saved value is an empty string, not null.
        return "";
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public int getType() {
        return -1;
    }
}
