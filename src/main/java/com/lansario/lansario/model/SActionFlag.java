package com.lansario.lansario.model;

import io.realm.RealmObject;

/**
 * Whether one kind of action is still open for an assignment, and whether it is required. Queries
 * reach it through the path "openActions.&lt;category&gt;.open", so the field names must stay.
 */
public class SActionFlag extends RealmObject {

    private boolean open;
    private boolean required;

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    /**
     * Only open has a setter, so the app can close an action but cannot change whether it is
     * required.
     */
    public boolean isRequired() {
        return required;
    }
}
