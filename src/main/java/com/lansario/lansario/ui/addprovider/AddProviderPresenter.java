/*
 * Drives the add-provider flow from email search to a fully signed-in provider. findProviders
 * checks the address and connectivity, then runs FindProvidersRequest, which answers via
 * findProvidersResult; connect then opens a ConnectManager popup for the chosen provider. After
 * authentication the chain runs authenticateResult, getMeEmployeeData, getMeEmployeeResult, token
 * registration and finishAuthentication, with each step feeding the next through the shared
 * provider field. The inherited UI-blocked flag keeps taps from starting a second search or
 * connect while one is in progress.
 */
package com.lansario.lansario.ui.addprovider;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Patterns;

import com.google.gson.Gson;
import com.lansario.lansario.R;
import com.lansario.lansario.model.SDeviceToken;
import com.lansario.lansario.model.SEmployee;
import com.lansario.lansario.model.SEmployeeForRequest;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.model.apierrors.SErrorGet;
import com.lansario.lansario.mvp.AbstractPresenter;
import com.lansario.lansario.network.FindProvidersRequest;
import com.lansario.lansario.network.MeEmployeeRequest;
import com.lansario.lansario.network.notifications.RegisterDeviceTokenRequest;
import com.lansario.lansario.service.SSyncService;
import com.lansario.lansario.utils.Functions;
import com.lansario.lansario.utils.PopupUtils;

import java.util.List;

/**
 * AddProviderPresenter holds the app business logic for the add provider view.
 */
public class AddProviderPresenter extends AbstractPresenter implements AddProviderContract.Presenter {

    private final String TAG = getClass().getSimpleName();

    private final AddProviderContract.View addProviderView;
    /**
     * Kept from the last search that passed validation and used as the username when connecting.
     */
    private String searchedEmail;
    private AddProviderRealm realm;
    private ConnectManager connectManager;
    /**
     * Set in connect and read by every later step of the sign-in chain, so those callbacks must
     * follow a connect.
     */
    private SProvider provider;

    public AddProviderPresenter(AddProviderContract.View addProviderView, AddProviderRealm realm) {
        super(addProviderView, realm);
        this.addProviderView = addProviderView;
        this.realm = realm;
    }

    // This method is called by FindProvidersRequest after the service response is received.
    @Override
    public void findProvidersResult(List<SProvider> providers) {
        setUiBlocked(false);
        this.addProviderView.dismissLoadingDialog();
        if (providers.size() == 0) {
            this.addProviderView.showEmptyResults();
        } else {
            this.addProviderView.showFindProvidersResults(providers);
        }
    }

    @Override
    public void findProviders(String email) {
        // Every branch that does not start a request clears the block again, or the screen would
        // ignore further searches; when a request does start, findProvidersResult clears it.
        if (!isUiBlocked()){
            setUiBlocked(true);
            if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                if (Functions.isOnline(getContext(), true)) {
                    this.searchedEmail = email;
                    addProviderView.showLoadingDialog(R.string.loading);
                    addProviderView.hideEmailHint();
                    FindProvidersRequest findProviderReq = new FindProvidersRequest(email, this);
                    findProviderReq.execute();
                } else {
                    setUiBlocked(false);
                }
            } else {
                setUiBlocked(false);
                PopupUtils.showPopup(getContext(), R.string.info, R.string.invalid_email);
            }
        }
    }

    @Override
    public void connect(SProvider provider) {
        if (!isUiBlocked()){
            setUiBlocked(true);
            // A provider that is already stored is not connected twice, and the block is lifted
            // right after the popup.
            if (isProviderSaved(provider)) {
                showExistingProviderPopUp();
                setUiBlocked(false);
            } else {
                this.provider = provider;
                SEmployeeForRequest employee = new SEmployeeForRequest();
                employee.setProviderIdentifier(provider.getIdentifier());
                employee.setUsername(searchedEmail);

                // From here on, sendApiErrorToView routes errors to this manager's dialog instead
                // of the base handling.
                connectManager = new ConnectManager(this, employee, provider.getIdentifier());
                connectManager.showConnectPopup();
            }
        }
    }

    private boolean isProviderSaved(SProvider provider) {
        return realm.isProviderSavedInDb(provider.getIdentifier());
    }

    private void showExistingProviderPopUp() {
        PopupUtils.showPopup(getContext(), R.string.info, R.string.already_existing_provider);
    }

    @Override
    public void sendApiErrorToView(String error) {
        setUiBlocked(false);
        dismissLoadingDialog();
        if (connectManager != null){
            try {
                // API errors are parsed as JSON with a description; if parsing throws, including
                // when it yields null, the raw error string is shown instead.
                SErrorGet errorGet = new Gson().fromJson(error, SErrorGet.class);
                connectManager.displayError(errorGet.getDescription());
            }catch (Exception e){
                connectManager.displayError(error);
            }
        }else{
            super.sendApiErrorToView(error);
        }

    }

    @Override
    public void authenticateResult(String authorizationToken) {
        provider.setToken(authorizationToken);
        connectManager.dismissDialog();
        getMeEmployeeData();
    }

    @Override
    public void getMeEmployeeData() {
        MeEmployeeRequest meReq = new MeEmployeeRequest(provider, this);
        meReq.execute();
    }

    @Override
    public void getMeEmployeeResult(SEmployee employee) {
        provider.setEmployee(employee);
        saveProviderToRealm(provider);
        // Saving through AddProviderRealm makes this provider the current one before the data sync
        // is started.
        SSyncService.getInstance().syncData();
        sendRegistrationTokenToServer();
    }

    private void saveProviderToRealm(SProvider provider) {
        realm.saveProviderToken(provider);
    }

    private void sendRegistrationTokenToServer() {
        Functions.logD("HomeFragmentPresenter", "sendRegistrationTokenToServer()");
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("com.lansario.shared_preferences", Context.MODE_PRIVATE);
        // Read from the app's private preferences under fcm_token; a missing or empty value skips
        // registration and completes sign-in directly.
        String token = sharedPreferences.getString("fcm_token", null);

        Functions.logD("HomeFragmentPresenter", "registration token present = " + (token != null && token.length() > 0));

        if (token != null && token.length() > 0) {
            SDeviceToken deviceToken = new SDeviceToken();
            deviceToken.setPlatform("android");
            deviceToken.setDeviceToken(token);

            RegisterDeviceTokenRequest registerTokenReq = new RegisterDeviceTokenRequest(this, deviceToken);
            registerTokenReq.execute();
        }else{
            finishAuthentication();
        }
    }
    
    @Override
    public void getResultFromRegisterTokenRequest(SDeviceToken token) {
        // The registered token is stored locally before the view is told that sign-in succeeded.
        realm.saveDeviceToken(token);
        finishAuthentication();
    }

    private void finishAuthentication() {
        addProviderView.dismissLoadingDialog();
        addProviderView.authenticationFinishedWithSuccess();

    }
}
