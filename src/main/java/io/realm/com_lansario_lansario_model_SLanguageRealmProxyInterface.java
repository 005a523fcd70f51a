/*
 * Declares realmGet$ and realmSet$ pairs for a language entry's key, resource id, short name and
 * selected flag.
 */
package io.realm;

public interface com_lansario_lansario_model_SLanguageRealmProxyInterface {

    public int realmGet$key();
    public void realmSet$key(int value);
    public int realmGet$languageResourceId();
    public void realmSet$languageResourceId(int value);
    public String realmGet$languageShortName();
    public void realmSet$languageShortName(String value);
    /**
     * The accessors keep the is prefix, giving realmGet$isSelected rather than realmGet$selected.
     */
    public boolean realmGet$isSelected();
    public void realmSet$isSelected(boolean value);
}
