/*
 * Binds the reply screen's four text views and attaches click handlers to the toolbar close and
 * action buttons, which call onClickClose and onClickSend on the activity. The two clicked views
 * are kept in fields so unbind can detach their listeners as well as clear the view fields.
 */
package com.lansario.lansario.ui.replytoconversation;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansario.lansario.R;

public class ReplyToConversationActivity_ViewBinding implements Unbinder {
    private ReplyToConversationActivity target;

    /**
     * Held only so unbind can remove the listeners from these exact views.
     */
    private View view2131296633;
    private View view2131296632;

    public ReplyToConversationActivity_ViewBinding(ReplyToConversationActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public ReplyToConversationActivity_ViewBinding(final ReplyToConversationActivity target, View source) {
        this.target = target;

        View view;
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.tvReplyOrWriteTo = Utils.findRequiredViewAsType(source, R.id.tv_reply_or_write_to, "field 'tvReplyOrWriteTo'", TextView.class);
        target.tvReplyToUserName = Utils.findRequiredViewAsType(source, R.id.tv_reply_to_user_name, "field 'tvReplyToUserName'", TextView.class);
        target.etReplyMessageBody = Utils.findRequiredViewAsType(source, R.id.et_reply_message_body, "field 'etReplyMessageBody'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ib_toolbar_close, "method 'onClickClose'");
        view2131296633 = view;
        // DebouncingOnClickListener ignores further clicks from any such listener until a runnable
        // it posts re-enables them, so clicks that arrive in the same pass run the handler only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickClose();
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_toolbar_action, "method 'onClickSend'");
        view2131296632 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickSend();
            }
        });
    }

    @Override
    public void unbind() {
        ReplyToConversationActivity target = this.target;
        // A second unbind throws, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvToolbarTitle = null;
        target.tvReplyOrWriteTo = null;
        target.tvReplyToUserName = null;
        target.etReplyMessageBody = null;

        // The listeners hold the activity, so removing them keeps the views from referring to it
        // after unbind.
        view2131296633.setOnClickListener(null);
        view2131296633 = null;
        view2131296632.setOnClickListener(null);
        view2131296632 = null;
    }
}
