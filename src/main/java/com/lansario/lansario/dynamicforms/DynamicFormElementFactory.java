/*
 * Turns each form element description from the API into a concrete element object chosen by its
 * integer type code. The constants below define those codes. createDynamicFormElement reads label,
 * default value, editable flag, possible values, validation and condition from the description,
 * then passes each element type the subset its constructor takes. The factory holds the context
 * and a weak reference to a FragmentManager, and only the file element is given the manager.
 */
package com.lansario.lansario.dynamicforms;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.lansario.lansario.dynamicforms.elements.DFBase;
import com.lansario.lansario.dynamicforms.elements.DFCheckbox;
import com.lansario.lansario.dynamicforms.elements.DFDate;
import com.lansario.lansario.dynamicforms.elements.DFDateTime;
import com.lansario.lansario.dynamicforms.elements.DFEmailAddress;
import com.lansario.lansario.dynamicforms.elements.DFFilesGeneral;
import com.lansario.lansario.dynamicforms.elements.DFGeneralInput;
import com.lansario.lansario.dynamicforms.elements.DFLevelSelectionFields;
import com.lansario.lansario.dynamicforms.elements.DFMultipleSelectionField;
import com.lansario.lansario.dynamicforms.elements.DFNumericalInput;
import com.lansario.lansario.dynamicforms.elements.DFRichText;
import com.lansario.lansario.dynamicforms.elements.DFSectionTitle;
import com.lansario.lansario.dynamicforms.elements.DFSectionTitleWithArrow;
import com.lansario.lansario.dynamicforms.elements.DFSingleSelectionField;
import com.lansario.lansario.dynamicforms.elements.DFTextField;
import com.lansario.lansario.dynamicforms.elements.DFTime;
import com.lansario.lansario.dynamicforms.elements.DFUrlField;
import com.lansario.lansario.dynamicforms.model.DFCondition;
import com.lansario.lansario.dynamicforms.model.DFValidation;
import com.lansario.lansario.dynamicforms.model.DynamicFormApiElement;

import java.lang.ref.WeakReference;
import java.util.List;

public class DynamicFormElementFactory {

    /**
     * Negative codes mark section headers and positive codes mark input kinds;
     * DynamicFormGenerator relies on -1 and -2 meaning section titles when it validates and when
     * it builds save objects.
     */
    public static final int DF_SECTION_TITLE = -1;
    public static final int DF_SECTION_TITLE_WITH_ARROW = -2;
    public static final int DF_GENERAL_INPUT = 1;
    public static final int DF_NUMERICAL_INPUT = 2;
    public static final int DF_EMAIL_ADDRESS = 3;
    public static final int DF_TEXT_FIELD = 4;
    public static final int DF_URL_FIELD = 5;
    public static final int DF_SINGLE_SELECTION_FIELD = 6;
    public static final int DF_MULTIPLE_SELECTION_FIELD = 7;
    public static final int DF_CHECKBOX = 8;
    public static final int DF_LEVEL_SELECTION_FIELD = 9;
    public static final int DF_DATE = 10;
    public static final int DF_TIME = 11;
    public static final int DF_FILES_GENERAL = 12;
    public static final int DF_DATE_TIME = 13;
    public static final int DF_RICH_TEXT = 14;

    private Context context;
    /**
     * Held weakly, so weakFm.get() returns null once the manager has been collected, and
     * DFFilesGeneral then receives null.
     */
    private WeakReference<FragmentManager> weakFm;

    public DynamicFormElementFactory(Context context, FragmentManager fm) {
        this.context = context;
        this.weakFm = new WeakReference<>(fm);
    }
    
    /**
     * Every value is read once from the description before the switch, and each case picks which
     * ones to use. Example: type 6 yields a DFSingleSelectionField given possibleValues and
     * defaultValue, while types 7 and 9 get possibleValues but no default. Section titles (-1, -2)
     * take only label and default value, with no editable flag, validation or condition.
     */
    public DFBase createDynamicFormElement(DynamicFormApiElement dynamicFormApiElement) {
        String label = dynamicFormApiElement.getLabel();
        String defaultValue = dynamicFormApiElement.getDefaultValue();
        boolean isEditable = dynamicFormApiElement.isEditable();
        // A raw List, so the element type of the possible values is not checked here; each
        // selection element interprets the contents itself.
        List possibleValues = dynamicFormApiElement.getPossibleValues();
        DFValidation validation = dynamicFormApiElement.getValidation();
        DFCondition condition = dynamicFormApiElement.getCondition();


        switch (dynamicFormApiElement.getType()) {
            case DF_SECTION_TITLE:
                return new DFSectionTitle(context, label, defaultValue);
            case DF_SECTION_TITLE_WITH_ARROW:
                return new DFSectionTitleWithArrow(context, label, defaultValue);
            case DF_GENERAL_INPUT:
                return new DFGeneralInput(context, label, defaultValue, isEditable, validation, condition);
            case DF_NUMERICAL_INPUT:
                return new DFNumericalInput(context, label, defaultValue, isEditable, validation, condition);
            case DF_EMAIL_ADDRESS:
                return new DFEmailAddress(context, label, defaultValue, isEditable, validation, condition);
            case DF_TEXT_FIELD:
                return new DFTextField(context, label, defaultValue, isEditable, validation, condition);
            case DF_URL_FIELD:
                return new DFUrlField(context, label, defaultValue, isEditable, validation, condition);
            case DF_SINGLE_SELECTION_FIELD:
                return new DFSingleSelectionField(context, label, possibleValues, defaultValue, isEditable, validation, condition);
            case DF_MULTIPLE_SELECTION_FIELD:
                return new DFMultipleSelectionField(context, label, possibleValues, isEditable, validation, condition);
            case DF_CHECKBOX:
                return new DFCheckbox(context, label, defaultValue, isEditable, validation, condition);
            case DF_LEVEL_SELECTION_FIELD:
                return new DFLevelSelectionFields(context, label, possibleValues, isEditable, validation, condition);
            case DF_DATE:
                return new DFDate(context, label, defaultValue, isEditable, validation, condition);
            case DF_TIME:
                return new DFTime(context, label, defaultValue, isEditable, validation, condition);
            case DF_FILES_GENERAL:
                // Only the file element needs a FragmentManager; the weak reference is resolved at
                // creation time, so the element gets whatever manager is still reachable then.
                return new DFFilesGeneral(context, weakFm.get(), label, defaultValue, isEditable, validation, condition);
            case DF_DATE_TIME:
                return new DFDateTime(context, label, defaultValue, isEditable, validation, condition);
            case DF_RICH_TEXT:
                return new DFRichText(context, label, defaultValue, isEditable, validation, condition);
        }

        // Any code without a case, for example 0 or 15, returns null. DynamicFormGenerator calls
        // methods on the result without a null check, so every description it passes in must carry
        // one of the codes above.
        return null;
    }
}
