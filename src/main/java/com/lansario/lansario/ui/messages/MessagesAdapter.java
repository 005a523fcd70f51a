package com.lansario.lansario.ui.messages;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansario.lansario.R;
import com.lansario.lansario.dynamicforms.utils.FontUtils;
import com.lansario.lansario.model.messages.SConversation;
import com.lansario.lansario.utils.Functions;

import java.util.List;

/**
 * Shows conversations with an optional load-more row; the last list element is never bound as a
 * message.
 */
public class MessagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<SConversation> data;
    private MessagesPresenter presenter;
    private final int MESSAGE_VIEW = 1;
    private final int LOAD_MORE_VIEW = 2;

    private final String TAG = this.getClass().getSimpleName();
    private boolean showLoadMore = false;

    public MessagesAdapter(MessagesPresenter presenter) {
        this.presenter = presenter;
    }

    public void updateData(List<SConversation> data, boolean showLoadMore) {
        this.data = data;
        this.showLoadMore = showLoadMore;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Without load-more the last element is left out, so a list of 5 shows 4 rows; with it the
        // last position becomes the load-more row.
        if (data == null) return 0;
        else if (showLoadMore) return data.size();
        else return data.size() - 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position before the last element is a message row; the last position is the
        // load-more row.
        if(position < (data.size()-1)){
            return MESSAGE_VIEW;
        }else{
            return LOAD_MORE_VIEW;
        }
    }

    class MessageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvHeader;
        TextView tvSenderName, tvCreationDate, tvMessageEventName;
        TextView tvNumberUnreadMessages;
        TextView tvBodyMessage;

        MessageViewHolder(View itemView) {
            super(itemView);
            tvHeader = itemView.findViewById(R.id.tv_header_day_group);
            tvSenderName = itemView.findViewById(R.id.tv_sender_name);
            tvCreationDate = itemView.findViewById(R.id.tv_creation_date);
            tvMessageEventName = itemView.findViewById(R.id.tv_message_event_name);
            tvNumberUnreadMessages = itemView.findViewById(R.id.tv_number_of_unread_messages);
            tvBodyMessage = itemView.findViewById(R.id.tv_body_message_preview);
            itemView.setOnClickListener(this);
        }

        public void bind(SConversation conversation) {
            //context to get fonts
            Context context = itemView.getContext();

            //show/hide header if is the first element for the specific day
            boolean isHeader = conversation.isHeader();
            tvHeader.setVisibility(isHeader ? View.VISIBLE : View.GONE);

            //if it's header - set date
            if (isHeader) {
                tvHeader.setText(Functions.getCustomDayAsString(conversation.getCreationDate()));
            }

            //set number of unread messages
            int numberOfUnreadMessages = conversation.getNumberOfUnreadMessages();
            // The unread badge follows the read flag, while its number is set only when the count
            // is above zero.
            tvNumberUnreadMessages.setVisibility(conversation.isRead() ? View.GONE : View.VISIBLE);
            if (numberOfUnreadMessages > 0) {
                tvNumberUnreadMessages.setText(String.valueOf(numberOfUnreadMessages));
            }

            //set sender name
            tvSenderName.setTypeface(numberOfUnreadMessages > 0 ? FontUtils.getAvenirMediumCn(context) : FontUtils.getAvenirCn(context));
            tvSenderName.setText(conversation.getSenderName());
            tvCreationDate.setText(Functions.getTimeAsString(conversation.getCreationDate()));
            tvMessageEventName.setText(conversation.getMessageEventName() + " (" + conversation.getNumberOfMessagesContained() + ") ");
            String plainMsg = conversation.getPlainBodyText();
            // Uses the plain body if there is one and falls back to rendering the HTML body.
            if (plainMsg != null && !plainMsg.isEmpty()) {
                tvBodyMessage.setText(plainMsg);
            } else {
                tvBodyMessage.setText(Html.fromHtml(conversation.getBodyText(), Html.FROM_HTML_MODE_LEGACY));
            }
        }

        @Override
        public void onClick(View v) {
            Functions.logD(TAG, "--- onItemClick---");
            try {
                // Any lookup failure, such as a stale position, is logged and the click is
                // ignored.
                SConversation selectedConversation = data.get(getAdapterPosition());
                if (presenter != null) {
                    presenter.onClickConversation(selectedConversation);
                }
            } catch (Exception e) {
                Functions.logD(TAG, "error onItemClick: " + e.getMessage());
            }
        }
    }

    class LoadMoreViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        LoadMoreViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {
            presenter.onClickLoadMore();

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType){
            case MESSAGE_VIEW:
                View messageView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_messages, parent, false);
                return new MessageViewHolder(messageView);
            case LOAD_MORE_VIEW:
                View loadMoreView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_messages_load_more, parent, false);
                return new LoadMoreViewHolder(loadMoreView);
            default:
                // Only the two view types from getItemViewType are expected here.
                throw new IllegalStateException("Unknown view type");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof MessageViewHolder){
            SConversation conversation = data.get(position);
            ((MessageViewHolder) holder).bind(conversation);
        }else if(holder instanceof LoadMoreViewHolder){

        }
    }
}
