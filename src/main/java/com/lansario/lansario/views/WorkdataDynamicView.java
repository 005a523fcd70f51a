/*
 * Shows one wage-type proposal as a horizontal row made of an optional checkbox, a name label, and
 * optional base and factor inputs. The constructors inflate the row's layout and bind its child
 * views. `initFields` must then run before any other public method, because it sets the three
 * rendering flags those methods read. The checkbox's checked state drives whether the inputs are
 * enabled and whether the overlay view is shown, and it is forwarded to an outside listener.
 * `populateView` loads stored values into the row, and `getFieldValues` reads them back as a map
 * keyed "is_enabled", "base" and "factor".
 */
package com.lansario.lansario.views;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansario.lansario.R;
import com.lansario.lansario.dynamicforms.views.CustomCheckBox;
import com.lansario.lansario.model.SWageTypeFields;
import com.lansario.lansario.model.SWageTypeProposal;
import com.lansario.lansario.model.SWageTypeValue;

import java.util.HashMap;
import java.util.Map;

public class WorkdataDynamicView extends LinearLayout {

    @BindView(R.id.cb_workdata_dyanmic_item_checkbox)
    CustomCheckBox mCbCheckbox;

    @BindView(R.id.txt_workdata_dyanmic_item_name)
    CustomTextViewFont mTxtName;

    @BindView(R.id.et_workdata_dyanmic_item_base)
    CustomEditText mEtBase;

    @BindView(R.id.et_workdata_dyanmic_item_factor)
    CustomEditText mEtFactor;

    @BindView(R.id.llSpace)
    LinearLayout mLlSpace;

    @BindView(R.id.view)
    View mClickableView;

    private SWageTypeProposal proposalType;

    /**
     * These stay null until `initFields` runs, and other methods unbox them, so calling those
     * methods first throws a `NullPointerException`.
     */
    private Boolean isCheckBoxRendered;
    private Boolean isBaseRendered;
    private Boolean isFactorRendered;

    /**
     * Runs after the row's own checked-state handling, so it sees the inputs and overlay already
     * updated.
     */
    private CompoundButton.OnCheckedChangeListener externalCheckChangeListener;

    public WorkdataDynamicView(Context context) {
        super(context);
        init(context);
    }

    public WorkdataDynamicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WorkdataDynamicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        // Passing `true` for `attachToRoot` adds the layout's views as children of this row, and
        // ButterKnife then resolves the annotated fields from them.
        View v = LayoutInflater.from(context).inflate(R.layout.view_workdata_dynamic_item, this, true);
        ButterKnife.bind(this, v);
    }

    public void initFields(SWageTypeProposal proposal) {
        proposalType = proposal;

        SWageTypeFields fields = proposal.getFields();

        // A null flag counts as false, so that control stays hidden.
        isCheckBoxRendered = fields.isEnabled() == null ? false : fields.isEnabled();
        isBaseRendered = fields.isBase() == null ? false : fields.isBase();
        isFactorRendered = fields.isFactor() == null ? false : fields.isFactor();

        mCbCheckbox.setVisibility(isCheckBoxRendered ? VISIBLE : GONE);

        mTxtName.setText(proposal.getName());

        mEtBase.setVisibility(isBaseRendered ? VISIBLE : GONE);

        mEtFactor.setVisibility(isFactorRendered ? VISIBLE : GONE);

        String unit = proposal.getFields().getUnit();
        // The unit is drawn as text at the right end of the factor input, but only when it is
        // non-empty and the factor input is shown.
        if (unit != null && unit.length() > 0 && isFactorRendered) {
            mEtFactor.setCompoundDrawablesWithIntrinsicBounds(null, null, new TextDrawable(getResources(), unit), null);
        }

        // The spacer appears only when both inputs are visible; for example, base shown and factor
        // hidden leaves the spacer gone.
        if (mEtBase.getVisibility() == VISIBLE && mEtFactor.getVisibility() == VISIBLE) {
            mLlSpace.setVisibility(VISIBLE);
        } else {
            mLlSpace.setVisibility(GONE);
        }

        initListeners(proposal);
    }

    private void initListeners(SWageTypeProposal proposal) {
        // Without a rendered checkbox, no listeners are attached, so taps on the name and overlay
        // do nothing here.
        if (isCheckBoxRendered) {
            mTxtName.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCbCheckbox.isEnabled()) {
                        mCbCheckbox.performClick();
                    }
                }
            });

            // Checking hides the overlay and enables both inputs; unchecking shows the overlay
            // again, and its click handler below can re-check the box.
            mCbCheckbox.setOnCheckedChangeListener((checkBox, isEnabled) -> {
                if (isEnabled) {
                    mClickableView.setVisibility(GONE);
                } else {
                    mClickableView.setVisibility(VISIBLE);
                }

                mEtFactor.setEnabled(isEnabled);
                mEtBase.setEnabled(isEnabled);

                // `R.id.view` is the same view bound to `mClickableView`.
                findViewById(R.id.view).requestLayout();

                // Android's `setChecked` also fires this listener when the state actually changes,
                // so `populateView` can trigger the outside listener too.
                if (externalCheckChangeListener != null) {
                    externalCheckChangeListener.onCheckedChanged(checkBox, isEnabled);
                }
            });

            // Tapping the overlay of an unchecked row checks it
            mClickableView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only an unchecked box is toggled, so a tap on the overlay can check the row
                    // but never uncheck it.
                    if (mCbCheckbox.getVisibility() == VISIBLE && mCbCheckbox.isEnabled() && !mCbCheckbox.isChecked()) {
                        mCbCheckbox.performClick();
                    }
                }
            });
        }
    }

    public void populateView(SWageTypeValue obj) {
        // A null enabled value is read as unchecked.
        boolean isEnabled = obj.isEnabled() == null ? false : obj.isEnabled();
        if (isCheckBoxRendered) {
            mCbCheckbox.setChecked(isEnabled);

            // Set directly as well, because `setChecked` fires no listener when the state is
            // already the same.
            mEtBase.setEnabled(isEnabled);
            mEtFactor.setEnabled(isEnabled);
        }

        // A null value clears the field to an empty string, and `setText` fires any watchers added
        // through the setters below.
        if (isBaseRendered) mEtBase.setText(obj.getBase() != null ? String.valueOf(obj.getBase()) : "");
        if (isFactorRendered) mEtFactor.setText(obj.getFactor() != null ? String.valueOf(obj.getFactor()) : "");
    }

    /**
     * Sets all three controls, whether or not each is rendered and whatever the checkbox's current
     * state.
     */
    public void enable(boolean enable) {
        mCbCheckbox.setEnabled(enable);
        mEtBase.setEnabled(enable);
        mEtFactor.setEnabled(enable);
    }

    /**
     * Only rendered controls contribute keys, and empty inputs are left out. The length check runs
     * before trimming, so an input of " 12 " gives "12", while "  " still adds an empty string.
     */
    public Map<String, Object> getFieldValues() {
        Map<String, Object> fieldValues = new HashMap<>();

        if (isCheckBoxRendered) fieldValues.put("is_enabled", mCbCheckbox.isChecked());

        if (isBaseRendered && mEtBase.getText().length() > 0)
            fieldValues.put("base", mEtBase.getText().toString().trim());

        if (isFactorRendered && mEtFactor.getText().length() > 0)
            fieldValues.put("factor", mEtFactor.getText().toString().trim());

        return fieldValues;
    }

    public void setOnCheckChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        externalCheckChangeListener = listener;
    }

    /**
     * Adds another watcher rather than replacing one, so each call stacks an extra listener.
     */
    public void setOnBaseChangeListener(TextWatcher listener) {
        mEtBase.addTextChangedListener(listener);
    }

    public void setOnFactorChangeListener(TextWatcher listener) {
        mEtFactor.addTextChangedListener(listener);
    }
}
