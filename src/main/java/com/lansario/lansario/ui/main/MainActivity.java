package com.lansario.lansario.ui.main;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lansario.lansario.R;
import com.lansario.lansario.databinding.ActivityMainBinding;
import com.lansario.lansario.ui.calendar.CalendarFragment;
import com.lansario.lansario.ui.home.BadgePresentable;
import com.lansario.lansario.ui.home.HomeFragment;
import com.lansario.lansario.ui.home.HomeFragmentListener;
import com.lansario.lansario.ui.messages.MessagesFragment;
import com.lansario.lansario.ui.userdata.UserDataFragment;
import com.lansario.lansario.update.ui.profile.ProfileFragment;
import com.lansario.lansario.utils.Constants;
import com.lansario.lansario.utils.Functions;
import com.lansario.lansario.utils.PopupUtils;
import com.lansario.lansario.views.CustomTextViewFont;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Hosts all bottom-navigation tabs as fragments that are added once and then shown or hidden, so
 * each tab keeps its state while the user switches.
 */
@AndroidEntryPoint(BaseConnectionActivity.class)
public class MainActivity extends Hilt_MainActivity implements BadgePresentable, PushNotificationsContract.View {

    /**
     * Tag used to find the home fragment again when forwarding activity results.
     */
    private static final String HOME_FRAGMENT_TAG = "home_fragment";

    private ActivityMainBinding binding;

    // Tabs
    private HomeFragment homeFragment = new HomeFragment();
    private CalendarFragment calendarFragment = CalendarFragment.newInstance();
    private MessagesFragment messagesFragment = MessagesFragment.newInstance();
    private UserDataFragment userDataFragment = UserDataFragment.newInstance();
    private ProfileFragment profileFragment = ProfileFragment.Companion.newInstance();
    private View messagesBadge;

    private FragmentManager fm;
    private Fragment active;
    private BroadcastReceiver receiver;

    private PushNotificationsPresenter presenter;

    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the base class starts listening so internetConnectionChanged is delivered to
        // this screen.
        isConnectivityListenerOn = true;
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Home is the default tab; handleNewIntent may overwrite this before initFirstTab shows
        // it.
        active = homeFragment;
        fm = getSupportFragmentManager();

        //Bottom navigation
        setupBottomNavigation();

        //open tab from PN
        openTabFromPush();

        //init first screen
        initFirstTab();

        initListeners();

        // Obtain the Firebase Analytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        initPushPresenter();
        requestNotificationPermission();
    }

    private void initPushPresenter() {
        presenter = new PushNotificationsPresenter(this);
        presenter.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeSyncReceiver();
    }

    private void resumeSyncReceiver() {

        // Receives the sync broadcast only while resumed; onPause unregisters the same receiver
        // instance.
        IntentFilter intentFilter = new IntentFilter("com.lansario.sync.data");

        // A new receiver is built on every resume, so the field always holds the one registered
        // last and pauseSyncReceiver removes that one.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                homeFragment.onBroadcastReceive();
                updateUnreadMessagesCount(homeFragment.getUnreadMessagesCount());
                updateUnseenNotificationsCount(homeFragment.getUnseenNotificationsCount());
            }
        };
        try {
            Functions.logD("Home Fragment", "On Resume");
            // Registered as not exported, so only broadcasts from inside this app reach it.
            ContextCompat.registerReceiver(MainActivity.this, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        pauseSyncReceiver();
    }

    private void pauseSyncReceiver() {
        try {
            if (receiver != null) {
                Functions.logD("Home Fragment", "On pause");
                // Unregistering a receiver that was never registered throws, and the catch below
                // absorbs that case.
                unregisterReceiver(receiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Relies on the messages item being the third child of the bottom navigation menu view;
     * reordering the menu moves the badge to another tab.
     */
    private void addBadgeToMessageTab() {
        BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView) binding.bottomNavigationView.getChildAt(0);
        View v = bottomNavigationMenuView.getChildAt(2);
        BottomNavigationItemView itemView = (BottomNavigationItemView) v;
        messagesBadge = LayoutInflater.from(binding.bottomNavigationView.getContext()).inflate(R.layout.custom_action_item_layout, bottomNavigationMenuView, false);
        // Starts hidden; updateUnreadMessagesCount shows it only for a count above zero.
        messagesBadge.setVisibility(View.GONE);
        itemView.addView(messagesBadge);
    }

    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            // Hides whatever tab is current before switching, so at most one tab is visible at a
            // time.
            hidePreviousTab(active);
            switch (item.getItemId()) {
                case R.id.home:
                    active = homeFragment;
                    break;
                case R.id.calendar:
                    active = calendarFragment;
                    if (calendarFragment != null) {
                        calendarFragment.refresh();
                        calendarFragment.refreshTimelineView();
                    }
                    break;
                case R.id.messages:
                    active = messagesFragment;
                    // Calls onResume directly because hidden fragments get no lifecycle callback
                    // when shown, and this reloads messages.
                    if (messagesFragment != null) messagesFragment.onResume();
                    break;
                case R.id.user_data:
                    // The user data item shows the profile fragment; userDataFragment is never
                    // added to the container.
                    active = profileFragment;
                    break;
            }
            showActiveTab();
            return true;
        }

    };

    /**
     * Adds every tab hidden up front; showActiveTab later reveals only the chosen one.
     */
    private void setupBottomNavigation() {

        binding.bottomNavigationView.setItemIconTintList(null);
        binding.bottomNavigationView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        // Uses replace for the first fragment so anything already in the container is cleared
        // before the others are added.
        fm.beginTransaction().replace(R.id.frame_container, homeFragment, HOME_FRAGMENT_TAG).hide(homeFragment).commit();
        fm.beginTransaction().add(R.id.frame_container, calendarFragment).hide(calendarFragment).commit();
        fm.beginTransaction().add(R.id.frame_container, messagesFragment).hide(messagesFragment).commit();
        fm.beginTransaction().add(R.id.frame_container, profileFragment).hide(profileFragment).commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results only to the home fragment, found by its tag.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(HOME_FRAGMENT_TAG);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void openTabFromPush() {
        handleNewIntent(getIntent());
    }

    /**
     * A push intent carrying the open-messages flag selects the messages tab and makes it the
     * active tab.
     */
    private void handleNewIntent(Intent i) {
        if (i.hasExtra("key_open_messages_tab")) {
            binding.bottomNavigationView.setSelectedItemId(R.id.messages);
            active = messagesFragment;
        }
    }

    /**
     * Handles intents delivered while the activity is already running,
     * so a push can still open a specific tab.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleNewIntent(intent);
    }

    /**
     * Shows the active tab, which is home unless the launching intent asked for messages.
     */
    private void initFirstTab() {
        showActiveTab();
    }

    private void initListeners() {
        homeFragment.setHomeFragmentListener(new HomeFragmentListener() {
            @Override
            public void providerChanged() {
                // A provider change reloads the profile and re-syncs the push token; a deletion
                // only re-syncs the token.
                profileFragment.refreshDataAfterProviderChange();
                presenter.syncPushToken();
            }

            @Override
            public void providerDeleted() {
                presenter.syncPushToken();
            }
        });
        homeFragment.setBadgePresentable(this);
        messagesFragment.setBadgePresentable(this);
    }

    private void showActiveTab() {
        fm.beginTransaction().show(active).commit();
    }

    private void hidePreviousTab(Fragment f) {
        fm.beginTransaction().hide(f).commit();
    }

    @Override
    public void updateUnseenNotificationsCount(Integer newNumberOfUnseenNotifications) {
        homeFragment.displayNotificationCount(newNumberOfUnseenNotifications);
    }

    @Override
    public void updateUnreadMessagesCount(Integer newNumberOfUnreadMessages) {
        // The badge view is created lazily on the first count update, so it is inflated only once
        // the navigation menu exists.
        if (messagesBadge == null) {
            addBadgeToMessageTab();
        }
        CustomTextViewFont tvBadge = messagesBadge.findViewById(R.id.tvBadge);
        tvBadge.setText(newNumberOfUnreadMessages.toString());
        // A count of zero hides the badge instead of showing "0".
        messagesBadge.setVisibility(newNumberOfUnreadMessages > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void internetConnectionChanged(boolean isInternetConnected) {
        // Refreshes home data only when the connection comes back, not when it drops.
        if (isInternetConnected && homeFragment != null) {
            homeFragment.onRefresh();
        }
        setNoInternetTxtVisibility(isInternetConnected);
    }

    private void setNoInternetTxtVisibility(boolean isInternetConnected) {
        binding.txtNoInternetConnection.setVisibility(isInternetConnected ? View.GONE : View.VISIBLE);
    }

    private void requestNotificationPermission() {
        // The notification permission has to be requested at runtime only from Android 13
        // (TIRAMISU) upward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // If the user declined before, an explanation popup is shown first, and the request is
            // made when it is confirmed.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS)) {
                //Show a dialog to explain the user why permission is needed
                PopupUtils.showNotificationPermissionPopup(this, (dialog, which) -> {
                    //Close popup
                    dialog.dismiss();

                    //Request notification permission
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS},
                            Constants.PERMISSION_REQ_NOTIFICATION);
                });
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS},
                        Constants.PERMISSION_REQ_NOTIFICATION);
            }
        }
    }
}
