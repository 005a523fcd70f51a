/*
 * Declares a conversations screen class with no members and no base type.
 */
package com.lansario.lansario.update.ui.conversations

class ConversationsFragment {


}
