/*
 * Shows a web form or tutorial page in a WebView, with the title and URL taken from an Args parcel
 * in the launching intent. onCreate reads the Args, finishing at once if they are missing, then
 * applies the settings and clients before it loads the URL. The web view client shows the progress
 * bar when a link is followed and hides it when a page finishes. When the page asks for a file,
 * the chrome client keeps the page's callback and opens the system picker, and the result launcher
 * hands the chosen URI, or null, back to that callback.
 */
package com.lansario.lansario.update.ui.assignment.reportingforms

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.BundleCompat
import com.lansario.lansario.R
import com.lansario.lansario.databinding.ActivityReportingFormsWebViewBinding
import com.lansario.lansario.ui.parent.ParentActivity
import com.lansario.lansario.update.extensions.setNavigationOnDebounceClickListener
import com.lansario.lansario.update.extensions.viewBinding
import com.lansario.lansario.utils.Functions
import kotlinx.parcelize.Parcelize

class ReportingFormsWebViewActivity : ParentActivity(R.layout.activity_reporting_forms_web_view) {

    /**
     * Holds the page's pending file request until the picker result arrives.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    private val viewBinding by viewBinding(ActivityReportingFormsWebViewBinding::bind)

    /**
     * Registered as a property initializer, so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    private val pickContentResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val uri = result.data?.data

        // A cancelled picker or a missing URI still answers the callback with null, so the page's
        // file input is told the request ended.
        if (result.resultCode != Activity.RESULT_OK || uri == null) {
            filePathCallback?.onReceiveValue(null)
            return@registerForActivityResult
        }

        // The chooser intent does not ask for multiple items, so the array holds the one picked
        // URI.
        filePathCallback?.onReceiveValue(arrayOf(uri))
    }

    private val webChromeClient = object : WebChromeClient() {
        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            this@ReportingFormsWebViewActivity.filePathCallback = filePathCallback

            pickFile(filePathCallback)

            // Returning true tells the WebView that the activity handles the chooser and will
            // invoke the callback itself.
            return true
        }
    }

    private val webViewClient = object : WebViewClient() {
        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)

            Toast.makeText(this@ReportingFormsWebViewActivity.applicationContext, "Failed loading app!", Toast.LENGTH_SHORT).show()
        }

        // Returning false lets the WebView load the URL itself; this override only logs the link
        // and shows the progress bar.
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            Functions.logD(TAG, "shouldOverrideURlLoading: ${request?.url}")
            viewBinding.pbLoading.visibility = View.VISIBLE

            return false
        }

        // Hides the progress bar that was shown by shouldOverrideUrlLoading.
        override fun onPageFinished(view: WebView?, url: String) {
            Functions.logD(TAG, "onPageFinished: $url")
            viewBinding.pbLoading.visibility = View.GONE

            super.onPageFinished(view, url)
        }
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)

        // If the extras or the Args are missing, the activity finishes and returns before
        // setupViews, since it has no URL to load.
        val parcel = intent?.extras?.let { BundleCompat.getParcelable(it, ARGS_KEY, Args::class.java) } ?: run {
            finish()

            return
        }

        // The settings and clients must be applied before initViews calls loadUrl, so that the
        // first load already uses them.
        setupViews()
        initViews(parcel)
    }

    private fun setupViews() = viewBinding.apply {
        mtToolbar.setNavigationOnDebounceClickListener {
            finish()
        }

        wbContent.settings.apply {
            this.javaScriptEnabled = true
            this.allowFileAccess = true
            // With mixed content never allowed, a secure page does not load insecure subresources.
            this.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }

        wbContent.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        wbContent.webViewClient = webViewClient
        wbContent.webChromeClient = webChromeClient
    }

    private fun initViews(args: Args) = viewBinding.apply {
        mtToolbar.title = args.formName
        wbContent.loadUrl(args.url)
    }

    private fun pickFile(filePathCallback: ValueCallback<Array<Uri>>?) {
        this.filePathCallback = filePathCallback

        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
        }

        val chooserIntent = Intent(Intent.ACTION_CHOOSER).apply {
            putExtra(Intent.EXTRA_INTENT, intent)
            putExtra(Intent.EXTRA_TITLE, "File Chooser")
        }

        pickContentResultLauncher.launch(chooserIntent)
    }

    @Parcelize
    data class Args(
        val formName: String,
        val url: String
    ) : Parcelable

    companion object {
        private const val ARGS_KEY = "reporting_form_args"

        /**
         * Builds the Args from the tutorial string resources and starts this activity with them
         * under ARGS_KEY.
         */
        fun openTutorial(activity: Activity) {
            val args = Args(
                formName = activity.getString(R.string.tutorial),
                url = activity.getString(R.string.tutorial_link)
            )

            Intent(activity, ReportingFormsWebViewActivity::class.java).apply {
                putExtra(ARGS_KEY, args)
            }.also { activity.startActivity(it) }
        }
    }
}
