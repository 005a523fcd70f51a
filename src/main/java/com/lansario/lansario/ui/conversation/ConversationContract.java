/*
 * Pairs the conversation screen's View, implemented by ConversationActivity, with its Presenter.
 * The View exposes the reply text and the list and spinner updates. The Presenter declares loading
 * messages from the API and sending a message, plus receiving the send and mark-as-read results.
 */
package com.lansario.lansario.ui.conversation;

import com.lansario.lansario.model.messages.SMessage;
import com.lansario.lansario.model.messages.SUser;
import com.lansario.lansario.mvp.BaseGeneralView;
import com.lansario.lansario.mvp.BaseMessagesPresenter;

import java.util.ArrayList;
import java.util.List;

public class ConversationContract {

    interface View extends BaseGeneralView<Presenter> {

        void showMessages(List<SMessage> messages);

        void setSwipeRefreshing(boolean refreshing);

        void setToolbarTitle();

        String getMessageBody();

        void close();
    }

    interface Presenter extends BaseMessagesPresenter {

        void getMessagesFromConversationApi();

        void sendMessage(SUser recipient, String subject, String text);

        void sendResultFromSendMessageRequest(SMessage result);

        void sendMarkAsReadResult(ArrayList<SMessage> messages);
    }
}
