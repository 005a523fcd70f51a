package com.lansario.lansario.model.messages;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

/**
 * Realm Model Class - User object used to store to and from user metadata for a chat message.
 */

@RealmClass(embedded = true, name = "SUserV2")
public class SUser extends RealmObject {


    private String name; // Property - user display name
    private String mail; // Property - user mail address
    private int userId; // Property - user unique id for reference
    private String userType; // Property - user type value

    /**
     * The string getters never return null; absent values read as "".
     */
    public String getName() {
        return name != null ? name : "";
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMail() {
        return mail != null ? mail : "";
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserType() {
        return userType != null ? userType : "";
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
