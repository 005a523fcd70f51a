/*
 * Turns a push payload into the Intent to open when the user taps the notification. It hands the
 * Intent to the ReturnAssignmentsIntentInterface callback instead of returning it, because one
 * branch needs a network round trip. Non-notification types go to the messages tab of
 * MainActivity, a single assignment id goes to AssignmentDetailsActivity, and no ids open
 * MainActivity plainly. Several ids start an authenticated assignments request, and the parsed
 * result picks the upcoming-assignments list or the invitations list.
 * getIntentForOpenCorrespondingScreen stores the two list Intents in fields that
 * getAssignmentsResult reads later, so that entry point must run first on the same instance.
 */
package com.lansario.lansario.service;

import android.content.Context;
import android.content.Intent;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lansario.lansario.application.App;
import com.lansario.lansario.model.SAssignment;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.model.push.SPushData;
import com.lansario.lansario.network.general.NetworkUtils;
import com.lansario.lansario.network.general.StringRequestGet;
import com.lansario.lansario.network.general.authentication.BearerAuthentication;
import com.lansario.lansario.realm.BaseRealmGetCurrentProvider;
import com.lansario.lansario.ui.assignmentdetails.AssignmentDetailsActivity;
import com.lansario.lansario.ui.eventinvitations.EventInvitationsActivity;
import com.lansario.lansario.ui.main.MainActivity;
import com.lansario.lansario.ui.myassignments.MyAssignmentsUpcomingActivity;
import com.lansario.lansario.utils.Enums;
import com.lansario.lansario.utils.Functions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetNotificationsIntentObject {

    /**
     * Used both as the log tag and as the tag under which the assignments request is added to the
     * Volley queue.
     */
    final String TAG_ASSIGNMENTS = "tag_assignments";

    /**
     * Receives every result. It may be null, in which case returnIntent drops the Intent.
     */
    private ReturnAssignmentsIntentInterface returnAssignmentsIntent;
    /**
     * Both list Intents are created only in the multi-id branch and get their extras later in
     * getAssignmentsResult. On every other path they stay null.
     */
    private Intent myAssignmentsActivityIntent;
    private Intent eventInvitationsActivityIntent;

    public GetNotificationsIntentObject(ReturnAssignmentsIntentInterface returnAssignmentsIntent) {
        this.returnAssignmentsIntent = returnAssignmentsIntent;
    }

    /**
     * Branches first on the payload type (case-insensitive) and then on how many assignment ids it
     * carries. Example: type "notification" with ids [42] yields a details Intent at once, ids
     * [42, 43] starts the asynchronous lookup, and any other type opens the messages tab.
     */
    public void getIntentForOpenCorrespondingScreen(Context context, SPushData pushData) {
        // The payload type must be non-null, since equalsIgnoreCase is called on it directly.
        if (pushData.getType().equalsIgnoreCase("notification")) {
            // The list must be non-null because size() is called on it without a check.
            List<Integer> assignmentIds = pushData.getAssignmentIds();

            if (assignmentIds.size() == 1) {
                returnIntent(getAssignmentDetailsIntent(context, pushData));
            } else if (assignmentIds.size() > 1){
                // Both candidates are built in advance, because the server must report the first
                // assignment's status before the right one is known.
                myAssignmentsActivityIntent = new Intent(context, MyAssignmentsUpcomingActivity.class);
                eventInvitationsActivityIntent = new Intent(context, EventInvitationsActivity.class);

                makeAssignmentListIntent(context, pushData);
            } else {
                returnIntent(getMainActivityIntentForAvailability(context));
            }
        } else {
            returnIntent(getMessageActivityIntent(context));
        }
    }

    /**
     * Every result, including null, leaves through this method, so a null callback silently
     * discards it.
     */
    private void returnIntent(Intent intent) {
        if (returnAssignmentsIntent != null) {
            returnAssignmentsIntent.returnAssignmentIntent(intent);
        }
    }

    /**
     * Only the first id is used. The details screen receives a new SAssignment carrying just that
     * id, serialized to JSON, plus the push provider id.
     */
    private Intent getAssignmentDetailsIntent(Context context, SPushData pushData) {
        int assignmentId = pushData.getAssignmentIds().get(0);

        Intent assignmentDetailsActivityIntent = new Intent(context, AssignmentDetailsActivity.class);
        Gson gson = new Gson();
        String assignmentJSON;
        SAssignment assignment = new SAssignment();

        assignment.setId(assignmentId);
        assignmentJSON = gson.toJson(assignment);

        assignmentDetailsActivityIntent.putExtra("provider_id", pushData.getProviderId());
        assignmentDetailsActivityIntent.putExtra("key_assignment", assignmentJSON);
        // SINGLE_TOP with CLEAR_TOP reuses an existing instance of the target activity in the task
        // and closes the activities above it, instead of stacking another copy.
        assignmentDetailsActivityIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return assignmentDetailsActivityIntent;
    }

    /**
     * The resulting Intent arrives later through the callback, not as a return value.
     */
    private void makeAssignmentListIntent(Context context, SPushData pushData) {
        getAssignments(context, pushData);
    }

    private Intent getMessageActivityIntent(Context context) {
        Intent messageActivityIntent = new Intent(context, MainActivity.class);
        messageActivityIntent.putExtra("key_open_messages_tab", true);
        messageActivityIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return messageActivityIntent;
    }

    /**
     * A plain Intent with no extras or flags, used when a notification carries no assignment ids.
     */
    private Intent getMainActivityIntentForAvailability(Context context) {
        return new Intent(context, MainActivity.class);
    }

    /**
     * Builds the query parameters and passes them to executeGetAssignmentsRequest. With a null or
     * empty id list it filters by invitation-related statuses instead of by ids.
     */
    public void getAssignments(Context context, SPushData pushData) {
        if (Functions.isOnline(context)) {
            List<Integer> assignmentIds = pushData.getAssignmentIds();
            Map<String, String> requestParams = new HashMap<>();
            BaseRealmGetCurrentProvider realmProvider = new BaseRealmGetCurrentProvider();
            SProvider provider = realmProvider.getCurrentProvider();
            String pushProviderId = pushData.getProviderId();

            // If the push names a provider other than the current one (compared
            // case-insensitively), that provider is loaded, so the request uses its employee id
            // and token. A null push provider id keeps the current provider.
            if (pushProviderId != null && provider != null &&
                    !provider.getIdentifier().equalsIgnoreCase(pushProviderId)) {
                provider = realmProvider.getProviderById(pushProviderId);
            }

            // When no provider is found, the method returns without invoking the callback, so the
            // caller gets no result at all.
            if (provider == null) {
                return;
            }

            requestParams.put("employee_id", String.valueOf(provider.getEmployee().getId()));
            requestParams.put("open-actions-data", "");

            if (assignmentIds != null && assignmentIds.size() > 0) {
                // Joins the ids with commas, for example [5, 9, 12] becomes "5,9,12". Starting
                // from the first element and prefixing each later one with a comma avoids a
                // trailing separator.
                String listOfIds = assignmentIds.get(0).toString();
                int listLength = assignmentIds.size();

                for (int i = 1; i < listLength; i++) {
                    listOfIds += "," + assignmentIds.get(i);
                }

                requestParams.put("id", listOfIds);
            } else {
                String statuses = Enums.Status.INVITED.getState() + "," +
                        Enums.Status.INVITED_IGNORED.getState() + "," +
                        Enums.Status.APPLIED.getState() + "," +
                        Enums.Status.APPLIED_MAYBE.getState() + "," +
                        Enums.Status.ASSIGNED_PROVISIONAL.getState() + "," +
                        Enums.Status.DENIED.getState();
                requestParams.put("status", statuses);
            }

            executeGetAssignmentsRequest(requestParams, provider, pushProviderId);
        } else {
            // When offline, a null Intent is reported immediately and no request is attempted.
            returnIntent(null);
        }
    }

    /**
     * A null identifier or token reports null. Otherwise prepareGetParams builds the query
     * starting with "?". An end parameter is appended whose value is a greater-than sign followed
     * by the URL-encoded current UTC time. The provider identifier becomes the host's subdomain.
     */
    private void executeGetAssignmentsRequest(Map<String, String> requestParams, SProvider provider, String providerId) {
        String identifier = provider.getIdentifier();
        String token = provider.getToken();

        if (identifier != null && token != null) {
            String params = NetworkUtils.prepareGetParams(requestParams, "?");
            params += "&end=>" + NetworkUtils.encodeValue(Functions.getDateTimeUTCForRequest());

            String url = "https://" + identifier + ".workforce-portal.example/api/v1/assignments" + params;

            Functions.logD(TAG_ASSIGNMENTS, "Get assignments url: " + url);

            StringRequestGet request = new StringRequestGet(
                    url,
                    new BearerAuthentication(provider.getToken()),
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            // On success, the push provider id (not the resolved provider) is
                            // carried through to the list Intent.
                            parseResponse(response, providerId);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Any Volley error is reported as a null Intent.
                            returnIntent(null);
                        }
                    });

            App.getInstance().addToRequestQueue(request, TAG_ASSIGNMENTS);
        } else {
            returnIntent(null);
        }
    }

    /**
     * Parses the body as a JSON array of SAssignment. An empty body makes Gson return null, which
     * getAssignmentsResult treats as no result. If parsing throws, null is reported and execution
     * continues with the empty list, so getAssignmentsResult also runs and reports null again.
     */
    protected void parseResponse(String response, String pushProviderId) {
        Functions.logD(TAG_ASSIGNMENTS, "Get assignments response: " + response);
        ArrayList<SAssignment> assignments = new ArrayList<>();

        try {
            Gson gson = new Gson();
            assignments = gson.fromJson(response,
                    new TypeToken<ArrayList<SAssignment>>() {
                    }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            returnIntent(null);
        }

        getAssignmentsResult(assignments, pushProviderId);
    }

    /**
     * The first assignment's status alone picks the screen: CONFIRMED or ASSIGNED opens the
     * upcoming-assignments list, and any other status opens the invitations list. Example:
     * statuses [CONFIRMED, INVITED] open the upcoming list with both ids. The list Intents must
     * already exist on this instance.
     */
    public void getAssignmentsResult(ArrayList<SAssignment> assignments, String pushProviderId) {
        if (assignments != null && assignments.size() > 0) {
            int assignmentStatus = assignments.get(0).getStatus();

            Intent assignmentListIntent;
            List<Integer> assignmentIds;
            Gson gson = new Gson();

            if (assignmentStatus == Enums.Status.CONFIRMED.getState() ||
                    assignmentStatus == Enums.Status.ASSIGNED.getState()) {
                assignmentListIntent = myAssignmentsActivityIntent;
            } else {
                assignmentListIntent = eventInvitationsActivityIntent;
            }

            assignmentIds = getAssignmentIds(assignments);

            assignmentListIntent.putExtra("provider_id", pushProviderId);
            // The ids travel as a JSON array string, for example "[5,9]".
            assignmentListIntent.putExtra("key_assignment_list_from_notification", gson.toJson(assignmentIds));
            assignmentListIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP);
            returnIntent(assignmentListIntent);
        } else {
            returnIntent(null);
        }
    }

    /**
     * Collects the ids in response order. A null list gives an empty result.
     */
    public List<Integer> getAssignmentIds(ArrayList<SAssignment> assignments) {
        List<Integer> assignmentIds = new ArrayList<>();

        if (assignments != null) {
            for (SAssignment assignment : assignments) {
                assignmentIds.add(assignment.getId());
            }
        }

        return assignmentIds;
    }
    /**
     * Receives the finished Intent, or null when none could be built.
     */
    public interface ReturnAssignmentsIntentInterface {
        void returnAssignmentIntent(Intent intent);
    }
}
