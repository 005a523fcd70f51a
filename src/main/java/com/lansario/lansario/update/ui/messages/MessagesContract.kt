/*
 * Declares the view and presenter contracts for the messages screen: the presenter adds no members
 * of its own, and the view offers four callbacks for title, list, refresh state and input
 * clearing.
 */
package com.lansario.lansario.update.ui.messages

import com.lansario.lansario.mvp.BaseGeneralPresenter
import com.lansario.lansario.mvp.BaseGeneralView
import com.lansario.lansario.update.data.model.message.Message

class MessagesContract {
    interface Presenter : BaseGeneralPresenter

    interface View : BaseGeneralView<Presenter> {
        fun setToolbarTitle()
        fun showMessages(data: List<Message>)
        fun setSwipeRefreshing(isRefreshing: Boolean)
        fun clearTextField()
    }
}
