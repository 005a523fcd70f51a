/*
 * A process-wide singleton that fetches server data for the current provider and stores it in
 * Realm, acting as the presenter that each request object calls back into. syncData issues the
 * modules, assignments and messages requests and six settings requests in a fixed order, and no
 * result of one feeds another. syncMessagesAndNotifications refreshes messages alone. Assignment
 * and message results are saved and then announced with a "com.lansario.sync.data" broadcast,
 * while settings results are only saved. The view-related presenter methods are empty or return
 * null, since no screen stands behind this object.
 */
package com.lansario.lansario.service;

import android.content.Context;
import android.content.Intent;

import com.lansario.lansario.application.App;
import com.lansario.lansario.model.SAssignment;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.model.messages.SMessage;
import com.lansario.lansario.model.settings.SConfirmStateSettings;
import com.lansario.lansario.model.settings.SConfirmTextSettings;
import com.lansario.lansario.model.settings.SProjectProgressSettings;
import com.lansario.lansario.model.settings.SProposalSettings;
import com.lansario.lansario.model.settings.SWageSettings;
import com.lansario.lansario.model.settings.SwCurrencySettings;
import com.lansario.lansario.mvp.BaseAssignmentAndMessagePresenter;
import com.lansario.lansario.mvp.BaseGeneralView;
import com.lansario.lansario.network.GetCurrencySettingsRequest;
import com.lansario.lansario.network.GetMessagesRequest;
import com.lansario.lansario.network.GetProposalSettingsRequest;
import com.lansario.lansario.network.GetWageSettingsRequest;
import com.lansario.lansario.network.assignments.GetAssignmentsRequest;
import com.lansario.lansario.network.project.GetProjectProgressSettingsRequest;
import com.lansario.lansario.network.settings.SettingsConfirmStateRequest;
import com.lansario.lansario.network.settings.SettingsConfirmTextRequest;
import com.lansario.lansario.realm.RealmUtils;
import com.lansario.lansario.update.data.local.ProviderModuleSettingsDatasource;
import com.lansario.lansario.update.data.remote.providermodules.GetProviderModulesSettingsRequestOld;
import com.lansario.lansario.utils.Enums;
import com.lansario.lansario.utils.Functions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SSyncService  implements BaseAssignmentAndMessagePresenter {

    private static SSyncService syncService;

    /**
     * Creates the single instance on the first call and returns that same instance afterwards.
     */
    public static SSyncService getInstance() {
        if (syncService == null) {
            syncService = new SSyncService();
        }
        return syncService;
    }

    private SSyncService(){}

    /**
     * Does nothing when no provider is stored. The later helpers read the provider again and rely
     * on this check having passed.
     */
    public void syncData() {
        SProvider currentProvider = getCurrentProvider();

        if (currentProvider != null) {
            getProviderModulesSettingsFromApi(currentProvider);
            getMyAssignmentsFromApi();
            getMessagesAndNotificationsFromApi();
            getWageSettings();
            getProposalSettings();
            getCurrencySettings();
            getProjectProgressSettings();
            getConfirmStateSettings();
            getConfirmTextSettings();
        }
    }

    /**
     * Unlike syncData, this performs no provider check before issuing the request.
     */
    public void syncMessagesAndNotifications() {
        getMessagesAndNotificationsFromApi();
    }

    /**
     * Skipped when the provider lacks an identifier or token, so no modules request is sent for
     * it.
     */
    private void getProviderModulesSettingsFromApi(SProvider currentProvider) {
        String identifier = currentProvider.getIdentifier();
        String token = currentProvider.getToken();

        if (identifier != null && token != null) {
            new GetProviderModulesSettingsRequestOld(identifier, token, this).execute();
        }
    }

    private void getMyAssignmentsFromApi() {
        HashMap<String, String> requestParams = new HashMap<>();
        // Assumes a current provider with an employee exists, which syncData checks just before
        // calling this.
        int employeeId = getCurrentProvider().getEmployee().getId();

        requestParams.put("open-actions-data", "");
        requestParams.put("employee_id", String.valueOf(employeeId));

        // Requests the user's own assignments, with the ASSIGNED, CONFIRMED, APPLIED and
        // APPLIED_MAYBE codes joined by commas.
        String statuses = Enums.Status.ASSIGNED.getState() + "," +
                Enums.Status.CONFIRMED.getState() + "," +
                Enums.Status.APPLIED.getState() + "," +
                Enums.Status.APPLIED_MAYBE.getState();

        requestParams.put("status", statuses);

        new GetAssignmentsRequest(requestParams, this).execute();
    }

    private void getMessagesAndNotificationsFromApi() {
        new GetMessagesRequest(this).execute();
    }

    private void getWageSettings() {
        new GetWageSettingsRequest(this).execute();
    }

    private void getProposalSettings() {
        new GetProposalSettingsRequest(this).execute();
    }

    private void getCurrencySettings() {
        new GetCurrencySettingsRequest(this).execute();
    }

    private void getProjectProgressSettings() {
        new GetProjectProgressSettingsRequest(this).execute();
    }

    private void getConfirmStateSettings() {
        new SettingsConfirmStateRequest(this).execute();
    }

    private void getConfirmTextSettings() {
        new SettingsConfirmTextRequest(this).execute();
    }

    /**
     * Colors and display text are set on the assignments before saving, and broadcast receivers
     * are told afterwards so they read the stored data.
     */
    @Override
    public void getAssignmentsResult(ArrayList<SAssignment> assignments) {
        assignments = Functions.setColorDrawableAndTextForAssignments(assignments);
        RealmUtils.saveAssignmentsToDataBase(assignments);
        sendBroadcast();
    }

    /**
     * Sends the same broadcast action as assignments, so a listener cannot tell which kind of data
     * arrived.
     */
    @Override
    public void sendMessagesResult(ArrayList<SMessage> messages) {
        RealmUtils.saveMessagesAndNotificationsToDataBase(messages);
        sendBroadcast();
    }

    /**
     * Settings results are only persisted and send no broadcast.
     */
    @Override
    public void wageSettingsResult(SWageSettings wageSettings) {
        RealmUtils.saveWageSetting(wageSettings);
    }

    @Override
    public void proposalSettingsResult(SProposalSettings proposalSettings) {
        RealmUtils.saveProposalSetting(proposalSettings);
    }

    @Override
    public void currencySettingsResult(SwCurrencySettings settings) {
        RealmUtils.saveCurrencySettings(settings);
    }

    @Override
    public void projectProgressSettings(SProjectProgressSettings projectProgressSettings) {
        RealmUtils.saveProjectProgressSettings(projectProgressSettings);
    }

    @Override
    public void confirmStateSettings(SConfirmStateSettings settings) {
        RealmUtils.saveConfirmStateSettings(settings);
    }

    @Override
    public void confirmTextSettings(SConfirmTextSettings settings) {
        RealmUtils.saveConfirmTextSettings(settings);
    }

    /**
     * Stores the module list under the provider identifier through the datasource singleton.
     */
    @Override
    public void providerModulesSettings(String identifier, List<String> modules) {
        ProviderModuleSettingsDatasource.Companion.getInstance()
            .saveProviderSettings(identifier, modules);
    }

    /**
     * A broadcast carrying only an action string, sent through the application context.
     */
    private void sendBroadcast() {
        Intent intent = new Intent("com.lansario.sync.data");
        getContext().sendBroadcast(intent);
    }

    /**
     * Returns the application context, so the long-lived singleton holds no Activity.
     */
    @Override
    public Context getContext() {
        return App.getInstance().getApplicationContext();
    }

    @Override
    public SProvider getCurrentProvider() {
        return RealmUtils.getCurrentProvider();
    }

    /**
     * Deletes the stored current provider by its identifier. A current provider must exist.
     */
    @Override
    public void invalidateExpiredProvider() {
        RealmUtils.deleteCurrentProvider(getCurrentProvider().getIdentifier());
    }

    /**
     * Left empty because no loading dialog exists without a screen.
     */
    @Override
    public void dismissLoadingDialog() {

    }

    @Override
    public BaseGeneralView getView() {
        // No view is attached to this presenter, so null is returned.
        return null;
    }

    @Override
    public void showLoadingDialog(int resourceId) {

    }

    @Override
    public void sendApiErrorToView(String apiError) {

    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }
}
