package com.lansario.lansario.model.settings;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Stored proposal setting: what the employee may propose ("no", "only_time", "only_wages" or
 * "both", see EProposalSettings). Keyed by the setting id; saving it again replaces it.
 */
public class SProposalSettings extends RealmObject {

    /**
     * The primary key allows only one stored row per id, so the setting is read back by this id.
     */
    @PrimaryKey
    private int id;

    private String value;

    public String getValue() {
        return value;
    }
}
