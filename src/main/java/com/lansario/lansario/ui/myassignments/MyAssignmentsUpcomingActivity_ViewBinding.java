/*
 * Connects the activity's annotated fields and click handlers to the views of its layout, and
 * undoes that on unbind. The one-argument constructor uses the window's decor view as the root.
 * The other looks up each required view by id, stores it in the target's field, and attaches
 * debouncing listeners that call saveClicked and onClickBack. It keeps the two clickable views so
 * unbind can detach their listeners.
 */
package com.lansario.lansario.ui.myassignments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansario.lansario.R;
import com.lansario.lansario.dynamicforms.views.CustomButton;
import com.lansario.lansario.views.CustomTextViewFont;

public class MyAssignmentsUpcomingActivity_ViewBinding implements Unbinder {
  private MyAssignmentsUpcomingActivity target;

  private View btnSaveView;
  private View btnBackView;

  public MyAssignmentsUpcomingActivity_ViewBinding(MyAssignmentsUpcomingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyAssignmentsUpcomingActivity_ViewBinding(final MyAssignmentsUpcomingActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the id is absent
    // from the layout.
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'saveClicked'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", CustomButton.class);
    btnSaveView = view;
    // The debouncing listener drops a click that comes right after another, which limits double
    // taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.saveClicked();
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'toolbarTitle'", CustomTextViewFont.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.emptyPage = Utils.findRequiredView(source, R.id.empty_page_layout, "field 'emptyPage'");
    target.rvUpcoming = Utils.findRequiredViewAsType(source, R.id.rv_upcoming, "field 'rvUpcoming'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onClickBack'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickBack(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyAssignmentsUpcomingActivity target = this.target;
    // Setting target to null makes a second call throw here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSave = null;
    target.toolbarTitle = null;
    target.swipeRefreshLayout = null;
    target.emptyPage = null;
    target.rvUpcoming = null;

    // Removing the listeners stops the views from keeping references that lead back to the
    // activity.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
