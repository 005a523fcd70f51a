/*
 * Holds the fallback id that filterRequests uses when no checked filter matches.
 */
package com.lansario.lansario.ui.availabilityrequests

const val NO_FILTER = -1
