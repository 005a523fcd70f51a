/*
 * Declares a single method that receives a MessagesActivity for member injection.
 */
package com.lansario.lansario.update.ui.messages;

public interface MessagesActivity_GeneratedInjector  {
  void injectMessagesActivity(MessagesActivity messagesActivity);
}
