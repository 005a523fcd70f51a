/*
 * Declares what the profile screen and its presenter exchange: the view accepts a provider record
 * and profile settings, while the presenter adds nothing to the base presenter.
 */
package com.lansario.lansario.update.ui.profile

import com.lansario.lansario.mvp.BaseGeneralPresenter
import com.lansario.lansario.mvp.BaseGeneralView
import com.lansario.lansario.update.data.model.provider.Provider
import com.lansario.lansario.update.data.model.settings.ProfileSettings

class ProfileContract {
    interface View: BaseGeneralView<BaseGeneralPresenter> {
        fun showEmployerAndEmployeeData(
            employerAndEmployeeDetails: Provider
        )
        fun showProfileSettingsResult(
            model: ProfileSettings
        )
    }

    /**
     * Empty, so the view reaches the presenter only through BaseGeneralPresenter.
     */
    interface Presenter: BaseGeneralPresenter {
    }
}
