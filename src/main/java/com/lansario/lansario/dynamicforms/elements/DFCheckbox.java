/*
 * A labelled checkbox form element whose value is a Boolean. getView builds the checkbox from a
 * layout and sets its initial state from the string default. It then attaches a listener that
 * marks the element changed, reports the new state through valueChanged and hides the error.
 * isValid fails only for a box that is editable, mandatory and unchecked, and getSavedValue
 * returns the state and clears isChanged.
 */
package com.lansario.lansario.dynamicforms.elements;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.lansario.lansario.dynamicforms.R;
import com.lansario.lansario.dynamicforms.model.DFCondition;
import com.lansario.lansario.dynamicforms.model.DFValidation;
import com.lansario.lansario.dynamicforms.utils.FontUtils;
import com.lansario.lansario.dynamicforms.utils.Functions;

public class DFCheckbox extends DFBase {

    private final String TRUE = "1.0";

    private CheckBox cb;
    private String defaultValue;

    public DFCheckbox(Context context, String labelText, String defaultValue, boolean isEditable, DFValidation validation, DFCondition condition) {
        super(context, isEditable, validation, condition);
        this.labelText = labelText;
        this.defaultValue = defaultValue;
    }

    @Override
    public View getView() {
        LinearLayout layout = (LinearLayout) super.getView();

        LayoutInflater inflater = LayoutInflater.from(context);
        // With a null parent, the layout's root params are not applied; the box is wrapped in l
        // below.
        cb = (CheckBox) inflater.inflate(R.layout.checkbox, null);
        cb.setText(labelText);
        // Checked only when defaultValue equals "1.0" exactly. Null, "1" or "true" leave it
        // unchecked.
        cb.setChecked(!(defaultValue == null || defaultValue.compareTo(TRUE) != 0));
        cb.setEnabled(isEditable);
        cb.setTypeface(FontUtils.getAvenirCn(context));

        LinearLayout l = new LinearLayout(context);
        l.setOrientation(LinearLayout.VERTICAL);
        l.addView(cb);

        // Negative left padding shifts the checkbox to the left
        l.setPadding(Functions.getPxFromDp(context, -7), 0, 0, 0);

        // Attached after setChecked, so the initial state does not fire the listener and isChanged
        // starts out false.
        setCheckChangeListener();

        layout.addView(l);

        if (isEditable) {
            layout.addView(errorView);
        }

        return layout;
    }

    private void setCheckChangeListener() {
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isChanged = true;
                valueChanged(id, isChecked);
                hideError();
            }
        });
    }

    @Override
    public boolean isValid() {
        if (isEditable && (!cb.isChecked() && isMandatory)) {
            // The checkbox text fills the message's format argument.
            errorText = context.getString(R.string.you_must_check_this, cb.getText());
            showError();
            return false;
        } else {
            return true;
        }
    }

    @Override
    public Object getSavedValue() {
        isChanged = false;
        return cb.isChecked();
    }

    protected void hideError() {
        // INVISIBLE keeps the error's space in the layout, unlike the GONE state it starts in.
        errorView.setVisibility(View.INVISIBLE);
    }

    @Override
    public int getType() {
        return 8;
    }
}
