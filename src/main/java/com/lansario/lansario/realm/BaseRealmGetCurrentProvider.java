/*
 * Adds provider-scoped Realm lookups on top of the base class's instance. The current provider
 * comes from RealmUtils, while device tokens, check-ins and providers are read or written through
 * this instance. Each write opens and commits its own transaction.
 */
package com.lansario.lansario.realm;

import com.lansario.lansario.model.SCheckIn;
import com.lansario.lansario.model.SDeviceToken;
import com.lansario.lansario.model.SProvider;

public class BaseRealmGetCurrentProvider extends BaseRealm
{
    public SProvider getCurrentProvider()
    {
        return RealmUtils.getCurrentProvider();
    }

    public int getTokenId(String providerIdentifier)
    {
        SDeviceToken deviceToken = realm.where(SDeviceToken.class)
                .equalTo("providerIdentifier", providerIdentifier)
                .findFirst();

        // 0 is returned when no token is stored for the provider.
        return deviceToken != null ? deviceToken.getId() : 0;
    }

    public void deleteDeviceToken(int tokenId)
    {
        try
        {
            // When a transaction is already open the delete is skipped, because a nested
            // beginTransaction is not allowed.
            if (!realm.isInTransaction())
            {
                realm.beginTransaction();
                SDeviceToken deviceToken = realm.where(SDeviceToken.class)
                        .equalTo("id", tokenId)
                        .findFirst();

                if (deviceToken != null)
                    deviceToken.deleteFromRealm();

                realm.commitTransaction();
            }
        }
        catch (IllegalStateException e)
        {
            e.printStackTrace();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public boolean areThereNotUploadedCheckIns(int assignmentId)
    {
        SProvider provider = getCurrentProvider();

        if (provider == null) return false;

        String providerIdentifier = provider.getIdentifier();

        // Counts this provider's check-ins for the assignment whose serverId is still 0; any such
        // check-in gives true.
        return realm.where(SCheckIn.class)
                .equalTo("providerIdentifier", providerIdentifier)
                .equalTo("assignmentId", assignmentId)
                .equalTo("serverId", 0)
                .count() > 0;
    }

    public void saveDeviceToken(SDeviceToken deviceToken)
    {
        realm.beginTransaction();
        // Inserts the token or replaces the stored one with the same primary key.
        realm.copyToRealmOrUpdate(deviceToken);
        realm.commitTransaction();
    }

    public SProvider getProviderById(String identifier)
    {
        // Returns null when no provider matches the identifier.
        return realm.where(SProvider.class).equalTo("identifier", identifier).findFirst();
    }
}
