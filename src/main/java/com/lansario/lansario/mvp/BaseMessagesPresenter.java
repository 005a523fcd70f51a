/*
 * Assignment presenter contract that also receives a loaded list of messages.
 */
package com.lansario.lansario.mvp;

import com.lansario.lansario.model.messages.SMessage;

import java.util.ArrayList;

public interface BaseMessagesPresenter extends BaseForAssignmentPresenter {
	public void sendMessagesResult(ArrayList<SMessage> array);
}
