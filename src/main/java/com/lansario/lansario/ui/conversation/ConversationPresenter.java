/*
 * Drives one conversation screen, keyed by the conversation identifier given at construction. When
 * the screen opens, it first shows the messages already stored through ConversationRealm, then
 * asks the server for the conversation if a connection is available. A fetched list is saved, the
 * placeholder message is removed, the conversation summary is rebuilt and the view is reloaded
 * from storage. Sending a reply posts a new message, stores the server's answer as a placeholder
 * with id -1 and closes the view, so the next fetch replaces it with real data.
 */
package com.lansario.lansario.ui.conversation;

import com.lansario.lansario.R;
import com.lansario.lansario.model.SAssignment;
import com.lansario.lansario.model.messages.SConversation;
import com.lansario.lansario.model.messages.SMessage;
import com.lansario.lansario.model.messages.SNewSendMessage;
import com.lansario.lansario.model.messages.SUser;
import com.lansario.lansario.mvp.AbstractPresenter;
import com.lansario.lansario.network.GetMessagesFromConversationRequest;
import com.lansario.lansario.network.SendMessageRequest;
import com.lansario.lansario.utils.Functions;

import io.realm.RealmResults;

import java.util.ArrayList;

public class ConversationPresenter 
		extends AbstractPresenter 
		implements ConversationContract.Presenter {

    /**
     * Simple class name, used as the tag when the send response is logged for debugging.
     */
    private final String TAG = getClass().getSimpleName();
	private ConversationContract.View conversationView;
	private ConversationRealm conversationRealm;
	private String conversationIdentifier;

	public ConversationPresenter(final ConversationContract.View view,
			final ConversationRealm convRealm, final String convIdentifier) {
		super(view, convRealm);
		this.conversationView = view;
		this.conversationRealm = convRealm;
		this.conversationIdentifier = convIdentifier;
	}

	@Override
	public void start() {
		getMessagesFromConversation();
	}

	@Override 
	public void getAssignmentsResult(ArrayList<SAssignment> object) { }

	private void getMessagesFromConversation() {
		// Stored messages are shown before any network call, so the screen has content offline or
		// while the request runs.
		getMessagesFromDataBase();

		if (Functions.isOnline(getContext())) {
			getMessagesFromConversationApi();
		} else {
			// Offline there is no request whose result would stop the refresh indicator, so it is
			// stopped here; online it is stopped in sendMessagesResult.
			conversationView.setSwipeRefreshing(false);
		}

	}

	private void getMessagesFromDataBase() {
		RealmResults<SMessage> messages = conversationRealm
				.getMessages(conversationIdentifier);
		conversationView.showMessages(messages);
	}

	@Override
	public void getMessagesFromConversationApi() {
		GetMessagesFromConversationRequest getMessagesRequest = new GetMessagesFromConversationRequest(
				conversationIdentifier, this);
		getMessagesRequest.execute();
	}

	@Override
	public void sendMessagesResult(ArrayList<SMessage> messages) {
		// Order matters: fetched messages are saved first, then the id -1 placeholder is dropped,
		// so updateConversation sees only real messages when it picks the newest one for the
		// summary text.
		conversationRealm.saveMessagesToDataBase(messages);
		conversationRealm.deleteDummyMessageFromDataBase();
		conversationView.setToolbarTitle();
		conversationRealm.updateConversation(conversationIdentifier);
		markConversationAsRead();
		conversationView.setSwipeRefreshing(false);

		// Reloads from storage so the view shows the saved data rather than the raw response list.
		getMessagesFromDataBase();
	}

	private void markConversationAsRead() {
		SConversation conversation = conversationRealm
				.getConversation(conversationIdentifier);
		if (conversation != null && !conversation.isRead()) {
		}
	}

	@Override
	public void sendMarkAsReadResult(ArrayList<SMessage> messages) {
		// Marks the conversation and then each of its stored messages as read before the list is
		// shown again.
		conversationRealm.setConversationAsRead(conversationIdentifier);
		conversationRealm.setMessagesAsRead(conversationIdentifier);
		getMessagesFromDataBase();
	}

	/**
	 * Takes the first message in the stored conversation's list. If its sender's user type is
	 * "employee" in any letter case, the other party is the recipient; otherwise it is the sender.
	 * Returns a new SUser holding that party's name, mail, user type and user id rather than the
	 * stored object.
	 */
	public SUser getOtherUserName() {
		SMessage message = (SMessage) conversationRealm.getConversation(
				conversationIdentifier).getMessages().get(0);
		SUser otherUser = null;
		if (message.getFrom().getUserType().equalsIgnoreCase("employee")) {
			otherUser = message.getTo();
		} else {
			otherUser = message.getFrom();
		}
		SUser owner = new SUser();
		owner.setName(otherUser.getName());
		owner.setMail(otherUser.getMail());
		owner.setUserType(otherUser.getUserType());
		owner.setUserId(otherUser.getUserId());

		return owner;
	}

	public int getNumberOfTotalMessagesInConversation() {
		// Counts only the messages saved locally for this conversation.
		return conversationRealm.getMessages(conversationIdentifier).size();
	}

	@Override
	public void sendMessage(final SUser toUser, final String replySubject, String replyIdentifier) {
		// The body typed in the view has its newlines turned into HTML breaks. The message is
		// flagged read, and it is linked to an existing conversation only when replyIdentifier is
		// non-null.
		if (Functions.isOnline(getContext(), true)) {
			SNewSendMessage newMessage = new SNewSendMessage();
			newMessage.setTo(toUser);
			newMessage.setSubject(replySubject);
			newMessage.setText(prepareMessage(conversationView.getMessageBody()));
			newMessage.setRead(true);
			if (replyIdentifier != null) {
				newMessage.setConversationIdentifier(replyIdentifier);
			}
			SendMessageRequest sendMessageRequest = new SendMessageRequest(
					newMessage, this);
			sendMessageRequest.execute();

			// The dialog shown after the request starts is dismissed in
			// sendResultFromSendMessageRequest when a response arrives.
			conversationView.showLoadingDialog(R.string.loading);
		}
	}

	private String prepareMessage(String initialString) {
		// Replaces every newline with a break tag, e.g. "Hi\nthanks" becomes "Hi<br/>thanks"; only
		// "\n" is matched, so in "\r\n" the carriage return stays.
		initialString = initialString.replaceAll("\n", "<br/>");
		return initialString;
	}

	@Override
	public void sendResultFromSendMessageRequest(SMessage object) {
		if (object != null) {
			Functions.logD(TAG, "response from reply to message: " + object.toString());

			// Stored as the id -1 placeholder stamped with the current time, so it lists as newest
			// until sendMessagesResult deletes it; a null response changes nothing here.
			conversationRealm.createDummyMessageInDataBase(object);

			view.dismissLoadingDialog();
			conversationView.close();
		}
	}

	@Override
	public void sendApiErrorToView(String errorMessage) {
		// Replaces each literal "text" in the server message with the localized reply_message
		// string, e.g. "text is required" shows the reply label in place of the word.
		String replaceErrorMessage = errorMessage.replace("text",
				getContext().getString(R.string.reply_message));
		view.showApiError(null, replaceErrorMessage, this);
	}
}
