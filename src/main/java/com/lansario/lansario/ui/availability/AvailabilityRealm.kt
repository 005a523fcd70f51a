/*
 * Keeps availability requests, definitions, availabilities and time slots in the local Realm
 * database. Writes open their own default Realm instance, run in a transaction and close it. Reads
 * use the realm and currentProvider inherited from BaseRealmGetCurrentProvider, and filter by the
 * current employee's id where they filter at all. The bulk saves for requests, definitions and
 * availabilities delete every stored object of their type before inserting, while single-item and
 * time-slot saves only upsert by primary key. Saving requests first reads the stored ones so that
 * their isNew flags carry over.
 */
package com.lansario.lansario.ui.availability

import com.lansario.lansario.model.availability.SAvailability
import com.lansario.lansario.model.availability.SAvailabilityDefinition
import com.lansario.lansario.model.availability.SAvailabilityRequest
import com.lansario.lansario.model.availability.SAvailabilityTimeSlot
import com.lansario.lansario.realm.BaseRealmGetCurrentProvider
import com.lansario.lansario.utils.Enums
import com.lansario.lansario.utils.Functions

import io.realm.Realm
import io.realm.Sort

class AvailabilityRealm : BaseRealmGetCurrentProvider() {

    /**
     * A null list leaves the database untouched. Example: a stored id 5 with isNew false and
     * incoming ids 5 and 7 give id 5 keeping false and id 7 becoming new.
     */
    fun saveAvailabilityRequestsToDataBase(availabilityRequests: List<SAvailabilityRequest>?) {
        availabilityRequests?.let {
            // delete all old requests before reload
            val realm = Realm.getDefaultInstance()
            realm.beginTransaction()
            // Read through the inherited realm before the delete below, since the old flags are
            // gone afterwards. this.availabilityRequests names the property, because
            // availabilityRequests alone is the parameter here, and it requires a current
            // provider.
            val oldAvailabilityRequests = this.availabilityRequests

            for (availabilityRequest in availabilityRequests) {
                val pos = containsAvailabilityRequest(oldAvailabilityRequests, availabilityRequest)
                if (pos != -1) {
                    val oldAvailabilityRequest = oldAvailabilityRequests?.get(pos)
                    availabilityRequest.isNew = oldAvailabilityRequest?.isNew ?: false
                } else {
                    availabilityRequest.isNew = true
                }
            }

            // Deletes the requests of every employee, not only the current one, and then inserts
            // the incoming list.
            realm.delete(SAvailabilityRequest::class.java)
            realm.copyToRealmOrUpdate(availabilityRequests)
            realm.commitTransaction()
            realm.close()
        }
    }

    /**
     * Returns the index of the first stored request with the same id, or -1 when the list is null
     * or has no match. It is a linear scan for each incoming request.
     */
    private fun containsAvailabilityRequest(oldAvailabilityRequests: List<SAvailabilityRequest>?, availabilityRequest: SAvailabilityRequest): Int {
        val id = availabilityRequest.id
        oldAvailabilityRequests?.let {
            for ((i, oldAvailabilityRequest) in oldAvailabilityRequests.withIndex()) {
                if (oldAvailabilityRequest.id == id) {
                    return i
                }
            }
        }
        return -1
    }

    /**
     * Null when there is no current provider. Sorting puts new requests first and then the
     * earliest from. The limit of three applies before SUBMITTED requests are dropped, so fewer
     * than three can be returned.
     */
    val availabilityRequestsForMainPage: List<SAvailabilityRequest>?
        get() {
            if (currentProvider == null) {
                return null
            }
            val result = realm.where(SAvailabilityRequest::class.java)
                    .equalTo("employeeId", currentProvider!!.employee.id)
                    .sort(arrayOf("isNew", "from"), arrayOf(Sort.DESCENDING, Sort.ASCENDING))
                    .limit(3)
                    .findAll()

            val resultToDisplay = ArrayList<SAvailabilityRequest>()
            // Copied out of Realm so that the returned objects are detached from the inherited
            // realm.
            for (availabilityRequest in realm.copyFromRealm(result)) {
                if (availabilityRequest.status !== Enums.AvailabilityRequestStatus.SUBMITTED) {
                    resultToDisplay.add(availabilityRequest)
                }
            }
            return resultToDisplay
        }

    /**
     * Returns detached copies of the current employee's requests, ordered by from. It requires a
     * current provider because of the !! dereference.
     */
    val availabilityRequests: List<SAvailabilityRequest>
        get() {
            val result = realm.where(SAvailabilityRequest::class.java)
                    .equalTo("employeeId", currentProvider!!.employee.id)
                    .sort("from")
                    .findAll()
            return realm.copyFromRealm(result)
        }

    /**
     * Returns Realm's live results without copying, so the list stays tied to the inherited realm
     * instance.
     */
    val availabilities: List<SAvailability>
        get() {
            return realm.where(SAvailability::class.java)
                    .equalTo("employeeId", currentProvider!!.employee.id)
                    .findAll()
        }

    /**
     * All stored time slots, not filtered by employee.
     */
    val timeSlots: List<SAvailabilityTimeSlot>
        get() {
            return realm.where(SAvailabilityTimeSlot::class.java)
                    .findAll()
        }

    /**
     * Returns 0 when there is no provider or it has no employee, and otherwise the current
     * employee's request count.
     */
    val availabilityRequestsCount: Long
        get() = if (currentProvider == null || currentProvider!!.employee == null) {
            0
        } else realm.where(SAvailabilityRequest::class.java)
                .equalTo("employeeId", currentProvider!!.employee.id)
                .count()

    /**
     * Replaces every stored definition; a null list does nothing.
     */
    fun saveAvailabilityDefinitionsToDataBase(availabilityDefinitions: List<SAvailabilityDefinition>?) {
        availabilityDefinitions?.let {
            // delete all old definitions before reload
            val realm = Realm.getDefaultInstance()
            realm.beginTransaction()
            realm.delete(SAvailabilityDefinition::class.java)

            realm.copyToRealmOrUpdate(availabilityDefinitions)
            realm.commitTransaction()
            realm.close()
        }
    }

    /**
     * Upserts one definition without deleting others, so definitions for other requests stay
     * stored.
     */
    fun saveAvailabilityDefinitionToDataBase(availabilityDefinition: SAvailabilityDefinition?) {
        availabilityDefinition?.let {
            val list = listOf(it)

            val realm = Realm.getDefaultInstance()
            realm.beginTransaction()
            realm.copyToRealmOrUpdate(list)
            realm.commitTransaction()
            realm.close()
        }
    }

    /**
     * Returns a managed object from the inherited realm, or null when nothing matches.
     */
    fun getAvailabilityDefinition(availabilityRequestId: Long): SAvailabilityDefinition? {
        return realm.where(SAvailabilityDefinition::class.java)
                .equalTo("availabilityRequestId", availabilityRequestId)
                .findFirst()
    }

    /**
     * Replaces every stored availability across all employees.
     */
    fun saveAvailabilitiesToDataBase(availabilities: List<SAvailability>?) {
        availabilities?.let {
            // delete all old availabilities before reload
            val realm = Realm.getDefaultInstance()
            realm.beginTransaction()
            realm.delete(SAvailability::class.java)

            realm.copyToRealmOrUpdate(availabilities)
            realm.commitTransaction()
            realm.close()
        }
    }

    /**
     * Upserts without deleting, so slots missing from the list stay stored.
     */
    fun saveTimeSlots(availabilities: List<SAvailabilityTimeSlot>?) {
        availabilities?.let {
            val realm = Realm.getDefaultInstance()
            realm.beginTransaction()
            realm.copyToRealmOrUpdate(availabilities)
            realm.commitTransaction()
            realm.close()
        }
    }

    fun saveAvailabilityToDataBase(availability: SAvailability?) {
        availability?.let {
            val realm = Realm.getDefaultInstance()
            realm.beginTransaction()
            realm.copyToRealmOrUpdate(it)
            realm.commitTransaction()
            realm.close()
        }
    }

    /**
     * Returns a managed object from the inherited realm, or null when no availability matches the
     * request id.
     */
    fun getAvailability(availabilityRequestId: Long): SAvailability? {
        return realm.where(SAvailability::class.java)
                .equalTo("availabilityRequestId", availabilityRequestId)
                .findFirst()
    }

    /**
     * Stamps completedAt with the value from Functions.getDateTimeUTCForRequest. The field is set
     * inside the transaction because the found object is managed by this Realm instance.
     */
    fun setAvailabilityAsSubmitted(availabilityRequestId: Long) {
        val realm = Realm.getDefaultInstance()
        val availabilityRequest = realm.where(SAvailabilityRequest::class.java)
                .equalTo("id", availabilityRequestId)
                .findFirst()
        availabilityRequest?.let {
            realm.beginTransaction()
            availabilityRequest.completedAt = Functions.getDateTimeUTCForRequest()
            realm.copyToRealmOrUpdate(it)
            realm.commitTransaction()
            realm.close()
        }
    }

    /**
     * Clears isNew so that later calls to saveAvailabilityRequestsToDataBase keep this id's flag
     * false.
     */
    fun markAvailabilityRequestAsNotNew(availabilityRequestId: Long) {
        val realm = Realm.getDefaultInstance()
        val availabilityRequest = realm.where(SAvailabilityRequest::class.java)
                .equalTo("id", availabilityRequestId)
                .findFirst()
        availabilityRequest?.let {
            realm.beginTransaction()
            availabilityRequest.isNew = false
            realm.copyToRealmOrUpdate(it)
            realm.commitTransaction()
            realm.close()
        }
    }
}
