/*
 * Declares an empty MessagesFragment class with no members.
 */
package com.lansario.lansario.update.ui.messages

class MessagesFragment
