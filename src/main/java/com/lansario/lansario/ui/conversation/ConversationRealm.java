/*
 * Reads and writes conversation data in the Realm instance inherited from
 * BaseRealmGetCurrentProvider. Messages are matched by conversationIdentifier and sorted newest
 * first, and updateConversation relies on that order when it takes index 0 as the latest message.
 * Each write is wrapped in beginTransaction and commitTransaction. A sent reply is kept as one
 * placeholder message with id -1 until deleteDummyMessageFromDataBase removes it.
 */
package com.lansario.lansario.ui.conversation;

import com.lansario.lansario.model.messages.SConversation;
import com.lansario.lansario.model.messages.SMessage;
import com.lansario.lansario.realm.BaseRealmGetCurrentProvider;
import com.lansario.lansario.utils.Functions;

import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;

public class ConversationRealm 
		extends BaseRealmGetCurrentProvider {

	public RealmResults<SMessage> getMessages(String conversationIdentifier) {
		// Newest first: a message with timestamp 200 comes before one with 100. The result is a
		// live Realm query result, not a copied list.
		return realm.where(SMessage.class)
				.equalTo("conversationIdentifier", conversationIdentifier)
				.findAll().sort("creationDateTimestamp", Sort.DESCENDING);
	}

	private RealmResults<SMessage> getMessagesForUI(String conversationIdentifier) {
		// Same query and order as getMessages; setMessagesAsRead uses it inside its transaction.
		return realm.where(SMessage.class)
				.equalTo("conversationIdentifier", conversationIdentifier)
				.findAll().sort("creationDateTimestamp", Sort.DESCENDING);
	}

	public void saveMessagesToDataBase(ArrayList<SMessage> messages) {
		realm.beginTransaction();
		// Upsert by primary key: existing messages are overwritten and new ones inserted, so
		// fetching the same conversation twice does not duplicate messages.
		realm.copyToRealmOrUpdate(messages);
		realm.commitTransaction();
	}

	public void updateConversation(String conversationIdentifier) {
		// The lookup runs inside the transaction because Realm allows changes to managed objects
		// only within one. The conversation's list is rebuilt from all its saved messages, and the
		// newest message's plain and formatted text become its summary.
		realm.beginTransaction();
		SConversation conversation = realm.where(SConversation.class)
				.equalTo("conversationIdentifier", conversationIdentifier)
				.findFirst();

		RealmResults<SMessage> messagesFromConversation = getMessages(conversationIdentifier);
		RealmList<SMessage> realmMessages = new RealmList<SMessage>();
		realmMessages.addAll(messagesFromConversation);
		conversation.setMessages(realmMessages);

		// Index 0 is the newest because getMessages sorts descending; at least one saved message
		// is needed here.
		SMessage lastMessage = (SMessage) messagesFromConversation.get(0);
		conversation.setPlainBodyText(lastMessage.getPlainText());
		conversation.setBodyText(lastMessage.getText());
		realm.copyToRealmOrUpdate(conversation);
		realm.commitTransaction();
	}

	public SConversation getConversation(String conversationIdentifier) {
		return realm.where(SConversation.class)
				.equalTo("conversationIdentifier", conversationIdentifier)
				.findFirst();
	}

	public void setConversationAsRead(String conversationIdentifier) {
		realm.beginTransaction();
		SConversation conversation = realm.where(SConversation.class)
				.equalTo("conversationIdentifier", conversationIdentifier)
				.findFirst();
		// The managed object is changed while the transaction is open, then written back with the
		// upsert.
		conversation.setRead(true);

		realm.copyToRealmOrUpdate(conversation);
		realm.commitTransaction();
	}

	public void setMessagesAsRead(String conversationIdentifier) {
		realm.beginTransaction();
		RealmResults<SMessage> allMessages = getMessagesForUI(conversationIdentifier);
		// All messages of the conversation get read=true in a single transaction, so the change is
		// committed at once.
		for (int i = 0; i < allMessages.size(); i++) {
			SMessage message = allMessages.get(i);
			message.setRead(true);
			realm.copyToRealmOrUpdate(message);
		}
		realm.commitTransaction();
	}

	public void deleteDummyMessageFromDataBase() {
		// At most one placeholder exists, because createDummyMessageInDataBase always upserts it
		// under id -1; when none is stored, nothing happens.
		SMessage dummyMessage = realm.where(SMessage.class).equalTo("id", -1)
				.findFirst();
		if (dummyMessage != null) {
			realm.beginTransaction();
			dummyMessage.deleteFromRealm();
			realm.commitTransaction();
		}

	}

	public void createDummyMessageInDataBase(SMessage responseFromReplyApi) {
		// Reusing id -1 makes the upsert replace any earlier placeholder, and the current UTC time
		// makes it sort first in getMessages.
		responseFromReplyApi.setId(-1);
		responseFromReplyApi.setCreationDateTimestamp(Functions.getCurrentUTCTimestamp());
		responseFromReplyApi.setRead(true);
		realm.beginTransaction();
		realm.copyToRealmOrUpdate(responseFromReplyApi);
		realm.commitTransaction();
	}
}
