/*
 * Declares the get and set accessors for key and isOn used by proxy code.
 */
package io.realm;

public interface com_lansario_lansario_model_SLocationRealmProxyInterface {
    public int realmGet$key();
    public void realmSet$key(int value);
    public boolean realmGet$isOn();
    public void realmSet$isOn(boolean value);
}
