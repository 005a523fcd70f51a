/*
 * Upgrades the stored Realm database schema one version at a time, from whatever version is on the
 * device up to version 30. migrate checks each version number in ascending order. Each matching
 * block calls private helpers that create classes, or add, rename and remove fields, and then
 * increments oldVersion so the next block also runs. The helpers either receive the RealmSchema or
 * fetch it again from the DynamicRealm, and all of them edit the same schema, so later steps can
 * rely on classes and fields made by earlier ones. Several helpers use transform to fill new
 * fields in rows that already exist.
 */
package com.lansario.lansario.realm;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.RealmFieldType;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.Objects;

/**
 * As a RealmMigration, migrate is called by Realm when the stored schema version is older than the
 * configured one, and the whole migration runs inside one write transaction.
 */
public class StaffRealmMigration implements RealmMigration {
    /**
     * oldVersion is advanced locally after each step and newVersion is never read, so the chain
     * stops when no later block matches. A database at version 27 runs the 27, 28 and 29 blocks in
     * that order, while one at version 0 runs all thirty blocks.
     */
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // DynamicRealm exposes an editable schema
        RealmSchema schema = realm.getSchema();

        // Migrate to version 1
        if (oldVersion == 0) {
            // Step 0 checks every change before making it, so a zip field that is already a
            // string, or open-action flags that already exist, are left as they are.
            RealmObjectSchema sEmployeeSchema = schema.get("SEmployee");

            // getFieldType reports INTEGER only while zip is still numeric. Once it has been
            // converted it reports STRING, and the rewrite is skipped.
            if(sEmployeeSchema.getFieldType("zip") == RealmFieldType.INTEGER)
                changeZipFieldFromIntToString(sEmployeeSchema, "zip");

            RealmObjectSchema openActionsSchema = schema.get("SOpenActions");
            if (!openActionsSchema.hasField("livestamps")) {
                addNewFieldToOpenActions(realm, "livestamps");
            }
            if (!openActionsSchema.hasField("workTimeProposals")) {
                addNewFieldToOpenActions(realm, "workTimeProposals");
            }
            if (!openActionsSchema.hasField("wageProposals")) {
                addNewFieldToOpenActions(realm, "wageProposals");
            }

            oldVersion++;
        }

        if (oldVersion == 1) {
            if (!schema.get("SOpenActions").hasField("checkins")) {
                addNewFieldToOpenActions(realm, "checkins");
            }
            addCheckInTable(schema);

            oldVersion++;
        }

        if (oldVersion == 2) {
            if (!schema.get("SOpenActions").hasField("reportingForms")) {
                addNewFieldToOpenActions(realm, "reportingForms");
            }
            oldVersion++;
        }

        if (oldVersion == 3) {
            // Drops expenses, timeSheet and timestamps from SOpenActions along with their stored
            // values.
            removeOldFieldsFromOpenActions(realm);
            oldVersion++;
        }

        if (oldVersion == 4) {
            changeMessagesAttachments(realm);
            oldVersion++;
        }

        if (oldVersion == 5) {
            // Adds two id/value settings classes and a nullable payAmount string on every
            // assignment.
            addSettingsObjects(schema);
            addPayAmountFieldToAssignment(realm);
            oldVersion++;
        }

        if (oldVersion == 6) {
            addInvitationsRefreshFieldToProvider(realm);
            oldVersion++;
        }

        if (oldVersion == 7) {
            addProjectNumberFieldToProvider(realm);
            oldVersion++;
        }

        if (oldVersion == 8) {
            // Version 8 makes no schema change. The block only advances the counter so that the
            // version 9 block still runs.
            oldVersion++;
        }

        if (oldVersion == 9) {
            // If creating SAssignmentPastWorkTime or adding workTimes throws
            // IllegalArgumentException, the trace is printed and oldVersion still advances, so the
            // migration goes on to step 10.
            try {
                addAssignmentPastWorkTimeObject(schema, realm);
            } catch (IllegalArgumentException exc) {
                exc.printStackTrace();
            }
            oldVersion++;
        }

        if (oldVersion == 10) {
            // Drops the provider-wide lastInvitationsRefresh added in step 6 and adds a record
            // keyed per project instead.
            removeInvitationsRefreshFieldToProvider(realm);
            addProjectInvitationsLastUpdatedInfoObject(schema);
            oldVersion++;
        }

        if (oldVersion == 11) {
            addPastAssignmentSettingsObjects(schema);
            oldVersion++;
        }

        if (oldVersion == 12) {
            addBusyAndSpecialDateObjects(schema);
            oldVersion++;
        }

        if (oldVersion == 13) {
            addDescriptionFieldToSpecialDate(realm);
            oldVersion++;
        }

        if (oldVersion == 14) {
            addHasRepeatFieldToBusyDate(realm);
            oldVersion++;
        }

        if (oldVersion == 15) {
            addAvailability(schema);
            oldVersion++;
        }
        if (oldVersion == 16) {
            addArchivedAssignmentDetails(schema, realm);
            oldVersion++;
        }

        if (oldVersion == 17) {
            addAssignmentStatistics(schema, realm);
            oldVersion++;
        }

        if (oldVersion == 18) {
            addProjectProgressSettings(schema);
            oldVersion++;
        }

        if (oldVersion == 19) {
            addPlainTextToMessagesAndNotifications(realm);
            oldVersion++;
        }

        if (oldVersion == 20) {
            addTeamLeadFlagToAssignments(realm);
            oldVersion++;
        }

        if (oldVersion == 21) {
            addSignWorkDataSettings(schema);
            oldVersion++;
        }

        if (oldVersion == 22) {
            addConfirmDataSettings(schema);
            oldVersion++;
        }

        if (oldVersion == 23) {
            addAutoAssigned(realm);
            oldVersion++;
        }

        if (oldVersion == 24) {
            addLocationTable(schema);
            addLocationId(realm);
            oldVersion++;
        }

        if (oldVersion == 25) {
            // Each call adds an SActionFlag link and creates one closed, not-required flag for
            // every existing SOpenActions row.
            addNewFieldToOpenActions(realm,  "confirmAssignments");
            addNewFieldToOpenActions(realm,  "assignmentContract");
            oldVersion++;
        }

        if (oldVersion == 26) {
            // Both updates share one try block. If updateBusyDates throws, updateMessageObject is
            // skipped, the trace is printed and the version still advances.
            try {
                updateBusyDates(realm);
                updateMessageObject(realm);
            } catch (Exception e) {
                e.printStackTrace();
            }
            oldVersion++;
        }

        if (oldVersion == 27) {
            updateAssignmentContactData(realm);
            updateHistorySettings(realm);
            oldVersion++;
        }

        if (oldVersion == 28) {
            addNotes(realm);
            oldVersion++;
        }

        // As the last step, this block leaves oldVersion at 29. A block for version 30 would only
        // be reached if an increment were placed here.
        if (oldVersion == 29) {
            addConfiguration(realm);
        }
    }

    /**
     * Creates the per-assignment configuration classes from the bottom up. Each target class is
     * created before the field that links to it, because addRealmObjectField and addRealmListField
     * take the target schema as an argument. SConfiguration is keyed by assignmentId. Nine of its
     * fields link to the single-flag SConfigurationItem class, checkins links to
     * SOpenActionsCheckIn, and reportingForms and projectLinkedInteraction share the item class
     * that also carries a forms list.
     */
    private void addConfiguration(DynamicRealm realm) {
        String sSReportingFormsSettings = "SReportingFormsSettings";
        RealmObjectSchema reportingFormsSettingsSchema = realm.getSchema().create(sSReportingFormsSettings)
                .addField("allowMultiSubmissions", boolean.class)
                .addField("isRequired", boolean.class)
                .addField("toBeCompleted", int.class)
                .addField("sendReminder", boolean.class)
                .addField("completeBefore", boolean.class);

        String sSReportingForms = "SReportingForms";
        // Each form links to one settings object and stores a plain formId alongside its own id.
        RealmObjectSchema reportingFormSchema = realm.getSchema().create(sSReportingForms)
                .addField("id", long.class)
                .addField("formId", long.class)
                .addField("name", String.class)
                .addField("link", String.class)
                .addField("submissions", int.class)
                .addRealmObjectField("settings", reportingFormsSettingsSchema);

        String sSReportingFormsConfigurationItem = "SReportingFormsConfigurationItem";
        RealmObjectSchema reportingFormsConfigurationItemSchema = realm.getSchema().create(sSReportingFormsConfigurationItem)
                .addField("enabled", boolean.class)
                .addRealmListField("forms", reportingFormSchema);

        String sSOpenActionsCheckIn = "SOpenActionsCheckIn";
        // verificationRequired is a dictionary of nullable Booleans, and Realm dictionaries are
        // keyed by strings.
        RealmObjectSchema checkInSchema = realm.getSchema().create(sSOpenActionsCheckIn)
                .addField("enabled", boolean.class)
                .addField("verificationType", String.class)
                .addRealmDictionaryField("verificationRequired", Boolean.class);

        String sSConfigurationItem = "SConfigurationItem";
        RealmObjectSchema configurationItemSchema = realm.getSchema().create(sSConfigurationItem)
                .addField("enabled", boolean.class);

        // Created last because it links to all four classes made above.
        realm.getSchema().create("SConfiguration")
                // Is primary key
                .addField("assignmentId", int.class, FieldAttribute.PRIMARY_KEY)
                .addRealmObjectField("dataCollection", configurationItemSchema)
                .addRealmObjectField("liveStamps", configurationItemSchema)
                .addRealmObjectField("checkins", checkInSchema)
                .addRealmObjectField("workTimeProposals", configurationItemSchema)
                .addRealmObjectField("wageProposals", configurationItemSchema)
                .addRealmObjectField("teamSheet", configurationItemSchema)
                .addRealmObjectField("plannerVisible", configurationItemSchema)
                .addRealmObjectField("contactVisible", configurationItemSchema)
                .addRealmObjectField("assignmentTimeUpdate", configurationItemSchema)
                .addRealmObjectField("clientVisible", configurationItemSchema)
                .addRealmObjectField("reportingForms", reportingFormsConfigurationItemSchema)
                .addRealmObjectField("projectLinkedInteraction", reportingFormsConfigurationItemSchema);
    }

    /**
     * Existing assignments get 0 for the new int field.
     */
    private void addAutoAssigned(DynamicRealm realm) {
        realm.getSchema().get("SAssignment")
                .addField("autoAssigned", int.class);
    }

    /**
     * isTeamLead is an int rather than a boolean, so existing assignments start at 0.
     */
    private void addTeamLeadFlagToAssignments(DynamicRealm realm) {
        RealmObjectSchema assignmentSchema = realm.getSchema().get("SAssignment");
        assignmentSchema.addField("isTeamLead",int.class);
    }

    /**
     * Both new string fields are nullable and start as null on existing messages and
     * conversations.
     */
    private void addPlainTextToMessagesAndNotifications(DynamicRealm realm) {
        realm.getSchema().get("SMessage").addField("plainText",String.class);
        realm.getSchema().get("SConversation").addField("plainBodyText",String.class);
    }

    /**
     * Uses the same int id and single value layout as the other settings classes, here with a
     * String value.
     */
    private void addProjectProgressSettings(RealmSchema schema){
        schema.create("SProjectProgressSettings")
                .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                .addField("value", String.class);
    }

    private void addSignWorkDataSettings(RealmSchema schema){
        schema.create("SSignWorkDataSettings")
                .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                .addField("value", boolean.class);
    }

    /**
     * Splits the confirm settings across two id-keyed classes: a boolean state and a String text.
     * A row of each is found by its int id.
     */
    private void addConfirmDataSettings(RealmSchema schema){
        schema.create("SConfirmStateSettings")
                .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                .addField("value", boolean.class);
        schema.create("SConfirmTextSettings")
                .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                .addField("value", String.class);

    }


    /**
     * Statistics is created first so that SAssignment can link to it. Existing assignments start
     * with a null statistics link.
     */
    private void addAssignmentStatistics(RealmSchema schema, DynamicRealm realm){
        RealmObjectSchema statistics = schema.create("SAssignmentStatistics")
                .addField("total", int.class)
                .addField("assigned", int.class);

        realm.getSchema().get("SAssignment")
                .addRealmObjectField("statistics",statistics);
    }


    /**
     * SAvailabilityRequest, SAvailabilityDefinition and SAvailability use a required primitive
     * long key. The four child classes have no primary key and use boxed, nullable types, and they
     * are reached through the list fields that are created after them.
     */
    private void addAvailability(RealmSchema schema) {
        schema.create("SAvailabilityRequest")
                .addField("id", long.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                .addField("employeeId", Long.class)
                .addField("name", String.class)
                .addField("from", String.class)
                .addField("to", String.class)
                .addField("blockedAt", String.class)
                .addField("completedAt", String.class)
                .addField("completedByEnforcement", Boolean.class)
                .addField("isNew", Boolean.class)
                .transform(dynamicRealmObject -> dynamicRealmObject.setBoolean("isNew", true));

        RealmObjectSchema timeSlotsObjectSchema = schema.create("SAvailabilityTimeSlot")
                .addField("id", Long.class)
                .addField("timeSlotCategoryId", Long.class)
                .addField("timeSlotCategoryName", String.class)
                .addField("name", String.class)
                .addField("from", String.class)
                .addField("to", String.class)
                .addRealmListField("weekDays", String.class);

        RealmObjectSchema rulesObjectSchema = schema.create("SAvailabilityRule")
                .addField("id", Long.class)
                .addField("description", String.class)
                .addField("timeSlotCategoryId", Long.class)
                .addField("timeSlotCategoryName", String.class)
                .addField("type", String.class)
                .addField("target", String.class)
                .addField("value", Integer.class);

        RealmObjectSchema requestedAvailabilityTimeSlotSchema = schema.create("SRequestedAvailabilityTimeSlot")
                .addField("timeSlotId", Long.class)
                .addField("date",String.class);

        // Keyed by availabilityRequestId, so there is at most one definition for each request.
        schema.create("SAvailabilityDefinition")
                .addField("availabilityRequestId", long.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                .addRealmListField("rules", rulesObjectSchema)
                .addRealmListField("timeSlots", timeSlotsObjectSchema)
                .addRealmListField("requestedAvailabilities", requestedAvailabilityTimeSlotSchema);

        RealmObjectSchema availabilitySchema = schema.create("SAvailabilityItem")
                .addField("timeSlotId", Long.class)
                .addField("date", String.class);
        // Uses the same availabilityRequestId key as SAvailabilityDefinition, so a request can
        // have one definition row and one availability row.
        schema.create("SAvailability")
                .addField("availabilityRequestId", long.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                .addField("employeeId", Long.class)
                .addRealmListField("availabilities", availabilitySchema);
    }

    /**
     * Builds the wage classes innermost first: wage type and unit, then wage, then pay sheet, so
     * that every link target exists. It then attaches pay sheets, work-time proposals and a wage
     * proposal to SAssignment. Existing assignments start with empty lists and a null
     * wageProposal.
     */
    private void addArchivedAssignmentDetails(RealmSchema schema, DynamicRealm realm) {
        RealmObjectSchema wageType = schema.create("SAssignmentWageType")
                .addField("id", Integer.class)
                .addField("name", String.class);

        RealmObjectSchema wageTypeValue = schema.create("SAssignmentWageTypeValue")
                .addField("unit", String.class);

        RealmObjectSchema wageSchema = schema.create("SAssignmentWage")
                .addField("base", Float.class)
                .addField("factor", Float.class)
                .addField("payableAmount", Float.class)
                .addField("isValidWage", Boolean.class)
                .addField("isDisabled", Boolean.class)
                .addRealmObjectField("wageType", wageType)
                .addRealmObjectField("wageTypeValue", wageTypeValue);

        RealmObjectSchema paySheetSchema = schema.create("SAssignmentPaySheet")
                .addRealmListField("wages", wageSchema);

        RealmObjectSchema proposedWageTypeValuesSchema = schema.create("SProposedWageTypeValues")
                .addField("id", Integer.class)
                .addField("base", Float.class)
                .addField("wageTypeId", Integer.class);

        RealmObjectSchema wageProposalSchema = schema.create("SAssignmentWageProposal")
                .addRealmListField( "proposedWageTypeValues", proposedWageTypeValuesSchema);

        RealmObjectSchema workTimeProposalSchema = schema.create("SAssignmentWorkTimeProposal")
                .addField("start", String.class)
                .addField("end", String.class)
                .addField("breakStart", String.class)
                .addField("breakEnd", String.class);

        RealmObjectSchema assignmentSchema = realm.getSchema().get("SAssignment");
        assignmentSchema
                .addRealmListField("paySheets", paySheetSchema)
                .addRealmListField("workTimeProposals", workTimeProposalSchema)
                .addRealmObjectField("wageProposal", wageProposalSchema);

        // SProposalSettings follows the id/value settings layout and does not depend on the
        // assignment fields above.
        schema.create("SProposalSettings")
                .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                .addField("value", String.class);

    }

    /**
     * Existing busy dates get false.
     */
    private void addHasRepeatFieldToBusyDate(DynamicRealm realm) {
        realm.getSchema().get("SBusyDate")
                .addField("hasRepeat", boolean.class);
    }

    private void addDescriptionFieldToSpecialDate(DynamicRealm realm) {
        realm.getSchema().get("SSpecialDate")
                .addField("description", String.class);
    }

    /**
     * Both classes are keyed by a long id and store start and end as long timestamps.
     * providerIdentifier is nullable.
     */
    private void addBusyAndSpecialDateObjects(RealmSchema schema) {
        schema.create("SBusyDate")
                .addField("id", long.class, FieldAttribute.PRIMARY_KEY)
                .addField("reason", String.class)
                .addField("employeeId", long.class)
                .addField("startTimestamp", long.class)
                .addField("endTimestamp", long.class)
                .addField("providerIdentifier", String.class);

        schema.create("SSpecialDate")
                .addField("id", long.class, FieldAttribute.PRIMARY_KEY)
                .addField("name", String.class)
                .addField("locationId", long.class)
                .addField("startTimestamp", long.class)
                .addField("endTimestamp", long.class)
                .addField("providerIdentifier", String.class);
    }

    /**
     * Step 27 later adds an identifier field to this class through updateHistorySettings.
     */
    private void addPastAssignmentSettingsObjects(RealmSchema schema) {
        schema.create("SHistorySettings")
                // Is primary key
                .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                .addField("value", String.class);
    }

    /**
     * Each name goes through removeField, which only ever touches SOpenActions.
     */
    private void removeOldFieldsFromOpenActions(DynamicRealm realm) {
        removeField(realm, "expenses");
        removeField(realm, "timeSheet");
        removeField(realm, "timestamps");
    }

    /**
     * The old field must be removed first, because the new list uses the same name, attachments.
     * Existing values are not copied, so every message starts with an empty list.
     */
    private void changeMessagesAttachments(DynamicRealm realm) {
        RealmObjectSchema messageSchema = realm.getSchema().get("SMessage");
        messageSchema.removeField("attachments");
        messageSchema.addRealmListField("attachments", String.class);
    }

    /**
     * Both classes hold a String value looked up by int id.
     */
    private void addSettingsObjects(RealmSchema schema) {
        schema.create("SWageSettings")
                // Is primary key
                .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                .addField("value", String.class);
        schema.create("SwCurrencySettings")
                // Is primary key
                .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                .addField("value", String.class);
    }

    /**
     * workTimes is a list, so existing assignments start with none. Its element class has no
     * primary key.
     */
    private void addAssignmentPastWorkTimeObject(RealmSchema schema, DynamicRealm realm) {
        RealmObjectSchema assignmentPastWorkTimeSchema = schema.create("SAssignmentPastWorkTime")
                .addField("id", int.class)
                .addField("eventFunctionEmployeeId", int.class)
                .addField("start", String.class)
                .addField("end", String.class)
                .addField("breakStart", String.class)
                .addField("breakEnd", String.class)
                .addField("remarks", String.class);
        RealmObjectSchema assignmentSchema = realm.getSchema().get("SAssignment");
        assignmentSchema.addRealmListField("workTimes", assignmentPastWorkTimeSchema);
    }

    private void addPayAmountFieldToAssignment(DynamicRealm realm) {
        realm.getSchema().get("SAssignment")
                .addField("payAmount", String.class);
    }

    /**
     * Existing providers start at 0. Step 10 removes this field again.
     */
    private void addInvitationsRefreshFieldToProvider(DynamicRealm realm) {
        realm.getSchema().get("SProvider")
                .addField("lastInvitationsRefresh", long.class);
    }

    private void addProjectNumberFieldToProvider(DynamicRealm realm) {
        realm.getSchema().get("SProvider")
                .addField("projectsNumber", int.class);
    }

    /**
     * A field cannot change type in place, so the value goes through a temporary string field. The
     * steps are: add zip_temp, copy String.valueOf of the int into it for every row, remove the
     * int field, then rename zip_temp back. The copy has to come before the removal, or the
     * numbers are lost. For example, zip 12345 becomes "12345", and a stored 1234 becomes "1234",
     * since the int never held a leading zero.
     */
    private void changeZipFieldFromIntToString(RealmObjectSchema schema, String fieldName){
        schema.addField("zip_temp", String.class).transform(dynamicRealmObject -> dynamicRealmObject.setString("zip_temp", String.valueOf(dynamicRealmObject.getInt(fieldName)))).removeField(fieldName).renameField("zip_temp", fieldName);
    }

    /**
     * renameField keeps each busy date's reason text under description. On existing rows the new
     * type is null and fileIds is empty.
     */
    private void updateBusyDates(DynamicRealm realm) {
        realm.getSchema().get("SBusyDate")
                .addField("type", String.class)
                .addRealmListField("fileIds", Integer.class)
                .renameField("reason", "description");
    }

    /**
     * The three client fields are first renamed to contact names, which keeps their values and
     * frees the name clientId. clientId is then added again as a new int. The order matters:
     * adding clientId before the rename would clash with the existing field. After this step an
     * assignment whose clientId was 7 has contactId 7 and a clientId of 0.
     */
    private void updateAssignmentContactData(DynamicRealm realm) {
        RealmObjectSchema schema = realm.getSchema().get("SAssignment");
        schema.renameField("clientId", "contactId")
                .renameField("clientFirstName", "contactFirstName")
                .renameField("clientLastName", "contactLastName");
        schema.addField("projectContactId", int.class)
                .addField("projectContactFirstName", String.class)
                .addField("projectContactLastName", String.class);
        schema.addField("clientId", int.class)
                .addField("clientName", String.class)
                .addField("projectClientId", int.class)
                .addField("projectClientName", String.class);


    }

    /**
     * Existing history settings get a null identifier.
     */
    private void updateHistorySettings(DynamicRealm realm) {
        realm.getSchema().get("SHistorySettings")
                .addField("identifier", String.class);
    }


    /**
     * Removes the to and from fields and the SUser class, creates SUserV2 as an embedded class,
     * and adds to and from back as links to it. Embedded objects belong to the parent object that
     * links to them. Old sender and recipient values are dropped, not copied. requireNonNull turns
     * a missing class into a NullPointerException at that call. Inside migrate, that exception is
     * caught together with any thrown by updateBusyDates.
     */
    private void updateMessageObject(DynamicRealm dynamicRealm) {
        Objects.requireNonNull(dynamicRealm.getSchema().get("SMessage"))
                .removeField("to")
                .removeField("from");

        dynamicRealm.getSchema().remove("SUser");
        dynamicRealm.getSchema().create("SUserV2")
                .addField("name", String.class)
                .addField("mail", String.class)
                .addField("userId", int.class)
                .addField("userType", String.class)
                .setEmbedded(true);

        Objects.requireNonNull(dynamicRealm.getSchema().get("SMessage"))
                .addRealmObjectField("to", Objects.requireNonNull(dynamicRealm.getSchema().get("SUserV2")))
                .addRealmObjectField("from", Objects.requireNonNull(dynamicRealm.getSchema().get("SUserV2")));
    }

    /**
     * Adds fieldName to SOpenActions as a link to SActionFlag. transform then visits every
     * existing SOpenActions row and creates a new SActionFlag for it, with open and required both
     * false, so rows never share a flag and none is left null. With three rows, one call creates
     * three flag objects. The lambda uses the DynamicRealm passed in, because createObject needs
     * the realm and not the schema.
     */
    private void addNewFieldToOpenActions(DynamicRealm realm, String fieldName) {
        realm.getSchema().get("SOpenActions")
                .addRealmObjectField(fieldName, realm.getSchema().get("SActionFlag"))
                .transform(obj -> {
                    DynamicRealmObject sActionFlag = realm.createObject("SActionFlag");
                    sActionFlag.setBoolean("open", false);
                    sActionFlag.setBoolean("required", false);
                    obj.setObject(fieldName, sActionFlag);
                });
    }

    /**
     * Always targets SOpenActions, whatever field name it is given.
     */
    private void removeField(DynamicRealm realm, String fieldName) {
        realm.getSchema().get("SOpenActions")
                .removeField(fieldName);
    }

    /**
     * Removes the field added in step 6, and the stored timestamps are discarded.
     */
    private void removeInvitationsRefreshFieldToProvider(DynamicRealm realm) {
        realm.getSchema().get("SProvider")
                .removeField("lastInvitationsRefresh");
    }

    /**
     * One row per projectId, holding a long lastSeen value.
     */
    private void addProjectInvitationsLastUpdatedInfoObject(RealmSchema schema) {
        schema.create("ProjectInvitationLastUpdatedInfo")
                .addField("projectId", int.class, FieldAttribute.PRIMARY_KEY)
                .addField("lastSeen", long.class);
    }

    /**
     * id is the primary key, while serverId is a separate plain int, so several rows can hold the
     * same serverId.
     */
    private void addCheckInTable(RealmSchema schema) {
        schema.create("SCheckIn")
                // Is primary key
                .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                .addField("serverId", int.class)
                .addField("assignmentId", int.class)
                .addField("timestamp", String.class)
                .addField("hash", String.class)
                .addField("source", int.class)
                .addField("type", int.class)
                .addField("status", int.class)
                .addField("createdAt", String.class)
                .addField("providerIdentifier", String.class);

    }

    /**
     * Created in the same step as addLocationId. SAssignment stores only the int locationId, not a
     * link to this class, so locations are matched to assignments by id.
     */
    private void addLocationTable(RealmSchema schema) {
        schema.create("SAssignmentLocation")
                // Is primary key
                .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                .addField("name", String.class)
                .addField("code", String.class)
                .addField("line1", String.class)
                .addField("line2", String.class)
                .addField("zip", String.class)
                .addField("city", String.class)
                .addField("additionalInformation", String.class)
                .addField("country", String.class);
    }

    /**
     * Existing assignments get locationId 0.
     */
    private void addLocationId(DynamicRealm realm) {
        realm.getSchema().get("SAssignment")
                .addField("locationId", int.class);
    }

    /**
     * Existing assignments get a null notes value.
     */
    private void addNotes(DynamicRealm realm) {
        realm.getSchema().get("SAssignment")
                .addField("notes", String.class);
    }

}
