/*
 * Stores check-ins for the current provider in Realm and keeps two ids per record. The local id is
 * assigned here as one past the highest stored id, and serverId holds the id the server gave, with
 * serverId 0 marking a check-in not yet acknowledged. Server lists replace the acknowledged rows
 * of their assignments while pending rows stay. The upload flow reads the pending rows, then
 * either writes back the server id or deletes the row. Writes run inside Realm transactions, and
 * reads return detached copies.
 */
package com.lansario.lansario.ui.checkins;

import com.lansario.lansario.model.SCheckIn;
import com.lansario.lansario.realm.BaseRealmGetCurrentProvider;

import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

public class CheckInsRealm extends BaseRealmGetCurrentProvider {

    public void saveCheckIn(SCheckIn checkIn) {
        try {
            realm.beginTransaction();

            String providerIdentifier = getCurrentProvider().getIdentifier();

            //we'll use our own ID for the record
            int nextIdentifier = getNextId();

            //keep the server ID in serverId
            checkIn.setServerId(checkIn.getId());
            // The incoming id must be copied into serverId before this overwrites it; swapping the
            // two lines would store the new local id as serverId.
            checkIn.setId(nextIdentifier);
            checkIn.setProviderIdentifier(providerIdentifier);
            realm.copyToRealm(checkIn);

            realm.commitTransaction();
        } catch (IllegalStateException exception) {
            // Only IllegalStateException is caught and logged; the caller gets no signal that the
            // save failed.
            exception.printStackTrace();
        }
    }

    /**
     * Copies the server id onto the pending local check-in with the same timestamp. Matching is by
     * timestamp, not id, because the response carries the server's id. Returns a detached copy, or
     * null if no pending check-in matches or the transaction failed.
     */
    public SCheckIn updateCheckInServerId(SCheckIn checkIn) {
        SCheckIn updatedCheckIn = null;
        try {
            realm.beginTransaction();

            SCheckIn checkInToUpdate = realm.where(SCheckIn.class)
                    .equalTo("timestamp", checkIn.getTimestamp())
                    .equalTo("serverId", 0)
                    .sort("timestamp", Sort.DESCENDING)
                    .findFirst();
            // If no pending record has that timestamp, findFirst returns null; the transaction
            // is cancelled and null is returned.
            if (checkInToUpdate == null) {
                realm.cancelTransaction();
                return null;
            }
            // The match is a managed object, so setting serverId inside the transaction persists
            // it. After the commit the row no longer appears in getCheckInsToUpload.
            checkInToUpdate.setServerId(checkIn.getId());
            realm.copyToRealmOrUpdate(checkInToUpdate);

            realm.commitTransaction();

            updatedCheckIn = realm.copyFromRealm(checkInToUpdate);
        } catch (IllegalStateException exception) {
            exception.printStackTrace();
        }
        return updatedCheckIn;
    }

    /**
     * Replaces the acknowledged check-ins of the listed assignments with checkInList. Pending rows
     * (serverId 0) of those assignments survive, so unsent local check-ins are not lost to a
     * refresh.
     */
    public void saveCheckIns(List<SCheckIn> checkInList, List<Integer> assignmentIds) {
        try {
            realm.beginTransaction();

            String providerIdentifier = getCurrentProvider().getIdentifier();

            //delete the server checkins of the given assignments
            realm.where(SCheckIn.class)
                    .equalTo("providerIdentifier", providerIdentifier)
                    .in("assignmentId", assignmentIds.toArray(new Integer[0]))
                    .notEqualTo("serverId", 0)
                    .findAll()
                    .deleteAllFromRealm();

            // The max is read once and then counted up, since the incoming rows are not in Realm
            // yet: with a highest stored id of 7, three incoming check-ins get 8, 9 and 10. The
            // delete runs first, so ids of deleted rows can be handed out again.
            int nextIdentifier = getNextId();
            for (SCheckIn checkIn : checkInList) {
                checkIn.setServerId(checkIn.getId());
                checkIn.setId(nextIdentifier);
                checkIn.setProviderIdentifier(providerIdentifier);
                nextIdentifier++;
            }
            realm.copyToRealmOrUpdate(checkInList);

            realm.commitTransaction();
        } catch (IllegalStateException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Same replacement as saveCheckIns, for one assignment passed as text. Integer.valueOf throws
     * NumberFormatException on a non-numeric value, and the catch below does not handle it.
     */
    public void saveNewCheckInsFromServer(List<SCheckIn> checkInList, String assignmentId) {
        try {
            realm.beginTransaction();

            String providerIdentifier = getCurrentProvider().getIdentifier();

            //we delete first the server checkins
            realm.where(SCheckIn.class)
                    .equalTo("providerIdentifier", providerIdentifier)
                    .equalTo("assignmentId", Integer.valueOf(assignmentId))
                    .notEqualTo("serverId", 0)
                    .findAll()
                    .deleteAllFromRealm();

            //we start local id with last id + 1
            int nextIdentifier = getNextId();
            for (SCheckIn checkIn : checkInList) {
                checkIn.setServerId(checkIn.getId());
                checkIn.setId(nextIdentifier);
                checkIn.setProviderIdentifier(providerIdentifier);
                nextIdentifier++;
            }
            realm.copyToRealmOrUpdate(checkInList);

            realm.commitTransaction();

        } catch (IllegalStateException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Returns one more than the highest local id, or 1 when the table is empty: a highest id of 7
     * gives 8. Every caller here runs it inside its open transaction.
     */
    private int getNextId() {
        Number maxId = realm.where(SCheckIn.class).max("id");
        if (maxId == null) {
            maxId = 1;
        } else {
            maxId = maxId.intValue() + 1;
        }
        return maxId.intValue();
    }

//============================================================================================================================================================
//========================================
// CHECK_INS
//========================================

    public List<SCheckIn> getCheckIns(String assignmentId) {
        // Both pending and acknowledged check-ins of one assignment, oldest first; copyFromRealm
        // detaches them, so later edits do not touch the database.
        RealmResults<SCheckIn> checkInList = realm.where(SCheckIn.class)
                .equalTo("providerIdentifier", getCurrentProvider().getIdentifier())
                .equalTo("assignmentId", Integer.valueOf(assignmentId))
                .findAll()
                .sort("timestamp", Sort.ASCENDING);
        return realm.copyFromRealm(checkInList);
    }

    /**
     * Pending rows across all assignments, oldest first, which is the order UploadCheckInsManager
     * sends them in.
     */
    public List<SCheckIn> getCheckInsToUpload() {
        RealmResults<SCheckIn> checkInList = realm.where(SCheckIn.class)
                .equalTo("providerIdentifier", getCurrentProvider().getIdentifier())
                .equalTo("serverId", 0)
                .findAll()
                .sort("timestamp", Sort.ASCENDING);
        return realm.copyFromRealm(checkInList);
    }

    /**
     * Removes at most one row matching provider, assignment and local id. The id passed must be
     * the local one, as in rows from getCheckInsToUpload, not a server id.
     */
    public void deleteCheckInWithUploadingError(SCheckIn checkIn) {
        try {
            realm.beginTransaction();
            String providerIdentifier = getCurrentProvider().getIdentifier();
            realm.where(SCheckIn.class)
                    .equalTo("providerIdentifier", providerIdentifier)
                    .equalTo("assignmentId", Integer.valueOf(checkIn.getAssignmentId()))
                    .equalTo("id", Integer.valueOf(checkIn.getId()))
                    .findAll()
                    .deleteFirstFromRealm();
            realm.commitTransaction();
        } catch (IllegalStateException exception) {
            exception.printStackTrace();
        }
    }
}
