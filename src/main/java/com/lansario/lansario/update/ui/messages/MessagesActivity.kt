/*
 * Hosts one conversation screen: the title and identifier come from the launching intent, and a
 * MessagesPresenter built from them and two injected repositories drives the screen through
 * MessagesContract.View. The presenter is started on every resume and on each pull-to-refresh.
 * Message lists arrive through showMessages and go to a MessagesAdapter set up once in initViews.
 * The send button passes non-empty text to the presenter, and file taps open the file's URL.
 */
package com.lansario.lansario.update.ui.messages

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lansario.lansario.R
import com.lansario.lansario.databinding.ActivityConversationBinding
import com.lansario.lansario.dynamicforms.elements.DFFilesGeneral
import com.lansario.lansario.dynamicforms.utils.Functions
import com.lansario.lansario.update.data.model.file.File
import com.lansario.lansario.update.data.model.message.Message
import com.lansario.lansario.update.data.repository.messages.MessagesRepository
import com.lansario.lansario.update.data.repository.provider.ProviderRepository
import com.lansario.lansario.update.extensions.viewBinding
import com.lansario.lansario.utils.VerticalSpaceItemDecoration
import com.lansario.lansario.utils.setOnDebounceClickListener
import com.lansario.lansario.ui.parent.ParentActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects the fields below during super.onCreate, so they are only usable after that call.
 */
@AndroidEntryPoint(ParentActivity::class)
class MessagesActivity :
    Hilt_MessagesActivity(R.layout.activity_conversation), MessagesContract.View {

    @Inject
    lateinit var messagesRepository: MessagesRepository

    @Inject
    lateinit var providerRepository: ProviderRepository

    private val viewBinding: ActivityConversationBinding by viewBinding(
        ActivityConversationBinding::bind
    )

    private lateinit var presenter: MessagesPresenter

    /**
     * Read once, on first access; a missing extra becomes an empty string, so the toolbar then
     * shows only the count.
     */
    private val conversationTitle: String by lazy {
        intent.getStringExtra("key_conversation_title") ?: ""
    }

    private val conversationIdentifier: String by lazy {
        intent.getStringExtra("key_conversation_identifier") ?: ""
    }

    /**
     * The presenter must be built after super.onCreate, because it receives the injected
     * repositories, and before initViews, because the refresh listener calls it.
     */
    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        presenter = MessagesPresenter(
            this,
            conversationIdentifier,
            conversationTitle,
            providerRepository,
            messagesRepository,
        )

        initViews()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, not only the first, so the conversation reloads each
        // time it becomes visible.
        presenter.start()
    }

    private fun initViews() {
        with(viewBinding) {
            setupToolbar()
            setupSwipeRefresh()
            setupList()
            setupSendButton()
        }
    }

    /**
     * The title is set in setupToolbar and updated in showMessages instead.
     */
    override fun setToolbarTitle() {
        // Do nothing
    }

    override fun showMessages(data: List<Message>) {
        // If the adapter is not a MessagesAdapter, the list is not updated, but the title count
        // still is.
        val adapter = viewBinding.rvConversation.adapter as? MessagesAdapter
        adapter?.submitList(data)
        // For example, title "Support" with 3 messages shows "Support (3)".
        viewBinding.toolbarConversation.tvToolbarTitle.text = "$conversationTitle (${data.size})"
    }

    override fun setSwipeRefreshing(isRefreshing: Boolean) {
        viewBinding.swipeRefreshLayout.isRefreshing = isRefreshing
    }

    /**
     * Exposed through the view contract so the presenter decides when the field is cleared; the
     * send click does not clear it itself.
     */
    override fun clearTextField() {
        viewBinding.llReply.etWriteReply.setText("")
        Functions.hideKeyboard(viewBinding.llReply.etWriteReply)
    }

    private fun setupToolbar() {
        with(viewBinding.toolbarConversation) {
            btnBack.setOnDebounceClickListener { finish() }
            ibToolbarAction.visibility = View.GONE
            tvToolbarTitle.text = conversationTitle
        }
    }

    private fun setupSwipeRefresh() {
        with(viewBinding.swipeRefreshLayout) {
            setOnRefreshListener {
                presenter.start()
            }

            setColorSchemeResources(
                R.color.colorPrimary,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_blue_dark,
            )
        }
    }

    private fun setupList() {
        viewBinding.rvConversation.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@MessagesActivity, LinearLayoutManager.VERTICAL, false)
            // Adds 8 between items, the same spacing the adapter uses for its attachment lists.
            addItemDecoration(VerticalSpaceItemDecoration(8))
            // Each attachment tap in any message is routed to downloadFile.
            adapter = MessagesAdapter(this@MessagesActivity::downloadFile)
        }
    }

    private fun setupSendButton() {
        viewBinding.llReply.imgWriteReply.setOnDebounceClickListener {
            val message = viewBinding.llReply.etWriteReply.text.toString()
            // Only an empty string is skipped; text made only of spaces is still sent.
            if (message.isNotEmpty()) {
                presenter.sendMessage(message)
            }
        }
    }

    private fun downloadFile(data: File) {
        // The last segment of the URL becomes the title passed to the opener.
        val title = DFFilesGeneral.getLastPartFromUrl(data.url)
        Functions.openUrlWithoutToken(this, data.url, title)
    }
}
