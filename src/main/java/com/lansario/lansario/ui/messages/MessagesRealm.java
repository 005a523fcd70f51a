package com.lansario.lansario.ui.messages;

import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.model.messages.SConversation;
import com.lansario.lansario.realm.BaseRealmGetCurrentProvider;

import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

/**
 * Local conversations for the messages tab. They are built from the stored messages by
 * RealmUtils.saveMessagesAndNotificationsToDataBase, which also sets their day headers.
 */
public class MessagesRealm extends BaseRealmGetCurrentProvider {

    /**
     * The current provider's conversations, newest first, as detached copies; empty when there is
     * no current provider.
     */
    List<SConversation> getConversations() {
        SProvider provider = getCurrentProvider();
        if (provider == null) {
            return new ArrayList<>();
        }

        // Filtering by the provider's identifier keeps other providers' conversations out.
        RealmResults<SConversation> conversations = realm.where(SConversation.class)
                .equalTo("providerIdentifier", provider.getIdentifier())
                .findAll()
                .sort("creationDate", Sort.DESCENDING);

        // copyFromRealm detaches the objects, so they stay readable after this Realm closes and
        // changes to them are not stored.
        return realm.copyFromRealm(conversations);
    }
}
