package com.lansario.lansario.model;

import io.realm.RealmObject;

/**
 * One switch of an assignment's configuration: {"enabled": true}.
 */
public class SConfigurationItem extends RealmObject {

    /**
     * A missing "enabled" key parses as false, so the switch is off.
     */
    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }
}
