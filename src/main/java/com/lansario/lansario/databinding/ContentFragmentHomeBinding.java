/*
 * Gives typed access to the views of the home content layout. Each inflate overload builds the
 * view tree from R.layout.content_fragment_home and passes its root to bind. bind looks up every
 * required child by id, stops at the first one that is absent and throws, and otherwise hands all
 * the found views to the private constructor. After that, every public field is final and
 * non-null, and getRoot returns the outer LinearLayout. Instances share no state: each call to
 * bind or inflate wraps the given tree in a new binding.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansario.lansario.R;
import com.lansario.lansario.ui.main.MainEmptyView;
import com.lansario.lansario.views.CustomTextViewFont;
import com.lansario.lansario.views.LockableNestedScrollView;

/** A view binding class for the content_fragment_home.xml layout file. */
public final class ContentFragmentHomeBinding implements ViewBinding {
  /**
   * The outermost view of the layout, which getRoot returns. bind casts whatever root it receives
   * to LinearLayout, so a root of any other type fails with a ClassCastException before this field
   * is set.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once by the private constructor, which bind calls only after each lookup has returned a
   * view. This field and every other public view field is therefore non-null for as long as the
   * binding exists.
   */
  @NonNull
  public final ConstraintLayout clFreshStatusContainer;

  @NonNull
  public final FragmentContainerView fragmentMyAssignmentsSection;

  @NonNull
  public final ImageView ivFillReports;

  @NonNull
  public final ImageView ivFreshStatusClose;

  @NonNull
  public final ImageView ivWorkData;

  @NonNull
  public final LinearLayout llAvailabilityIndicator;

  @NonNull
  public final LinearLayout llAvailabilityRequestHeader;

  @NonNull
  public final LinearLayout llMyInvitationsHeader;

  @NonNull
  public final LinearLayout llProjectInvitationsIndicator;

  @NonNull
  public final LockableNestedScrollView lockableNestedScrollView;

  @NonNull
  public final MainEmptyView noAvailabilityRequestsEmptyView;

  @NonNull
  public final MainEmptyView noInvitationsEmptyView;

  @NonNull
  public final ContentLoadingProgressBar projectsLoadingView;

  @NonNull
  public final RelativeLayout rlFillReports;

  @NonNull
  public final RelativeLayout rlMyInvitations;

  @NonNull
  public final RelativeLayout rlWorkData;

  @NonNull
  public final RecyclerView rvAvailabilityRequests;

  @NonNull
  public final RecyclerView rvMyInvitations;

  /**
   * This field and the other seven scroll-indicator fields are found through snake_case ids such
   * as scroll_indicator_first_av_req, not ids spelled like the field. A failure message therefore
   * shows the snake_case resource name.
   */
  @NonNull
  public final View scrollIndicatorFirstAvReq;

  @NonNull
  public final View scrollIndicatorFirstPi;

  @NonNull
  public final View scrollIndicatorFourthAvReq;

  @NonNull
  public final View scrollIndicatorFourthPi;

  @NonNull
  public final View scrollIndicatorSecondAvReq;

  @NonNull
  public final View scrollIndicatorSecondPi;

  @NonNull
  public final View scrollIndicatorThirdAvReq;

  @NonNull
  public final View scrollIndicatorThirdPi;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CustomTextViewFont tvFillReport;

  @NonNull
  public final CustomTextViewFont tvFillReportCount;

  /**
   * Declared as a plain TextView, while most text fields here use CustomTextViewFont. The layout
   * can hold either type at this id, because bind checks the type only when it assigns the
   * looked-up view.
   */
  @NonNull
  public final TextView tvFreshStatusDescription;

  @NonNull
  public final TextView tvFreshStatusTitle;

  @NonNull
  public final CustomTextViewFont tvSendWorkData;

  @NonNull
  public final CustomTextViewFont tvSendWorkDataCount;

  @NonNull
  public final CustomTextViewFont tvToCompleteSeeAll;

  @NonNull
  public final CustomTextViewFont txtAvailabilityRequests;

  @NonNull
  public final CustomTextViewFont txtAvailabilityRequestsSeeAll;

  @NonNull
  public final CustomTextViewFont txtMyInvitations;

  @NonNull
  public final CustomTextViewFont txtMyInvitationsSeeAll;

  @NonNull
  public final View vToCompleteSeparator;

  /**
   * Private, so bind is the only way to get an instance. No argument is checked here; the non-null
   * guarantee on each field rests entirely on bind testing every view before calling this.
   */
  private ContentFragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clFreshStatusContainer,
      @NonNull FragmentContainerView fragmentMyAssignmentsSection, @NonNull ImageView ivFillReports,
      @NonNull ImageView ivFreshStatusClose, @NonNull ImageView ivWorkData,
      @NonNull LinearLayout llAvailabilityIndicator,
      @NonNull LinearLayout llAvailabilityRequestHeader, @NonNull LinearLayout llMyInvitationsHeader,
      @NonNull LinearLayout llProjectInvitationsIndicator,
      @NonNull LockableNestedScrollView lockableNestedScrollView,
      @NonNull MainEmptyView noAvailabilityRequestsEmptyView,
      @NonNull MainEmptyView noInvitationsEmptyView,
      @NonNull ContentLoadingProgressBar projectsLoadingView,
      @NonNull RelativeLayout rlFillReports, @NonNull RelativeLayout rlMyInvitations,
      @NonNull RelativeLayout rlWorkData, @NonNull RecyclerView rvAvailabilityRequests,
      @NonNull RecyclerView rvMyInvitations, @NonNull View scrollIndicatorFirstAvReq,
      @NonNull View scrollIndicatorFirstPi, @NonNull View scrollIndicatorFourthAvReq,
      @NonNull View scrollIndicatorFourthPi, @NonNull View scrollIndicatorSecondAvReq,
      @NonNull View scrollIndicatorSecondPi, @NonNull View scrollIndicatorThirdAvReq,
      @NonNull View scrollIndicatorThirdPi, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull CustomTextViewFont tvFillReport, @NonNull CustomTextViewFont tvFillReportCount,
      @NonNull TextView tvFreshStatusDescription, @NonNull TextView tvFreshStatusTitle,
      @NonNull CustomTextViewFont tvSendWorkData, @NonNull CustomTextViewFont tvSendWorkDataCount,
      @NonNull CustomTextViewFont tvToCompleteSeeAll,
      @NonNull CustomTextViewFont txtAvailabilityRequests,
      @NonNull CustomTextViewFont txtAvailabilityRequestsSeeAll,
      @NonNull CustomTextViewFont txtMyInvitations,
      @NonNull CustomTextViewFont txtMyInvitationsSeeAll, @NonNull View vToCompleteSeparator) {
    this.rootView = rootView;
    this.clFreshStatusContainer = clFreshStatusContainer;
    this.fragmentMyAssignmentsSection = fragmentMyAssignmentsSection;
    this.ivFillReports = ivFillReports;
    this.ivFreshStatusClose = ivFreshStatusClose;
    this.ivWorkData = ivWorkData;
    this.llAvailabilityIndicator = llAvailabilityIndicator;
    this.llAvailabilityRequestHeader = llAvailabilityRequestHeader;
    this.llMyInvitationsHeader = llMyInvitationsHeader;
    this.llProjectInvitationsIndicator = llProjectInvitationsIndicator;
    this.lockableNestedScrollView = lockableNestedScrollView;
    this.noAvailabilityRequestsEmptyView = noAvailabilityRequestsEmptyView;
    this.noInvitationsEmptyView = noInvitationsEmptyView;
    this.projectsLoadingView = projectsLoadingView;
    this.rlFillReports = rlFillReports;
    this.rlMyInvitations = rlMyInvitations;
    this.rlWorkData = rlWorkData;
    this.rvAvailabilityRequests = rvAvailabilityRequests;
    this.rvMyInvitations = rvMyInvitations;
    this.scrollIndicatorFirstAvReq = scrollIndicatorFirstAvReq;
    this.scrollIndicatorFirstPi = scrollIndicatorFirstPi;
    this.scrollIndicatorFourthAvReq = scrollIndicatorFourthAvReq;
    this.scrollIndicatorFourthPi = scrollIndicatorFourthPi;
    this.scrollIndicatorSecondAvReq = scrollIndicatorSecondAvReq;
    this.scrollIndicatorSecondPi = scrollIndicatorSecondPi;
    this.scrollIndicatorThirdAvReq = scrollIndicatorThirdAvReq;
    this.scrollIndicatorThirdPi = scrollIndicatorThirdPi;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvFillReport = tvFillReport;
    this.tvFillReportCount = tvFillReportCount;
    this.tvFreshStatusDescription = tvFreshStatusDescription;
    this.tvFreshStatusTitle = tvFreshStatusTitle;
    this.tvSendWorkData = tvSendWorkData;
    this.tvSendWorkDataCount = tvSendWorkDataCount;
    this.tvToCompleteSeeAll = tvToCompleteSeeAll;
    this.txtAvailabilityRequests = txtAvailabilityRequests;
    this.txtAvailabilityRequestsSeeAll = txtAvailabilityRequestsSeeAll;
    this.txtMyInvitations = txtMyInvitations;
    this.txtMyInvitationsSeeAll = txtMyInvitationsSeeAll;
    this.vToCompleteSeparator = vToCompleteSeparator;
  }

  /**
   * Narrows the View type declared by ViewBinding to LinearLayout, so callers can use
   * layout-specific methods without a cast. It returns the same instance each time.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root's layout parameters are resolved
   * without a parent ViewGroup, and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ContentFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. If attachToParent is true and parent is
   * null, parent.addView throws a NullPointerException after inflation has already run.
   */
  @NonNull
  public static ContentFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. The inflater then
    // returns the layout's own root instead of parent, which bind needs as its starting view;
    // parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.content_fragment_home, parent, false);
    // Attaching by hand after inflation gives the same result as inflating with attach set to
    // true. It also keeps root pointing at this layout's LinearLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw here. The view may already have been added to parent at
    // that point.
    return bind(root);
  }

  /**
   * Accepts an already inflated tree whose root is a LinearLayout. The lookups search only beneath
   * rootView, so the root's own id is never one of the required ids.
   */
  @NonNull
  public static ContentFragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    // A labeled block. Each failed check breaks out of it to the error path below, and the success
    // path returns from inside it, so code after the block runs only on failure.
    missingId: {
      // id is set before each lookup so that, when a break happens, it still holds the id that was
      // not found. For example, if ivWorkData and tvFillReport are both absent, the break at
      // ivWorkData leaves id equal to R.id.ivWorkData, and tvFillReport is never checked.
      id = R.id.clFreshStatusContainer;
      // findChildViewById returns null when no descendant has this id, and also when rootView is
      // not a ViewGroup. In that case the first lookup already breaks out.
      ConstraintLayout clFreshStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (clFreshStatusContainer == null) {
        break missingId;
      }

      id = R.id.fragmentMyAssignmentsSection;
      FragmentContainerView fragmentMyAssignmentsSection = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyAssignmentsSection == null) {
        break missingId;
      }

      id = R.id.ivFillReports;
      ImageView ivFillReports = ViewBindings.findChildViewById(rootView, id);
      if (ivFillReports == null) {
        break missingId;
      }

      id = R.id.ivFreshStatusClose;
      ImageView ivFreshStatusClose = ViewBindings.findChildViewById(rootView, id);
      if (ivFreshStatusClose == null) {
        break missingId;
      }

      id = R.id.ivWorkData;
      ImageView ivWorkData = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkData == null) {
        break missingId;
      }

      id = R.id.llAvailabilityIndicator;
      LinearLayout llAvailabilityIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llAvailabilityIndicator == null) {
        break missingId;
      }

      id = R.id.llAvailabilityRequestHeader;
      LinearLayout llAvailabilityRequestHeader = ViewBindings.findChildViewById(rootView, id);
      if (llAvailabilityRequestHeader == null) {
        break missingId;
      }

      id = R.id.llMyInvitationsHeader;
      LinearLayout llMyInvitationsHeader = ViewBindings.findChildViewById(rootView, id);
      if (llMyInvitationsHeader == null) {
        break missingId;
      }

      id = R.id.llProjectInvitationsIndicator;
      LinearLayout llProjectInvitationsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llProjectInvitationsIndicator == null) {
        break missingId;
      }

      id = R.id.lockableNestedScrollView;
      LockableNestedScrollView lockableNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (lockableNestedScrollView == null) {
        break missingId;
      }

      id = R.id.noAvailabilityRequestsEmptyView;
      MainEmptyView noAvailabilityRequestsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (noAvailabilityRequestsEmptyView == null) {
        break missingId;
      }

      id = R.id.noInvitationsEmptyView;
      MainEmptyView noInvitationsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (noInvitationsEmptyView == null) {
        break missingId;
      }

      id = R.id.projectsLoadingView;
      ContentLoadingProgressBar projectsLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (projectsLoadingView == null) {
        break missingId;
      }

      id = R.id.rlFillReports;
      RelativeLayout rlFillReports = ViewBindings.findChildViewById(rootView, id);
      if (rlFillReports == null) {
        break missingId;
      }

      id = R.id.rlMyInvitations;
      RelativeLayout rlMyInvitations = ViewBindings.findChildViewById(rootView, id);
      if (rlMyInvitations == null) {
        break missingId;
      }

      id = R.id.rlWorkData;
      RelativeLayout rlWorkData = ViewBindings.findChildViewById(rootView, id);
      if (rlWorkData == null) {
        break missingId;
      }

      id = R.id.rvAvailabilityRequests;
      RecyclerView rvAvailabilityRequests = ViewBindings.findChildViewById(rootView, id);
      if (rvAvailabilityRequests == null) {
        break missingId;
      }

      id = R.id.rvMyInvitations;
      RecyclerView rvMyInvitations = ViewBindings.findChildViewById(rootView, id);
      if (rvMyInvitations == null) {
        break missingId;
      }

      // The error message uses the resource name for this id. A missing view here is reported
      // under scroll_indicator_first_av_req, not under the field name scrollIndicatorFirstAvReq.
      id = R.id.scroll_indicator_first_av_req;
      View scrollIndicatorFirstAvReq = ViewBindings.findChildViewById(rootView, id);
      if (scrollIndicatorFirstAvReq == null) {
        break missingId;
      }

      id = R.id.scroll_indicator_first_pi;
      View scrollIndicatorFirstPi = ViewBindings.findChildViewById(rootView, id);
      if (scrollIndicatorFirstPi == null) {
        break missingId;
      }

      id = R.id.scroll_indicator_fourth_av_req;
      View scrollIndicatorFourthAvReq = ViewBindings.findChildViewById(rootView, id);
      if (scrollIndicatorFourthAvReq == null) {
        break missingId;
      }

      id = R.id.scroll_indicator_fourth_pi;
      View scrollIndicatorFourthPi = ViewBindings.findChildViewById(rootView, id);
      if (scrollIndicatorFourthPi == null) {
        break missingId;
      }

      id = R.id.scroll_indicator_second_av_req;
      View scrollIndicatorSecondAvReq = ViewBindings.findChildViewById(rootView, id);
      if (scrollIndicatorSecondAvReq == null) {
        break missingId;
      }

      id = R.id.scroll_indicator_second_pi;
      View scrollIndicatorSecondPi = ViewBindings.findChildViewById(rootView, id);
      if (scrollIndicatorSecondPi == null) {
        break missingId;
      }

      id = R.id.scroll_indicator_third_av_req;
      View scrollIndicatorThirdAvReq = ViewBindings.findChildViewById(rootView, id);
      if (scrollIndicatorThirdAvReq == null) {
        break missingId;
      }

      id = R.id.scroll_indicator_third_pi;
      View scrollIndicatorThirdPi = ViewBindings.findChildViewById(rootView, id);
      if (scrollIndicatorThirdPi == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvFillReport;
      CustomTextViewFont tvFillReport = ViewBindings.findChildViewById(rootView, id);
      if (tvFillReport == null) {
        break missingId;
      }

      id = R.id.tvFillReportCount;
      CustomTextViewFont tvFillReportCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFillReportCount == null) {
        break missingId;
      }

      // Assigning to a typed local inserts a cast. A view with this id that is not a TextView
      // causes a ClassCastException here rather than the missing-view exception.
      id = R.id.tvFreshStatusDescription;
      TextView tvFreshStatusDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFreshStatusDescription == null) {
        break missingId;
      }

      id = R.id.tvFreshStatusTitle;
      TextView tvFreshStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFreshStatusTitle == null) {
        break missingId;
      }

      id = R.id.tvSendWorkData;
      CustomTextViewFont tvSendWorkData = ViewBindings.findChildViewById(rootView, id);
      if (tvSendWorkData == null) {
        break missingId;
      }

      id = R.id.tvSendWorkDataCount;
      CustomTextViewFont tvSendWorkDataCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSendWorkDataCount == null) {
        break missingId;
      }

      id = R.id.tvToCompleteSeeAll;
      CustomTextViewFont tvToCompleteSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvToCompleteSeeAll == null) {
        break missingId;
      }

      id = R.id.txtAvailabilityRequests;
      CustomTextViewFont txtAvailabilityRequests = ViewBindings.findChildViewById(rootView, id);
      if (txtAvailabilityRequests == null) {
        break missingId;
      }

      id = R.id.txtAvailabilityRequestsSeeAll;
      CustomTextViewFont txtAvailabilityRequestsSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (txtAvailabilityRequestsSeeAll == null) {
        break missingId;
      }

      id = R.id.txtMyInvitations;
      CustomTextViewFont txtMyInvitations = ViewBindings.findChildViewById(rootView, id);
      if (txtMyInvitations == null) {
        break missingId;
      }

      id = R.id.txtMyInvitationsSeeAll;
      CustomTextViewFont txtMyInvitationsSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (txtMyInvitationsSeeAll == null) {
        break missingId;
      }

      id = R.id.vToCompleteSeparator;
      View vToCompleteSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vToCompleteSeparator == null) {
        break missingId;
      }

      // Reached only after every check above has passed. The cast to LinearLayout is the only type
      // check made on the root itself.
      return new ContentFragmentHomeBinding((LinearLayout) rootView, clFreshStatusContainer,
          fragmentMyAssignmentsSection, ivFillReports, ivFreshStatusClose, ivWorkData,
          llAvailabilityIndicator, llAvailabilityRequestHeader, llMyInvitationsHeader,
          llProjectInvitationsIndicator, lockableNestedScrollView, noAvailabilityRequestsEmptyView,
          noInvitationsEmptyView, projectsLoadingView, rlFillReports, rlMyInvitations, rlWorkData,
          rvAvailabilityRequests, rvMyInvitations, scrollIndicatorFirstAvReq, scrollIndicatorFirstPi,
          scrollIndicatorFourthAvReq, scrollIndicatorFourthPi, scrollIndicatorSecondAvReq,
          scrollIndicatorSecondPi, scrollIndicatorThirdAvReq, scrollIndicatorThirdPi,
          swipeRefreshLayout, tvFillReport, tvFillReportCount, tvFreshStatusDescription,
          tvFreshStatusTitle, tvSendWorkData, tvSendWorkDataCount, tvToCompleteSeeAll,
          txtAvailabilityRequests, txtAvailabilityRequestsSeeAll, txtMyInvitations,
          txtMyInvitationsSeeAll, vToCompleteSeparator);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name. For example, a
    // missing rvMyInvitations is reported as the app package followed by ":id/rvMyInvitations".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown for a missing view, not an IllegalStateException, so
    // callers catching failed binds must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
