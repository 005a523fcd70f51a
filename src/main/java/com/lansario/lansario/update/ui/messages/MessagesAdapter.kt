/*
 * Shows conversation messages in a RecyclerView, with DiffUtil matching items by id and comparing
 * contents by equality. Each row shows an unread marker and sender font chosen by read state. It
 * also shows a sender label, a local-time date, an HTML body with clickable links, and a nested
 * list of attachments. Every row except the last gets a "replied" suffix after the sender,
 * coloured when the message is unread. File taps in the nested lists go to the callback given to
 * the constructor.
 */
package com.lansario.lansario.update.ui.messages

import android.content.Context
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lansario.lansario.R
import com.lansario.lansario.application.App
import com.lansario.lansario.databinding.ItemListConversationBinding
import com.lansario.lansario.dynamicforms.utils.FontUtils
import com.lansario.lansario.update.data.model.file.File
import com.lansario.lansario.update.data.model.message.Message
import com.lansario.lansario.update.ui.payslips.FileAdapter
import com.lansario.lansario.utils.Functions
import com.lansario.lansario.utils.VerticalSpaceItemDecoration
import org.threeten.bp.ZoneId

class MessagesAdapter(
    private val onFileClickListener: (File) -> Unit,
) : ListAdapter<Message, MessagesAdapter.MessageViewHolder>(MessagesAdapter.MessageItemDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder =
        MessageViewHolder(
            viewBinding = ItemListConversationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onFileClickListener = onFileClickListener,
        )

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        holder.bind(
            data = getItem(position),
            isReplied = position != itemCount - 1,
        )
    }

    class MessageViewHolder(
        private val viewBinding: ItemListConversationBinding,
        private val onFileClickListener: (File) -> Unit,
    ) : RecyclerView.ViewHolder(viewBinding.root) {

        /**
         * The nested list and its FileAdapter are created once per holder and reused on every
         * bind; only the items change.
         */
        init {
            with(viewBinding.rvFiles) {
                layoutManager =
                    LinearLayoutManager(viewBinding.root.context, LinearLayoutManager.VERTICAL, false)
                addItemDecoration(VerticalSpaceItemDecoration(8))
                adapter = FileAdapter(onFileClickListener)
            }
        }

        fun bind(data: Message, isReplied: Boolean) {
            val context = viewBinding.root.context
            viewBinding.ivUnreadSymbol.run {
                val isVisible = !data.isReadForUi
                visibility = if (isVisible) View.VISIBLE else View.GONE
            }

            viewBinding.tvMessageSenderName.apply {
                // Read messages use the regular font and unread ones the medium weight.
                typeface = if (data.isReadForUi) {
                    FontUtils.getAvenirCn(context)
                } else {
                    FontUtils.getAvenirMediumCn(context)
                }
                text = getSenderName(data, isReplied, data.isReadForUi)
            }

            viewBinding.tvMessageCreationDate.text = Functions.getCustomTimeAsString(
                data.date.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
            )

            viewBinding.tvMessageBody.apply {
                // Flag 0 is the legacy HTML mode; the movement method makes links in the body
                // tappable.
                text = Html.fromHtml(data.text, 0)
                movementMethod = LinkMovementMethod.getInstance()
            }

            with(viewBinding.rvFiles) {
                (adapter as? FileAdapter)?.setItems(data.attachments)
            }
        }

        /**
         * The colour span is set while the builder holds only the reply text, and then the sender
         * is inserted at 0, which shifts the span. With a 14-character sender label, the red span
         * moves from 0..r to 14..14+r, so only the reply part is coloured.
         */
        private fun getSenderName(
            message: Message,
            isReplied: Boolean,
            isMessageRead: Boolean,
        ): SpannableStringBuilder {
            // Strings come from the application instance, not from the row's view context.
            val context = App.getInstance()
            val spannableStringBuilder = SpannableStringBuilder()

            // The trailing space keeps the reply text apart from the sender label.
            val senderName = "${getSenderText(context, message)} "
            val reply = if (isReplied) context.getString(R.string.conversation_replied) else ""

            spannableStringBuilder.append(reply)
            if (isMessageRead.not()) {
                spannableStringBuilder.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(context, R.color.add_povider_error_red)
                    ),
                    0,
                    reply.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            spannableStringBuilder.insert(0, senderName)

            return spannableStringBuilder
        }

        private fun getSenderText(context: Context, message: Message): String {
            val sender = message.from
            val senderType = sender.userType
            // Messages from the employee show only the "you" string; others show the name followed
            // by the role.
            return if (senderType == "employee") {
                getUserTypeText(context, senderType)
            } else {
                "${sender.name} - ${getUserTypeText(context, senderType)}"
            }
        }

        /**
         * Any type other than planner or employee, including unknown values, is labelled as
         * client.
         */
        private fun getUserTypeText(context: Context, userType: String): String = when (userType) {
            "planner" -> context.getString(R.string.message_planner)
            "employee" -> context.getString(R.string.conversation_you)
            else -> context.getString(R.string.message_client)
        }
    }

    private class MessageItemDiffUtil : DiffUtil.ItemCallback<Message>() {

        override fun areItemsTheSame(
            oldItem: Message,
            newItem: Message
        ): Boolean = oldItem.id == newItem.id

        /**
         * Relies on Message equality, so any changed field rebinds the row.
         */
        override fun areContentsTheSame(
            oldItem: Message,
            newItem: Message
        ): Boolean = oldItem == newItem
    }
}
