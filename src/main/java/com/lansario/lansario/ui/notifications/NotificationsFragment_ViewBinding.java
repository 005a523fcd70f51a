/*
 * Connects the notifications fragment to its layout. The constructor looks up each required view
 * under the given root and stores it in the fragment's fields, and wires the mark-all-as-read text
 * view to call onClickMarkAllAsRead through a debouncing listener. unbind clears those fields and
 * that listener.
 */
package com.lansario.lansario.ui.notifications;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansario.lansario.R;
import com.lansario.lansario.views.CustomTextViewFont;

public class NotificationsFragment_ViewBinding implements Unbinder {
  private NotificationsFragment target;

  /**
   * Holds the mark-all-as-read view so unbind can still detach its click listener after the
   * fragment's own field has been nulled.
   */
  private View view7f09044b;

  public NotificationsFragment_ViewBinding(final NotificationsFragment target, View source) {
    this.target = target;

    View view;
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // Looked up untyped first so that the same view object serves both the typed field cast and
    // the click listener.
    view = Utils.findRequiredView(source, R.id.tv_mark_all_as_read, "field 'tvMarkAllAsRead' and method 'onClickMarkAllAsRead'");
    target.tvMarkAllAsRead = Utils.castView(view, R.id.tv_mark_all_as_read, "field 'tvMarkAllAsRead'", CustomTextViewFont.class);
    view7f09044b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMarkAllAsRead();
      }
    });
    target.rvNotifications = Utils.findRequiredViewAsType(source, R.id.rv_notifications, "field 'rvNotifications'", RecyclerView.class);
    target.tvEmptyMessage = Utils.findRequiredViewAsType(source, R.id.tv_empty_message, "field 'tvEmptyMessage'", TextView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
  }

  @Override
  public void unbind() {
    NotificationsFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.tvMarkAllAsRead = null;
    target.rvNotifications = null;
    target.tvEmptyMessage = null;
    target.emptyView = null;

    view7f09044b.setOnClickListener(null);
    view7f09044b = null;
  }
}
