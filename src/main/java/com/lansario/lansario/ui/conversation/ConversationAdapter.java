/*
 * Binds conversation messages to list rows, each showing an unread marker, a sender label, the
 * creation time and the body. Read state sets the marker's visibility and the label's font; in
 * unread rows it also colours the "replied" part of the label red. The body is the plain text when
 * present, otherwise the HTML text with attachments appended. The list is swapped whole through
 * updateData.
 */
package com.lansario.lansario.ui.conversation;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lansario.lansario.R;
import com.lansario.lansario.application.App;
import com.lansario.lansario.dynamicforms.utils.FontUtils;
import com.lansario.lansario.model.messages.SMessage;
import com.lansario.lansario.model.messages.SUser;
import com.lansario.lansario.utils.Functions;

import java.util.List;

public class ConversationAdapter extends RecyclerView.Adapter<ConversationAdapter.ViewHolder> {

    private List<SMessage> data;

    public void updateData(List<SMessage> messages) {
        // The list is held by reference, and notifyDataSetChanged redraws every row; a null list
        // shows zero rows through getItemCount.
        this.data = messages;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (data == null) {
            return 0;
        } else {
            return data.size();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the layout's params apply.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_conversation, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        Context context = viewHolder.itemView.getContext();
        // position lies in 0..size-1 because getItemCount reports data.size().
        SMessage message = data.get(position);
        boolean isMessageRead = message.isReadForUI();

        //show correct read/unread message indicator
        viewHolder.ivUnreadSymbol.setVisibility(isMessageRead ? View.GONE : View.VISIBLE);

        //sender name - set text style according to read status of the message
        Typeface messageSenderNameTypeface = isMessageRead ? FontUtils.getAvenirCn(context) : FontUtils.getAvenirMediumCn(context);
        viewHolder.tvMessageSenderName.setTypeface(messageSenderNameTypeface);

        // True for every row except the final position; it feeds the "replied" label.
        boolean isNotTheLastMessage = position != (data.size() - 1);

        SpannableStringBuilder senderText = getSenderName(message, isNotTheLastMessage, isMessageRead);
        viewHolder.tvMessageSenderName.setText(senderText);

        //creation date
        viewHolder.tvMessageCreationDate.setText(Functions.getCustomTimeAsString(message.getCreationDateTimestamp()));

        //body
        String messageBody = message.getPlainText();
        // Plain text is shown as is; only the fallback path parses HTML.
        if (messageBody != null && messageBody.length() > 0) {
            viewHolder.tvMessageBody.setText(messageBody);
        } else {
            messageBody = message.getText();
            List<String> attachments = message.getAttachments();
            // append the attachments after the message text, each in a new paragraph
            if (message.isHasAttachments() && attachments != null && attachments.size() > 0) {
                for (String attachment : message.getAttachments()) {
                    // For text "Hi" with attachments a and b this yields "Hi<p>a<p>b", which
                    // Html.fromHtml then renders.
                    messageBody = messageBody + "<p>" + attachment;
                }
            }
            viewHolder.tvMessageBody.setText(Html.fromHtml(messageBody, Html.FROM_HTML_MODE_LEGACY));
        }
    }

    /**
     * Builds "<sender> <replied label>": the label is appended and coloured first, then the sender
     * text is inserted at index 0. SpannableStringBuilder shifts existing spans on insert, so the
     * red stays on the label. With a sender part of 10 characters, trailing space included, and a
     * 7-character label, the span set on 0..7 ends up on 10..17.
     */
    private SpannableStringBuilder getSenderName(SMessage currentMessage, boolean isNotTheLastMessage, boolean isRead) {

        Context context = App.getInstance();
        SpannableStringBuilder builder = new SpannableStringBuilder();

        String senderName = getSenderText(context, currentMessage) + " ";

        //every message except the last one is marked as replied
        String lastUserMessageText = "";
        if (isNotTheLastMessage) {
            lastUserMessageText = context.getString(R.string.conversation_replied);
        }
        builder.append(lastUserMessageText);

        if (!isRead) {
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.add_povider_error_red)),
                    0, lastUserMessageText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        builder.insert(0, senderName);

        return builder;
    }

    /**
     * Employees get only the "you" label; anyone else is shown as name, " - ", then their type
     * label.
     */
    private String getSenderText(Context context, SMessage message) {
        SUser from = message.getFrom();
        if (from != null) {
            String userType = from.getUserType();
            if (userType != null) {
                return userType.equals("employee") ? getUserTypeText(context, userType) : from.getName() + " - " + getUserTypeText(context, userType);
            }
        }
        return null;
    }

    /**
     * Any type other than employee or planner falls to the client label, unknown values included.
     */
    private String getUserTypeText(Context context, String userType) {
        switch (userType) {
            case "employee":
                return context.getString(R.string.conversation_you);
            case "planner":
                return context.getString(R.string.message_planner);
            default:
                return context.getString(R.string.message_client);
        }
    }

    //============================================================================================================================================================
//========================================
// VIEW_HOLDER
//========================================

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvMessageSenderName;
        TextView tvMessageCreationDate;
        TextView tvMessageBody;
        ImageView ivUnreadSymbol;

        //========================================
// CONSTRUCTOR
//========================================

        ViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per inflated row and reused on every later bind of this
            // holder.
            tvMessageSenderName = itemView.findViewById(R.id.tv_message_sender_name);
            tvMessageCreationDate = itemView.findViewById(R.id.tv_message_creation_date);
            tvMessageBody = itemView.findViewById(R.id.tv_message_body);
            ivUnreadSymbol = itemView.findViewById(R.id.iv_unread_symbol);
        }

    }

}
