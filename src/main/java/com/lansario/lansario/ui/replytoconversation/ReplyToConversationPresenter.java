/*
 * Builds an outgoing message from the reply screen's input and starts the send request. When the
 * request reports a sent message, the presenter stores it locally and closes the screen; errors
 * from the request are reworded before being shown.
 */
package com.lansario.lansario.ui.replytoconversation;

import com.lansario.lansario.R;
import com.lansario.lansario.model.messages.SMessage;
import com.lansario.lansario.model.messages.SNewSendMessage;
import com.lansario.lansario.model.messages.SUser;
import com.lansario.lansario.mvp.AbstractPresenter;
import com.lansario.lansario.network.SendMessageRequestOld;
import com.lansario.lansario.utils.Functions;

public class ReplyToConversationPresenter extends AbstractPresenter implements ReplyToConversationContract.Presenter {

    private final String TAG = getClass().getSimpleName();

    private ReplyToConversationContract.View replyView;
    private ReplyToConversationRealm replyRealm;

    public ReplyToConversationPresenter(ReplyToConversationContract.View view, ReplyToConversationRealm realm) {
        super(view, realm);
        replyView = view;
        replyRealm = realm;
    }

    @Override
    public void sendMessage(SUser user, String subject, String conversationIdentifier) {
        // When Functions.isOnline reports no connection, nothing is built or sent.
        if (Functions.isOnline(getContext(), true)) {
            SNewSendMessage message = new SNewSendMessage();
            message.setTo(user);
            message.setSubject(subject);
            String messageText = prepareMessage(replyView.getMessageBody());
            message.setText(messageText);
            message.setRead(true);
            // Replies carry a conversation id; new messages leave it unset.
            if (conversationIdentifier != null) {
                message.setConversationIdentifier(conversationIdentifier);
            }

            new SendMessageRequestOld(message, this).execute();
            replyView.showLoadingDialog(R.string.loading);
        }
    }

    private String prepareMessage(String messageText) {
        // Each newline becomes an HTML line break, so "Hi\nthere" is sent as "Hi<br/>there".
        return messageText.replaceAll("\n", "<br/>");
    }

    @Override
    public void sendResultFromSendMessageRequest(SMessage sentMessage) {
        // A null result leaves both the loading dialog and the screen as they are.
        if (sentMessage != null) {
            Functions.logD(TAG, "response from reply to message: " + sentMessage.toString());
            replyRealm.createDummyMessageInDataBase(sentMessage);
            view.dismissLoadingDialog();
            replyView.close();
        }
    }

    @Override
    public void sendApiErrorToView(String errorMessage) {
        // Every literal occurrence of "text" is replaced; for example, "text is required" becomes
        // the reply_message string followed by " is required".
        errorMessage = errorMessage.replace("text", getContext().getString(R.string.reply_message));
        view.showApiError(null, errorMessage, this);
    }
}
