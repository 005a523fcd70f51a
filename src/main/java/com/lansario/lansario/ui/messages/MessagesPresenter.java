package com.lansario.lansario.ui.messages;

import android.content.Intent;

import com.lansario.lansario.R;
import com.lansario.lansario.model.SAssignment;
import com.lansario.lansario.model.messages.SConversation;
import com.lansario.lansario.model.messages.SMessage;
import com.lansario.lansario.mvp.AbstractPresenter;
import com.lansario.lansario.network.GetMessagesRequest;
import com.lansario.lansario.network.MarkAllMessagesAsReadRequest;
import com.lansario.lansario.realm.RealmUtils;
import com.lansario.lansario.update.ui.messages.MessagesActivity;
import com.lansario.lansario.utils.Functions;

import java.util.ArrayList;
import java.util.List;

/**
 * Messages tab: shows the stored conversations a page at a time, refreshes them from the API, marks
 * everything read and opens a conversation.
 */
public class MessagesPresenter extends AbstractPresenter implements MessagesContract.Presenter {

    /**
     * Conversations shown at first; each "load more" shows this many more of the stored ones.
     */
    private static final int PAGE_SIZE = 20;

    private final MessagesContract.View messagesView;
    private final MessagesRealm messagesRealm;
    /**
     * Grows by PAGE_SIZE on each load more (20, 40, 60) and is kept across refreshes.
     */
    private int numberOfConversationsToShow = PAGE_SIZE;

    public MessagesPresenter(MessagesContract.View view, MessagesRealm messagesRealm) {
        super(view, messagesRealm);
        this.messagesView = view;
        this.messagesRealm = messagesRealm;
    }

    /**
     * Stored conversations show at once; online, the API refresh follows and replaces them.
     */
    @Override
    public void start() {
        boolean isOnline = Functions.isOnline(getContext());
        // Passing isOnline keeps the empty view hidden while the API answer is still to come.
        showConversationsFromDataBase(isOnline);

        if (isOnline) {
            getMessagesFromApi();
        } else {
            messagesView.setSwipeRefreshing(false);
        }
    }

    @Override
    public void getMessagesFromApi() {
        if (Functions.isOnline(getContext(), true)) {
            new GetMessagesRequest(this).execute();
        } else {
            // Offline, the swipe spinner is stopped here, because no result callback will do it.
            messagesView.setSwipeRefreshing(false);
        }
    }

    /**
     * Messages and notifications come back together; saving them rebuilds the conversations.
     */
    @Override
    public void sendMessagesResult(ArrayList<SMessage> messages) {
        // A null or empty answer saves nothing, so the stored conversations stay as they were.
        if (messages != null && messages.size() > 0) {
            RealmUtils.saveMessagesAndNotificationsToDataBase(messages);
        }
        messagesView.setSwipeRefreshing(false);
        // false because the answer has arrived: an empty store now shows the empty view.
        showConversationsFromDataBase(false);
    }

    /**
     * The adapter never binds the last list element as a conversation: it is the load-more row
     * when showLoadMore is set and left out otherwise, so the shown page is closed by an empty
     * placeholder. While the API answer is awaited an empty store shows no empty view yet.
     */
    private void showConversationsFromDataBase(boolean isWaitingForApi) {
        List<SConversation> conversations = messagesRealm.getConversations();

        if (conversations.isEmpty()) {
            messagesView.showMarkAllAsRead(false);
            if (isWaitingForApi) {
                messagesView.hideEmptyView();
            } else {
                messagesView.showEmptyView();
            }
        } else {
            messagesView.showMarkAllAsRead(true);
            messagesView.hideEmptyView();
        }

        // Example: 45 stored with 40 to show gives load more, a page of 40, and the placeholder.
        boolean showLoadMore = conversations.size() > numberOfConversationsToShow;
        // The sublist is copied into a new list, so adding the placeholder does not touch the
        // stored list.
        List<SConversation> page = new ArrayList<>(conversations.subList(0,
                Math.min(conversations.size(), numberOfConversationsToShow)));
        page.add(new SConversation());

        messagesView.showMessages(page, showLoadMore);
    }

    @Override
    public void onClickLoadMore() {
        // No upper bound is needed: past the stored count the page simply holds all conversations
        // and load more is hidden.
        numberOfConversationsToShow += PAGE_SIZE;
        showConversationsFromDataBase(false);
    }

    /**
     * Opens the conversation screen; the UI stays blocked until this screen resumes, so a second
     * tap opens nothing.
     */
    @Override
    public void onClickConversation(SConversation conversation) {
        if (isUiBlocked()) {
            return;
        }
        setUiBlocked(true);

        Intent intent = new Intent(getContext(), MessagesActivity.class);
        intent.putExtra("key_conversation_title", conversation.getMessageEventName());
        intent.putExtra("key_conversation_identifier", conversation.getConversationIdentifier());
        getContext().startActivity(intent);
    }

    @Override
    public void markAllMessagesAsRead() {
        if (Functions.isOnline(getContext(), true)) {
            showLoadingDialog(R.string.loading);
            // The loading dialog shown above is dismissed in getResultFromMarkAllAsReadRequest.
            new MarkAllMessagesAsReadRequest(this).execute();
        }
    }

    /**
     * The view reloads the list from the API, which brings the new read flags.
     */
    @Override
    public void getResultFromMarkAllAsReadRequest() {
        dismissLoadingDialog();
        messagesView.markedAllAsRead();
    }

    /**
     * No assignments are requested by this screen.
     */
    @Override
    public void getAssignmentsResult(ArrayList<SAssignment> assignments) {
    }
}
