/*
 * Adds a BaseRealm field for subclasses to fill, closed in onDestroy after the parent teardown
 * when it is set.
 */
package com.lansario.lansario.ui.parent;

import com.lansario.lansario.realm.BaseRealm;

public class ParentRealmActivity extends ParentActivity {


    protected BaseRealm baseRealm;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (baseRealm != null) baseRealm.close();
    }

}
