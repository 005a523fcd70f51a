/*
 * Opens the current provider's team-lead web page in an external viewer. It builds the host from
 * the provider identifier and attaches the provider token as a bearer Authorization header.
 */
package com.lansario.lansario.ui.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Browser

import com.gallavel.calendar.utils.Utils
import com.lansario.lansario.mvp.BaseGeneralPresenter

class TeamLeadAppHelper {

    fun openNotifications(context: Context, presenter: BaseGeneralPresenter) {
        val currentProvider = presenter.currentProvider
        val url = "https://${currentProvider.identifier}.workplace.example/teamleader"
        Utils.logD("TEST", "Team lead app url: $url")
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        val bundle = Bundle()
        bundle.putString("Authorization", "Bearer ${currentProvider.token}")
        bundle.putString("Content-Type", " application/json")
        // Browser.EXTRA_HEADERS asks the receiving browser to send these entries as HTTP request
        // headers; a browser may ignore it.
        intent.putExtra(Browser.EXTRA_HEADERS, bundle)
        context.startActivity(intent)
    }
}
