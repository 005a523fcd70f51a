/*
 * Decodes a dynamic-form JSON response into SDynamicFields and then normalizes attribute values
 * whose shape depends on the data type. Gson first fills each value generically. The loop then
 * re-serializes multi_select and level_select values and reads them back as typed maps wrapped in
 * SDefaultValue or SValueLevelSelect, and it turns Double money amounts into strings. Empty or
 * null maps leave the value null. Gson failures are not caught here but propagate to the caller
 * through the declared Exception.
 */
package com.lansario.lansario.network;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lansario.lansario.model.dynamicforms.SAttributes;
import com.lansario.lansario.model.dynamicforms.SDefaultValue;
import com.lansario.lansario.model.dynamicforms.SDynamicFields;
import com.lansario.lansario.model.dynamicforms.SSection;
import com.lansario.lansario.model.dynamicforms.SValueLevelSelect;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class ParseResponseUtils {

    public static SDynamicFields parseDynamicForms(String response) throws Exception{
        Gson gson = new Gson();
        SDynamicFields sDynamicFields = gson.fromJson(response, SDynamicFields.class);

        // Sections are walked only when both the form and its section list are present; otherwise
        // the object is returned exactly as Gson built it.
        if (sDynamicFields.getForm() != null && sDynamicFields.getForm().getSections() != null) {
            for (SSection section : sDynamicFields.getForm().getSections()) {
                for (SAttributes sAttribute : section.getAttributes()) {
                    String dataType = sAttribute.getDataType();
                    if (dataType.equalsIgnoreCase("multi_select")) { 		// Multi-select value is converted to Map<String, Object>
                        // Round-tripping the generic value through JSON converts whatever
                        // structure Gson first built into a Map<String, Object>; for example
                        // {"a":true} becomes a one-entry map.
                        String sValue = gson.toJson(sAttribute.getValue());
                        Type mapType = new TypeToken<Map<String, Object>>() {
                        }.getType();
                        Map<String, Object> map = gson.fromJson(sValue, mapType);
                        SDefaultValue sDefaultValue = new SDefaultValue();
                        // An empty map clears the value to null instead of keeping an empty
                        // wrapper. A null value serializes to "null", so map is null and is
                        // treated the same way.
                        if (map == null || map.isEmpty()) {
                            sDefaultValue.setDefaultValues(null);
                            sAttribute.setValue(null);
                        } else {
                            sDefaultValue.setDefaultValues(map);
                            sAttribute.setValue(sDefaultValue);
                        }
                    }

                    if (dataType.equalsIgnoreCase("level_select")) {// Level select value is converted to Map<String, String>
                        String sValue = gson.toJson(sAttribute.getValue());
                        Type mapType = new TypeToken<Map<String, String>>() {
                        }.getType();
                        // A JSON object such as {"1":"North"} gives a one-entry map; as in the
                        // multi_select branch, a null value or {} leaves the attribute value null.
                        Map<String, String> map = gson.fromJson(sValue, mapType);
                        SValueLevelSelect sDefaultValue = new SValueLevelSelect();
                        if (map == null || map.isEmpty()) {
                            sDefaultValue.setDefaultValuesLevelSelect(null);
                            sAttribute.setValue(null);
                        } else {
                            // The entries are copied into a new HashMap before being stored in the
                            // wrapper.
                            sDefaultValue.setDefaultValuesLevelSelect(new HashMap<>(map));
                            sAttribute.setValue(sDefaultValue);

                        }
                    }

                    // Only Double values are rewritten; a value that is null or of any other type
                    // is left unchanged.
                    if (dataType.equalsIgnoreCase("money")) {

                        // whole amounts are stored without a decimal part, others as they are
                        if (sAttribute.getValue() != null && sAttribute.getValue() instanceof Double) {
                            // Worked case: 12.0 casts to 12 and compares equal, so the value
                            // becomes "12"; 12.5 casts to 12, differs, and becomes "12.5".
                            double value = (Double) sAttribute.getValue();
                            int valueInt = (int) value;
                            if (value == valueInt) {
                                sAttribute.setValue(String.valueOf(valueInt));
                            } else {
                                sAttribute.setValue(String.valueOf(value));
                            }
                        }

                    }
                }
            }
        }

        // The same object Gson returned, with its attribute values changed in place.
        return sDynamicFields;
    }

}
