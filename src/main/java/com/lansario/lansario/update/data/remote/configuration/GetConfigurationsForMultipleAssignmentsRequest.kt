/*
 * Fetches the configurations of several assignments in one authenticated GET and returns them as a
 * list to a suspending caller. execute joins the ids into one query parameter, queues a
 * StringRequestGet under TAG, and resumes or fails the coroutine from its callbacks. parseResponse
 * reads the body as a map keyed by assignment id. It copies each numeric key into that
 * configuration's assignmentId, because the id is taken from the key. cancelRequest cancels by the
 * same TAG.
 */
package com.lansario.lansario.update.data.remote.configuration

import com.google.common.reflect.TypeToken
import com.google.gson.GsonBuilder
import com.lansario.lansario.model.SConfiguration
import com.lansario.lansario.network.general.StringRequestGet
import com.lansario.lansario.network.general.authentication.BearerAuthentication
import com.lansario.lansario.update.data.remote.BaseRequest
import com.lansario.lansario.utils.Functions
import io.realm.RealmDictionary
import kotlin.collections.joinToString
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class GetConfigurationsForMultipleAssignmentsRequest(
  private val assignmentIds: List<Int>,
  private val providerIdentifier: String,
  private val providerToken: String
) : BaseRequest<List<SConfiguration>>() {
  /**
   * An empty assignmentIds list gives a URL that ends in "?id=" with no values after it.
   */
  override suspend fun execute(): List<SConfiguration> = suspendCancellableCoroutine { continuation ->
    // The ids are sent comma separated, e.g. assignments//configurations?id=254,307,508
    val url =
      (BASE_URL_PREFIX + providerIdentifier + "." + BASE_URL + URL_SUFFIX_ASSIGNMENTS + URL_SUFFIX_CONFIGURATIONS + "?id=" + assignmentIds.joinToString(
        ","
      ))
    Functions.logD(TAG, "Get configurations for multiple assignments url: $url")

    executeRequest(
      StringRequestGet(
        url,
        BearerAuthentication(providerToken),
        { response ->
          try {
            // Parse errors, such as a body that is not a JSON object, reach the caller as an
            // exception.
            continuation.resume(parseResponse(response))
          } catch (e: Exception) {
            continuation.resumeWithException(e)
          }
        },
        { error ->
          continuation.resumeWithException(error)
        }
      ),
      TAG
    )
  }

  /**
   * A body such as {"254": {...}, "x": {...}} yields one configuration with assignmentId 254, so
   * the result can hold fewer entries than assignmentIds.
   */
  override fun parseResponse(response: String): List<SConfiguration> {
    val configurationMap: Map<String, SConfiguration> =
      GsonBuilder().registerTypeAdapter(RealmDictionary::class.java, CheckInVerificationDeserializer()).create()
        .fromJson(response, object : TypeToken<Map<String, SConfiguration>>() {}.type)
    val configurations = ArrayList<SConfiguration>()
    // The server returns a dictionary of all the configurations.
    // The keys of the dictionary are the assignment IDs of the configurations returned.
    // We set the assignment ID on each configuration whose key is a number; other entries are skipped.
    for ((key, value) in configurationMap) {
      key.toIntOrNull()?.let {
        // This overwrites any assignmentId already set on the value.
        value.assignmentId = it
        configurations.add(value)
      }
    }
    // The list keeps the key order of the response, not the order of assignmentIds.
    return configurations
  }

  override fun cancelRequest() {
    super.cancelRequest(TAG)
  }

  companion object {
    const val TAG = "GetConfigurationsForMultipleAssignmentsRequest"
    private const val URL_SUFFIX_ASSIGNMENTS = "assignments/"
    private const val URL_SUFFIX_CONFIGURATIONS = "/configurations"
  }
}
