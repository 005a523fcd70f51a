/*
 * Declares get and set accessor pairs for an int project id and a long last-seen value.
 */
package io.realm;

public interface com_lansario_lansario_model_ProjectInvitationLastUpdatedInfoRealmProxyInterface {
    public int realmGet$projectId();
    public void realmSet$projectId(int value);
    public long realmGet$lastSeen();
    public void realmSet$lastSeen(long value);
}
