/*
 * Declares the two sides of the reply screen: the view supplies the typed body and closes itself,
 * while the presenter sends a message and receives the result of the send request.
 */
package com.lansario.lansario.ui.replytoconversation;

import com.lansario.lansario.model.messages.SMessage;
import com.lansario.lansario.model.messages.SUser;
import com.lansario.lansario.mvp.BaseGeneralPresenter;
import com.lansario.lansario.mvp.BaseGeneralView;

public class ReplyToConversationContract {

    interface View extends BaseGeneralView<Presenter> {

        String getMessageBody();

        void close();
    }

    interface Presenter extends BaseGeneralPresenter {

        void sendMessage(SUser user, String subject, String conversationIdentifier);

        void sendResultFromSendMessageRequest(SMessage sentMessage);
    }
}
