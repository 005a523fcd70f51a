/*
 * Binds the activity's view fields to views looked up by id and clears them again on unbind. The
 * one-argument constructor searches the whole window's decor view. Each lookup is required, so a
 * missing or wrongly typed view fails at bind time with a message that names the field.
 */
package com.lansario.lansario.ui.myassignments.notifications;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansario.lansario.R;

public class MyAssignmentsForNotificationsActivity_ViewBinding implements Unbinder {
    private MyAssignmentsForNotificationsActivity target;

    public MyAssignmentsForNotificationsActivity_ViewBinding(MyAssignmentsForNotificationsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyAssignmentsForNotificationsActivity_ViewBinding(MyAssignmentsForNotificationsActivity target, View source) {
        this.target = target;

        target.rvOpen = Utils.findRequiredViewAsType(source, R.id.rv_open, "field 'rvOpen'", RecyclerView.class);
        target.emptyPage = Utils.findRequiredView(source, R.id.empty_page_layout, "field 'emptyPage'");
        target.bottomActionView = Utils.findRequiredView(source, R.id.bottom_action_view, "field 'bottomActionView'");
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyAssignmentsForNotificationsActivity target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views once the screen no
        // longer needs them.
        target.rvOpen = null;
        target.emptyPage = null;
        target.bottomActionView = null;
        target.swipeRefreshLayout = null;
    }
}
