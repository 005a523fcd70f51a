/*
 * Fetches the team sheet for one assignment with an authenticated GET and delivers the employees,
 * with parsed start and end timestamps, to AssignmentDetailsPresenter. execute reads the current
 * provider, builds the teamsheet URL under that provider's host and queues a StringRequestGet
 * tagged TAG_TEAM_SHEET. On success parseResponse decodes a JSON array, fills the timestamps
 * through prepareTeamEmployees and calls sendTeamSheetResult. On failure the Volley error is
 * mapped by ApiErrorHandling and sent to the view.
 */
package com.lansario.lansario.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.model.STeamEmployee;
import com.lansario.lansario.network.general.ApiErrorHandling;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.StringRequestGet;
import com.lansario.lansario.network.general.authentication.BearerAuthentication;
import com.lansario.lansario.ui.assignmentdetails.AssignmentDetailsPresenter;
import com.lansario.lansario.utils.Functions;

import java.util.ArrayList;

public class TeamSheetRequest extends BaseRequest{
    private static final String URL_SUFFIX_ASSIGNMENTS = "assignments/";
    private static final String URL_SUFFIX_TEAM_SHEET = "/teamsheet";
    /**
     * The same tag is used to queue the request in execute and to cancel it in cancelRequest.
     */
    public static final String TAG_TEAM_SHEET = "tag_teamsheet";

    private AssignmentDetailsPresenter presenter;

    private int assignmentId;

    public TeamSheetRequest(int assignmentId, AssignmentDetailsPresenter presenter) {
        this.assignmentId = assignmentId;
        this.presenter = presenter;
    }

    @Override
    public void execute() {
        SProvider currentProvider = presenter.getCurrentProvider();
        // With no current provider the fetch is skipped silently and the presenter hears nothing.
        if (currentProvider == null) {
            return;
        }

        String assignmentQueryParam = String.valueOf(assignmentId);
        String url = "https://" + currentProvider.getIdentifier() + ".rosterhub.example/api/v1/" + URL_SUFFIX_ASSIGNMENTS
                + assignmentQueryParam + URL_SUFFIX_TEAM_SHEET;

        Functions.logD(TAG_TEAM_SHEET, "Get team sheet url: " + url);

        executeRequest(new StringRequestGet( url, new BearerAuthentication(currentProvider.getToken()), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                parseResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The error path checks presenter for null before reporting.
                if (presenter != null) {
                    presenter.sendApiErrorToView(ApiErrorHandling.getError(error));
                }
            }
        }), TAG_TEAM_SHEET);
    }

    @Override
    protected void parseResponse(String response) {
        Functions.logD(TAG_TEAM_SHEET, "Get team sheet response:" + response);

        ArrayList<STeamEmployee> teamEmployees = new ArrayList<>();

        try {
            Gson gson = new Gson();
            // Gson yields null for an empty body; the fallback keeps an empty list so
            // prepareTeamEmployees can iterate.
            teamEmployees = gson.fromJson(response, new TypeToken<ArrayList<STeamEmployee>>(){}.getType());
            if (teamEmployees == null) {
                teamEmployees = new ArrayList<>();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // When parsing fails, the initial empty list still goes through preparation and is
            // sent, so the view receives the error and an empty team sheet.
            presenter.sendApiErrorToView("Get team sheet parse error: " + e.getMessage());
        }

        teamEmployees = prepareTeamEmployees(teamEmployees);

        if (presenter != null) {
            presenter.sendTeamSheetResult(teamEmployees);
        }
    }

    /**
     * Sets timestampStart and timestampEnd from each employee's start and end strings, mutating
     * the given list and returning it.
     */
    private ArrayList<STeamEmployee> prepareTeamEmployees(ArrayList<STeamEmployee> teamEmployees) {
        for (STeamEmployee teamEmployee : teamEmployees) {
            teamEmployee.setTimestampStart(Functions.getTimestampFromDateTimeString(teamEmployee.getStart()));
            teamEmployee.setTimestampEnd(Functions.getTimestampFromDateTimeString(teamEmployee.getEnd()));
        }

        return teamEmployees;
    }

    @Override
    public void cancelRequest() {
        super.cancelRequest(TAG_TEAM_SHEET);
    }
}
