/*
 * Declares the field accessors of a stored provider record: a String identifier, five int
 * counters, an SEmployee link, logo, name and token strings, and a current-provider flag. Getters
 * and setters pair up by field name and type.
 */
package io.realm;

import com.lansario.lansario.model.SEmployee;

public interface com_lansario_lansario_model_SProviderRealmProxyInterface {
    String realmGet$identifier();

    /**
     * The counters are primitive int, so unlike the String fields they cannot hold null.
     */
    int realmGet$assignmentsNumber();

    int realmGet$projectsNumber();

    int realmGet$totalInvitationsNumber();

    int realmGet$appliedInvitationsNumber();

    int realmGet$communicationsNumber();

    /**
     * The employee is a reference to another model object, not a plain value.
     */
    com.lansario.lansario.model.SEmployee realmGet$employee();

    String realmGet$logo();

    String realmGet$name();

    boolean realmGet$isCurrentProvider();

    String realmGet$token();

    void realmSet$identifier(String identifier);

    void realmSet$assignmentsNumber(int assignmentsNumber);

    void realmSet$projectsNumber(int projectsNumber);

    void realmSet$totalInvitationsNumber(int totalInvitationsNumber);

    void realmSet$appliedInvitationsNumber(int appliedInvitationsNumber);

    void realmSet$communicationsNumber(int communicationsNumber);

    void realmSet$employee(com.lansario.lansario.model.SEmployee sEmployee);

    void realmSet$logo(String logo);

    void realmSet$name(String name);

    void realmSet$isCurrentProvider(boolean isCurrentProvider);

    void realmSet$token(String token);
}
