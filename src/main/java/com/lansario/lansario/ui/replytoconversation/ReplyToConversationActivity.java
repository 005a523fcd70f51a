/*
 * Screen for writing either a reply in an existing conversation or a new message to a user, chosen
 * by a boolean intent extra. onCreate binds the views, reads the extras into fields, creates the
 * presenter and then fills the header texts. The send button refuses an empty body and otherwise
 * hands the user, subject and conversation id to the presenter, which calls close() once the sent
 * message is stored.
 */
package com.lansario.lansario.ui.replytoconversation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lansario.lansario.R;
import com.lansario.lansario.model.messages.SUser;
import com.lansario.lansario.ui.parent.ParentRealmActivity;

public class ReplyToConversationActivity extends ParentRealmActivity implements ReplyToConversationContract.View {

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_reply_to_user_name)
    TextView tvReplyToUserName;
    @BindView(R.id.et_reply_message_body)
    EditText etReplyMessageBody;
    @BindView(R.id.tv_reply_or_write_to)
    TextView tvReplyOrWriteTo;

    private SUser user;
    private String subject;
    private String conversationIdentifier;

    private ReplyToConversationPresenter presenter;
    private boolean isNewMessage;
    private String sendTo;

    @OnClick(R.id.ib_toolbar_close)
    void onClickClose() {
        close();
    }

    @OnClick(R.id.ib_toolbar_action)
    void onClickSend() {
        if (TextUtils.isEmpty(getMessageBody())) {
            showToastMessage(R.string.message_empty_body);
        } else {
            presenter.sendMessage(user, subject, conversationIdentifier);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reply_to_conversation);
        ButterKnife.bind(this);
        // Extras must be read before initPresenter and initView, because initView builds its texts
        // from the fields set here.
        getDataFromIntent();
        initPresenter();
        initView();
    }

    private void getDataFromIntent() {
        Intent intent = getIntent();
        isNewMessage = intent.getBooleanExtra("key_is_new_message", false);
        subject = intent.getStringExtra("key_subject");
        // Only one of conversationIdentifier and sendTo is read and the other stays null; a null
        // conversationIdentifier makes the presenter leave that field unset on the outgoing
        // message.
        if (!isNewMessage) {
            conversationIdentifier = intent.getStringExtra("key_conversation_identifier");
        } else {
            sendTo = intent.getStringExtra("key_send_to");
        }

        String userToReply = intent.getStringExtra("key_user");
        // The recipient arrives as a JSON string and is turned back into an SUser with Gson.
        user = new Gson().fromJson(userToReply, SUser.class);
    }

    private void initPresenter() {
        // The realm goes into the inherited baseRealm field and is also passed to the presenter.
        baseRealm = new ReplyToConversationRealm();
        presenter = new ReplyToConversationPresenter(this, ((ReplyToConversationRealm) baseRealm));
    }

    private void initView() {
        // In reply mode the title is the reply_header string followed directly by the subject,
        // with no separator added here.
        tvToolbarTitle.setText(isNewMessage ? subject : getString(R.string.reply_header) + subject);
        tvReplyOrWriteTo.setText(isNewMessage ? R.string.write_to : R.string.reply_to);
        tvReplyToUserName.setText((isNewMessage ? sendTo : user.getName())
                + " - " + getUserTypeString(user.getUserType()));
    }

    private String getUserTypeString(String userType) {
        // Matches "planner" ignoring case, so "Planner" selects message_planner; every other value
        // is shown as a client.
        return getString(userType.equalsIgnoreCase("planner") ? R.string.message_planner : R.string.message_client);
    }

    @Override
    public String getMessageBody() {
        return etReplyMessageBody.getText().toString();
    }

    @Override
    public void close() {
        try {
            // The result is set before going back, so the calling screen receives RESULT_OK when
            // this one finishes.
            setResult(Activity.RESULT_OK, new Intent());
            this.onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
