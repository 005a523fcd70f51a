package com.lansario.lansario.ui.messages;

import com.lansario.lansario.model.messages.SConversation;
import com.lansario.lansario.mvp.BaseGeneralView;
import com.lansario.lansario.mvp.BaseMessagesPresenter;

import java.util.List;

/**
 * Defines the messages view and presenter contract.
 */
public class MessagesContract {

    interface View extends BaseGeneralView<Presenter> {

        /**
         * showLoadMore decides whether the adapter shows the load-more row at the end.
         */
        void showMessages(List<SConversation> messages, boolean showLoadMore);

        void showEmptyView();

        void hideEmptyView();

        void setSwipeRefreshing(boolean value);

        /**
         * When the flag is false the view keeps the space but hides the button.
         */
        void showMarkAllAsRead(boolean markAsRead);

        void markedAllAsRead();
    }

    interface Presenter extends BaseMessagesPresenter {

        void getMessagesFromApi();

        void markAllMessagesAsRead();

        void getResultFromMarkAllAsReadRequest();

        void onClickLoadMore();

        void onClickConversation(SConversation conversation);
    }
}
