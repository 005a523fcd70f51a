/*
 * Declares realmGet$ and realmSet$ pairs for a device token record's id, timestamps, provider
 * identifier, token and platform.
 */
package io.realm;

public interface com_lansario_lansario_model_SDeviceTokenRealmProxyInterface {

    public int realmGet$id();
    public void realmSet$id(int value);
    /**
     * updated and created are plain Strings, so no date parsing or validation happens through
     * these accessors.
     */
    public String realmGet$updated();
    public void realmSet$updated(String value);
    public String realmGet$providerIdentifier();
    public void realmSet$providerIdentifier(String value);
    public String realmGet$deviceToken();
    public void realmSet$deviceToken(String value);
    public String realmGet$created();
    public void realmSet$created(String value);
    public String realmGet$platform();
    public void realmSet$platform(String value);
}
