/*
 * Turns a server form description into a flat list of view-ready elements. The form holds sections
 * of attributes plus a map of validation rules keyed by identifier. generateDynamicElementsList
 * walks the sections in order, adding one header element per kept section, then one element per
 * kept attribute. getType maps each attribute's data-type string to a number, and that number
 * picks how possible values are built: single and multi selects from the attribute's collections,
 * level selects as two item lists. Validation limits are then looked up in the form's map, using
 * the attribute's identifier after dynamic-field names are rewritten.
 */
package com.lansario.lansario.utils;

import android.content.Context;
import android.text.TextUtils;

import com.lansario.lansario.R;
import com.lansario.lansario.dynamicforms.model.DFCondition;
import com.lansario.lansario.dynamicforms.model.DFLevelItemObject;
import com.lansario.lansario.dynamicforms.model.DFLevelObject;
import com.lansario.lansario.dynamicforms.model.DFSelectionItemObject;
import com.lansario.lansario.dynamicforms.model.DFValidation;
import com.lansario.lansario.dynamicforms.model.DynamicFormApiElement;
import com.lansario.lansario.model.dynamicforms.SAttributes;
import com.lansario.lansario.model.dynamicforms.SDefaultValue;
import com.lansario.lansario.model.dynamicforms.SForm;
import com.lansario.lansario.model.dynamicforms.SSection;
import com.lansario.lansario.model.dynamicforms.SValidation;
import com.lansario.lansario.model.dynamicforms.SValueLevelSelect;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DynamicFormUtils {

    private static final String TAG = "DynamicFormUtils";

    /**
     * Returns an empty list when the form or its sections are null. forReadMode changes three
     * things: headers get type -1 instead of -2, attributes whose value is null or prints as empty
     * are skipped, and no element is editable.
     */
    public static List<DynamicFormApiElement> generateDynamicElementsList(SForm sForm, Context context, boolean forReadMode) {
        List<DynamicFormApiElement> resultList = new ArrayList<>();
        if (sForm != null && sForm.getSections() != null) {
            for (SSection section : sForm.getSections()) {
                String sectionName = section.getName();
                List<SAttributes> sAttributes = section.getAttributes();
                // A section with a null attribute list is dropped. With an empty list,
                // containsOnlyEmptyItems returns true, so the last check is false, and the section
                // is kept only if it is a text box or has a non-empty name.
                if (sAttributes != null &&
                        (sAttributes.size() > 0 || (section.isTextBox() || !sectionName.isEmpty() || !containsOnlyEmptyItems(sAttributes)))) {
                    DynamicFormApiElement sectionElement = new DynamicFormApiElement();
                    // The header carries the section text as its default value.
                    sectionElement.setType(forReadMode ? -1 : -2);
                    sectionElement.setLabel(sectionName);
                    sectionElement.setDefaultValue(section.getText());
                    resultList.add(sectionElement);
                    // For a text box with no attributes but with text, the text moves from the
                    // header into a new locked "wysiwyg" attribute, and the header's default is
                    // cleared so the text appears once. The attribute is appended to the list
                    // taken from the section, so the loop below turns it into a type 14,
                    // non-editable element.
                    if (section.isTextBox() && sAttributes.size() == 0) {
                        if (section.getText() != null && !section.getText().isEmpty()) {
                            SAttributes attributes = new SAttributes();
                            attributes.setDataType("wysiwyg");
                            attributes.setLockedEmployees(true);
                            attributes.setValue(sectionElement.getDefaultValue());
                            sectionElement.setDefaultValue("");
                            sAttributes.add(attributes);
                        }
                    }
                    for (SAttributes attribute : sAttributes) {
                        Object value = attribute.getValue();
                        // Edit mode keeps every attribute. Read mode keeps only those with a value
                        // whose string form is non-empty.
                        if (!forReadMode || (value != null && value.toString().length() != 0)) {
                            DynamicFormApiElement element = new DynamicFormApiElement();
                            int elementType = getType(attribute.getDataType());
                            Functions.logD(TAG, "type for dynamic elements = " + elementType);
                            element.setType(elementType);
                            element.setLabel(attribute.getName());
                            // An element is editable only in edit mode and only when the attribute
                            // is not locked for employees.
                            element.setEditable(!forReadMode && !attribute.isLockedEmployees());
                            String identifier = attribute.getIdentifier();
                            // If the identifier is null, contains throws, and the catch only
                            // prints the trace, leaving the identifier unchanged.
                            try {
                                // validation rules for dynamic fields are keyed as "_dyn_attr_<number>"
                                if (identifier.contains("dynamic_field_")) {
                                    // For example, "dynamic_field_12" splits on "_" and ends in
                                    // "12", giving "_dyn_attr_12".
                                    String[] splitted = identifier.split("_");
                                    identifier = "_dyn_attr_" + splitted[splitted.length - 1];
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Only types 6, 7 and 9 get a list of values; every other type gets
                            // null.
                            element.setPossibleValues(getPossibleValues(attribute, elementType, context));
                            // For select types, this is the string form of the raw value object.
                            element.setDefaultValue(value != null ? value.toString() : null);
                            resultList.add(element);

                            // The rules come from the form's map, under the rewritten identifier.
                            // With no entry, the result is not mandatory, with min 0, max 0 and
                            // extension "".
                            DFValidation dfValidation = new DFValidation();
                            dfValidation.setMandatory(isRequired(sForm, identifier));
                            dfValidation.setMinLength(getMinLength(sForm, identifier));
                            dfValidation.setMaxLength(getMaxLength(sForm, identifier));
                            dfValidation.setFileExtension(getFileExtension(sForm, identifier));
                            element.setValidation(dfValidation);

                            element.setIdentifier(identifier);
                            element.setId(attribute.getId());

                            DFCondition condition = new DFCondition();
                            condition.setConditionId(attribute.getConditionId());
                            condition.setConditionHide(attribute.isConditionHide());
                            condition.setConditionValues(attribute.getConditionValues());
                            element.setCondition(condition);
                        }
                    }
                }
            }
        }
        return resultList;
    }

    /**
     * Returns true when every value is null, and also for an empty list. A non-null value of any
     * content counts as non-empty.
     */
    private static boolean containsOnlyEmptyItems(List<SAttributes> attributes) {
        boolean flag = true;
        for (SAttributes attribute : attributes) {
            if (attribute.getValue() != null) {
                flag = false;
                break;
            }
        }
        return flag;
    }

    /**
     * The type numbers come from getType: 6 is select, 7 is multi_select and 9 is level_select.
     */
    private static List<? extends Object> getPossibleValues(SAttributes element, int type, Context context) {
        switch (type) {
            case 6:
                return getSingleValues(element);
            case 7:
                return getMultipleValues(element);
            case 9:
                return getLevelValues(element, context);
            default:
                return null;
        }
    }

    /**
     * Marks as selected each item whose name equals the attribute's String value. A non-String
     * value is replaced by the empty string for this comparison. For example, collections
     * {1:"Red", 2:"Blue"} with value "Blue" give two items, with only id 2 selected. Item order
     * follows the map's key iteration order. Null collections give null.
     */
    private static List<DFSelectionItemObject> getSingleValues(SAttributes element) {
        Map<Integer, String> collections = element.getCollections();
        String value = element.getValue() instanceof String ? (String) element.getValue() : "";
        if (collections != null) {
            List<DFSelectionItemObject> list = new ArrayList<>();
            for (Integer key : collections.keySet()) {
                String currentName = collections.get(key);
                DFSelectionItemObject item = new DFSelectionItemObject();
                item.setName(currentName);
                item.setId(key);
                item.setSelected(currentName.compareTo(value) == 0);
                list.add(item);
            }
            return list;
        }
        return null;
    }

    /**
     * The attribute's value must be null or an SDefaultValue, or the cast throws. An item is
     * selected when its name is a key of that value's default map. For example, defaults with keys
     * {"A","C"} over collections {1:"A", 2:"B", 3:"C"} select ids 1 and 3. With no defaults,
     * selection is left unset.
     */
    private static List<DFSelectionItemObject> getMultipleValues(SAttributes element) {
        Map<Integer, String> collections = element.getCollections();
        SDefaultValue defaultValues = (SDefaultValue) element.getValue();
        if (collections != null) {
            List<DFSelectionItemObject> list = new ArrayList<>();
            for (Integer key : collections.keySet()) {
                String currentName = collections.get(key);
                DFSelectionItemObject item = new DFSelectionItemObject();
                item.setName(currentName);
                item.setId(key);
                if (defaultValues != null && defaultValues.getDefaultValues() != null) {
                    item.setSelected(new ArrayList<>(defaultValues.getDefaultValues().keySet()).contains(currentName));
                }
                list.add(item);
            }
            return list;
        }
        return null;
    }

    /**
     * A null context returns an empty list, not null, because the label needs a string resource.
     * Both collections must be present, or the result is null. Otherwise the result is one
     * DFLevelObject holding every first-level item and every second-level item, all with parent id
     * -1. The value must be null or an SValueLevelSelect, or the cast throws.
     */
    private static List<DFLevelObject> getLevelValues(SAttributes element, Context context) {
        if (context == null)
            return new ArrayList<>();
        Map<Integer, String> firstLevel = element.getCollections();
        Map<Integer, String> secondLevel = element.getLevelsCollection();
        SValueLevelSelect defaultValue = (SValueLevelSelect) element.getValue();
        if (firstLevel != null && secondLevel != null) {
            List<DFLevelObject> objects = new ArrayList<>();
            List<DFLevelItemObject> firstLevelItems = new ArrayList<>();
            List<DFLevelItemObject> secondLevelItems = new ArrayList<>();
            for (Integer key : secondLevel.keySet()) {
                DFLevelItemObject it = new DFLevelItemObject();
                it.setName(secondLevel.get(key));
                it.setId(key);
                it.setParentId(-1);
                secondLevelItems.add(it);
            }
            for (Integer key : firstLevel.keySet()) {
                DFLevelItemObject it = new DFLevelItemObject();
                String name = firstLevel.get(key);
                it.setName(name);
                it.setId(key);
                it.setParentId(-1);
                // A first-level item is selected when its name is a key in the default map. The
                // map's value for that key must be a String, and the first second-level entry with
                // an equal, non-empty name becomes the item's sub-selection. For example, defaults
                // {"A":"x"} with second level {5:"x"} select item "A" with a sub-item of id 5,
                // name "x".
                if (defaultValue != null && defaultValue.getDefaultValuesLevelSelect() != null) {
                    Map<String, Object> defaultValues = defaultValue.getDefaultValuesLevelSelect();
                    boolean isSelecting = defaultValues.containsKey(firstLevel.get(key));
                    it.setSelected(isSelecting);
                    if (isSelecting)
                        for (Integer subkey : secondLevel.keySet()) {
                            String secondValue = secondLevel.get(subkey);
                            String currentDefault = (String) defaultValues.get(name);
                            Functions.logD(TAG, "SecondLevelValue = " + secondValue + " | defaultValue = " + currentDefault);
                            if (!TextUtils.isEmpty(secondValue) && (secondValue.compareTo(currentDefault) == 0)) {
                                DFLevelItemObject subitem = new DFLevelItemObject();
                                subitem.setId(subkey);
                                subitem.setName(secondLevel.get(subkey));
                                it.setSelectedSubLevelValue(subitem);
                                break;
                            }
                        }
                }
                firstLevelItems.add(it);
            }
            DFLevelObject object = new DFLevelObject();
            object.setLabel(context.getString(R.string.level_object_empty));
            object.setFirstLevelValues(firstLevelItems);
            object.setSecondLevelValues(secondLevelItems);
            objects.add(object);
            return objects;
        }
        return null;
    }

    private static boolean isRequired(SForm form, String identifier) {
        return form.getValidation().containsKey(identifier) && form.getValidation().get(identifier).isRequired();
    }

    /**
     * getMinLength, getMaxLength and getFileExtension each return the rule's own value when the
     * identifier has an entry, and 0, 0 or "" otherwise.
     */
    private static int getMinLength(SForm form, String identifier) {
        Map<String, SValidation> validations = form.getValidation();
        if (validations.containsKey(identifier))
            return validations.get(identifier).getMinLength();
        else
            return 0;
    }

    private static int getMaxLength(SForm form, String identifier) {
        Map<String, SValidation> validations = form.getValidation();
        if (validations.containsKey(identifier))
            return validations.get(identifier).getMaxLength();
        else
            return 0;
    }

    private static String getFileExtension(SForm form, String identifier) {
        Map<String, SValidation> validations = form.getValidation();
        if (validations.containsKey(identifier))
            return validations.get(identifier).getFileExtension();
        else
            return "";
    }

    /**
     * The type must not be null, because a switch on a null String throws NullPointerException.
     * "number", "phone" and "money" all map to 2, and any unknown string maps to 1, the same as
     * "text".
     */
    private static int getType(String type) {
        switch (type) {
            case "text":
                return 1;
            case "wysiwyg":
                return 14;
            case "number":
            case "phone":
            case "money":
                return 2;
            case "email":
                return 3;
            case "text_area":
                return 4;
            case "url":
                return 5;
            case "select":
                return 6;
            case "multi_select":
                return 7;
            case "level_select":
                return 9;
            case "boolean":
                return 8;
            case "date":
                return 10;
            case "time":
                return 11;
            case "file":
                return 12;
            case "datetime":
                return 13;
            default:
                return 1;
        }
    }
}
