/*
 * Pairs the conversations view with its presenter type; both interfaces add nothing beyond the
 * base MVP contracts.
 */
package com.lansario.lansario.update.ui.conversations

import com.lansario.lansario.mvp.BaseGeneralPresenter
import com.lansario.lansario.mvp.BaseGeneralView

interface ConversationsContract {

    interface View : BaseGeneralView<Presenter> {


    }

    interface Presenter : BaseGeneralPresenter {

    }
}
