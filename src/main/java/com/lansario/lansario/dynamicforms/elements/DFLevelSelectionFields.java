/*
 * Two-level selection form element: the user ticks items in a first-level dialog and, for each
 * ticked item, picks one second-level value in a nested dialog. The field then shows the result as
 * "first - second" pairs. The dialogs work on adapter lists, which are copied into the
 * DFLevelObject model only on Save. modifiedValues records changes by first-level id and is what
 * getSavedValue returns. isSomethingSelected compares against the text that
 * getSelectedValuesAsString writes into the model, so that method must run after every change of
 * selection.
 */
package com.lansario.lansario.dynamicforms.elements;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.lansario.lansario.dynamicforms.R;
import com.lansario.lansario.dynamicforms.adapters.MultiChoiceLevelAdapter;
import com.lansario.lansario.dynamicforms.adapters.SingleChoiceLevelAdapter;
import com.lansario.lansario.dynamicforms.intefaces.DFLevelSelectionFieldInterface;
import com.lansario.lansario.dynamicforms.model.DFCondition;
import com.lansario.lansario.dynamicforms.model.DFLevelItemObject;
import com.lansario.lansario.dynamicforms.model.DFLevelObject;
import com.lansario.lansario.dynamicforms.model.DFValidation;
import com.lansario.lansario.dynamicforms.utils.FontUtils;
import com.lansario.lansario.dynamicforms.utils.Functions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DFLevelSelectionFields extends DFBase implements DFLevelSelectionFieldInterface{
    private TextView textView;
    /**
     * Keyed by first-level item id. Each value is the chosen second-level id as an Integer, or
     * false when the item was unticked, so the value types are mixed.
     */
    private Map<Integer,Object> modifiedValues = new HashMap<>();
    /**
     * Kept as a field because the second-level dialog hides it while open and shows it again when
     * it is dismissed.
     */
    private MaterialDialog firstLevelDialog;
    private MaterialDialog secondLevelDialog;
    private MultiChoiceLevelAdapter firstLevelAdapter;
    private SingleChoiceLevelAdapter secondLevelAdapter;
    private RelativeLayout relativeLayout;
    private LinearLayout linearLayout;
    private DFLevelObject levelSelectionObject;

    /**
     * Instantiates a new Dynamic form level objects.
     *
     * @param context      the context
     * @param labelText    the label text
     * @param levelObjects the level objects
     * @param isEditable   the is editable
     */
    public DFLevelSelectionFields(Context context, String labelText, List<DFLevelObject> levelObjects, boolean isEditable,
                                  DFValidation validation, DFCondition condition) {
        super(context, isEditable,validation,condition);
        this.labelText = labelText;
        // Only the first element of levelObjects is used. A null or empty list gives an empty
        // DFLevelObject, so later calls still have a model to work on.
        levelSelectionObject = (levelObjects != null && levelObjects.size() > 0) ? levelObjects.get(0) : new DFLevelObject();

        /* prepare modifiedValues */
        for(DFLevelItemObject levelItemObject : levelSelectionObject.getFirstLevelValues()){
            DFLevelItemObject mainLevelItemObject = levelItemObject.getSelectedSubLevelValue();
            if(levelItemObject.isSelected() && mainLevelItemObject != null){
                modifiedValues.put(levelItemObject.getId(), mainLevelItemObject.getId());
            }
        }
    }

    @Override
    public View getView() {
        // The base class supplies the container, and the label is added first so it sits above the
        // value row.
        linearLayout = (LinearLayout) super.getView();
        createLabelView();                                  //Create the label
        labelView.setText(labelText);
        linearLayout.addView(labelView);                    //add label in main view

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
        // textView and relativeLayout are set only on this editable path, and hideError also uses
        // relativeLayout.
        relativeLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_item_with_line_and_arrow,null);
        textView = relativeLayout.findViewById(R.id.txt);
        textView.setText(getSelectedValuesAsString());      //set the value
        // A tap anywhere on the row opens the first-level dialog.
        relativeLayout.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showFirstLevelDialog();
                    }
                }
        );

        linearLayout.addView(relativeLayout);
        linearLayout.addView(errorView);
    }

    /**
     * Initialize the dialog for the first level
     */
    private void showFirstLevelDialog(){
        // A new adapter is built on every open from the model's current first-level list, with
        // this element passed as its DFLevelSelectionFieldInterface.
        firstLevelAdapter = new MultiChoiceLevelAdapter(levelSelectionObject.getFirstLevelValues(), this);
        // Cancelling this dialog puts back the values recorded before it was opened.
        final Map<Integer,Object> valuesBeforeDialog = new HashMap<>(modifiedValues);
        final boolean changedBeforeDialog = isChanged;
        firstLevelDialog =  new MaterialDialog.Builder(context)
                .typeface("AvenirNextLTPro-DemiCn.otf", "AvenirNextLTPro-Cn.otf")
                .title(labelText)
                .adapter(firstLevelAdapter, null)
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
                        // Save copies the adapter's items into the model, then recomputes the
                        // shown text. This also refreshes the model text that isSomethingSelected
                        // compares.
                        levelSelectionObject.setFirstLevelValues(firstLevelAdapter.getItems());
                        updateUiForSelectedViews();
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // Restores the snapshot, dropping ids recorded by second-level choices or
                        // unticks made while the dialog was open.
                        modifiedValues = valuesBeforeDialog;
                        isChanged = changedBeforeDialog;
                    }
                }).build();

        // The context must be an Activity, or the cast fails. No dialog is shown once the activity
        // is finishing.
        if(!((Activity)context).isFinishing())
            firstLevelDialog.show();
    }

    /**
     * Initialize the dialog for the second level
     */
    private void showSecondLevelDialog(final int position){
        // Every first-level item picks from the same second-level list; position is the index of
        // the ticked row in the first-level list.
        secondLevelAdapter = new SingleChoiceLevelAdapter(levelSelectionObject.getSecondLevelValues(), this);
        secondLevelDialog =  new MaterialDialog.Builder(context)
                .typeface("AvenirNextLTPro-DemiCn.otf", "AvenirNextLTPro-Cn.otf")
                .title(levelSelectionObject.getFirstLevelValues().get(position).getName())
                .adapter(secondLevelAdapter, null)
                .dividerColorRes(R.color.separator_line)
                .positiveText(R.string.save)
                .negativeText(R.string.cancel)
                .cancelable(false)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        Functions.logD(TAG,"showSecondLevelDialog onPositive");
                        isChanged = true;
                        hideError();
                        // Reads the item from the adapter list rather than the model, since the
                        // first dialog is still open and the model changes only on its Save.
                        DFLevelItemObject mainLevelObject = firstLevelAdapter.getItems().get(position);
                        // The selected position indexes the shared second-level list; for example,
                        // position 2 picks its third entry.
                        DFLevelItemObject secondLevelObject = levelSelectionObject.getSecondLevelValues().get(
                                secondLevelAdapter.getSelectedPosition());

                        // Only the adapter's copy is updated: the first dialog shows the adapter
                        // items and saving copies them back, so cancelling leaves the model as it was.
                        mainLevelObject.setSelectedSubLevelValue(secondLevelObject);

                        // Records the choice, so first-level id 3 with second-level id 7 gives the
                        // entry 3 -> 7. This replaces any earlier false or id stored for 3.
                        addModifiedValue(mainLevelObject.getId(),secondLevelObject.getId());

                        // Redraws the first dialog's rows so the new sub value shows when that
                        // dialog reappears.
                        firstLevelAdapter.notifyDataSetChanged();
                    }
                })
                .cancelListener(
                        new DialogInterface.OnCancelListener() {
                            @Override public void onCancel(DialogInterface dialogInterface) {
                                // Unticks the row and records false for its id, undoing a tick
                                // that got no second-level choice.
                                DFLevelItemObject mainLevelObject = firstLevelAdapter.getItems().get(position);
                                mainLevelObject.setSelected(false);
                                firstLevelAdapter.notifyDataSetChanged();
                                addModifiedValue(mainLevelObject.getId(),false);
                            }
                        }
                )
                .dismissListener(
                        new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                // Any close of the second dialog, Save included, brings the hidden
                                // first dialog back.
                                if(!((Activity)context).isFinishing())
                                    firstLevelDialog.show();
                            }
                        }
                )
                .build();
        // Save starts disabled and stays so until setSecondLevelPositiveAvailability(true) is
        // called. This call must come after build(), because it reads secondLevelDialog.
        setSecondLevelPositiveAvailability(false);
        // Preselects the row's current sub value, which is null for a row that was just ticked.
        secondLevelAdapter.setSelectedObject(levelSelectionObject.getFirstLevelValues().get(position).getSelectedSubLevelValue());

        if(!((Activity)context).isFinishing()) {
            secondLevelDialog.show();
            // The first dialog is hidden rather than dismissed, so its adapter and button
            // callbacks survive until the dismiss listener shows it again.
            firstLevelDialog.hide();
        }
    }

    private void updateUiForSelectedViews(){
        textView.setText(getSelectedValuesAsString());
    }

    /**
     * Create the non editable view of the element
     * @param linearLayout The main container
     */
    private void createNonEditableView(LinearLayout linearLayout){
        // Read-only mode shows the value as a plain text line with no click handling.
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);

        textView = new TextView(context);
        textView.setTypeface(FontUtils.getAvenirMediumCn(context));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
        textView.setText(getSelectedValuesAsString());
        textView.setTextColor(textColorNotEditable);
        // The padding is elementMarginTop at the top and 4dp, converted to pixels, on the right.
        textView.setPadding(0,elementMarginTop, Functions.getPxFromDp(context,4),0);

        layout.addView(textView);
        linearLayout.addView(layout);
    }

    @Override
    public boolean isValid() {
        // Only editable, mandatory fields can fail. The check uses the model text, so it reflects
        // the last call to getSelectedValuesAsString.
        if(isEditable){
            if(isMandatory && areThereErrors()){
                showError();
                return false;
            }
            return true;
        }

        return true;
    }

    @Override
    public Object getSavedValue() {
        // Reading the value clears isChanged. The live map is returned, or null when no change was
        // recorded.
        isChanged = false;
        if(modifiedValues.isEmpty()){
            return null;
        } else {
            return modifiedValues;
        }
    }

    /**
     * Return the selected Values as String
     * @return The selected values as text followed by a JSON string containing the values
     */
    public String getSavedValues(){
        // Unlike getSavedValue, this map is rebuilt from the model's selected items and holds only
        // Integer second-level ids.
        Map<Integer,Integer> modifiedValues = new HashMap<>();

        for(DFLevelItemObject levelItemObject : levelSelectionObject.getFirstLevelValues()){
            if(levelItemObject.isSelected()) {
                modifiedValues.put(levelItemObject.getId(), levelItemObject.getSelectedSubLevelValue().getId());
            }
        }

        // Gson writes the Integer keys as strings, so {3=7} shown as "Size - Large" yields Size -
        // Large{"3":7}.
        String extras = new Gson().toJson(modifiedValues);
        String selectedNames = getSelectedValuesAsString();
        return selectedNames + extras;
    }

    /**
     * Return the values that are selected as String to be displayed in the UI, or if nothing is selected,
     * it returns the appropriate default value
     * @return he selected Values as String
     */
    public String getSelectedValuesAsString(){
        List<DFLevelItemObject> dfLevelItemObjects = levelSelectionObject.getFirstLevelValues();
        String selectedValues = "", preparedString;
        for(int i = 0, l = dfLevelItemObjects.size() ; i < l ; i++){
            DFLevelItemObject dfLevelItemObject = dfLevelItemObjects.get(i);
            // Rows ticked without a sub value are skipped, so they neither show nor count as
            // selected.
            if(dfLevelItemObject.isSelected() && dfLevelItemObject.getSelectedSubLevelValue() != null){
                // For example, rows A with sub X and B with sub Y, both selected, give "A - X, B -
                // Y".
                preparedString = dfLevelItemObject.getName() + " - " + dfLevelItemObject.getSelectedSubLevelValue().getName();
                if(selectedValues.length() > 0){
                    selectedValues += ", " + preparedString;
                } else {
                    selectedValues += preparedString;
                }
            }
        }

        // With no pairs, editable fields show the model label and read-only fields show the
        // nothing_selected string.
        if(selectedValues.length() == 0){                       //If nothing is selected and the element is editable
            if(isEditable ) {
                selectedValues = levelSelectionObject.getLabel();//set the default text
            } else {
                selectedValues = context.getString(R.string.nothing_selected);
            }
        }

        // Storing the shown text in the model is what lets isSomethingSelected compare it with the
        // label.
        levelSelectionObject.setText(selectedValues);
        return selectedValues;
    }

    /**
     * Returns true if no value is selected or none
     */
    protected boolean areThereErrors(){
        return !isSomethingSelected();
    }

    /**
     * Show an error state for the element
     */
    @Override
    public void showError() {
        // Only recolors the text; a field with something selected keeps its current color.
        if(!isSomethingSelected()) {                        //if nothings is selected
            textView.setTextColor(errorColor);              //set the color to error color
        }
    }


    /**
     * Restore error state
     */
    protected void hideError() {
        textView.setTextColor(textColor);
        relativeLayout.setClickable(true);
    }

    /**
     * Returns true if anything is selected
     * @return true if something is selected, false otherwise
     */
    private boolean isSomethingSelected(){
        // A selection counts when the shown text differs from the label. For example, label
        // "Choose" with nothing picked sets the text to "Choose", compareTo returns 0, and the
        // result is false.
        return levelSelectionObject.getLabel().compareTo(levelSelectionObject.getText())  != 0 ;
    }

    @Override
    public void firstLevelItemState(final int position, boolean isChecked) {
        if(isChecked) {
            showSecondLevelDialog(position);
        } else {
            DFLevelItemObject mainLevelObject = firstLevelAdapter.getItems().get(position);
            addModifiedValue(mainLevelObject.getId(),false);
            mainLevelObject.setSelectedSubLevelValue(null);
        }
    }

    /**
     * Set the Availability of the positive button. If false the button is disabled
     * @param isEnable The status of the button when present
     */
    @Override
    public void setSecondLevelPositiveAvailability(boolean isEnable){
        // Uses secondLevelDialog, so it works only once that dialog has been built.
        secondLevelDialog.getActionButton(DialogAction.POSITIVE).setEnabled(isEnable);
    }

    private void addModifiedValue(Integer id, Object value){
        modifiedValues.put(id,value);
    }

    @Override
    public int getType() {
        return 9;
    }
}
