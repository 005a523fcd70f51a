/*
 * Drives a conversation screen. On start it fetches the provider to set the shared token, shows
 * the locally stored messages and, when online, refreshes from the server, marks the conversation
 * as read and reads the local store again. The presenter keeps the last loaded message list, and
 * sending takes its recipient from that list. Each flow runs in its own coroutine on
 * presenterScope, passes failures to the view as API errors, and ends by stopping the refresh
 * spinner or closing the loading dialog.
 */
package com.lansario.lansario.update.ui.messages

import com.lansario.lansario.R
import com.lansario.lansario.dynamicforms.Token
import com.lansario.lansario.mvp.AbstractPresenter
import com.lansario.lansario.network.general.ApiErrorHandling
import com.lansario.lansario.update.data.model.message.Message
import com.lansario.lansario.update.data.model.message.User
import com.lansario.lansario.update.data.remote.message.param.SendMessageParam
import com.lansario.lansario.update.data.repository.messages.MessagesRepository
import com.lansario.lansario.update.data.repository.provider.ProviderRepository
import com.lansario.lansario.update.extensions.presenterScope
import com.lansario.lansario.utils.Functions
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

class MessagesPresenter(
    view: MessagesContract.View,
    private val conversationIdentifier: String,
    private val conversationTitle: String,
    private val providerRepository: ProviderRepository,
    private val messagesRepository: MessagesRepository
) : AbstractPresenter<MessagesContract.View>(view),
    MessagesContract.Presenter {

    companion object {
        private const val TAG = "MessagesPresenter"
    }

    /**
     * Holds the result of the last successful local read and stays empty until one succeeds, so
     * sendMessage has no recipient before then.
     */
    private var messages: List<Message> = emptyList()

    /**
     * Both calls launch separate coroutines, so the code sets no order between setting the token
     * and loading messages.
     */
    override fun start() {
        loadProvider()
        getMessagesFromConversation()
    }

    private fun loadProvider() {
        presenterScope.launch {

            providerRepository.getProvider().fold(
                onSuccess = { result ->

                    Token.setToken(result.token)

                },
                onFailure = {
                    // Unable to fetch Provider
                    Functions.logE(TAG, "Load provider failed")
                }
            )

        }
    }

    private fun getMessagesFromConversation() {
        getMessagesFromDataBase()

        // Stored messages are shown either way; when offline only the spinner is stopped.
        if (Functions.isOnline(context)) {
            getMessagesAndMarkAsRead()
        } else {
            view.setSwipeRefreshing(false)
        }
    }

    private fun getMessagesFromDataBase() {
        presenterScope.launch {

            messagesRepository.getLocalMessagesFromConversation(conversationIdentifier).fold(
                onSuccess = { resultMessages ->

                    messages = resultMessages
                    view.showMessages(messages)
                },
                onFailure = {
                    // Unable to read messages
                    Functions.logD(TAG, "Error reading local messages: ${it.message}")
                }
            )

        }
    }

    private fun getMessagesAndMarkAsRead() {
        presenterScope.launch {

            // Cancellation is rethrown, every other failure becomes a failed Result
            val result = try {
                // The spinner is switched on inside the try, and both fold branches switch it off.
                view.setSwipeRefreshing(true)
                messagesRepository.refreshMessagesFromConversation(conversationIdentifier)
                    .getOrThrow()
                // Marking as read only happens after the refresh succeeded, because getOrThrow
                // sends a refresh failure straight to the catch below.
                Result.success(messagesRepository.markAsReadRequest(conversationIdentifier).getOrThrow())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }

            result.fold(
                onSuccess = {

                    getMessagesFromDataBase()
                    view.setSwipeRefreshing(false)

                },
                onFailure = {
                    // Unable to read messages
                    sendApiErrorToView(ApiErrorHandling.getError(it))
                    view.setSwipeRefreshing(false)
                }
            )

        }
    }

    fun sendMessage(message: String) {
        if (Functions.isOnline(context, true)) {
            presenterScope.launch {

                // With no cached messages there is no recipient, so the send stops here without a
                // dialog or an error.
                val user = getOtherUserName() ?: return@launch
                view.showLoadingDialog(R.string.loading)
                val param = SendMessageParam(
                    user,
                    conversationTitle,
                    prepareMessage(message),
                    conversationIdentifier,
                    true
                )
                messagesRepository.sendMessage(param).fold(
                    onSuccess = {

                        getMessagesFromDataBase()
                        view.clearTextField()
                        view.dismissLoadingDialog()

                    },
                    onFailure = {
                        // Unable to send message
                        sendApiErrorToView(ApiErrorHandling.getError(it))
                        view.dismissLoadingDialog()
                    }
                )

            }
        }
    }

    private fun prepareMessage(message: String): String {
        // For example, "Hi\nthere" becomes "Hi<br/>there"; only "\n" is replaced, so a "\r" before
        // it stays.
        return message.replace("\n", "<br/>")
    }

    private fun getOtherUserName(): User? {
        // If the sender's userType is "employee" in any letter case, the other party is the
        // receiver; otherwise it is the sender. When from is null, equals gets null and returns
        // false, so the null sender is returned.
        return messages.firstOrNull()?.let { m ->

            if (m.from?.userType.equals("employee", true)) {
                m.to
            } else {
                m.from
            }

        }
    }
}
