package com.lansario.lansario.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmDictionary;
import io.realm.RealmObject;

/**
 * Check-in part of an assignment's configuration: whether check-ins are on, how they are verified
 * ("nfc", otherwise QR code) and, per check-in type code ("1" to "4"), whether a verification
 * code is required.
 */
public class SOpenActionsCheckIn extends RealmObject {

    /**
     * A missing "enabled" key parses as false, which turns check-ins off.
     */
    private boolean enabled;

    @SerializedName(value = "verification_type", alternate = {"verificationType"})
    private String verificationType;

    /**
     * Starts empty, so a configuration without the key requires no verification.
     */
    @SerializedName(value = "verification_required", alternate = {"verificationRequired"})
    private RealmDictionary<Boolean> verificationRequired = new RealmDictionary<>();

    public boolean isEnabled() {
        return enabled;
    }

    public String getVerificationType() {
        return verificationType;
    }

    /**
     * Keys are the type codes as text, for example "2" for break start. A code missing from the
     * map gives null, not false.
     */
    public RealmDictionary<Boolean> getVerificationRequired() {
        return verificationRequired;
    }
}
