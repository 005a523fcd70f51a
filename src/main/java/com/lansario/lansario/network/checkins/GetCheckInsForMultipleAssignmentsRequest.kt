/*
 * Builds a GET URL that lists several assignment ids on a host derived from the provider, then
 * sends it through BaseRequest with bearer token authentication. One tag constant marks the
 * request, and cancelRequest uses the same tag to cancel it. A successful body goes to
 * parseResponse, which logs it. Failures are turned by ApiErrorHandling into a message that is
 * passed to onError.
 */
package com.lansario.lansario.network.checkins

import com.lansario.lansario.network.general.ApiErrorHandling
import com.lansario.lansario.network.general.BaseRequest
import com.lansario.lansario.network.general.NetworkUtils
import com.lansario.lansario.network.general.StringRequestGet
import com.lansario.lansario.network.general.authentication.BearerAuthentication
import com.lansario.lansario.utils.Functions

class GetCheckInsForMultipleAssignmentsRequest(
    private val assignmentIds: List<Int>,
    private val providerId: String,
    private val providerToken: String,
    private val onSuccess: () -> Unit,
    private val onError: (errorMessage: String) -> Unit
) : BaseRequest() {

    override fun cancelRequest() {
        super.cancelRequest(TAG_GET_CHECKINS_FOR_MULTIPLE_ASSIGNMENTS)
    }

    override fun execute() {
        // The ids become one comma-separated value, so [3, 7] gives "3,7", and an empty list
        // leaves assignment_id empty.
        val ids = assignmentIds.joinToString(",")
        // providerId is inserted as the host's subdomain, so it must be a valid host label.
        val baseUrl = "https://$providerId.workforce.example/api/v1"
        val url = baseUrl +
                "/" + URL_SUFFIX_GET_CHECKINS_FOR_MULTIPLE_ASSIGNMENTS +
                "?assignment_id=" + ids

        Functions.logD(
            TAG_GET_CHECKINS_FOR_MULTIPLE_ASSIGNMENTS,
            "Get checkins for multiple assignments: $url"
        )

        // Passing the tag here is what lets cancelRequest find and cancel this request.
        executeRequest(
            StringRequestGet(url, BearerAuthentication(providerToken),
                { response -> parseResponse(response) },
                { error ->
                    onError(
                        ApiErrorHandling.getError(error)
                    )
                }), TAG_GET_CHECKINS_FOR_MULTIPLE_ASSIGNMENTS
        )
    }

    private fun getParams(params: Map<String, String>): String {
        return NetworkUtils.prepareGetParams(params, "?")
    }

    override fun parseResponse(response: String) {
        Functions.logD(
            TAG_GET_CHECKINS_FOR_MULTIPLE_ASSIGNMENTS,
            "Get checkins for multiple assignments: $response"
        )
    }

    companion object {
        private const val TAG_GET_CHECKINS_FOR_MULTIPLE_ASSIGNMENTS =
            "tag_get_checkins_for_multiple_assignments"
        private const val URL_SUFFIX_GET_CHECKINS_FOR_MULTIPLE_ASSIGNMENTS = "checkins"
    }
}
