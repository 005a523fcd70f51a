/*
 * Reads and writes cached notifications in Realm for the current provider. Notification queries
 * filter on type notification and the provider identifier, and list results come newest first by
 * creation timestamp. Writes run in asynchronous transactions. Saving also recomputes each row's
 * header flag from its newer neighbour, and pruning compares the cached list with the server
 * reply.
 */
package com.lansario.lansario.ui.notifications;

import com.lansario.lansario.model.SAssignment;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.model.messages.SMessage;
import com.lansario.lansario.realm.BaseRealmGetCurrentProvider;
import com.lansario.lansario.utils.Functions;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Calendar;

public class NotificationsRealm extends BaseRealmGetCurrentProvider {

	private final String TAG = this.getClass().getSimpleName();

	void deleteOldNotifications() {

		try {

			Calendar calendar = Calendar.getInstance();
			// The cutoff is now minus 45 calendar days in milliseconds; only rows created strictly
			// before it match.
			calendar.add(Calendar.DAY_OF_YEAR, -45);
			final long timeStamp = calendar.getTimeInMillis();

			// Without a provider no rows can be matched, so the method returns before starting a
			// transaction.
			if (getCurrentProvider() == null)
				return;

			realm.executeTransactionAsync(realm -> {

				// Delete notifications older than 45 days
				RealmResults<SMessage> sMessages = realm
						.where(SMessage.class)
						.beginGroup()
						.equalTo("type", "notification")
						.equalTo("providerIdentifier", getCurrentProvider().getIdentifier())
						.lessThan("creationDateTimestamp", timeStamp)
						.endGroup()
						.findAll();
				if (sMessages != null)
					sMessages.deleteAllFromRealm();
			});

		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	void deleteNotificationsDeletedFromServer(ArrayList<SMessage> newNotifications) {

		if (getCurrentProvider() == null)
			return;

		getNotifications(oldNotifications -> {

			if (oldNotifications != null && oldNotifications.size() > 0) {

				// Takes the ids that are cached but absent from the reply. For example, cached 1,
				// 2, 3 against a reply of 2, 3, 4 gives [1]; ids found only in the reply are left
				// to the save step.
				ArrayList<Integer> notificationsIdsToDelete = getNotificationIdsToDelete(newNotifications, oldNotifications);

				if (notificationsIdsToDelete.size() > 0) {

					realm.executeTransactionAsync(realm -> {

						RealmResults<SMessage> sMessages = realm
								.where(SMessage.class)
								.beginGroup()
								.equalTo("type", "notification")
								.equalTo("providerIdentifier", getCurrentProvider().getIdentifier())
								.in("id", (notificationsIdsToDelete.toArray(new Integer[notificationsIdsToDelete.size()])))
								.endGroup()
								.findAll();

						sMessages.deleteAllFromRealm();
					});
				}
			}
		});
	}

	/**
	 * Each cached row is compared with every reply row, so the work grows with the product of the
	 * two list sizes.
	 */
	private ArrayList<Integer> getNotificationIdsToDelete(ArrayList<SMessage> newNotifications, RealmResults<SMessage> oldNotifications) {

		ArrayList<Integer> notificationsIdsToDelete = new ArrayList<>();

		for (SMessage oldNotification : oldNotifications) {

			int oldNotificationId = oldNotification.getId();
			boolean deleteMessage = true;

			for (final SMessage newNotification : newNotifications) {

				if (oldNotificationId == newNotification.getId()) {

					deleteMessage = false;
					break;
				}
			}

			if (deleteMessage) {

				notificationsIdsToDelete.add(oldNotificationId);
			}
		}

		return notificationsIdsToDelete;
	}

	void getNotifications(NotificationsInterface interfaceInstance) {

		getSortedNotifications(interfaceInstance);
	}

	private void getSortedNotifications(NotificationsInterface interfaceInstance) {

		SProvider provider = getCurrentProvider();
		// A missing provider does not throw here; the query still runs with the fallback
		// identifier.
		String identifier = provider != null ? provider.getIdentifier() : "";

		// findAllAsync returns before the query has finished, and the callback receives that
		// result set, which Realm fills once the query completes.
		RealmResults<SMessage> sMessages = realm.where(SMessage.class)
				.beginGroup()
				.equalTo("type", "notification")
				.equalTo("providerIdentifier", identifier)
				.endGroup()
				.findAllAsync()
				.sort("creationDateTimestamp", Sort.DESCENDING);

		if (interfaceInstance != null)
			interfaceInstance.getNotifications(sMessages);

		realm.close();
	}

	private RealmResults<SMessage> getSortedNotificationsSync(Realm realm) {

		// Uses the same filter and order as getSortedNotifications, but runs synchronously on the
		// given Realm so it can be used inside a write transaction.
		SProvider provider = getCurrentProvider();
		String identifier = provider != null ? provider.getIdentifier() : "";

		return realm.where(SMessage.class)
				.beginGroup()
				.equalTo("type", "notification")
				.equalTo("providerIdentifier", identifier)
				.endGroup()
				.findAll()
				.sort("creationDateTimestamp", Sort.DESCENDING);
	}

	void saveNotificationsToDataBase(ArrayList<SMessage> sMessages) {

		realm.executeTransactionAsync(realm -> {

			// copy Notification to realm or update if exists
			realm.copyToRealmOrUpdate(sMessages);

			//set notifications headers
			RealmResults<SMessage> realmSorted = getSortedNotificationsSync(realm);

			// Headers are recomputed over the whole sorted list after the copy, so new rows and
			// their neighbours get consistent flags.
			setNotificationsHeader(realm, realmSorted);
		});
	}

	private void setNotificationsHeader(Realm realm, RealmResults<SMessage> notifications) {

		if (notifications.size() > 0) {

			// The newest row always starts a section. Each later row becomes a header when
			// Functions.isNotificationOrMessageHeader returns true for its timestamp and that of
			// the newer row before it.
			SMessage firstNotification = notifications.get(0);// the latest notification
			firstNotification.setHeader(true);
			realm.copyToRealmOrUpdate(firstNotification);

			for (int i = 1; i < notifications.size(); i++) {

				SMessage currentNotification = notifications.get(i);
				SMessage preNotification = notifications.get(i - 1);

				currentNotification.setHeader(Functions.isNotificationOrMessageHeader(
						currentNotification.getCreationDateTimestamp(),
						preNotification.getCreationDateTimestamp()));

				realm.copyToRealmOrUpdate(currentNotification);
			}
		}
	}

	void markNotificationAsRead(SMessage sMessage) {

		if (sMessage == null)
			return;

		realm.executeTransactionAsync(realm -> {

			// Looks the row up by id alone and copies the read flag from the passed message, so
			// the caller's object decides the new value.
			SMessage notification = realm.where(SMessage.class).equalTo("id", sMessage.getId()).findFirst();

			if (notification != null) {

				// set isRead Field
				notification.setRead(sMessage.isRead());

				//save to realm
				realm.copyToRealmOrUpdate(notification);
			}
		});
	}

	/**
	 * Counts synchronously on this class's realm and reports through the callback; without a
	 * provider the count stays 0.
	 */
	void getNumberOfUnreadNotifications(NotificationCountInterface interfaceInstance) {

		int count = 0;
		SProvider provider = getCurrentProvider();

		if (provider != null) {

			RealmResults<SMessage> sMessages = realm.where(SMessage.class)
					.equalTo("providerIdentifier", provider.getIdentifier())
					.equalTo("type", "notification")
					.equalTo("isRead", false)
					.findAll();

			count = sMessages.size();
		}

		if (interfaceInstance != null)
			interfaceInstance.getCount(count);
	}

	/*
	 *  FETCH ASSIGNMENTS WITH PASSED IDs
	 */

	public void getAssignments(Integer[] ints, NotificationsAssignmentsInterface notificationsAssignmentsInterface) {

		// Matches the provider and any of the given ids, sorted ascending by sortStart, and loads
		// the results asynchronously before handing them to the callback.
		RealmResults<SAssignment> assignments = realm.where(SAssignment.class)
				.equalTo("providerIdentifier", getCurrentProvider().getIdentifier())
				.sort("sortStart")
				.in("id", ints)
				.findAllAsync();

		if (notificationsAssignmentsInterface != null) {

			notificationsAssignmentsInterface.getLocalAssignments(assignments);
		}
	}
}
