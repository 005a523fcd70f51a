/*
 * Fetches a provider's feature identifiers with callbacks and pushes them to a presenter instead
 * of returning them. execute queues a bearer-authenticated GET under LOG_TAG. The success listener
 * parses a JSON array of strings and calls providerModulesSettings. Parse exceptions and network
 * errors are both converted by ApiErrorHandling.getError and sent to the view. Nothing is
 * returned, so results reach the app only through the presenter.
 */
package com.lansario.lansario.update.data.remote.providermodules

import com.android.volley.Response
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lansario.lansario.mvp.BaseAssignmentAndMessagePresenter
import com.lansario.lansario.network.general.ApiErrorHandling
import com.lansario.lansario.network.general.BaseRequest
import com.lansario.lansario.network.general.StringRequestGet
import com.lansario.lansario.network.general.authentication.BearerAuthentication
import com.lansario.lansario.utils.Functions

class GetProviderModulesSettingsRequestOld(private val providerIdentifier: String,
                                           private val providerToken: String,
                                           val presenter: BaseAssignmentAndMessagePresenter
):BaseRequest(){
    companion object {
        private const val ENDPOINT="tenant/features"
        private const val LOG_TAG = "GetProviderModulesAvailabilityRequest"
    }

    override fun execute() {
        // The provider identifier becomes the subdomain, so each provider gets its own host with
        // the same API path.
        val url = "https://$providerIdentifier.workforce.example/api/v1/$ENDPOINT"
        Functions.logD(LOG_TAG,"Get provider modules url: $url")
        executeRequest(StringRequestGet(
                url,
                BearerAuthentication(providerToken),
                Response.Listener<String> { response ->
                    try {
                        // Gson exceptions land in the catch and reach the presenter as an API
                        // error, for example when the body is not a JSON array of strings.
                        parseResponse(response)
                    }catch (e:Exception){
                        presenter.sendApiErrorToView(ApiErrorHandling.getError(e))
                    }
                },
                Response.ErrorListener { error->
                    presenter.sendApiErrorToView(ApiErrorHandling.getError(error))
                }
        ), LOG_TAG)
    }

    override fun cancelRequest() {
        super.cancelRequest(LOG_TAG)
    }

    override fun parseResponse(response: String?) {
        // A null body is dropped silently, and neither providerModulesSettings nor
        // sendApiErrorToView is called.
        if (response!=null){
            // The TypeToken supplies the ArrayList<String> element type that erasure would
            // otherwise lose. A body of ["a","b"] becomes a two-item list.
            val list = Gson().fromJson<List<String>>(response,object : TypeToken<ArrayList<String>>(){}.type)
            presenter.providerModulesSettings(providerIdentifier,list)

        }
    }
}
