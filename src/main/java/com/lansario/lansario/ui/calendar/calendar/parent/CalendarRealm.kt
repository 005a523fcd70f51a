/*
 * Reads and writes calendar records in the local Realm database for the current provider. The
 * range queries return assignments, busy dates and special dates lying strictly inside a start/end
 * window, sorted by start, or null when no provider is set; single lookups match by id and
 * provider. The save methods replace every stored busy or special date with the given list in one
 * transaction on a freshly opened default instance, and deleteAbsence removes one busy date of the
 * provider.
 */
package com.lansario.lansario.ui.calendar.calendar.parent

import com.lansario.lansario.model.SAssignment
import com.lansario.lansario.model.calendar.absence.SBusyDate
import com.lansario.lansario.model.calendar.absence.SSpecialDate
import com.lansario.lansario.realm.BaseRealmGetCurrentProvider
import com.lansario.lansario.realm.RealmUtils
import com.lansario.lansario.ui.eventinvitations.FilterItem
import io.realm.Realm
import io.realm.RealmResults

class CalendarRealm : BaseRealmGetCurrentProvider() {

    fun getCalendarAssignments(start: Long, end: Long, filterItems: List<FilterItem>): RealmResults<SAssignment?>? {
        if (currentProvider == null) {
            return null
        }
        // Strict comparisons: a record matches only if sortStart > start and sortEnd < end, so one
        // starting exactly at start or crossing either edge is excluded. Example: window 100–200
        // keeps 120–180 but drops 100–150 and 150–250.
        val query = realm.where(SAssignment::class.java)
                .equalTo("providerIdentifier", currentProvider.identifier)
                .and()
                .greaterThan("sortStart", start)
                .and()
                .lessThan("sortEnd", end)

        // Collects the ids of checked filter items; the status condition below keeps assignments
        // whose status equals one of these ids.
        val list: MutableList<Int?> = ArrayList()
        filterItems.forEach { filterItem ->
            if (filterItem.isChecked) {
                list.add(filterItem.id)
            }
        }

        query.and().`in`("status", list.toTypedArray())
        // Sorted ascending by sortStart, so the presenter appends assignments in chronological
        // order.
        return query.findAll().sort("sortStart")
    }

    /**
     * Returns null when no provider is set, as getCalendarAssignments does.
     */
    fun getBusyDates(start: Long, end: Long): RealmResults<SBusyDate>? {
        if (currentProvider == null) {
            return null
        }
        return realm.where(SBusyDate::class.java)
                .equalTo("providerIdentifier", currentProvider.identifier)
                .and()
                .greaterThan("startTimestamp", start)
                .and()
                .lessThan("endTimestamp", end)
                .findAll()
                .sort("startTimestamp")
    }

    fun getBusyDate(id: Long): SBusyDate? {
        return realm.where(SBusyDate::class.java)
                .equalTo("id", id)
                .and()
                .equalTo("providerIdentifier", currentProvider.identifier)
                .findFirst()
    }

    fun getSpecialDates(start: Long, end: Long): RealmResults<SSpecialDate>? {
        if (currentProvider == null) {
            return null
        }
        return realm.where(SSpecialDate::class.java)
                .equalTo("providerIdentifier", currentProvider.identifier)
                .and()
                .greaterThan("startTimestamp", start)
                .and()
                .lessThan("endTimestamp", end)
                .findAll()
                .sort("startTimestamp")
    }

    fun getSpecialDate(id: Long): SSpecialDate? {
        return realm.where(SSpecialDate::class.java)
                .equalTo("id", id)
                .and()
                .equalTo("providerIdentifier", currentProvider.identifier)
                .findFirst()
    }

    fun saveBusyDatesToDataBase(busyDates: List<SBusyDate>?) {
        if (busyDates != null) {
            try {
                // Opens its own default instance rather than using the inherited realm, and closes
                // it after the commit.
                val realm = Realm.getDefaultInstance()
                realm.beginTransaction()
                // Deletes every SBusyDate, for all providers, before inserting, so after the
                // commit the table holds only what the given list contains; any exception here is
                // only printed.
                realm.delete(SBusyDate::class.java)
                realm.copyToRealmOrUpdate(busyDates)
                realm.commitTransaction()
                realm.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun saveSpecialDatesToDataBase(specialDates: List<SSpecialDate>?) {
        // Same replace-all steps for special dates, with no exception handling, so a failure
        // propagates to the caller.
        if (specialDates != null) {
            val realm = Realm.getDefaultInstance()
            realm.beginTransaction()
            realm.delete(SSpecialDate::class.java)
            realm.copyToRealmOrUpdate(specialDates)
            realm.commitTransaction()
            realm.close()
        }
    }

    fun deleteAbsence(absenceIdToDelete: Long) {
        // The provider comes from RealmUtils instead of the inherited currentProvider; only busy
        // dates matching both that provider and the id are deleted, so an unknown id deletes
        // nothing.
        val currentProvider = RealmUtils.getCurrentProvider()
        val realm = Realm.getDefaultInstance()
        realm.beginTransaction()
        realm.where(SBusyDate::class.java)
                .equalTo("providerIdentifier", currentProvider.identifier)
                .equalTo("id", absenceIdToDelete)
                .findAll()
                .deleteAllFromRealm()
        realm.commitTransaction()
        realm.close()
    }
}
