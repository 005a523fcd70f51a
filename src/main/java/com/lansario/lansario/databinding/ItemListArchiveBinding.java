/*
 * Wraps one inflated item_list_archive layout, whose root is a LinearLayout, and holds direct
 * references to its thirteen child views so callers read fields instead of repeating id lookups.
 * Callers either inflate the layout through one of the two inflate overloads, both of which end in
 * bind, or pass an already inflated view straight to bind. bind resolves every child by id in a
 * fixed order, and the private constructor runs only once all thirteen were found, so every public
 * field is non-null for the life of the object. A missing child stops binding with an exception
 * naming that child's resource.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansario.lansario.R;
import com.lansario.lansario.views.CustomTextViewFont;

public final class ItemListArchiveBinding implements ViewBinding {
  /**
   * Kept private and typed as the layout's root class. getRoot hands it out, and the cast in bind
   * guarantees it really is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View lastSeparator;

  @NonNull
  public final View separatorLine;

  @NonNull
  public final CustomTextViewFont tvApproved;

  @NonNull
  public final CustomTextViewFont tvEventDate;

  @NonNull
  public final CustomTextViewFont tvEventFunction;

  @NonNull
  public final CustomTextViewFont tvEventTime;

  @NonNull
  public final CustomTextViewFont tvHeaderDateGroup;

  @NonNull
  public final CustomTextViewFont tvTitleProject;

  @NonNull
  public final CustomTextViewFont tvWagesEarned;

  @NonNull
  public final CustomTextViewFont tvWaitApproval;

  @NonNull
  public final CustomTextViewFont tvWorkTime;

  @NonNull
  public final CustomTextViewFont wages;

  @NonNull
  public final CustomTextViewFont workData;

  /**
   * Only bind calls this, after every lookup succeeded, which is what lets each field be final and
   * non-null.
   */
  private ItemListArchiveBinding(@NonNull LinearLayout rootView, @NonNull View lastSeparator,
      @NonNull View separatorLine, @NonNull CustomTextViewFont tvApproved,
      @NonNull CustomTextViewFont tvEventDate, @NonNull CustomTextViewFont tvEventFunction,
      @NonNull CustomTextViewFont tvEventTime, @NonNull CustomTextViewFont tvHeaderDateGroup,
      @NonNull CustomTextViewFont tvTitleProject, @NonNull CustomTextViewFont tvWagesEarned,
      @NonNull CustomTextViewFont tvWaitApproval, @NonNull CustomTextViewFont tvWorkTime,
      @NonNull CustomTextViewFont wages, @NonNull CustomTextViewFont workData) {
    this.rootView = rootView;
    this.lastSeparator = lastSeparator;
    this.separatorLine = separatorLine;
    this.tvApproved = tvApproved;
    this.tvEventDate = tvEventDate;
    this.tvEventFunction = tvEventFunction;
    this.tvEventTime = tvEventTime;
    this.tvHeaderDateGroup = tvHeaderDateGroup;
    this.tvTitleProject = tvTitleProject;
    this.tvWagesEarned = tvWagesEarned;
    this.tvWaitApproval = tvWaitApproval;
    this.tvWorkTime = tvWorkTime;
    this.wages = wages;
    this.workData = workData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent the inflater builds no
   * layout params for the root, so its layout_ attributes are not applied until some container
   * adds it later.
   */
  @NonNull
  public static ItemListArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent, and attaching is done by hand in the next step when asked. Passing parent still
    // gives the root layout params suited to that parent. When attachToParent is true, parent must
    // be non-null, or addView is called on null.
    View root = inflater.inflate(R.layout.item_list_archive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout with all thirteen ids somewhere below it. A root
   * of another class passes the lookups but fails the cast in the constructor call with a
   * ClassCastException.
   */
  @NonNull
  public static ItemListArchiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is written before each lookup, so when a lookup returns null and the break jumps out, id
    // still names the view that failed. Reaching the return means all lookups succeeded, and the
    // code after the block never runs.
    missingId: {
      id = R.id.last_separator;
      // findChildViewById searches the views under rootView, not rootView itself, and yields null
      // when nothing there has the id.
      View lastSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lastSeparator == null) {
        break missingId;
      }

      id = R.id.separator_line;
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      id = R.id.tv_approved;
      CustomTextViewFont tvApproved = ViewBindings.findChildViewById(rootView, id);
      if (tvApproved == null) {
        break missingId;
      }

      id = R.id.tv_event_date;
      CustomTextViewFont tvEventDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDate == null) {
        break missingId;
      }

      id = R.id.tv_event_function;
      CustomTextViewFont tvEventFunction = ViewBindings.findChildViewById(rootView, id);
      if (tvEventFunction == null) {
        break missingId;
      }

      id = R.id.tv_event_time;
      CustomTextViewFont tvEventTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTime == null) {
        break missingId;
      }

      id = R.id.tv_header_date_group;
      CustomTextViewFont tvHeaderDateGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDateGroup == null) {
        break missingId;
      }

      id = R.id.tv_title_project;
      CustomTextViewFont tvTitleProject = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleProject == null) {
        break missingId;
      }

      id = R.id.tv_wages_earned;
      CustomTextViewFont tvWagesEarned = ViewBindings.findChildViewById(rootView, id);
      if (tvWagesEarned == null) {
        break missingId;
      }

      id = R.id.tv_wait_approval;
      CustomTextViewFont tvWaitApproval = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitApproval == null) {
        break missingId;
      }

      id = R.id.tv_work_time;
      CustomTextViewFont tvWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTime == null) {
        break missingId;
      }

      id = R.id.wages;
      CustomTextViewFont wages = ViewBindings.findChildViewById(rootView, id);
      if (wages == null) {
        break missingId;
      }

      id = R.id.work_data;
      CustomTextViewFont workData = ViewBindings.findChildViewById(rootView, id);
      if (workData == null) {
        break missingId;
      }

      return new ItemListArchiveBinding((LinearLayout) rootView, lastSeparator, separatorLine,
          tvApproved, tvEventDate, tvEventFunction, tvEventTime, tvHeaderDateGroup, tvTitleProject,
          tvWagesEarned, tvWaitApproval, tvWorkTime, wages, workData);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. Lookups run in
    // the order written, so if both tv_approved and wages were absent, only tv_approved appears in
    // the message, because binding stops at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
