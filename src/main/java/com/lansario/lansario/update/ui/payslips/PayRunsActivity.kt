/*
 * Screen listing pay runs whose files can be opened. onCreate builds the presenter from the
 * injected repositories and sets up the views. onResume starts the presenter and onPause stops it,
 * so loading happens only while the screen is in front. The presenter reports back through
 * showListState, which fills PayRunsAdapter. A file tap in that adapter reaches downloadFile,
 * which opens the file's url with a token.
 */
package com.lansario.lansario.update.ui.payslips

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.lansario.lansario.ui.parent.ParentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lansario.lansario.R
import com.lansario.lansario.databinding.ActivityPayslipsBinding
import com.lansario.lansario.dynamicforms.elements.DFFilesGeneral
import com.lansario.lansario.dynamicforms.utils.Functions
import com.lansario.lansario.update.data.model.file.File
import com.lansario.lansario.update.data.model.payruns.PayRun
import com.lansario.lansario.update.data.repository.payruns.PayRunRepository
import com.lansario.lansario.update.data.repository.provider.ProviderRepository
import com.lansario.lansario.update.extensions.viewBinding
import com.lansario.lansario.utils.VerticalSpaceItemDecoration
import com.lansario.lansario.utils.setOnDebounceClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(ParentActivity::class)
class PayRunsActivity : Hilt_PayRunsActivity(R.layout.activity_payslips), PayRunsContract.View {

    companion object {
        /**
         * Starts this screen with a plain intent that carries no extras.
         */
        fun open(activity: Activity) {
            activity.startActivity(Intent(activity, PayRunsActivity::class.java))
        }
    }

    @Inject
    lateinit var payRunRepository: PayRunRepository

    @Inject
    lateinit var providerRepository: ProviderRepository

    private lateinit var payRunsPresenter: PayRunsPresenter

    private val viewBinding by viewBinding(ActivityPayslipsBinding::bind)

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)

        // This must run in onCreate, because onResume calls start on this lateinit field and would
        // throw if it were still unset.
        payRunsPresenter = PayRunsPresenter(this, providerRepository, payRunRepository)
        setupViews()
    }

    override fun onResume() {
        super.onResume()
        payRunsPresenter.start()
    }

    override fun onPause() {
        super.onPause()
        payRunsPresenter.stop()
    }

    private fun setupToolbar(binding: ActivityPayslipsBinding, activity: PayRunsActivity) {
        binding.btnBack.setOnDebounceClickListener {
            activity.finish()
        }
    }

    private fun setupRecyclerView(binding: ActivityPayslipsBinding, activity: PayRunsActivity) {

        binding.rvPayRunsList.apply {
            setHasFixedSize(true)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(VerticalSpaceItemDecoration(8))

            // Each file tapped inside a pay run row ends up in downloadFile.
            adapter = PayRunsAdapter {
                activity.downloadFile(it)
            }

        }
    }

    private fun setupViews() {
        viewBinding.let { binding ->

            setupToolbar(binding, this)
            setupRecyclerView(binding, this)
        }
    }

    override fun showListState(listItems: List<PayRun>) {
        // The loading bar is hidden for both outcomes, including an empty result.
        viewBinding.pbLoading.visibility = View.GONE

        when {
            // An empty list shows the empty image and message and hides the list, leaving the
            // adapter's old contents unchanged.
            listItems.isEmpty() -> {
                viewBinding.ivEmptyPage.visibility = View.VISIBLE
                viewBinding.tvEmptyMessage.visibility = View.VISIBLE
                viewBinding.rvPayRunsList.visibility = View.GONE
            }

            listItems.isNotEmpty() -> {
                viewBinding.ivEmptyPage.visibility = View.GONE
                viewBinding.tvEmptyMessage.visibility = View.GONE
                viewBinding.rvPayRunsList.visibility = View.VISIBLE
                (viewBinding.rvPayRunsList.adapter as? PayRunsAdapter)?.submitList(listItems)
            }
        }

    }

    private fun downloadFile(data: File) {
        // Here the name passed on is taken from the url, while FileAdapter shows data.name.
        val fileName: String = DFFilesGeneral.getLastPartFromUrl(data.url)
        Functions.openUrlWithToken(this, data.url, fileName)
    }

}
