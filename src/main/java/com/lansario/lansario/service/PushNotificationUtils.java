/*
 * Parses the push payload's "Assignment" JSON array into SNotificationAssignment objects. On a
 * parse exception the empty list is returned, while a null input makes Gson return null, which
 * callers receive as is.
 */
package com.lansario.lansario.service;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lansario.lansario.model.push.SNotificationAssignment;

import java.util.ArrayList;
import java.util.List;

public class PushNotificationUtils {

    public static List<SNotificationAssignment> getAssignments(String assignmentsJson) {
        List<SNotificationAssignment> assignments = new ArrayList<>();

        try {
            Gson gson = new Gson();
            assignments = gson.fromJson(assignmentsJson,
                    new TypeToken<ArrayList<SNotificationAssignment>>() {}.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return assignments;
    }
}
