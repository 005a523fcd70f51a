/*
 * Base activity that screens extend for shared UI plumbing: one reusable toast, a non-cancelable
 * loading dialog that also sets a UI-blocked flag, an opt-in connectivity receiver, and central
 * handling of API errors. The receiver is registered in onResume and unregistered in onPause only
 * when a subclass sets isConnectivityListenerOn, and each change is passed to the overridable
 * internetConnectionChanged. isActivityDestroyed is set in onDestroy and cleared in onResume, and
 * it gates toasts and dialogs. When an error message reports an inactive or nonexistent user, the
 * provider's push token and stored Realm data are deleted and the add-provider screen replaces the
 * task.
 */
package com.lansario.lansario.ui.parent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lansario.lansario.R;
import com.lansario.lansario.model.SAssignment;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.model.apierrors.SErrorGet;
import com.lansario.lansario.model.messages.SConversation;
import com.lansario.lansario.model.messages.SMessage;
import com.lansario.lansario.mvp.AbstractPresenter;
import com.lansario.lansario.mvp.BaseGeneralPresenter;
import com.lansario.lansario.network.notifications.DeletePushDeviceTokenRequest;
import com.lansario.lansario.realm.BaseRealmGetCurrentProvider;
import com.lansario.lansario.ui.addprovider.AddProviderActivity;
import com.lansario.lansario.ui.main.MainActivity;
import com.lansario.lansario.ui.settings.LanguageHelper;
import com.lansario.lansario.utils.Functions;
import com.lansario.lansario.utils.PopupUtils;

import io.realm.Realm;
import io.realm.RealmResults;

public class ParentActivity extends AppCompatActivity {


    /**
     * Runtime simple name of the concrete subclass, so log lines name the actual screen rather
     * than this base class.
     */
    protected final String TAG = getClass().getSimpleName();
    /**
     * Set in onDestroy and reset in onResume; toast and dialog methods return early while it is
     * true.
     */
    private boolean isActivityDestroyed;
    private MaterialDialog loadingDialog = null;
    private MaterialDialog errorDialog = null;
    /**
     * Created once in onCreate and passed to every showToastMessage call, so messages reuse one
     * Toast instance; released in onDestroy.
     */
    private Toast myToast = null;
    /**
     * Read through isUiBlocked; set while a loading dialog is requested and cleared on resume, on
     * dismiss and on API errors.
     */
    boolean uiBlocked = false;
    /**
     * Subclasses turn this on to get connectivity callbacks; the same flag guards unregistering,
     * so a receiver that was never registered is not unregistered.
     */
    protected boolean isConnectivityListenerOn = false;

    public ParentActivity() {
        super();
    }

    public ParentActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // Keeps only the uiMode of the requested override and copies every other field from the
        // base context's current configuration, so values such as locale come from the base
        // context rather than from the override.
        if (overrideConfiguration != null) {
            int uiMode = overrideConfiguration.uiMode;
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }
        // A null override is passed through unchanged.
        super.applyOverrideConfiguration(overrideConfiguration);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myToast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
        Functions.logD(TAG, "Current language: " + LanguageHelper.getPhoneLanguage());
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resuming clears a block left by a loading dialog that was never dismissed and lets
        // toasts and dialogs show again.
        uiBlocked = false;
        isActivityDestroyed = false;

        initConnectivityListener();
    }

    private void initConnectivityListener() {
        if (isConnectivityListenerOn) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            // RECEIVER_NOT_EXPORTED stops other apps from sending to this receiver, while system
            // broadcasts such as this one are still delivered.
            ContextCompat.registerReceiver(this, networkChangeReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopConnectivityListener();
    }



    private void stopConnectivityListener() {
        try {
            if (isConnectivityListenerOn) {
                // unregisterReceiver throws when the receiver is not registered, for example if
                // the flag was switched on after onResume; the catch logs that case instead of
                // letting it escape onPause.
                unregisterReceiver(networkChangeReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private BroadcastReceiver networkChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The broadcast's extras are ignored; the current state is re-read through
            // Functions.isOnline on each broadcast.
            boolean hasInternetConnection = Functions.isOnline(ParentActivity.this);
            Functions.logD(TAG, "hasInternetConnection: " + hasInternetConnection);
            internetConnectionChanged(hasInternetConnection);

        }
    };

    /**
     * No-op hook; subclasses that enable the listener override it to react to going online or
     * offline.
     */
    public void internetConnectionChanged(boolean isOnline) {
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isActivityDestroyed = true;
        // Releases the toast, which holds this activity as its context.
        myToast = null;
    }


    public void showToastMessage(int mesage_id) {
        if (isActivityDestroyed()) return;
        Functions.showToastMessage(myToast, mesage_id, this);
    }

    public void showToastMessage(String message) {
        if (isActivityDestroyed()) return;
        Functions.showToastMessage(myToast, message, this);
    }

    public boolean isActivityDestroyed() {
        return isActivityDestroyed;
    }

    public void showLoadingDialog(int message_id) {
        if (Functions.isOnline(this)) {
            // A dialog that is already showing is not stacked a second time; when offline nothing
            // is shown and the UI is not blocked.
            if (loadingDialog == null || !loadingDialog.isShowing()) {
                // The flag is set before the destroyed check, so a destroyed activity still
                // reports blocked until dismissLoadingDialog runs.
                setUiBlocked(true);
                if (isActivityDestroyed()) return;

                loadingDialog = new MaterialDialog.Builder(this)
                        .typeface("AvenirNextLTPro-DemiCn.otf", "AvenirNextLTPro-Cn.otf")
                        .content(message_id)
                        .progress(true, 0)
                        .cancelable(false)
                        .canceledOnTouchOutside(false)
                        .build();
                // Any exception from show() is swallowed; loadingDialog stays assigned, but
                // because it is not showing, the next call builds a new one.
                try {
                    loadingDialog.show();
                } catch (Exception ignored) {
                }
            }
        }
    }

    public void dismissLoadingDialog() {
        // The block is lifted even on a destroyed activity; only the dismiss itself is skipped.
        setUiBlocked(false);
        if (isActivityDestroyed()) return;
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                // Cleared so the next showLoadingDialog builds a fresh dialog.
                loadingDialog = null;
            }
        } catch (Exception ignored) {
        }
    }

    public void setUiBlocked(boolean uiBlocked) {
        this.uiBlocked = uiBlocked;
    }

    public boolean isUiBlocked() {
        return uiBlocked;
    }


    /**
     * Always dismisses the loading dialog and unblocks the UI first, then chooses an action from
     * the message text; contentError is not read. The presenter supplies the current provider and
     * must be an AbstractPresenter for the token request.
     */
    public void showApiError(SErrorGet contentError, String message, final BaseGeneralPresenter presenter) {
        dismissLoadingDialog();
        uiBlocked = false;

        // A message equal to the decimal text of the you_are_offline resource id, or to
        // "invalid_access_token", ends here without any popup.
        if (message.compareTo(String.valueOf(R.string.you_are_offline)) == 0) {
            message = getString(R.string.you_are_offline);
            return;
        } else if (message.compareTo("invalid_access_token") == 0) {
            return;
        } else if (message.compareTo(String.valueOf(R.string.account_suspended)) == 0) {
            // The message becomes the decimal text of the account_suspended resource id and goes
            // on to the popup branch below.
            message = String.valueOf(R.string.account_suspended);
        }

        // "inactive_user" and "This user does not exist" take the same path: remove the provider's
        // token and local data, open the add-provider screen, then finishAffinity closes this
        // activity and those below it in the task.
        if (message.contains("inactive_user")) {
            SProvider currentProvider = presenter.getCurrentProvider();
            if (currentProvider != null) {
                deleteProviderFromRealm(currentProvider, presenter);
            }

            openAddProviderScreen();
            finishAffinity();
        } else if (message.contains("This user does not exist")) {
            SProvider currentProvider = presenter.getCurrentProvider();
            if (currentProvider != null) {
                deleteProviderFromRealm(currentProvider, presenter);
            }

            openAddProviderScreen();
            finishAffinity();
        } else {
            // At most one error popup is open at a time; its dismiss callback clears the field so
            // a later error can show again, and errors arriving while it is open are dropped.
            if (errorDialog == null) {
                errorDialog = PopupUtils.showPopup(this, message, presenter, dialog -> errorDialog = null);
            }
        }

    }

    /**
     * The token request reads the provider's identifier and token right away, before the Realm
     * delete below invalidates the object, after which its fields can no longer be read.
     */
    public void deleteProviderFromRealm(SProvider currentProvider, BaseGeneralPresenter presenter) {
        deleteDeviceToken(currentProvider, presenter);
        deleteConnectedProviderFromRealm(currentProvider);
    }

    public void deleteDeviceToken(SProvider currentProvider, BaseGeneralPresenter presenter) {
        if (currentProvider == null) {
            return;
        }

        // Reads the push token stored under "fcm_token"; it may be null and is passed on as it is.
        // Only its presence is logged, not the value.
        SharedPreferences prefs = getContext().getSharedPreferences("com.lansario.shared_preferences", Context.MODE_PRIVATE);
        String registrationToken = prefs.getString("fcm_token", null);
        Functions.logD(TAG, "registration token present = " + (registrationToken != null));

        BaseRealmGetCurrentProvider baseRealmGetCurrentProvider = new BaseRealmGetCurrentProvider();
        // Precondition: the presenter must be an AbstractPresenter, or this cast throws
        // ClassCastException.
        AbstractPresenter abstractPresenter = (AbstractPresenter) presenter;
        DeletePushDeviceTokenRequest deletePushDeviceTokenRequest =
                new DeletePushDeviceTokenRequest(
                        abstractPresenter,
                        baseRealmGetCurrentProvider.getTokenId(currentProvider.getIdentifier())
                        , currentProvider.getIdentifier()
                        , currentProvider.getToken()
                        , registrationToken
                );
        deletePushDeviceTokenRequest.execute();

    }

    public void deleteConnectedProviderFromRealm(SProvider currentProvider) {
        // In one transaction on the default Realm, removes the messages, assignments and
        // conversations whose providerIdentifier matches, then the provider itself;
        // currentProvider must be an object managed by this Realm.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();

        RealmResults<SMessage> messagesResult = realm.where(SMessage.class)
                .equalTo("providerIdentifier", currentProvider.getIdentifier())
                .findAll();

        RealmResults<SAssignment> assignmentsResult = realm.where(SAssignment.class)
                .equalTo("providerIdentifier", currentProvider.getIdentifier())
                .findAll();

        RealmResults<SConversation> realmResults = realm.where(SConversation.class)
                .equalTo("providerIdentifier", currentProvider.getIdentifier())
                .findAll();

        messagesResult.deleteAllFromRealm();
        assignmentsResult.deleteAllFromRealm();
        realmResults.deleteAllFromRealm();

        // Deleted last, after the queries above have read its identifier.
        currentProvider.deleteFromRealm();
        realm.commitTransaction();
    }

    public void openAddProviderScreen() {
        Intent intent = new Intent(getContext(), AddProviderActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target in the task and
        // finishes the activities above it, rather than stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    public void openMainScreen(){
        Intent intent = new Intent(getContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }


    /**
     * Returns the activity itself, so helpers that need a Context get this instance.
     */
    public Context getContext() {
        return this;
    }

}
