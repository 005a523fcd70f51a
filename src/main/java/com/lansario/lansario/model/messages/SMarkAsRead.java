package com.lansario.lansario.model.messages;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the requests that mark a conversation or a notification as read: {"is_read": true}.
 */
public class SMarkAsRead {

    /**
     * False until setRead(true) is called, so a fresh body sends false.
     */
    @SerializedName("is_read")
    private boolean isRead;

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean isRead) {
        this.isRead = isRead;
    }
}
