/*
 * Declares the callbacks that the availability request list uses for row taps and navigation rows.
 */
package com.lansario.lansario.ui.availabilityrequests.adapter

import com.lansario.lansario.model.availability.SAvailabilityRequest

interface AvailabilityRequestListener {
    fun itemClicked(availabilityRequest: SAvailabilityRequest)
    fun onSeeAll()
    fun onBackToFirst()
}
