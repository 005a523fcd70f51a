/*
 * Reads and updates provider records in the local Realm database, and counts the current
 * provider's messages, notifications and assignments for the home screen. Each write runs in its
 * own transaction on the inherited realm instance. The count methods return 0 when no provider is
 * current. The assignment counts reuse queries from the base class and only take their sizes.
 */
package com.lansario.lansario.ui.home;

import com.lansario.lansario.model.SAssignment;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.model.messages.SConversation;
import com.lansario.lansario.model.messages.SMessage;
import com.lansario.lansario.model.settings.SProjectProgressSettings;
import com.lansario.lansario.realm.AssignmentsBaseRealm;
import com.lansario.lansario.realm.RealmUtils;

import io.realm.Realm;
import io.realm.RealmResults;

public class HomeRealm extends AssignmentsBaseRealm {

  public RealmResults<SProvider> getProviders() {
    return RealmUtils.getListRealmResultFromClass(SProvider.class, realm);
  }

  /**
   * Sets total number of unread communication.
   * <p>
   * This method calculates the number of unread
   * communication between staff member and provider
   * and saves it to the current provider.
   */
  public void setTotalCommunication() {
    try {
      SProvider provider = getCurrentProvider();
      if (provider != null) {
        realm.beginTransaction();
        // Counts every unread message for the provider, whatever its type. With 3 unread "message"
        // rows and 2 unread "notification" rows it stores 5, while getNumberOfUnreadMessages
        // returns 3.
        provider.setCommunicationsNumber(realm.where(SMessage.class)
          .equalTo("providerIdentifier", provider.getIdentifier())
          .equalTo("isRead", false).findAll().size());
        // copyToRealmOrUpdate writes the provider by its primary key, so an existing row is
        // overwritten rather than duplicated.
        realm.copyToRealmOrUpdate(provider);
        realm.commitTransaction();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Stores the three invitation counts on the current provider in one transaction. If no provider
   * is current, nothing is written.
   */
  public void setInvitationsToProvider(int totalCount, int appliedCount, int projectsCount) {
    try {
      SProvider provider = getCurrentProvider();
      if (provider != null) {
        realm.beginTransaction();
        provider.setTotalInvitationsNumber(totalCount);
        provider.setAppliedInvitationsNumber(appliedCount);
        provider.setProjectsNumber(projectsCount);
        realm.copyToRealmOrUpdate(provider);
        realm.commitTransaction();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }


  public void setInvitationsRefreshTimeToProvider() {
    try {
      SProvider provider = getCurrentProvider();
      if (provider != null) {
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(provider);
        realm.commitTransaction();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void deleteConnectedProviderFromRealm(SProvider sProvider) {
    // Messages, assignments and conversations that carry the provider's identifier are deleted
    // together with the provider in one transaction. After the commit, no record of these types
    // points at the deleted provider.
    realm.beginTransaction();
    RealmResults<SMessage> messages = realm.where(SMessage.class)
      .equalTo("providerIdentifier", sProvider.getIdentifier()).findAll();
    RealmResults<SAssignment> assignments = realm.where(SAssignment.class)
      .equalTo("providerIdentifier", sProvider.getIdentifier()).findAll();
    RealmResults<SConversation> conversations = realm.where(SConversation.class)
      .equalTo("providerIdentifier", sProvider.getIdentifier()).findAll();

    messages.deleteAllFromRealm();
    assignments.deleteAllFromRealm();
    conversations.deleteAllFromRealm();
    // The provider is deleted last because the queries above read its identifier. sProvider must
    // be a managed Realm object for deleteFromRealm to work.
    sProvider.deleteFromRealm();
    realm.commitTransaction();
  }

  public void changeCurrentProvider(SProvider provider) {
    RealmUtils.changeCurrentProvider(provider, realm);
  }

  public void changeCurrentProviderWithNextOne() {
    // Picks the first provider not flagged as current. If none exists, findFirst returns null and
    // that null is passed on.
    changeCurrentProvider(realm.where(SProvider.class).equalTo("isCurrentProvider", false).findFirst());
  }

  public int getNumberOfUpcomingAssignments() {
    SProvider currentProvider = getCurrentProvider();
    if (currentProvider != null) {
      RealmResults<SAssignment> assignments = getMyAssignments();
      return assignments.size();
    }
    return 0;
  }

  public int getNumberOfOpenAssignments() {
    SProvider currentProvider = getCurrentProvider();
    if (currentProvider != null) {
      RealmResults<SAssignment> assignments = getToCompleteAssignments();
      return assignments.size();
    }
    return 0;
  }

  public int getNumberOfOpenAssignmentsWithWorkData() {
    SProvider currentProvider = getCurrentProvider();
    if (currentProvider != null) {
      RealmResults<SAssignment> assignments = getOpenAssignmentsWithWorkData();
      return assignments.size();
    }
    return 0;
  }

  public int getNumberOfOpenAssignmentsWithWorFillForm() {
    SProvider currentProvider = getCurrentProvider();
    if (currentProvider != null) {
      RealmResults<SAssignment> assignments = getOpenAssignmentsWithFillForm();
      return assignments.size();
    }
    return 0;
  }

  public int getNumberOfUnreadMessages() {
    SProvider currentProvider = getCurrentProvider();
    if (currentProvider != null) {
      // Counts only rows of type "message", unlike the total stored by setTotalCommunication.
      return realm.where(SMessage.class)
        .equalTo("providerIdentifier", currentProvider.getIdentifier())
        .equalTo("type", "message")
        .equalTo("isRead", false)
        .findAll()
        .size();
    }
    return 0;
  }

  /**
   * Package-private. Works like the unread-message counter but counts rows of type "notification".
   */
  int getNumberOfUnreadNotifications() {
    SProvider currentProvider = getCurrentProvider();
    if (currentProvider != null) {
      return realm.where(SMessage.class)
        .equalTo("providerIdentifier", currentProvider.getIdentifier())
        .equalTo("type", "notification")
        .equalTo("isRead", false)
        .findAll()
        .size();
    }
    return 0;
  }

  public SProjectProgressSettings getProjectProgressSettings() {
    // Queries the default Realm instance rather than the inherited realm field. Returns the first
    // settings row, or null if none is stored.
    return Realm.getDefaultInstance().where(SProjectProgressSettings.class).findFirst();
  }
}
