/*
 * Shows a web page whose URL and toolbar title come from an Args parcel in the launching intent,
 * and closes at once if that parcel is absent. onCreate sets up the WebView before loading the
 * URL, so the settings and client apply from the first request. The shared client shows pbLoading
 * when a navigation starts, hides it when a page finishes, and shows a toast on load errors. Once
 * arguments are present, the result is set to RESULT_OK with the launching intent.
 */
package com.lansario.lansario.update.ui.assignment.signcontract

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.core.os.BundleCompat
import com.lansario.lansario.R
import com.lansario.lansario.databinding.ActivitySignContractWebViewBinding
import com.lansario.lansario.ui.parent.ParentActivity
import com.lansario.lansario.update.extensions.setNavigationOnDebounceClickListener
import com.lansario.lansario.update.extensions.viewBinding
import com.lansario.lansario.utils.Functions
import kotlinx.parcelize.Parcelize

class SignContractWebViewActivity : ParentActivity(R.layout.activity_sign_contract_web_view) {
    private val viewBinding: ActivitySignContractWebViewBinding by viewBinding(
        viewBindingFactory = ActivitySignContractWebViewBinding::bind
    )

    /**
     * Held as a field and assigned in setupViews, because its callbacks reach viewBinding to
     * toggle the progress bar.
     */
    private val webViewClient: WebViewClient = object : WebViewClient() {
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            Toast.makeText(applicationContext, "Failed loading app!", Toast.LENGTH_SHORT).show()
        }

        // Returning false lets the WebView load the URL itself; the bar shown here stays visible
        // until onPageFinished hides it.
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            Functions.logD(TAG, "shouldOverrideURlLoading: ${request?.url}")
            viewBinding.pbLoading.visibility = View.VISIBLE
            return false
        }

        override fun onPageFinished(view: WebView?, url: String) {
            Functions.logD(TAG, "onPageFinished: $url")
            viewBinding.pbLoading.visibility = View.GONE
            super.onPageFinished(view, url)
        }
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)

        // A null intent, no extras, or no parcel under BUNDLE_ARGS all give null, which finishes
        // the activity.
        val args = intent?.extras?.let { BundleCompat.getParcelable(it, BUNDLE_ARGS, Args::class.java) }
        if (args == null) {
            finish()
            return
        }

        // Must run before initViews so the client and settings are in place for the first loadUrl.
        setupViews()
        initViews(args)
        // Returns the launching intent unchanged, so the caller gets its own Args back, including
        // assignmentId.
        setResult(RESULT_OK, intent)
    }

    private fun setupViews() {
        with(viewBinding) {
            mtToolbar.setNavigationOnDebounceClickListener {
                finish()
            }

            with(wbContent) {
                with(settings) {
                    javaScriptEnabled = true
                    allowFileAccess = true
                    // HTTP resources requested by an HTTPS page are blocked.
                    mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                }
                setLayerType(View.LAYER_TYPE_HARDWARE, null)
                webViewClient = this@SignContractWebViewActivity.webViewClient
            }
        }
    }

    private fun initViews(args: Args) {
        with(viewBinding) {
            mtToolbar.title = args.formName
            wbContent.loadUrl(args.url)
        }
    }

    /**
     * Only formName and url are read in this activity.
     */
    @Parcelize
    data class Args(
        val assignmentId: Int,
        val formName: String,
        val url: String
    ) : Parcelable

    companion object {
        const val BUNDLE_ARGS = "sign_form_args"
    }
}
