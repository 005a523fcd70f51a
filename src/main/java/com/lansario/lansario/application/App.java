/*
 * The application object for the whole process. It keeps a single static instance and a lazily
 * built, shared Volley request queue. It holds a few in-memory values that screens pass to each
 * other. It also reacts to process-wide foreground and background changes. On entering the
 * foreground it starts listening for connectivity changes, schedules a refresh broadcast and
 * starts a data sync if online. On entering the background it stops listening. Each reconnection
 * uploads pending check-ins and broadcasts the new connection state, which UI receivers pick up
 * through the action names in Constants.
 */
package com.lansario.lansario.application;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.lansario.lansario.model.SAssignment;
import com.lansario.lansario.model.calendar.absence.SSpecialDate;
import com.lansario.lansario.service.SSyncService;
import com.lansario.lansario.ui.checkins.UploadCheckInsInterface;
import com.lansario.lansario.ui.eventinvitations.adapters.EventInvitationsProject;
import com.lansario.lansario.update.data.manager.UploadCheckInsManager;
import com.lansario.lansario.update.data.repository.checkin.CheckInRepository;
import com.lansario.lansario.utils.Constants;
import com.lansario.lansario.utils.Functions;
import com.lansario.lansario.utils.NetworkUtil;

import dagger.hilt.android.HiltAndroidApp;

import java.util.List;

import javax.inject.Inject;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

@HiltAndroidApp(Application.class)
public class App extends Hilt_App {

    private final String TAG = "App";

    /**
     * MainScope runs on the main dispatcher with a supervisor job; it is static and shared by
     * every UploadCheckInsManager created here, and nothing in this class cancels it.
     */
    private static final CoroutineScope applicationScope = CoroutineScopeKt.MainScope();

    /**
     * Assigned in onCreate, so getInstance() returns null to any code that runs before that, such
     * as attachBaseContext.
     */
    private static App instance;
    /**
     * Static and created on first use by getRequestQueue(), so every caller shares one queue for
     * the life of the process.
     */
    private static RequestQueue requestQueue;

    private EventInvitationsProject eventInvitationsProject;

    /**
     * This field, eventInvitationsProject and specialDate are only held in process memory; nothing
     * here saves them, so they are lost when the process dies.
     */
    private List<SAssignment> assignmentResultsFromProjectDetails;
    @Inject
    CheckInRepository checkInRepository;
    private SSpecialDate specialDate;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
        applicationScope.getCoroutineContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Published right after Hilt injection, so later callers of getInstance() see a fully
        // injected object.
        instance = this;
        Functions.logD(TAG, "onCreate");
        // ProcessLifecycleOwner reports the whole app rather than a single activity, so ON_START
        // and ON_STOP below mean the app as a whole entering the foreground or background.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);

        com.lansario.lansario.dynamicforms.utils.Functions.fillDisplaySizeVariables(this);
    }

    public static App getInstance() {
        return instance;
    }

    /* LIFECYCLE OBSERVER */
    private void appEnteredForeground() {
        Functions.logD(TAG, "AppLifecycleObserver onEnterForeground");

        // The receiver is registered only while in the foreground and removed in
        // appEnteredBackground, so reconnections that happen in the background trigger no check-in
        // upload.
        registerNetworkStatusChangeReceiver();
        refreshMyAssignmentsAndMyAssignmentDetailsScreen();

        // The sync is skipped when offline; the connectivity receiver then handles uploads once a
        // connection appears.
        if (Functions.isOnline(App.this)) {
            SSyncService.getInstance().syncData();
        }
    }

    private void appEnteredBackground() {
        Functions.logD(TAG, "AppLifecycleObserver onEnterBackground");
        unregisterNetworkStatusChangeReceiver();
    }

    /**
     * Routes process lifecycle events to the private foreground and background handlers; ON_CREATE
     * only logs.
     */
    LifecycleObserver lifecycleObserver = new LifecycleObserver() {
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public void onCreateApp() {
            Functions.logD(TAG, "AppLifecycleObserver onCreateApp");
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onEnterForeground() {
            appEnteredForeground();
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public void onEnterBackground() {
            appEnteredBackground();
        }
    };

    /* REQUEST QUEUE */
    public RequestQueue getRequestQueue() {
        // Built from the application context, so the shared queue does not hold on to any
        // activity.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req) {
        // Requests added without a tag get "App", so cancelPendingRequests("App") cancels them as
        // a group.
        req.setTag(TAG);
        getRequestQueue().add(req);
    }

    public <T> void addToRequestQueue(Request<T> req, String tag) {
        req.setTag(tag);
        getRequestQueue().add(req);
    }

    public void cancelPendingRequests(String tag) {
        getRequestQueue().cancelAll(tag);
    }

    /* NETWORK STATUS CHANGES RECEIVER */
    private void registerNetworkStatusChangeReceiver() {
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // RECEIVER_NOT_EXPORTED keeps out broadcasts sent by other apps, while the system's
        // connectivity broadcasts still arrive.
        ContextCompat.registerReceiver(this, networkStatusChangeBroadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    private void unregisterNetworkStatusChangeReceiver() {
        if (networkStatusChangeBroadcastReceiver != null){
            unregisterReceiver(networkStatusChangeBroadcastReceiver);
        }
    }

    private BroadcastReceiver networkStatusChangeBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            networkConnectivityChanged(intent);
        }
    };

    private void networkConnectivityChanged(Intent intent) {
        // NetworkUtil returns 0 for no connection; any other value is treated as connected.
        int status = NetworkUtil.getConnectivityStatusString(this);
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            // 0 means no connection
            if (status == 0) {
                Functions.logD(TAG, "internet: not connected");
                sendBroadcastWithInternetConnectionChanged(false);
            } else {
                Functions.logD(TAG, "internet: connected");
                // The upload starts before the "connected" broadcast, and it runs asynchronously
                // on applicationScope, so receivers cannot assume it has finished.
                uploadNotUploadedCheckIns();
                sendBroadcastWithInternetConnectionChanged(true);
            }
        }
    }

    /**
     * A new manager is built on each reconnection. Both finish and error send the refresh
     * broadcast, so the check-in UI reloads either way; when there is nothing to upload, it only
     * logs.
     */
    private void uploadNotUploadedCheckIns() {
        UploadCheckInsInterface uploadCheckInsInterface = new UploadCheckInsInterface() {
            @Override
            public void noCheckInsToUpload() {
                Functions.logD(TAG, "UploadCheckInsManager noCheckInsToUpload");
            }

            @Override
            public void uploadCheckInsFinished() {
                Functions.logD(TAG, "UploadCheckInsManager uploadCheckInsFinished");
                sendBroadcastToRefreshCheckInsUI();
            }

            @Override
            public void uploadCheckInsError() {
                Functions.logD(TAG, "UploadCheckInsManager uploadCheckInsError");
                sendBroadcastToRefreshCheckInsUI();
            }
        };

        UploadCheckInsManager uploadCheckInsManager = new UploadCheckInsManager(applicationScope, checkInRepository, uploadCheckInsInterface);
        uploadCheckInsManager.uploadCheckIns();
    }

    private void sendBroadcastToRefreshCheckInsUI() {
        Intent intent = new Intent();
        // Sent with only an action and no extras, so receivers just reload their check-in data.
        intent.setAction(Constants.CHECK_INS_UPLOADED_BROADCAST_ID);
        sendBroadcast(intent);
    }

    private void sendBroadcastWithInternetConnectionChanged(boolean hasInternetConnection) {
        Intent intent = new Intent();
        intent.setAction(Constants.INTERNET_CONNECTION_CHANGED);
        // Receivers read the new state from this extra key: false when status is 0, true
        // otherwise.
        intent.putExtra("key_internet_connection_changed", hasInternetConnection);
        sendBroadcast(intent);
    }

    private void refreshMyAssignmentsAndMyAssignmentDetailsScreen() {
        // Posted to the main looper with a 1000 ms delay, so the broadcast goes out a second after
        // the foreground event, not during it.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            try {
                Intent intent = new Intent();
                intent.setAction(Constants.ON_APP_ENTER_FOREGROUND);
                sendBroadcast(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, 1000L);
    }

    public EventInvitationsProject getEventInvitationsProject() {
        return eventInvitationsProject;
    }

    public void setEventInvitationsProject(EventInvitationsProject eventInvitationsProject) {
        this.eventInvitationsProject = eventInvitationsProject;
    }

    public List<SAssignment> getAssignmentResultsFromProjectDetails() {
        return assignmentResultsFromProjectDetails;
    }

    public void setAssignmentResultsFromProjectDetails(List<SAssignment> assignmentResultsFromProjectDetails) {
        this.assignmentResultsFromProjectDetails = assignmentResultsFromProjectDetails;
    }

    public SSpecialDate getSpecialDate() {
        return specialDate;
    }

    public void setSpecialDate(SSpecialDate specialDate) {
        this.specialDate = specialDate;
    }
}
