/*
 * Binds the content_event_invitations layout into one object of typed view references. inflate
 * builds the layout, bind finds each required view by ID in a fixed order, and the private
 * constructor stores the results in final fields. Two included sub-layouts are wrapped in their
 * own binding classes, so callers reach their inner views through emptyPageLayout and
 * invitationBottomView. Lookup stops at the first absent ID and throws a NullPointerException
 * naming it, so a returned binding always has every field set.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansario.lansario.R;
import com.lansario.lansario.views.CustomEditText;
import com.lansario.lansario.views.CustomTextViewFont;

public final class ContentEventInvitationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView: bind casts the root itself into this field instead of
   * looking up a child.
   */
  @NonNull
  public final RelativeLayout contentEventInvitations;

  @NonNull
  public final CardView cvTimePopup;

  /**
   * Holds a binding for an included layout rather than a View. Its root is the view found under
   * R.id.empty_page_layout.
   */
  @NonNull
  public final EmptyPageAssignmentsBinding emptyPageLayout;

  @NonNull
  public final CustomEditText etSearchEventInvitation;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgClearSearch;

  /**
   * Another nested binding, built from the view found under R.id.invitationBottomView.
   */
  @NonNull
  public final EventInvitationsBottomViewBinding invitationBottomView;

  @NonNull
  public final LinearLayout llProject;

  @NonNull
  public final FrameLayout llTime;

  @NonNull
  public final LinearLayout mainTabLayout;

  @NonNull
  public final RelativeLayout rlSearchEventInvitation;

  @NonNull
  public final RecyclerView rvDay;

  @NonNull
  public final RecyclerView rvMonth;

  @NonNull
  public final RecyclerView rvProject;

  @NonNull
  public final RecyclerView rvWeek;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CustomTextViewFont tvDay;

  @NonNull
  public final CustomTextViewFont tvMonth;

  @NonNull
  public final CustomTextViewFont tvProject;

  @NonNull
  public final CustomTextViewFont tvTime;

  @NonNull
  public final CustomTextViewFont tvWeek;

  private ContentEventInvitationsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentEventInvitations, @NonNull CardView cvTimePopup,
      @NonNull EmptyPageAssignmentsBinding emptyPageLayout,
      @NonNull CustomEditText etSearchEventInvitation, @NonNull ImageView imgArrow,
      @NonNull ImageView imgClearSearch,
      @NonNull EventInvitationsBottomViewBinding invitationBottomView,
      @NonNull LinearLayout llProject, @NonNull FrameLayout llTime,
      @NonNull LinearLayout mainTabLayout, @NonNull RelativeLayout rlSearchEventInvitation,
      @NonNull RecyclerView rvDay, @NonNull RecyclerView rvMonth, @NonNull RecyclerView rvProject,
      @NonNull RecyclerView rvWeek, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull CustomTextViewFont tvDay, @NonNull CustomTextViewFont tvMonth,
      @NonNull CustomTextViewFont tvProject, @NonNull CustomTextViewFont tvTime,
      @NonNull CustomTextViewFont tvWeek) {
    this.rootView = rootView;
    this.contentEventInvitations = contentEventInvitations;
    this.cvTimePopup = cvTimePopup;
    this.emptyPageLayout = emptyPageLayout;
    this.etSearchEventInvitation = etSearchEventInvitation;
    this.imgArrow = imgArrow;
    this.imgClearSearch = imgClearSearch;
    this.invitationBottomView = invitationBottomView;
    this.llProject = llProject;
    this.llTime = llTime;
    this.mainTabLayout = mainTabLayout;
    this.rlSearchEventInvitation = rlSearchEventInvitation;
    this.rvDay = rvDay;
    this.rvMonth = rvMonth;
    this.rvProject = rvProject;
    this.rvWeek = rvWeek;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvProject = tvProject;
    this.tvTime = tvTime;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentEventInvitationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentEventInvitationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater returns the layout root itself instead of the
    // parent, and the view is then added by hand. If attachToParent is true but parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.content_event_invitations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentEventInvitationsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Labeled block: each break jumps past the return to the error path below, leaving id at the
    // lookup that failed.
    missingId: {
      // The cast happens before any lookup, so a root of another type throws ClassCastException
      // instead of the missing-view error.
      RelativeLayout contentEventInvitations = (RelativeLayout) rootView;

      id = R.id.cv_time_popup;
      CardView cvTimePopup = ViewBindings.findChildViewById(rootView, id);
      if (cvTimePopup == null) {
        break missingId;
      }

      id = R.id.empty_page_layout;
      // Found as a plain View because it is the root of an included layout. Only after the null
      // check is it handed to the nested binding's bind.
      View emptyPageLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyPageLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any exception it throws therefore
      // surfaces before the later IDs in this method are checked.
      EmptyPageAssignmentsBinding binding_emptyPageLayout = EmptyPageAssignmentsBinding.bind(emptyPageLayout);

      id = R.id.etSearchEventInvitation;
      CustomEditText etSearchEventInvitation = ViewBindings.findChildViewById(rootView, id);
      if (etSearchEventInvitation == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgClearSearch;
      ImageView imgClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgClearSearch == null) {
        break missingId;
      }

      id = R.id.invitationBottomView;
      // Same two-step pattern as empty_page_layout: confirm the view exists, then wrap it in its
      // binding.
      View invitationBottomView = ViewBindings.findChildViewById(rootView, id);
      if (invitationBottomView == null) {
        break missingId;
      }
      EventInvitationsBottomViewBinding binding_invitationBottomView = EventInvitationsBottomViewBinding.bind(invitationBottomView);

      id = R.id.ll_project;
      LinearLayout llProject = ViewBindings.findChildViewById(rootView, id);
      if (llProject == null) {
        break missingId;
      }

      id = R.id.ll_time;
      FrameLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.main_tab_layout;
      LinearLayout mainTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTabLayout == null) {
        break missingId;
      }

      id = R.id.rlSearchEventInvitation;
      RelativeLayout rlSearchEventInvitation = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchEventInvitation == null) {
        break missingId;
      }

      id = R.id.rv_day;
      // findChildViewById returns null for an absent ID. The assignment then casts to
      // RecyclerView, so a view of another class under this ID throws ClassCastException.
      RecyclerView rvDay = ViewBindings.findChildViewById(rootView, id);
      if (rvDay == null) {
        break missingId;
      }

      id = R.id.rv_month;
      RecyclerView rvMonth = ViewBindings.findChildViewById(rootView, id);
      if (rvMonth == null) {
        break missingId;
      }

      id = R.id.rv_project;
      RecyclerView rvProject = ViewBindings.findChildViewById(rootView, id);
      if (rvProject == null) {
        break missingId;
      }

      id = R.id.rv_week;
      RecyclerView rvWeek = ViewBindings.findChildViewById(rootView, id);
      if (rvWeek == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_day;
      CustomTextViewFont tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_month;
      CustomTextViewFont tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_project;
      CustomTextViewFont tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tv_time;
      CustomTextViewFont tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_week;
      CustomTextViewFont tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The root is passed twice: once as rootView
      // and once as contentEventInvitations.
      return new ContentEventInvitationsBinding((RelativeLayout) rootView, contentEventInvitations,
          cvTimePopup, binding_emptyPageLayout, etSearchEventInvitation, imgArrow, imgClearSearch,
          binding_invitationBottomView, llProject, llTime, mainTabLayout, rlSearchEventInvitation,
          rvDay, rvMonth, rvProject, rvWeek, swipeRefreshLayout, tvDay, tvMonth, tvProject, tvTime,
          tvWeek);
    }
    // getResourceName resolves the ID of the failed lookup. For example, if rv_week is absent
    // while the thirteen IDs checked before it were found, id equals R.id.rv_week and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
