/*
 * Declares the getter and setter pairs, in realmGet$ and realmSet$ form, for each field of the
 * configuration model. Most fields are single SConfigurationItem links, while checkins,
 * reportingForms and projectLinkedInteraction use other linked types and assignmentId is a plain
 * number. Each getter returns the current field value and each setter replaces it.
 */
package io.realm;

import com.lansario.lansario.model.SConfigurationItem;
import com.lansario.lansario.model.SOpenActionsCheckIn;
import com.lansario.lansario.model.reportforms.SReportingFormsConfigurationItem;

public interface com_lansario_lansario_model_SConfigurationRealmProxyInterface {

    /**
     * The checkins field is the only one typed as SOpenActionsCheckIn.
     */
    public SOpenActionsCheckIn realmGet$checkins();
    public void realmSet$checkins(SOpenActionsCheckIn value);
    public SConfigurationItem realmGet$plannerVisible();
    public void realmSet$plannerVisible(SConfigurationItem value);
    public SConfigurationItem realmGet$liveStamps();
    public void realmSet$liveStamps(SConfigurationItem value);
    public SConfigurationItem realmGet$clientVisible();
    public void realmSet$clientVisible(SConfigurationItem value);
    public SConfigurationItem realmGet$contactVisible();
    public void realmSet$contactVisible(SConfigurationItem value);
    public SConfigurationItem realmGet$teamSheet();
    public void realmSet$teamSheet(SConfigurationItem value);
    public SConfigurationItem realmGet$workTimeProposals();
    public void realmSet$workTimeProposals(SConfigurationItem value);
    /**
     * reportingForms and projectLinkedInteraction take SReportingFormsConfigurationItem, so they
     * cannot hold a plain SConfigurationItem.
     */
    public SReportingFormsConfigurationItem realmGet$reportingForms();
    public void realmSet$reportingForms(SReportingFormsConfigurationItem value);
    public SConfigurationItem realmGet$dataCollection();
    public void realmSet$dataCollection(SConfigurationItem value);
    public SConfigurationItem realmGet$wageProposals();
    public void realmSet$wageProposals(SConfigurationItem value);
    /**
     * assignmentId is a primitive int, so unlike the object-typed fields it can never be null and
     * reads as 0 when unset.
     */
    public int realmGet$assignmentId();
    public void realmSet$assignmentId(int value);
    public SConfigurationItem realmGet$assignmentTimeUpdate();
    public void realmSet$assignmentTimeUpdate(SConfigurationItem value);
    public SReportingFormsConfigurationItem realmGet$projectLinkedInteraction();
    public void realmSet$projectLinkedInteraction(SReportingFormsConfigurationItem value);
}
