/*
 * Realm access for the add-provider screen, using the realm instance inherited from
 * BaseRealmGetCurrentProvider.
 */
package com.lansario.lansario.ui.addprovider;

import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.realm.BaseRealmGetCurrentProvider;
import com.lansario.lansario.realm.RealmUtils;

public class AddProviderRealm extends BaseRealmGetCurrentProvider{

    /**
     * Delegates to RealmUtils, which stores the signed-in provider as the current one.
     */
    public void saveProviderToken(SProvider providerWithASignedInEmp) {
        RealmUtils.changeCurrentProvider(providerWithASignedInEmp ,realm);
    }

    public boolean isProviderSavedInDb(String identifier){
        // True when at least one stored SProvider has this identifier.
        return realm.where(SProvider.class).equalTo("identifier", identifier).findFirst() != null;
    }
}
