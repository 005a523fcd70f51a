/*
 * A Firebase messaging service that turns incoming pushes into system notifications and keeps the
 * device token registered with the server. onMessageReceived acts only on messages with a
 * notification payload. It reads the data map into SPushData, starts a message sync, and asks
 * GetNotificationsIntentObject for the tap target, possibly after a network call. A notification
 * is posted only when a non-null Intent comes back. onNewToken stores the token in shared
 * preferences and posts it to each stored provider whose push setting is on, saving each server
 * reply to Realm.
 */
package com.lansario.lansario.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.lansario.lansario.R;
import com.lansario.lansario.application.App;
import com.lansario.lansario.model.SDeviceToken;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.model.push.SPushData;
import com.lansario.lansario.network.general.RequestPost;
import com.lansario.lansario.network.general.authentication.BearerAuthentication;
import com.lansario.lansario.utils.Functions;
import com.lansario.lansario.utils.PopupUtils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Map;

public class LansaRioFirebaseMessagingService extends FirebaseMessagingService {

    private final String TAG = getClass().getSimpleName();
    private static final String TAG_STATIC = "LansaRioFirebaseMessagingService";
    private static final String TAG_REGISTER_TOKEN = "register_token";
    /**
     * Path suffix appended to a provider's API base when registering device tokens.
     */
    protected final static String URL_SUFFIX_DEVICE_TOKENS = "device-tokens";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Data-only messages are logged here and otherwise ignored, because only the notification
        // payload triggers further work.
        Functions.logD(TAG, "Data remoteMessage: " + remoteMessage.getData());

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Functions.logD(TAG, "Notification title: " + remoteMessage.getNotification().getTitle() +
                    " Notification Body: " + remoteMessage.getNotification().getBody());

            prepareNotification(remoteMessage);
        }
    }

    /**
     * The title and body are captured by the callback, which may run after a network response. A
     * null Intent means no notification is shown.
     */
    private void prepareNotification(RemoteMessage remoteMessage) {
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        String title = notification.getTitle();
        String description = notification.getBody();
        SPushData pushData = getPushData(remoteMessage);
        GetNotificationsIntentObject notificationsIntentObject = new GetNotificationsIntentObject(new GetNotificationsIntentObject.ReturnAssignmentsIntentInterface() {
            @Override
            public void returnAssignmentIntent(Intent intent) {
                if (intent != null) {
                    sendNotification(title, description,intent);
                }
            }
        });

        // The message sync is started alongside the Intent lookup, and neither waits for the
        // other.
        SSyncService.getInstance().syncMessagesAndNotifications();
        notificationsIntentObject.getIntentForOpenCorrespondingScreen(this, pushData);
    }

    /**
     * Returns an empty SPushData when the data map is empty. The related_entity_id entry is
     * skipped when it is empty or the literal text "null" in any case; other non-numeric text
     * makes Integer.valueOf throw. The "Assignment" entry is a JSON array string parsed by
     * PushNotificationUtils.
     */
    private SPushData getPushData(RemoteMessage remoteMessage) {
        SPushData pushData = new SPushData();

        if (remoteMessage.getData().size() > 0) {
            Map<String, String> data = remoteMessage.getData();
            pushData.setProviderId(data.get("provider_id"));
            pushData.setType(data.get("type"));

            String relatedEntityId = data.get("related_entity_id");

            if (!TextUtils.isEmpty(relatedEntityId) && !relatedEntityId.equalsIgnoreCase("null")) {
                pushData.setRelatedEntityId(Integer.valueOf(relatedEntityId));
            }

            String assignments = data.get("Assignment");
            pushData.setAssignments(PushNotificationUtils.getAssignments(assignments));
        }
        return pushData;
    }

    private void sendNotification(String messageTitle, String messageBody, Intent assignmentDetailsActivityIntent) {
        // The same number is used as the PendingIntent request code and as the notification id, so
        // each shown notification keeps its own target Intent.
        int uniqueId = getUniqueId();
        // FLAG_CANCEL_CURRENT replaces any earlier PendingIntent with the same request code, and
        // FLAG_IMMUTABLE stops other apps from altering the wrapped Intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), uniqueId, assignmentDetailsActivityIntent,
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        String channelId = getString(R.string.push_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Notification notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), channelId)
                .setSmallIcon(getNotificationIcon())
                .setContentTitle(messageTitle)
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .setContentIntent(pendingIntent)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody))
                .build();


        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel is registered before notify because Android 8 and later drop notifications
        // posted to a channel that does not exist. Re-creating an existing channel only updates
        // its name and description.
        createNotificationChannel(this, notificationManager);

        notificationManager.notify(uniqueId, notificationBuilder);
        Functions.logD(TAG, " notification was created");
    }

    private void createNotificationChannel(Context context, NotificationManager notificationManager) {
        String channelName = context.getString(R.string.push_notification_channel_name);
        String description = context.getString(R.string.push_notification_channel_description);
        String channelId = context.getString(R.string.push_notification_channel_id);
        NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
        channel.setDescription(description);
        notificationManager.createNotificationChannel(channel);
    }

    /**
     * Keeps the last four decimal digits of the clock in milliseconds, giving 0 to 9999. For
     * example, 123456789 ms gives 6789. Values repeat every ten seconds.
     */
    private int getUniqueId() {
        return (int) (System.currentTimeMillis() % 10000L);
    }

    private int getNotificationIcon() {
        return R.mipmap.ic_notification;
    }

    @Override
    public void onNewToken(String s) {
        Functions.logD(TAG, "Refreshed token: " + s);
        // The token is saved locally before registration, so it is kept even when no provider is
        // stored or the server call fails.
        saveRegistrationIdInPref(s);

        refreshRegistrationTokensForProviderOnServer(s);
    }

    private void saveRegistrationIdInPref(String token) {
        SharedPreferences sharedPref = getApplicationContext()
                .getSharedPreferences("com.lansario.shared_preferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("fcm_token", token);
        // apply writes to disk asynchronously and does not report failure.
        editor.apply();
    }

    /**
     * Opens a Realm on the calling thread and closes it at the end. The provider fields are read
     * inside the loop while the Realm is open, and the callbacks capture only strings. The same
     * JSON body is posted to each enabled provider. Errors are ignored by the empty listener.
     */
    private void refreshRegistrationTokensForProviderOnServer(String deviceToken) {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<SProvider> providers = realm.where(SProvider.class).findAll();

        if (providers.size() > 0) {
            SDeviceToken token = new SDeviceToken();
            token.setDeviceToken(deviceToken);
            token.setPlatform("android");

            Gson gson = new Gson();
            String deviceTokenJson = gson.toJson(token);

            for (SProvider provider : providers) {
                String providerIdentifier = provider.getIdentifier();
                // Looks up the per-provider key "prefs_push_state" plus the identifier. It
                // defaults to true, so providers with no saved choice are registered.
                boolean state = getPushNotificationState(providerIdentifier);

                if (state) {
                    String url = "https://" + providerIdentifier + ".workforce-portal.example/api/v1/" + URL_SUFFIX_DEVICE_TOKENS;
                    Functions.logD(TAG_STATIC, "Register token from service url: " + url);
                    RequestPost request = new RequestPost(
                            url,
                            new BearerAuthentication(provider.getToken()),
                            deviceTokenJson,
                            new Response.Listener<String>() {
                                @Override
                                public void onResponse(String response) {
                                    parseResponse(response, providerIdentifier);
                                }
                            },
                            new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {

                                }
                            });

                    App.getInstance().addToRequestQueue(request, TAG_REGISTER_TOKEN);
                }
            }
        }
        realm.close();
    }

    private boolean getPushNotificationState(String providerIdentifier) {
        SharedPreferences sharedPref = getApplicationContext()
                .getSharedPreferences("com.lansario.shared_preferences", Context.MODE_PRIVATE);
        return sharedPref.getBoolean("prefs_push_state" + providerIdentifier, true);
    }

    /**
     * After a parse failure nothing is saved.
     */
    private static void parseResponse(String response, String providerIdentifier) {
        // The reply is parsed as an SDeviceToken and tagged with the provider identifier, so the
        // stored row is tied to the provider it was registered for. An empty body makes Gson
        // return null, so the setter call throws and ends in the same catch, which shows a popup.
        Functions.logD(TAG_REGISTER_TOKEN, "Response register token: " + response);
        SDeviceToken deviceToken = new SDeviceToken();

        try {
            Gson gson = new Gson();
            deviceToken = gson.fromJson(response, SDeviceToken.class);
            deviceToken.setProviderIdentifier(providerIdentifier);
        } catch (Exception e) {
            e.printStackTrace();
            String error = "Get configuration parse error: " + e.getMessage();
            PopupUtils.showPopup(App.getInstance(), error);
            return;
        }

        saveDeviceTokenToDataBase(deviceToken);
    }

    /**
     * Uses its own Realm instance. copyToRealmOrUpdate inserts or replaces by primary key, so
     * registering again overwrites the row instead of duplicating it.
     */
    private static void saveDeviceTokenToDataBase(SDeviceToken deviceToken) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(deviceToken);
        realm.commitTransaction();
        realm.close();
    }
}
