/*
 * Persists and reads the app's Realm data: providers, assignments, messages, conversations,
 * settings and a stored version code. One provider at a time carries the isCurrentProvider flag,
 * and the notification, message and conversation queries all filter on that provider's identifier,
 * so one must be flagged before messages are saved. Saving messages runs as one write transaction:
 * upsert the messages, recompute notification headers, rebuild one SConversation per conversation,
 * then set conversation headers. Later steps query what earlier steps wrote in that same
 * uncommitted transaction, so the order matters.
 */
package com.lansario.lansario.realm;

import com.lansario.lansario.R;
import com.lansario.lansario.application.App;
import com.lansario.lansario.model.SAssignment;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.model.SVersionCode;
import com.lansario.lansario.model.messages.SConversation;
import com.lansario.lansario.model.messages.SMessage;
import com.lansario.lansario.model.settings.EHistorySettings;
import com.lansario.lansario.model.settings.SConfirmStateSettings;
import com.lansario.lansario.model.settings.SConfirmTextSettings;
import com.lansario.lansario.model.settings.SHistorySettings;
import com.lansario.lansario.model.settings.SProjectProgressSettings;
import com.lansario.lansario.model.settings.SProposalSettings;
import com.lansario.lansario.model.settings.SSignWorkDataSettings;
import com.lansario.lansario.model.settings.SWageSettings;
import com.lansario.lansario.model.settings.SwCurrencySettings;
import com.lansario.lansario.utils.Functions;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;

public class RealmUtils {
    /**
     * The results are live and bound to the given Realm, so the caller must keep that instance
     * open while reading them.
     */
    public static <T extends RealmModel> RealmResults<T> getListRealmResultFromClass(Class<T> tClass, Realm realm){
        return realm.where(tClass).findAll();
    }


    /**
     * The caller owns the Realm instance and its lifecycle. Clearing the old flag and setting the
     * new one share one transaction, so after commit exactly one of the two providers is marked
     * current. newCurrentProvider must be non-null.
     */
    public static void changeCurrentProvider(SProvider newCurrentProvider, Realm realm) {
        // Looked up through a separate getDefaultInstance call before the transaction starts.
        SProvider currentProvider = RealmUtils.getCurrentProvider();

        realm.beginTransaction();
        // When no provider is flagged yet, such as on first setup, only the new provider gets
        // flagged.
        if(currentProvider != null) {
            currentProvider.setCurrentProvider(false);
            realm.copyToRealmOrUpdate(currentProvider);
        }

        newCurrentProvider.setCurrentProvider(true);
        realm.copyToRealmOrUpdate(newCurrentProvider);
        realm.commitTransaction();

    }

    public static boolean isAnyProviderSaved(){
        Realm realm = Realm.getDefaultInstance();
        // Searching one provider
        SProvider provider = realm.where(SProvider.class).findFirst();
        // The null check below only tests the reference, so it stays valid after the instance is
        // closed.
        realm.close();

        return provider != null;
    }

    /**
     * Returns null when no provider is flagged. The query string must match the model's field
     * name.
     */
    public static SProvider getCurrentProvider() {
        Realm realm = Realm.getDefaultInstance();
        // We search the provider marked as current
        return realm.where(SProvider.class)
                .equalTo("isCurrentProvider", true)
                .findFirst();
    }

    /**
     * Makes the first stored provider that is not flagged current the new current one, through
     * changeCurrentProvider.
     */
    public static void setNextProviderAsCurrent() {
        Realm realm = Realm.getDefaultInstance();
        // We search the first provider that is not the current one
        SProvider provider = realm.where(SProvider.class)
                .equalTo("isCurrentProvider", false)
                .findFirst();
        try {
            changeCurrentProvider(provider,realm);
        } finally {
            // If changeCurrentProvider throws after beginTransaction, for example because no other
            // provider exists and provider is null, the pending flag change is rolled back instead
            // of being left open.
            if (realm.isInTransaction()) realm.cancelTransaction();
            realm.close();
        }
    }

    /**
     * The whole list is upserted in one transaction. Any exception is printed and not rethrown, so
     * callers get no failure signal.
     */
    public static void saveAssignmentsToDataBase(ArrayList<SAssignment> assignments){
        try {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(assignments);
            realm.commitTransaction();
            realm.close();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Every step runs inside a single transaction. If any step throws outside the inner catches,
     * the finally block cancels it and none of the batch is kept.
     */
    public static void saveMessagesAndNotificationsToDataBase(ArrayList<SMessage> messages){
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(messages);
            // Headers are recomputed over all stored notifications of the current provider, not
            // only the new ones, because an inserted notification can change its neighbour's
            // header.
            setNotificationsHeader(getSortedNotifications(realm),realm);
            // Runs after the upsert so the conversation queries see the new messages.
            // saveConversations catches its own exceptions, so a failure there still lets the
            // messages and notification headers commit.
            saveConversations(realm);
            realm.commitTransaction();
        }catch (Exception e){
            e.printStackTrace();
        } finally {
            if (realm != null) {
                if (realm.isInTransaction()) realm.cancelTransaction();
                realm.close();
            }
        }


    }

    /**
     * Expects the list sorted newest first. Index 0 always gets a header. Each later item's header
     * is decided by Functions.isNotificationOrMessageHeader(its timestamp, the timestamp of the
     * item just before it). With three notifications, index 1 is compared with index 0 and index 2
     * with index 1. A null or empty list changes nothing.
     */
    private static void setNotificationsHeader(RealmResults<SMessage> notifications, Realm realm) {

        if(notifications!=null && notifications.size()>0) {
            SMessage firstNotificationWithoutHeader = notifications.get(0);
            firstNotificationWithoutHeader.setHeader(true);
            realm.copyToRealmOrUpdate(firstNotificationWithoutHeader);
            // Each following notification gets a header depending on the one before it
            for (int i = 1; i < notifications.size(); i++) {
                SMessage currentNotification = notifications.get(i);
                // The previous, newer element at i-1.
                SMessage previousNotification = notifications.get(i-1);
                boolean setNotificationHeader = Functions.isNotificationOrMessageHeader(currentNotification.getCreationDateTimestamp(), previousNotification.getCreationDateTimestamp());
                currentNotification.setHeader(setNotificationHeader);
                realm.copyToRealmOrUpdate(currentNotification);
            }
        }
    }

    /**
     * Selects type "notification" for the current provider. If no provider is flagged,
     * getIdentifier() throws on null; the save method's catch then cancels the whole transaction.
     */
    private static RealmResults<SMessage> getSortedNotifications(Realm realm) {
        RealmResults<SMessage> notificationRealmResults = realm.where(SMessage.class)
                .beginGroup()
                .equalTo("type", "notification")
                .equalTo("providerIdentifier", getCurrentProvider().getIdentifier())
                .endGroup().findAll();

        // Newest first, which setNotificationsHeader relies on to give index 0 the header.
        return notificationRealmResults.sort("creationDateTimestamp", Sort.DESCENDING);
    }

    /**
     * Rebuilds a conversation for every distinct conversationIdentifier among the current
     * provider's messages, then recomputes conversation headers. When there are no messages, both
     * steps are skipped.
     */
    private static void saveConversations(Realm realm) {
        try {
            RealmResults<SMessage> messagesForEachConversationRealmResults = getDistinctMessageForEachConversation(realm);
            if(messagesForEachConversationRealmResults.size()>0) {
                for (int i = 0; i < messagesForEachConversationRealmResults.size(); i++) {
                    SMessage message = messagesForEachConversationRealmResults.get(i);
                    createConversation(message.getConversationIdentifier(),realm);
                }

                // Runs only after all conversations are upserted, so the sorted query sees every
                // rebuilt conversation.
                setConversationHeader(realm);
            }

        }catch (Exception e){e.printStackTrace();}

    }

    /**
     * Only the conversationIdentifier of each returned message is used by saveConversations, so
     * which message distinct keeps per conversation does not affect the result.
     */
    private static RealmResults<SMessage> getDistinctMessageForEachConversation(Realm realm) {
        RealmResults<SMessage> messagesFromCurrentProvider = realm.where(SMessage.class)
                .beginGroup()

                    .equalTo("providerIdentifier", getCurrentProvider().getIdentifier())
                    .equalTo("type", "message")
                .endGroup()
                .distinct("conversationIdentifier")
                .findAll();

        RealmResults<SMessage>sortedMessagesFromCurrentProvider = messagesFromCurrentProvider.sort("creationDateTimestamp", Sort.DESCENDING);

        return sortedMessagesFromCurrentProvider;
    }

    /**
     * Builds a fresh SConversation from every stored message with this conversationIdentifier and
     * type "message". The match uses those two fields only, not the provider. The summary fields
     * come from the newest message. Each call replaces what was stored for the conversation with
     * data recomputed from its messages.
     */
    private static void createConversation(String conversationIdentifier, Realm realm) {
        SConversation conversation = new SConversation();
        RealmResults<SMessage> messagesFromSameConversation = realm.where(SMessage.class)
                .equalTo("conversationIdentifier",conversationIdentifier)
                .equalTo("type", "message").findAll().sort("creationDateTimestamp", Sort.DESCENDING);

        RealmList<SMessage> messagesListRealm = new RealmList<>();
        messagesListRealm.addAll(messagesFromSameConversation);

        // Index 0 is the newest message because of the descending sort. The list is never empty,
        // since the identifier was taken from a stored message of type "message".
        SMessage firstMessageFromSameConversation = messagesFromSameConversation.get(0);

        conversation.setConversationIdentifier(firstMessageFromSameConversation.getConversationIdentifier());
        conversation.setProviderIdentifier(firstMessageFromSameConversation.getProviderIdentifier());
        conversation.setPlainBodyText(firstMessageFromSameConversation.getPlainText());
        conversation.setBodyText(firstMessageFromSameConversation.getText());
        conversation.setSenderName(getOtherUserName(firstMessageFromSameConversation));
        conversation.setMessageEventName(firstMessageFromSameConversation.getSubject());
        conversation.setCreationDate(firstMessageFromSameConversation.getCreationDateTimestamp());
        // The conversation counts as read only when none of its messages is unread. findFirst here
        // only tests whether such a message exists.
        SMessage lastUnreadMessage = realm.where(SMessage.class).equalTo("conversationIdentifier",conversationIdentifier).equalTo("type", "message").equalTo("isRead", false).findFirst();
        conversation.setRead(lastUnreadMessage == null ? true : false);
        conversation.setMessages(messagesListRealm);
        // Filters the already sorted results again. With 5 messages of which 2 are unread, read is
        // false and the count is 2.
        RealmResults<SMessage> allUnreadMessages = messagesFromSameConversation.where().equalTo("isRead", false).findAll();
        conversation.setNumberOfUnreadMessages(allUnreadMessages.size());
        realm.copyToRealmOrUpdate(conversation);
    }

    /**
     * Names the party that is not the employee: when the recipient's type equals "employee",
     * ignoring case, the sender is used, otherwise the recipient. The result is "name - label",
     * with the label from getEntityTypeString.
     */
    private static String getOtherUserName(SMessage firstMessageFromSameConversation) {
        if(firstMessageFromSameConversation.getTo().getUserType().equalsIgnoreCase("employee")) {
return  firstMessageFromSameConversation.getFrom().getName() + " - " +getEntityTypeString(firstMessageFromSameConversation.getFrom().getUserType());

        }else{
            return  firstMessageFromSameConversation.getTo().getName() + " - " +getEntityTypeString(firstMessageFromSameConversation.getTo().getUserType());
        }
    }

    private static String getEntityTypeString(String userType) {
        // Only "planner", ignoring case, maps to the planner label. Every other type, employee
        // included, gets the client label.
        return isPlannerMessage(userType) ? App.getInstance().getApplicationContext().getString(R.string.message_planner) : App.getInstance().getApplicationContext().getString(R.string.message_client);
    }

    private static boolean isPlannerMessage(String userType) {
        return userType.equalsIgnoreCase("planner") ? true : false;
    }


    /**
     * Same header rule as setNotificationsHeader, applied to conversations sorted by creationDate
     * with the newest first. Exceptions are printed here and do not cancel the outer transaction.
     */
    private static void setConversationHeader(Realm realm) {
        try {
            RealmResults<SConversation> sortedConversationsRealmResults = getSortedConversations(realm);
            if(sortedConversationsRealmResults.size()>0) {
                SConversation firstConversationWithoutHeader = sortedConversationsRealmResults.get(0);
                firstConversationWithoutHeader.setHeader(true);
                realm.copyToRealmOrUpdate(firstConversationWithoutHeader);
                // Each following conversation gets a header depending on the one before it
                for (int i = 1; i < sortedConversationsRealmResults.size(); i++) {
                    SConversation currentConversation = sortedConversationsRealmResults.get(i);
                    SConversation nextConversation = sortedConversationsRealmResults.get(i - 1);
                    boolean setConversationHeader = Functions.isNotificationOrMessageHeader(currentConversation.getCreationDate(), nextConversation.getCreationDate());
                    currentConversation.setHeader(setConversationHeader);
                    realm.copyToRealmOrUpdate(currentConversation);
                }
            }

        }catch (Exception e){ e.printStackTrace();}
    }


    /**
     * Limited to the current provider's conversations, newest first, as setConversationHeader
     * expects.
     */
    private static RealmResults<SConversation> getSortedConversations(Realm realm) {
        RealmResults<SConversation>conversationRealmResults =  realm.where(SConversation.class)
                .equalTo("providerIdentifier",getCurrentProvider().getIdentifier())
                .findAll();

        RealmResults<SConversation>sortedConversations = conversationRealmResults.sort("creationDate", Sort.DESCENDING);

        return sortedConversations;
    }

    public static int getSavedVersion(){
        Realm realm = Realm.getDefaultInstance();
        SVersionCode versionCodeResult =  realm.where(SVersionCode.class).findFirst();
        // -1 means no version code has been stored.
        return versionCodeResult != null ? versionCodeResult.getVersionCode() : -1;
    }

    public static void setSavedVersion(int version) {
        Realm realm = Realm.getDefaultInstance();
        // The value is wrapped in a new SVersionCode and upserted in its own transaction.
        SVersionCode versionCode = new SVersionCode(version);
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(versionCode);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Removes the provider and every message, assignment and conversation carrying its identifier,
     * all in one transaction. A missing provider or empty result sets are tolerated. If the
     * deleted provider was current, no provider is left flagged.
     */
    public static void deleteCurrentProvider(String providerIdentifier) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();

        // The lookups run inside the transaction, so they see the same state the deletes act on.
        SProvider providerToDelete = realm.where(SProvider.class)
                .equalTo("identifier",providerIdentifier)
                .findFirst();
        RealmResults<SMessage> messagesRealmResults = realm.where(SMessage.class)
                .equalTo("providerIdentifier",providerIdentifier)
                .findAll();
        RealmResults<SAssignment> assignmentRealmResults = realm.where(SAssignment.class)
                .equalTo("providerIdentifier",providerIdentifier)
                .findAll();
        RealmResults<SConversation> conversationRealmResults = realm.where(SConversation.class)
                .equalTo("providerIdentifier",providerIdentifier)
                .findAll();

        if(providerToDelete != null) providerToDelete.deleteFromRealm();
        messagesRealmResults.deleteAllFromRealm();
        assignmentRealmResults.deleteAllFromRealm();
        conversationRealmResults.deleteAllFromRealm();
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Upserts one settings object in its own transaction. Exceptions propagate to the caller here,
     * unlike the try-wrapped saves below, which print them and return normally.
     */
    public static void saveWageSetting(SWageSettings sWageSettings){
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(sWageSettings);
        realm.commitTransaction();
        realm.close();
    }

    public static void saveProposalSetting(SProposalSettings sProposalSettings){
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(sProposalSettings);
        realm.commitTransaction();
        realm.close();
    }

    public static void saveCurrencySettings(SwCurrencySettings sCurrencySettings){
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(sCurrencySettings);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Any exception is printed and swallowed, so the caller cannot tell whether the setting was
     * stored.
     */
    public static void saveProjectProgressSettings(SProjectProgressSettings projectProgressSettings){
        try {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(projectProgressSettings);
            realm.commitTransaction();
            realm.close();
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    public static void saveConfirmStateSettings(SConfirmStateSettings confirmStateSettings){
        try {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(confirmStateSettings);
            realm.commitTransaction();
            realm.close();
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    public static void saveConfirmTextSettings(SConfirmTextSettings confirmTextSettings){
        try {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(confirmTextSettings);
            realm.commitTransaction();
            realm.close();
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * Same single-transaction upsert as saveWageSetting. Exceptions reach the caller.
     */
    public static void saveShowSignWorkDataSettings(SSignWorkDataSettings signWorkDataSettings){
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(signWorkDataSettings);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * When nothing is stored or the stored value is empty, returns a new object set to
     * EHistorySettings.all. That default is not written to Realm.
     */
    public static SHistorySettings getHistorySettings() {
        Realm realm = Realm.getDefaultInstance();
        SHistorySettings historySettings = realm.where(SHistorySettings.class).findFirst();
        if(historySettings == null || historySettings.getValue().isEmpty()) {
            historySettings = new SHistorySettings();
            historySettings.saveEnum(EHistorySettings.all);
        }

        return historySettings;
    }

    /**
     * Returns the first stored object, or null when none exists.
     */
    private static SConfirmStateSettings getConfirmStateSettings(){
       return  Realm.getDefaultInstance().where(SConfirmStateSettings.class).findFirst();
    }
    private static SConfirmTextSettings getConfirmTextSettings(){
        return  Realm.getDefaultInstance().where(SConfirmTextSettings.class).findFirst();
    }

    /**
     * Returns the stored flag, or true when no setting has been saved.
     */
    public static boolean showConfirmButton(){
        SConfirmStateSettings confirmStateSettings = getConfirmStateSettings();

        if(confirmStateSettings != null) {
            return confirmStateSettings.getValue();
        }else{
            // default when no setting is saved
            return true;
        }
    }

    /**
     * True only when a setting exists and its value is non-null and non-empty.
     */
    public static boolean hasCustomConfirmText(){
        SConfirmTextSettings confirmTextSettings = getConfirmTextSettings();

        return confirmTextSettings != null && confirmTextSettings.getValue() != null && !confirmTextSettings.getValue().isEmpty();
    }

    /**
     * Returns the stored text, or an empty string when there is no setting or its value is null.
     * An empty stored value is returned as is.
     */
    public static String getConfirmCustomText(){
        SConfirmTextSettings confirmTextSettings = getConfirmTextSettings();

        return confirmTextSettings != null && confirmTextSettings.getValue()!= null ? confirmTextSettings.getValue() : "";
    }


}
