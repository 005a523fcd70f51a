/*
 * Loads the profile screen's data once started, launching two separate coroutines in
 * presenterScope: one fetches the provider and one fetches the profile settings. Each result is
 * folded, so success goes to the matching view method, while failure is mapped by
 * ApiErrorHandling, sent to the view and logged. Nothing orders the two launches, so the view
 * should not rely on which result arrives first, and one failing does not cancel the other.
 */
package com.lansario.lansario.update.ui.profile

import com.lansario.lansario.mvp.AbstractPresenter
import com.lansario.lansario.network.general.ApiErrorHandling
import com.lansario.lansario.realm.BaseRealmGetCurrentProvider
import com.lansario.lansario.update.data.repository.history.SettingsRepository
import com.lansario.lansario.update.data.repository.provider.ProviderRepository
import com.lansario.lansario.update.extensions.presenterScope
import com.lansario.lansario.utils.Functions
import kotlinx.coroutines.launch

class ProfilePresenter(
    view: ProfileContract.View,
    private val providerRepository: ProviderRepository,
    private val settingsRepository: SettingsRepository
): AbstractPresenter<ProfileContract.View>(view, BaseRealmGetCurrentProvider()), ProfileContract.Presenter {

    companion object {
        /**
         * Shared log tag for both failure branches.
         */
        private const val TAG = "ProfilePresenter"
    }

    override fun start() {
        // The base start runs before either load is launched.
        super.start()
        loadProvider()
        loadHistorySettings()
    }

    private fun loadProvider() {
        presenterScope.launch {
            providerRepository.getProvider().fold(onSuccess = { model ->
                view.showEmployerAndEmployeeData(model)
            }, onFailure = { exception ->
                sendApiErrorToView(ApiErrorHandling.getError(exception))
                Functions.logE(TAG, "Load provider error")
            })
        }
    }

    private fun loadHistorySettings() {
        presenterScope.launch {
            // Settings come from the history settings repository, which is why its log message
            // says history settings.
            settingsRepository.getSettingsForProfile().fold(onSuccess = { model ->
                view.showProfileSettingsResult(model)
            }, onFailure = { exception ->
                sendApiErrorToView(ApiErrorHandling.getError(exception))
                Functions.logE(TAG, "Load history settings error")
            })
        }
    }
}
