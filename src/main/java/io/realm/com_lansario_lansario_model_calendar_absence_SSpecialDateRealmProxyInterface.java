package io.realm;

/**
 * Realm proxy accessors for SSpecialDate: one realmGet$/realmSet$ pair per persisted field, in field
 * order; @Ignore fields have none.
 */
public interface com_lansario_lansario_model_calendar_absence_SSpecialDateRealmProxyInterface {
    /**
     * Unlike SBusyDate, a special date has no employeeId or type and is tied to a locationId
     * instead. The long getters cannot return null.
     */
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public long realmGet$locationId();
    public void realmSet$locationId(long value);
    public long realmGet$startTimestamp();
    public void realmSet$startTimestamp(long value);
    public long realmGet$endTimestamp();
    public void realmSet$endTimestamp(long value);
    public String realmGet$providerIdentifier();
    public void realmSet$providerIdentifier(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
}
