/*
 * Conversations presenter that holds its view and a ConversationRealm, and also passes the view to
 * the AbstractPresenter base.
 */
package com.lansario.lansario.update.ui.conversations

import com.lansario.lansario.mvp.AbstractPresenter
import com.lansario.lansario.ui.conversation.ConversationRealm

class ConversationsPresenter(
    private val view: ConversationsContract.View,
    private val conversationRealm: ConversationRealm
) : AbstractPresenter<ConversationsContract.View>(view) {

}
