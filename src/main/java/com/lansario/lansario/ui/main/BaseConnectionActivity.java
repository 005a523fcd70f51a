package com.lansario.lansario.ui.main;

import com.lansario.lansario.ui.parent.ParentActivity;

/**
 * Base of the screens that follow the device's internet connection. A subclass switches the
 * inherited connectivity listener on (isConnectivityListenerOn) before onResume, and every change
 * of the connection is then handed to internetConnectionChanged while the screen is resumed.
 */
public abstract class BaseConnectionActivity extends ParentActivity {

    /**
     * Redeclared abstract, so every subclass must implement it.
     */
    @Override
    public abstract void internetConnectionChanged(boolean isInternetConnected);
}
