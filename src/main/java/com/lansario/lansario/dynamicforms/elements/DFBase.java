/*
 * Abstract base for form elements. It holds the shared settings read from the validation and
 * condition objects, the resource colours and the error text, and it builds the outer container
 * view. Subclasses call getView() first, which creates the vertical LinearLayout stored in
 * rootView and an errorView that they add themselves, and then they add their own widgets.
 * updateVisibility and showError act on those views, and isVisible reads rootView, so they depend
 * on getView having run. Value edits are forwarded to the condition's listener through
 * valueChanged.
 */
package com.lansario.lansario.dynamicforms.elements;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lansario.lansario.dynamicforms.R;
import com.lansario.lansario.dynamicforms.model.DFCondition;
import com.lansario.lansario.dynamicforms.model.DFValidation;
import com.lansario.lansario.dynamicforms.utils.FontUtils;
import com.lansario.lansario.dynamicforms.utils.Functions;

public abstract class DFBase {

    /**
     * Given in dp and converted to pixels once, in the constructor.
     */
    private static final int MARGIN_TOP = 16;

    protected View rootView;

    /**
     * The subclasses shown set this on a user edit and clear it in their getSavedValue.
     */
    protected boolean isChanged;
    protected int id;
    protected String identifier;
    protected String errorText;
    protected int errorColor;
    protected int labelColor;
    protected int textColor;
    protected int textColorNotEditable;
    protected boolean isMandatory = true;
    protected DFCondition condition;
    protected boolean isEditable;
    protected boolean hasMarginTop = true;
    protected int elementMarginTop;
    protected DFValidation validation;
    protected Context context;
    protected TextView labelView;
    protected TextView errorView;
    protected String labelText;
    /**
     * Holds the simple name of the concrete subclass, not DFBase.
     */
    protected String TAG = getClass().getSimpleName();

    public DFBase(Context context, boolean isEditable, DFValidation validation, DFCondition condition) {
        this.context = context;
        this.isEditable = isEditable;
        this.validation = validation;
        // validation must be non-null, because isMandatory() is called on it directly. The result
        // overrides the field's default of true.
        isMandatory = validation.isMandatory();
        this.condition = condition;

        labelColor = ContextCompat.getColor(context, R.color.text);
        textColor = ContextCompat.getColor(context, R.color.text);
        textColorNotEditable = ContextCompat.getColor(context, R.color.colorPrimary);
        errorColor = ContextCompat.getColor(context, R.color.text_error);
        errorText = context.getString(R.string.invalid_data);
        elementMarginTop = Functions.getPxFromDp(context, MARGIN_TOP);
    }

    /**
     * Builds and styles labelView but does not attach it to any layout.
     */
    protected void createLabelView() {
        labelView = new TextView(context);
        Typeface typeface = FontUtils.getAvenirDemiCn(context);
        labelView.setTypeface(typeface);
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        labelView.setTextColor(textColor);
        labelView.setAllCaps(true);
    }

    public View getView() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);

        if (hasMarginTop) {
            layout.setPadding(0, elementMarginTop, 0, 0);
        }

        // errorView starts GONE and is not added to the layout here. A subclass must add it, as
        // DFCheckbox does, and only when the element is editable.
        errorView = new TextView(context);
        errorView.setTypeface(FontUtils.getAvenirDemiCn(context));
        errorView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        errorView.setTextColor(errorColor);
        errorView.setVisibility(View.GONE);

        rootView = layout;

        return layout;
    }

    public abstract boolean isValid();

    public abstract Object getSavedValue();

    public void showError() {
        errorView.setVisibility(View.VISIBLE);
        errorView.setText(errorText);
    }

    public boolean isChanged() {
        return isChanged;
    }

    protected void valueChanged(int id, Object value) {
        // Does nothing unless both a condition and its change listener are set.
        if (condition != null && condition.getDfElementValueChanged() != null) {
            condition.getDfElementValueChanged().valueWithElementChanged(id, value);
        }
    }

    public void updateVisibility(boolean visible) {
        if (visible) {
            rootView.setVisibility(View.VISIBLE);
        } else {
            rootView.setVisibility(View.GONE);
        }
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public abstract int getType();

    public boolean isEditable() {
        return isEditable;
    }

    public DFCondition getCondition() {
        return condition;
    }

    /**
     * Returns false before getView has created rootView.
     */
    public boolean isVisible() {
        if (rootView == null) {
            return false;
        }

        return rootView.getVisibility() == View.VISIBLE;
    }

    public String getLabelText() {
        return labelText;
    }
}
