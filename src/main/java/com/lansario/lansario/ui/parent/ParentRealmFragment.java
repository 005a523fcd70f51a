/*
 * Fragment counterpart: closes a BaseRealm that a subclass assigned when the fragment is
 * destroyed, if one was set.
 */
package com.lansario.lansario.ui.parent;

import com.lansario.lansario.realm.BaseRealm;

public class ParentRealmFragment extends ParentFragment {

    protected BaseRealm baseRealm;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (baseRealm != null) baseRealm.close();
    }

}
