package com.lansario.lansario.dynamicforms.elements;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lansario.lansario.dynamicforms.R;
import com.lansario.lansario.dynamicforms.adapters.MultiSelectionAdapter;
import com.lansario.lansario.dynamicforms.model.DFCondition;
import com.lansario.lansario.dynamicforms.model.DFSelectionItemObject;
import com.lansario.lansario.dynamicforms.model.DFValidation;
import com.lansario.lansario.dynamicforms.utils.FontUtils;
import com.lansario.lansario.dynamicforms.utils.Functions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Form element for choosing any number of options in a dialog with a "select all" row added on
 * top.
 */
public class DFMultipleSelectionField extends DFBase {
    private TextView textView;

    private List<DFSelectionItemObject> possibleValues;
    private Map<Integer,Object> modifiedValues = new HashMap<>();
    private MultiSelectionAdapter adapter;

    public DFMultipleSelectionField(Context context, String labelText, List<DFSelectionItemObject> values,
                                    boolean isEditable, DFValidation validation, DFCondition condition) {
        super(context, isEditable,validation,condition);
        this.labelText = labelText;

        // An empty input list is replaced by a new list, because createEditableView inserts into
        // it.
        possibleValues = (values != null && values.size() > 0)? values : new ArrayList<>();
        if(values != null) {
            // Seeds modifiedValues with the preselected ids of every option in the given list.
            for (int i = 0, l = values.size(); i < l; i++) {
                DFSelectionItemObject item = values.get(i);
                if (item.isSelected()) {
                    modifiedValues.put(item.getId(), true);
                }
            }
        }
    }

    @Override
    public View getView() {
        LinearLayout linearLayout = (LinearLayout) super.getView();

        if(isEditable){                                     //Create the view depending if is editable or not
            createEditableView(linearLayout);
        } else {
            createNonEditableView(linearLayout);
        }

        return linearLayout;
    }

    /**
     * Create the editable view of the element
     * @param linearLayout The main container
     */
    private void createEditableView(LinearLayout linearLayout){
        createLabelView();                                  //Create the label
        labelView.setText(labelText);
        linearLayout.addView(labelView);                    //add label in main view

        // The "select all" row has id 0 and is inserted at index 0; it is checked only when every
        // real option already is. An empty list yields true, so it starts checked.
        DFSelectionItemObject option = new DFSelectionItemObject();
        option.setId(0);
        option.setName(context.getString(R.string.select_all));
        option.setSelected(areAllSelected());
        // Only the editable view adds this row; the read-only view lists just the real options.
        possibleValues.add(0,option);                   //Add the options in the list

        RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_item_with_line_and_arrow,null);
        textView = relativeLayout.findViewById(R.id.txt);
        textView.setText(getSelectedValuesAsString());      //set the value
        relativeLayout.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showLevelDialog();
                    }
                }
        );

        linearLayout.addView(relativeLayout);                           //add relative layout in main view
        linearLayout.addView(errorView);                                //Add an error message (can be invisible)

    }

    private void showLevelDialog(){
        // The adapter gets the shared modifiedValues map; getValue later replaces the field with
        // the adapter's map.
        adapter = new MultiSelectionAdapter(possibleValues, modifiedValues);

        MaterialDialog dialog =  new MaterialDialog.Builder(context)
                .title(labelText)
                .adapter(adapter, null)
                .dividerColorRes(R.color.separator_line)
                .positiveText(R.string.save)
                .negativeText(R.string.cancel)
                .cancelable(false)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        Functions.logD(TAG,"onPositive");
                        isChanged = true;
                        hideError();

                        // Takes the adapter's list, which includes the "select all" row, before
                        // rebuilding the text.
                        possibleValues = adapter.getItems();
                        textView.setText(getSelectedValuesAsString());
                        valueChanged(id,getValue());
                    }
                }).build();

        if(!((Activity)context).isFinishing())
            dialog.show();
    }

    /**
     * Create the non editable view of the element
     * @param linearLayout The main container
     */
    private void createNonEditableView(LinearLayout linearLayout){

        //Create the label
        TextView labelTextView = new TextView(context);
        labelTextView.setTypeface(FontUtils.getAvenirDemiCn(context));
        labelTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);
        labelTextView.setAllCaps(true);
        labelTextView.setText(labelText);
        labelTextView.setTextColor(textColor);
        labelTextView.setPadding(0,elementMarginTop,elementMarginTop,0);
        linearLayout.addView(labelTextView);

        //Create the intoDiv
        TextView intoDiv = new TextView(context);
        intoDiv.setTypeface(FontUtils.getAvenirMediumCn(context));
        intoDiv.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
        intoDiv.setText(getSelectedValuesAsString());
        intoDiv.setTextColor(textColorNotEditable);
        intoDiv.setPadding(0,elementMarginTop,0,0);
        linearLayout.addView(intoDiv);


    }

    @Override
    public boolean isValid() {
        if(isEditable){
            if(isMandatory && !isSomethingSelected()) {
                showError(context.getString(R.string.make_a_selection));
                return false;
            }
            return true;
        }

        return true;
    }

    @Override
    public Object getSavedValue() {
        isChanged = false;
        return getValue();
    }

    /**
     * Prefers the adapter's changes once a dialog has been opened. An empty map gives null.
     */
    private Object getValue(){
        if(adapter != null){
            modifiedValues = adapter.getModifiedValues();
        }
        if(modifiedValues.isEmpty()){
            return null;
        } else {
            return modifiedValues;
        }
    }

    /**
     * Returns true if at least one of the possible values is selected
     * @return true if something is selected, false otherwise
     */
    public boolean isSomethingSelected(){
        // Includes the "select all" row when it is present, so a checked select-all row counts as
        // a selection.
        for (DFSelectionItemObject element: possibleValues
             ) {
            if(element.isSelected()){
                return true;
            }
        }
        return false;
    }

    /**
     * return true if all possible values are selected.
     * @return trus if all are selected, false otherwise
     */
    public boolean areAllSelected(){
        for (DFSelectionItemObject element: possibleValues
                ) {
            if(!element.isSelected()){
                return false;
            }
        }
        return true;
    }

    /**
     * Return all the values of the possible values that are selected in String
     * @return A String of selected values that is being showed in the ui
     */
    public String getSelectedValuesAsString(){
        // Joins selected names with ", "; in the editable view the "select all" name is listed too
        // if it is checked.
        String preparedString = "";
        for(int i = 0, l = possibleValues.size() ; i < l ; i++){
            DFSelectionItemObject dfSelectionItemObject = possibleValues.get(i);
            if(dfSelectionItemObject.isSelected()){
                if(preparedString.length() > 0){
                    preparedString += ", " + dfSelectionItemObject.getName();
                } else {
                    preparedString += dfSelectionItemObject.getName();
                }
            }
        }
        if(preparedString.length() == 0){                       //If nothing is selected and the element is editable
            if(isEditable) {
                preparedString = context.getString(R.string.make_a_selection);
            } else {
                preparedString = context.getString(R.string.nothing_selected);
            }
        }

        return preparedString;
    }

    /**
     * Show an error state for the element
     */
    protected void showError(String errorString) {
            // Replaces the shown value with the error message; hideError restores only the colour,
            // and the text comes back on the next save.
            textView.setText(errorString);
            textView.setTextColor(errorColor);
    }

    /**
     * Restore error state
     */
    protected void hideError() {
        textView.setTextColor(textColor);
    }

    @Override
    public int getType() {
        return 7;
    }
}
