/*
 * Base presenter that forwards loading dialogs, toasts, API errors, screen changes and the
 * UI-blocked flag to its view, and keeps named Closeable resources that are closed on stop. Only
 * the constructor taking a BaseRealmGetCurrentProvider sets the provider source, which
 * getCurrentProvider, invalidateExpiredProvider and the token methods rely on. On an expired
 * provider it blocks the UI, asks the server to drop this device's push token, and removes the
 * provider locally. It then switches to the next saved provider or to the add-provider screen.
 */
package com.lansario.lansario.mvp;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.lansario.lansario.R;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.model.apierrors.SErrorGet;
import com.lansario.lansario.network.notifications.DeletePushDeviceTokenRequest;
import com.lansario.lansario.realm.BaseRealmGetCurrentProvider;
import com.lansario.lansario.realm.RealmUtils;
import com.lansario.lansario.utils.Functions;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public abstract class AbstractPresenter<T extends BaseGeneralView<? extends BaseGeneralPresenter>>
        implements BaseGeneralPresenter {

    protected T view;
    private final String TAG = getClass().getSimpleName();
    /**
     * Every access synchronizes on this map. Adding the same key twice keeps only the last
     * closeable, so stop no longer closes the earlier one.
     */
    private final Map<String, Closeable> mCloseables = new HashMap<>();
    protected BaseRealmGetCurrentProvider baseRealmGetCurrentProvider;

    public AbstractPresenter(T view) {
        this.view = view;
    }

    public AbstractPresenter(T view, BaseRealmGetCurrentProvider baseRealmGetCurrentProvider) {
        this.view = view;
        this.baseRealmGetCurrentProvider = baseRealmGetCurrentProvider;
    }

    /**
     * Adds a {@link Closeable} reference and associates it with the specified key.
     * <p>
     * Every registered {@link Closeable} is closed when the presenter is stopped.
     *
     * @param key       the key to identify the closeable.
     * @param closeable the closeable to associate with the key.
     */
    public void addCloseable(String key, Closeable closeable) {
        synchronized (mCloseables) {
            mCloseables.put(key, closeable);
        }
    }

    /**
     * Returns a closeable associated with the specified key or null if no closeable is
     * associated with the key in this Presenter.
     *
     * @param key the key to identify the closeable.
     * @return C The closeable associated with the specified key or null
     * if no closeable is associated with the key in this Presenter.
     */
    public <C extends Closeable> C getCloseable(String key) {
        synchronized (mCloseables) {
            // The cast is unchecked: the caller chooses C, and a wrong type fails with
            // ClassCastException at the caller's assignment, not here.
            return (C) mCloseables.get(key);
        }
    }

    /**
     * Close every closeable associated with this Presenter.
     */
    @Override
    public void stop() {
        synchronized (mCloseables) {
            for (Closeable closeable : mCloseables.values()) {
                // An IOException from one closeable is ignored so the rest still get closed; the
                // entries stay in the map after stop.
                try {
                    closeable.close();
                } catch (IOException exception) {
                    //Noop
                }
            }
        }
    }

    @Override
    public void sendApiErrorToView(String errorBody) {
        dismissLoadingDialog();
        try {
            // A body that is not JSON, an empty body that Gson turns into null, or a null code all
            // drop to the catch. In each case the view gets a null error together with the raw
            // body.
            SErrorGet errorGet = new Gson().fromJson(errorBody, SErrorGet.class);
            if (errorGet.getCode().equals("inactive_user")) {
            } else if (errorGet.getCode().equals("account_blocked")) {
            }
            view.showApiError(errorGet, errorBody, this);
        } catch (Exception ex) {
            view.showApiError(null, errorBody, this);
        }
    }

    @Override
    public void showLoadingDialog(int message) {
        view.showLoadingDialog(message);
    }

    @Override
    public void dismissLoadingDialog() {
        view.dismissLoadingDialog();
    }

    @Override
    public Context getContext() {
        return view.getContext();
    }

    @Override
    public BaseGeneralView getView() {
        return view;
    }

    public void showToastMessage(int message) {
        view.showToastMessage(message);
    }

    public void showToastMessage(String message) {
        view.showToastMessage(message);
    }

    @Override
    public SProvider getCurrentProvider() {
        // Fails fast with a RuntimeException when the presenter was built without a provider
        // source.
        if (baseRealmGetCurrentProvider == null) {
            throw new RuntimeException("You must use the constructor with BaseRealmGetCurrentProvider");
        }
        return baseRealmGetCurrentProvider.getCurrentProvider();
    }

    public boolean isUiBlocked() {
        return view.isUiBlocked();
    }

    public void setUiBlocked(boolean uiBlocked) {
        view.setUiBlocked(uiBlocked);
    }

    @Override
    public void invalidateExpiredProvider() {
        // Runs only while the UI is not blocked and sets the block first, so a second expiry
        // report during the flow does nothing.
        if (!isUiBlocked()) {
            setUiBlocked(true);

            showLoadingDialog(R.string.loading);
            // Read before deletion because the token request needs this provider's identifier and
            // auth token.
            SProvider currentProvider = getCurrentProvider();

            deleteDeviceToken(currentProvider);

            // If another provider remains, it becomes current and the main screen opens; otherwise
            // the user is sent to add a provider.
            deleteCurrentProvider();
            if (RealmUtils.isAnyProviderSaved()) {
                RealmUtils.setNextProviderAsCurrent();
                openMainScreen();
            } else {
                openAddProviderScreen();
            }
            dismissLoadingDialog();
        }
    }

    public void deleteDeviceToken(SProvider currentProvider) {
        if (currentProvider == null) {
            return;
        }

        // The push token comes from the app's private preferences and may be null if none was
        // stored; it is passed on either way.
        SharedPreferences sharedPref = getContext().getSharedPreferences("com.lansario.shared_preferences", Context.MODE_PRIVATE);
        String registrationToken = sharedPref.getString("fcm_token", null);
        Functions.logD(TAG, "registration token = " + registrationToken);

        // Passes this presenter, the stored token id for the provider, the provider identifier and
        // auth token, and the push token.
        new DeletePushDeviceTokenRequest(this, baseRealmGetCurrentProvider.getTokenId(currentProvider.getIdentifier()), currentProvider.getIdentifier(), currentProvider.getToken(), registrationToken).execute();
    }

    public void sendResultFromDeleteTokenRequest(int id) {
        baseRealmGetCurrentProvider.deleteDeviceToken(id);
    }

    private void openMainScreen() {
        view.openMainScreen();
    }

    private void openAddProviderScreen() {
        view.openAddProviderScreen();
    }

    public void deleteCurrentProvider() {
        // Does nothing when no provider is current.
        SProvider currentProvider = getCurrentProvider();
        if (currentProvider != null) {
            RealmUtils.deleteCurrentProvider(currentProvider.getIdentifier());
        }
    }

    @Override
    public void start() {
    }
}
