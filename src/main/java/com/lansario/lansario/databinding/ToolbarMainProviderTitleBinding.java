/*
 * Binds the toolbar_main_provider_title layout: an AppBarLayout root holding notification and
 * survey image buttons with their containers, a Toolbar, a provider title text view and a
 * notification count badge text view. Both inflate overloads end in bind. bind searches for the
 * seven children by id in declaration order and builds the binding only when all are found.
 * Otherwise it throws a NullPointerException naming the first one missing. Containers and buttons
 * are bound separately, so a caller can change a whole group's visibility through the container
 * and handle clicks through the button.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lansario.lansario.R;
import com.lansario.lansario.views.CustomTextViewFont;

public final class ToolbarMainProviderTitleBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ImageButton ibNotification;

  @NonNull
  public final ImageButton ibSurvey;

  /**
   * Held as a ConstraintLayout; the lookup's result is cast to this type, so the layout must
   * declare ll_notification with that class.
   */
  @NonNull
  public final ConstraintLayout llNotification;

  /**
   * Held as a LinearLayout; unlike llNotification, the ll_survey container is typed as a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llSurvey;

  @NonNull
  public final Toolbar toolbarMain;

  @NonNull
  public final CustomTextViewFont tvProviderTitle;

  /**
   * Badge text view; the binding only holds it, and the caller sets any count it shows.
   */
  @NonNull
  public final CustomTextViewFont txtNotificationCountBadge;

  private ToolbarMainProviderTitleBinding(@NonNull AppBarLayout rootView,
      @NonNull ImageButton ibNotification, @NonNull ImageButton ibSurvey,
      @NonNull ConstraintLayout llNotification, @NonNull LinearLayout llSurvey,
      @NonNull Toolbar toolbarMain, @NonNull CustomTextViewFont tvProviderTitle,
      @NonNull CustomTextViewFont txtNotificationCountBadge) {
    this.rootView = rootView;
    this.ibNotification = ibNotification;
    this.ibSurvey = ibSurvey;
    this.llNotification = llNotification;
    this.llSurvey = llSurvey;
    this.toolbarMain = toolbarMain;
    this.tvProviderTitle = tvProviderTitle;
    this.txtNotificationCountBadge = txtNotificationCountBadge;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMainProviderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds the returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMainProviderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the new root. Attaching goes through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_main_provider_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMainProviderTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Seven checks run in a fixed order; with ib_survey and txtNotificationCountBadge both
      // absent, only ib_survey is reported.
      id = R.id.ib_notification;
      ImageButton ibNotification = ViewBindings.findChildViewById(rootView, id);
      if (ibNotification == null) {
        break missingId;
      }

      id = R.id.ib_survey;
      ImageButton ibSurvey = ViewBindings.findChildViewById(rootView, id);
      if (ibSurvey == null) {
        break missingId;
      }

      id = R.id.ll_notification;
      // findChildViewById is generic, so its result is cast to the declared type here; a view of
      // another class under this id throws ClassCastException instead of a missing-view error.
      ConstraintLayout llNotification = ViewBindings.findChildViewById(rootView, id);
      if (llNotification == null) {
        break missingId;
      }

      id = R.id.ll_survey;
      LinearLayout llSurvey = ViewBindings.findChildViewById(rootView, id);
      if (llSurvey == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      Toolbar toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }

      id = R.id.tv_provider_title;
      CustomTextViewFont tvProviderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderTitle == null) {
        break missingId;
      }

      id = R.id.txtNotificationCountBadge;
      CustomTextViewFont txtNotificationCountBadge = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationCountBadge == null) {
        break missingId;
      }

      // Reached only when all seven children exist; the cast requires the root to be an
      // AppBarLayout.
      return new ToolbarMainProviderTitleBinding((AppBarLayout) rootView, ibNotification, ibSurvey,
          llNotification, llSurvey, toolbarMain, tvProviderTitle, txtNotificationCountBadge);
    }
    // id still holds the lookup that failed, for example ll_survey, and is converted to its full
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
