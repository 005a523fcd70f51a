/*
 * A dropdown form field that lists server-supplied choices behind a "make a selection" placeholder
 * at position 0. getView builds a label and a Spinner, inserts the placeholder, preselects the
 * default and attaches a selection listener only when the field is editable. Each accepted
 * selection is copied into the adapter's selected position, and the listener compares against it
 * to ignore events for the item already chosen. Spinner positions index straight into
 * possibleValues, which is how getValue turns a position back into an item id.
 */
package com.lansario.lansario.dynamicforms.elements;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.lansario.lansario.dynamicforms.R;
import com.lansario.lansario.dynamicforms.SpinnerAdapter;
import com.lansario.lansario.dynamicforms.model.DFCondition;
import com.lansario.lansario.dynamicforms.model.DFSelectionItemObject;
import com.lansario.lansario.dynamicforms.model.DFValidation;
import com.lansario.lansario.dynamicforms.utils.Functions;

import java.util.ArrayList;
import java.util.List;

public class DFSingleSelectionField extends DFBase {
    private static final int MARGIN_RIGHT = 16;
    protected int marginRight;
    private Spinner spinner;

    public static int DEFAULT_VALUE_STRING_RES = R.string.make_a_selection;

    private List<DFSelectionItemObject> possibleValues;
    private boolean firstSpinnerListenerCall = true;
    private SpinnerAdapter adapter;
    private String defaultValue;

    public DFSingleSelectionField(Context context, String text, List<DFSelectionItemObject> possibleValues, String defaultValueServerId, boolean isEditable, DFValidation dfValidation, DFCondition condition) {
        super(context, isEditable, dfValidation, condition);
        this.labelText = text;
        // A null or empty list becomes a new ArrayList so the placeholder insert in getView has a
        // list to add to; a non-empty list is kept by reference and receives the placeholder
        // itself.
        this.possibleValues = (possibleValues == null || possibleValues.size() <= 0) ? new ArrayList<DFSelectionItemObject>() : possibleValues;
        defaultValue = defaultValueServerId;

        Functions.fillDisplaySizeVariables(context);
        // MARGIN_RIGHT of 16 dp is converted to pixels for the current display.
        marginRight = Functions.getPxFromDp(context, MARGIN_RIGHT);

        Functions.logD(TAG, "DFSingleSelectionField Default value: " + defaultValueServerId);
    }

    @Override
    public View getView() {
        LinearLayout rootView = (LinearLayout) super.getView();
        rootView.setGravity(Gravity.CENTER_VERTICAL);

        createLabelView();
        labelView.setText(labelText);
        rootView.addView(labelView);

        DFSelectionItemObject object = new DFSelectionItemObject();
        object.setName(context.getString(DEFAULT_VALUE_STRING_RES));
        // Inserting the placeholder at index 0 shifts every server item up by one, so the first
        // server item is at spinner position 1 and position 0 means no real choice.
        possibleValues.add(0, object);

        spinner = new Spinner(context);
        adapter = new SpinnerAdapter(context, possibleValues, isEditable);

        spinner.setBackgroundResource(android.R.color.transparent);
        spinner.setAdapter(adapter);

        // The default is applied before the listener is attached, and it also sets the adapter's
        // selected position. The spinner's initial selection event for that index then matches
        // that position and is not treated as a change.
        populateDefaultValueIfExists();
        setSelectionListener();
        rootView.addView(spinner);

        return rootView;
    }

    private void setSelectionListener() {
        // Read-only spinners get no listener and are disabled straight away.
        if (isEditable) {
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Only a position different from the adapter's stored one counts as a new
                    // choice.
                    if (adapter.getSelectedItemPos() != position) {
                        itemSelected(position);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    Functions.logD(TAG, "Spinner onNothingSelected");
                }
            });
        } else {
            spinner.setEnabled(false);
        }
    }

    private void itemSelected(int position) {
        Functions.logD(TAG, "Spinner onItemSelected");
        // The adapter is updated before valueChanged, so any read of the adapter's selection
        // during that callback sees the new position.
        adapter.setSelectedItemPos(position);
        isChanged = true;
        valueChanged(id, getValue());
        hideError();

        // The first accepted selection only clears the flag; every later one sets isChanged again.
        if (firstSpinnerListenerCall) {
            firstSpinnerListenerCall = false;

            if (!isEditable) {
                spinner.setEnabled(false);
            }
        } else {
            isChanged = true;
        }
    }

    @Override
    public boolean isValid() {
        // Position 0 is the placeholder, so an editable mandatory field with no real choice fails
        // and shows the error. Read-only or optional fields always pass.
        if (isEditable && spinner.getSelectedItemPosition() == 0 && isMandatory) {
            showError();
            return false;
        }

        return true;
    }

    @Override
    public Object getSavedValue() {
        // Reading the value for saving resets isChanged, marking the current choice as saved.
        isChanged = false;
        return getValue();
    }

    private Object getValue() {
        // Example: with server items A and B, selecting position 2 returns B's id, because the
        // placeholder occupies index 0.
        return possibleValues.get(spinner.getSelectedItemPosition()).getId();
    }


    @Override
    public int getType() {
        return 6;
    }

    @Override
    public void showError() {
        adapter.showError();
    }

    protected void hideError() {
        adapter.hideError();
    }

    private void populateDefaultValueIfExists() {
        if (defaultValue != null && defaultValue.length() > 0) {
            int length = possibleValues.size();
            for (int i = 0; i < length; i++) {
                // Each item's toString() is compared with the default server id and the first
                // equal item is selected. With no match the spinner stays on the placeholder.
                if (possibleValues.get(i).toString().compareTo(defaultValue) == 0) {
                    spinner.setSelection(i);
                    adapter.setSelectedItemPos(i);
                    break;
                }
            }
        }
    }
}
