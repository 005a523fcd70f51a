/*
 * A Realm-stored wage type made of an integer id and a name.
 */
package com.lansario.lansario.model.archived;

import io.realm.RealmObject;

public class SAssignmentWageType extends RealmObject {

    private Integer id;
    private String name;

    //getters/setters

    public Integer getId() {
        // A null id reads as 0, so callers get a plain number even before an id has been assigned;
        // name has no such default.
        return id == null ? 0 : id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
