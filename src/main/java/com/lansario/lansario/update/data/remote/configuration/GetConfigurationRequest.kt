/*
 * Fetches the configuration of one assignment with an authenticated GET and hands it back to a
 * suspending caller. execute builds the URL from the provider identifier and the assignment id,
 * then queues a StringRequestGet under TAG. It turns the request's success and error callbacks
 * into a resumed or failed coroutine. parseResponse reads the body as an SConfiguration, with
 * RealmDictionary fields read by CheckInVerificationDeserializer.
 */
package com.lansario.lansario.update.data.remote.configuration

import com.google.gson.GsonBuilder
import com.lansario.lansario.model.SConfiguration
import com.lansario.lansario.network.general.StringRequestGet
import com.lansario.lansario.network.general.authentication.BearerAuthentication
import com.lansario.lansario.update.data.remote.BaseRequest
import com.lansario.lansario.utils.Functions
import io.realm.RealmDictionary
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * This request returns the configuration of a single assignment.
 */
class GetConfigurationRequest(
  private val assignmentId: Int,
  private val providerIdentifier: String,
  private val providerToken: String
) : BaseRequest<SConfiguration>() {
  /**
   * For provider "p1" and id 12 the URL is BASE_URL_PREFIX + "p1." + BASE_URL +
   * "assignments/12/configurations".
   */
  override suspend fun execute(): SConfiguration = suspendCancellableCoroutine { continuation ->
    val url = BASE_URL_PREFIX + providerIdentifier + "." + BASE_URL + URL_SUFFIX_ASSIGNMENTS + assignmentId + URL_SUFFIX_CONFIGURATIONS
    Functions.logD(TAG, "Get configurations url: $url")
    executeRequest(
      StringRequestGet(
        url,
        BearerAuthentication(providerToken),
        { response ->
          try {
            // If parsing throws, the exception goes to the caller, so the coroutine does not stay
            // suspended.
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

  override fun parseResponse(response: String): SConfiguration =
    GsonBuilder().registerTypeAdapter(RealmDictionary::class.java, CheckInVerificationDeserializer()).create()
      .fromJson(response, SConfiguration::class.java)

  override fun cancelRequest() {
    // This uses the same TAG that execute queues under, so it cancels this class's requests.
    super.cancelRequest(TAG)
  }

  companion object {
    const val TAG = "GetConfigurationRequest"
    private const val URL_SUFFIX_ASSIGNMENTS = "assignments/"
    private const val URL_SUFFIX_CONFIGURATIONS = "/configurations"
  }
}
