/*
 * Stores a message returned by the send request in the local Realm database, after setting its id,
 * creation time and read flag.
 */
package com.lansario.lansario.ui.replytoconversation;

import com.lansario.lansario.model.messages.SMessage;
import com.lansario.lansario.realm.BaseRealmGetCurrentProvider;
import com.lansario.lansario.utils.Functions;

public class ReplyToConversationRealm extends BaseRealmGetCurrentProvider {

    void createDummyMessageInDataBase(SMessage sentMessage) {
        sentMessage.setId(-1);
        sentMessage.setCreationDateTimestamp(Functions.getCurrentUTCTimestamp());
        sentMessage.setRead(true);
        // Realm accepts writes only inside a transaction, so the copy sits between begin and
        // commit.
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(sentMessage);
        realm.commitTransaction();
    }
}
