package io.realm;

/**
 * Realm proxy accessors for SBusyDate: one realmGet$/realmSet$ pair per persisted field, in field
 * order; @Ignore fields have none.
 */
public interface com_lansario_lansario_model_calendar_absence_SBusyDateRealmProxyInterface {
    /**
     * These getters return primitive long, so id, employeeId and both timestamps can never be null
     * through this interface.
     */
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public long realmGet$employeeId();
    public void realmSet$employeeId(long value);
    /**
     * fileIds is a RealmList of Integer, a Realm list of primitive values rather than links to
     * other objects.
     */
    public RealmList<Integer> realmGet$fileIds();
    public void realmSet$fileIds(RealmList<Integer> value);
    public long realmGet$startTimestamp();
    public void realmSet$startTimestamp(long value);
    public long realmGet$endTimestamp();
    public void realmSet$endTimestamp(long value);
    public String realmGet$providerIdentifier();
    public void realmSet$providerIdentifier(String value);
    public boolean realmGet$hasRepeat();
    public void realmSet$hasRepeat(boolean value);
}
