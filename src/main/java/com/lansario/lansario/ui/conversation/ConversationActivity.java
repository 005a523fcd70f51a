/*
 * Shows one conversation as a message list with pull-to-refresh and a reply field. The title and
 * identifier come from intent extras. A presenter built over a ConversationRealm loads the
 * messages and calls back through the ConversationContract.View methods, and the toolbar title
 * adds the message count. Sending a reply goes through the presenter. When it calls close(), the
 * field is cleared and the conversation reloads after a delay.
 */
package com.lansario.lansario.ui.conversation;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lansario.lansario.R;
import com.lansario.lansario.databinding.ActivityConversationBinding;
import com.lansario.lansario.model.apierrors.SErrorGet;
import com.lansario.lansario.model.messages.SMessage;
import com.lansario.lansario.mvp.BaseGeneralPresenter;
import com.lansario.lansario.ui.parent.ParentRealmActivity;
import com.lansario.lansario.utils.Functions;
import com.lansario.lansario.utils.VerticalSpaceItemDecoration;

import java.util.List;

public class ConversationActivity extends ParentRealmActivity
        implements ConversationContract.View, SwipeRefreshLayout.OnRefreshListener {

    private ConversationAdapter adapter;
    private ConversationPresenter presenter;
    private String conversationTitle;
    private String conversationIdentifier;
    private ActivityConversationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityConversationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Intent extras are read before initPresenter because the presenter is built with the
        // conversation identifier. The list is set up before presenter.start() so that loaded
        // messages have an adapter to land in.
        getDataFromIntent();
        setToolbarAction();
        initRecyclerView();
        initPresenter();
        initPullToRefresh();
        initListeners();
    }

    private void initListeners() {
        binding.toolbarConversation.btnBack.setOnClickListener(v -> {
            try {
                onBackPressed();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Tapping send does nothing when the field is empty or Functions.isOnline returns false.
        binding.llReply.imgWriteReply.setOnClickListener(view -> {
            // Check that there is text in the EditText
            if (binding.llReply.etWriteReply.length() > 0) {
                // Check if the user has internet connection
                if (Functions.isOnline(this, true)) {
                    presenter.sendMessage(presenter.getOtherUserName(), conversationTitle, conversationIdentifier);
                }
            }
        });
    }

    private void initPullToRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        binding.swipeRefreshLayout.setColorSchemeResources(
                R.color.colorPrimary, android.R.color.holo_green_dark, android.R.color.holo_orange_dark, android.R.color.holo_blue_dark);
    }

    @Override
    public void onRefresh() {
        loadRecyclerViewData();
    }

    private void loadRecyclerViewData() {
        // The spinner stays on until the presenter calls setSwipeRefreshing(false) or showApiError
        // turns it off.
        binding.swipeRefreshLayout.setRefreshing(true);
        presenter.getMessagesFromConversationApi();
    }

    private void getDataFromIntent() {
        Intent conversationIntent = getIntent();
        this.conversationTitle = conversationIntent.getStringExtra("key_conversation_title");
        this.conversationIdentifier = conversationIntent.getStringExtra("key_conversation_identifier");
    }

    private void setToolbarAction() {
        binding.toolbarConversation.ibToolbarAction.setVisibility(View.GONE);
    }

    private void initPresenter() {
        baseRealm = new ConversationRealm();
        // The cast holds because baseRealm was assigned a ConversationRealm on the line above.
        presenter = new ConversationPresenter(this, (ConversationRealm) baseRealm, conversationIdentifier);
        presenter.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilt on each resume so the count reflects the presenter's current total; the
        // presenter exists here because onCreate runs before onResume.
        setToolbarTitle();
    }

    @Override
    public void setToolbarTitle() {
        // A title "Support" with 12 messages reads "Support (12) ", trailing space included.
        String title = conversationTitle + " (" + presenter.getNumberOfTotalMessagesInConversation() + ") ";
        binding.toolbarConversation.tvToolbarTitle.setText(title);
    }

    private void initRecyclerView() {
        adapter = new ConversationAdapter();
        RecyclerView rvConversation = binding.rvConversation;
        rvConversation.setLayoutManager(new LinearLayoutManager(this));
        rvConversation.addItemDecoration(new VerticalSpaceItemDecoration(16));
        rvConversation.setAdapter(adapter);
        // setHasFixedSize tells RecyclerView that content changes do not alter its own size, so it
        // can skip re-measuring on updates.
        rvConversation.setHasFixedSize(true);
    }

//============================================================================================================================================================
//========================================
// CONTRACT VIEW
//========================================

    @Override
    public void showMessages(List<SMessage> messages) {
        if (adapter != null) {
            adapter.updateData(messages);
        }
    }

    @Override
    public void setSwipeRefreshing(boolean refreshing) {
        binding.swipeRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void showApiError(SErrorGet errorGet, String failureResponseMessage, BaseGeneralPresenter presenter) {
        super.showApiError(errorGet, failureResponseMessage, presenter);
        // Turning the spinner off here keeps a failed refresh from leaving it running.
        setSwipeRefreshing(false);
    }

    @Override
    public String getMessageBody() {
        return binding.llReply.etWriteReply.getText().toString();
    }

    @Override
    public void close() {
        binding.llReply.etWriteReply.setText("");
        Functions.hideKeyboard(binding.llReply.etWriteReply);
        // Reload the conversation 3 seconds after the message was sent
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // This is the same start() call made in initPresenter, so the reload repeats the
            // initial load.
            if (presenter != null) {
                presenter.start();
            }
        }, 3000);
    }
}
