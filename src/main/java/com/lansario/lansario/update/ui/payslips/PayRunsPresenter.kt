/*
 * Loads data for the pay runs screen when it starts. start launches two separate coroutines in
 * presenterScope. One stores the provider's token through Token, and the other fetches pay runs
 * and passes them to the view. If the fetch fails, the view gets an empty list and the mapped API
 * error.
 */
package com.lansario.lansario.update.ui.payslips

import com.lansario.lansario.dynamicforms.Token
import com.lansario.lansario.mvp.AbstractPresenter
import com.lansario.lansario.network.general.ApiErrorHandling
import com.lansario.lansario.update.data.repository.payruns.PayRunRepository
import com.lansario.lansario.update.data.repository.provider.ProviderRepository
import com.lansario.lansario.update.extensions.presenterScope
import com.lansario.lansario.utils.Functions
import kotlinx.coroutines.launch

class PayRunsPresenter(
    view: PayRunsContract.View,
    private val providerRepository: ProviderRepository,
    private val payRunRepository: PayRunRepository,
) : AbstractPresenter<PayRunsContract.View>(view) {

    override fun start() {
        super.start()
        // Each call only launches a coroutine and returns, so start does not block on either load.
        loadProvider()
        loadDataFromNetwork()
    }

    private fun loadProvider() {
        presenterScope.launch {
            providerRepository.getProvider().onSuccess {
                Token.setToken(it.token)
            }.onFailure {
                Functions.logE(TAG, "Load provider failed")
            }
        }
    }

    private fun loadDataFromNetwork() {
        presenterScope.launch {
            payRunRepository.getPayRuns().onSuccess {
                view.showListState(it)
                Functions.logE(TAG, "Load data from network success")
            }.onFailure {
                // The list is cleared before the error is sent, so rows from an earlier state do
                // not stay on screen next to the error.
                view.showListState(listOf())
                sendApiErrorToView(ApiErrorHandling.getError(it))
                Functions.logE(TAG, "Load data from network error")
            }
        }
    }

    companion object {
        private const val TAG = "PayRunsPresenter"
    }
}
