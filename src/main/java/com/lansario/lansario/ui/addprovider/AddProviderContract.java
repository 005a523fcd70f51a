/*
 * Declares the two sides of the add-provider screen. The view side holds the callbacks the
 * presenter uses to show search outcomes and finish sign-in. The presenter side holds the search
 * entry point and the callback the find request answers to.
 */
package com.lansario.lansario.ui.addprovider;

import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.mvp.BaseGeneralView;
import com.lansario.lansario.mvp.BaseRegisterNotificationsTokenPresenter;

import java.util.List;

public class AddProviderContract {

    interface View extends BaseGeneralView<Presenter> {

        void showFindProvidersResults(List<SProvider> data);
        void showEmptyResults();
        void authenticationFinishedWithSuccess();
        void hideEmailHint();
    }

    interface Presenter extends BaseRegisterNotificationsTokenPresenter {

        void findProviders(String email);
        void findProvidersResult(List<SProvider> providers);
    }

}
