/*
 * Presenter contract that joins the message and assignment contracts and adds one callback for
 * each kind of loaded setting, each receiving the settings object that was read. It also adds one
 * callback that takes a provider id with its list of module names.
 */
package com.lansario.lansario.mvp;

import com.lansario.lansario.model.settings.SConfirmStateSettings;
import com.lansario.lansario.model.settings.SConfirmTextSettings;
import com.lansario.lansario.model.settings.SProjectProgressSettings;
import com.lansario.lansario.model.settings.SProposalSettings;
import com.lansario.lansario.model.settings.SWageSettings;
import com.lansario.lansario.model.settings.SwCurrencySettings;

import java.util.List;

public interface BaseAssignmentAndMessagePresenter extends BaseMessagesPresenter, BaseForAssignmentPresenter {

    void confirmStateSettings(SConfirmStateSettings boolResult);

    void confirmTextSettings(SConfirmTextSettings result);

    void currencySettingsResult(SwCurrencySettings result);

    void projectProgressSettings(SProjectProgressSettings result);

    void proposalSettingsResult(SProposalSettings result);

    void providerModulesSettings(String idProvider, List<String> modules);

    void wageSettingsResult(SWageSettings wageSettings);
}
