/*
 * Binds the home screen's views from an inflated layout onto a HomeFragment's fields, connects
 * click handlers to its methods, and undoes all of this in unbind. The constructor looks up every
 * view by id under the given root. If an id is missing or the view has the wrong type, the lookup
 * fails with the quoted field or method description, so a layout change that drops an id breaks
 * binding at once. Views that carry a click handler are also kept in this object's own fields,
 * because unbind needs them to detach those listeners after the fragment's references are cleared.
 * The constructor runs once before unbind, and unbind may run only once.
 */
package com.lansario.lansario.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansario.lansario.R;
import com.lansario.lansario.ui.main.MainEmptyView;
import com.lansario.lansario.views.CustomTextViewFont;

/**
 * Holds the bound fragment and one reference per clickable view. A non-null target is also the
 * "still bound" flag that unbind checks.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Kept only so unbind can remove the listener set on this view. The seven fields below follow
   * the same pattern.
   */
  private View txtAvailabilityRequestsSeeAllView;

  private View txtMyInvitationsSeeAllView;

  private View rlFillReportsView;

  private View rlWorkDataView;

  private View btnAddNewProviderView;

  private View ibSurveyView;

  private View ibNotificationView;

  private View tvToCompleteSeeAllView;

  /**
   * Expects source to be a root that contains every referenced id. Lookups run in the order
   * written here, and the first missing id throws before later fields are assigned, which leaves
   * the fragment partly bound.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_main, "field 'toolbar'", Toolbar.class);
    target.tvProviderTitle = Utils.findRequiredViewAsType(source, R.id.tv_provider_title, "field 'tvProviderTitle'", TextView.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    target.rvProviders = Utils.findRequiredViewAsType(source, R.id.rv_providers, "field 'rvProviders'", RecyclerView.class);
    target.txtAvailabilityRequests = Utils.findRequiredViewAsType(source, R.id.txtAvailabilityRequests, "field 'txtAvailabilityRequests'", TextView.class);
    // Reused for each view that needs both a field and a click handler. Each find, cast, store and
    // listener step must finish before the variable is overwritten by the next lookup.
    View view;
    view = Utils.findRequiredView(source, R.id.txtAvailabilityRequestsSeeAll, "field 'txtAvailabilityRequestsSeeAll' and method 'onClickAvailabilityRequestsSeeAll'");
    // The view is found untyped and then cast separately, so the same found view can be assigned
    // to the typed field and also given a listener.
    target.txtAvailabilityRequestsSeeAll = Utils.castView(view, R.id.txtAvailabilityRequestsSeeAll, "field 'txtAvailabilityRequestsSeeAll'", TextView.class);
    txtAvailabilityRequestsSeeAllView = view;
    // The debouncing listener drops a tap that arrives while an earlier click from any such
    // listener is still being handled. Fast double taps therefore call the fragment method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the constructor's final target parameter, which stays set after unbind nulls
        // this.target. Removing the listener in unbind is what stops these calls.
        target.onClickAvailabilityRequestsSeeAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtMyInvitationsSeeAll, "field 'txtMyInvitationsSeeAll' and method 'onClickMyInvitationsSeeAll'");
    target.txtMyInvitationsSeeAll = Utils.castView(view, R.id.txtMyInvitationsSeeAll, "field 'txtMyInvitationsSeeAll'", TextView.class);
    txtMyInvitationsSeeAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMyInvitationsSeeAll();
      }
    });
    target.rlMyInvitations = Utils.findRequiredViewAsType(source, R.id.rlMyInvitations, "field 'rlMyInvitations'", RelativeLayout.class);
    target.rvMyInvitations = Utils.findRequiredViewAsType(source, R.id.rvMyInvitations, "field 'rvMyInvitations'", RecyclerView.class);
    target.projectsLoadingView = Utils.findRequiredViewAsType(source, R.id.projectsLoadingView, "field 'projectsLoadingView'", ContentLoadingProgressBar.class);
    target.rvAvailabilityRequests = Utils.findRequiredViewAsType(source, R.id.rvAvailabilityRequests, "field 'rvAvailabilityRequests'", RecyclerView.class);
    target.llMyInvitationsHeader = Utils.findRequiredViewAsType(source, R.id.llMyInvitationsHeader, "field 'llMyInvitationsHeader'", LinearLayout.class);
    target.llAvailabilityRequestHeader = Utils.findRequiredViewAsType(source, R.id.llAvailabilityRequestHeader, "field 'llAvailabilityRequestHeader'", LinearLayout.class);
    target.llAvailabilityIndicator = Utils.findRequiredViewAsType(source, R.id.llAvailabilityIndicator, "field 'llAvailabilityIndicator'", LinearLayout.class);
    target.llProjectInvitationsIndicator = Utils.findRequiredViewAsType(source, R.id.llProjectInvitationsIndicator, "field 'llProjectInvitationsIndicator'", LinearLayout.class);
    target.evNoInvitations = Utils.findRequiredViewAsType(source, R.id.noInvitationsEmptyView, "field 'evNoInvitations'", MainEmptyView.class);
    target.evNoAvailabilityRequests = Utils.findRequiredViewAsType(source, R.id.noAvailabilityRequestsEmptyView, "field 'evNoAvailabilityRequests'", MainEmptyView.class);
    target.tvSendWorkDataCount = Utils.findRequiredViewAsType(source, R.id.tvSendWorkDataCount, "field 'tvSendWorkDataCount'", CustomTextViewFont.class);
    target.tvFillReportCount = Utils.findRequiredViewAsType(source, R.id.tvFillReportCount, "field 'tvFillReportCount'", CustomTextViewFont.class);
    // Kept as a plain View with no cast, so any widget type under this id satisfies the binding.
    target.vToCompleteSeparator = Utils.findRequiredView(source, R.id.vToCompleteSeparator, "field 'vToCompleteSeparator'");
    view = Utils.findRequiredView(source, R.id.rlFillReports, "field 'rlFillReports' and method 'onClickFillForms'");
    target.rlFillReports = Utils.castView(view, R.id.rlFillReports, "field 'rlFillReports'", RelativeLayout.class);
    rlFillReportsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFillForms();
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.freshStatusContainer = Utils.findRequiredViewAsType(source, R.id.clFreshStatusContainer, "field 'freshStatusContainer'", ConstraintLayout.class);
    target.freshStatusTitle = Utils.findRequiredViewAsType(source, R.id.tvFreshStatusTitle, "field 'freshStatusTitle'", TextView.class);
    target.freshStatusDescription = Utils.findRequiredViewAsType(source, R.id.tvFreshStatusDescription, "field 'freshStatusDescription'", TextView.class);
    target.freshStatusClose = Utils.findRequiredViewAsType(source, R.id.ivFreshStatusClose, "field 'freshStatusClose'", ImageView.class);
    target.btnSurvey = Utils.findRequiredViewAsType(source, R.id.ll_survey, "field 'btnSurvey'", LinearLayout.class);
    target.txtNotificationCountBadge = Utils.findRequiredViewAsType(source, R.id.txtNotificationCountBadge, "field 'txtNotificationCountBadge'", CustomTextViewFont.class);
    target.myAssignmentsSectionContainerView = Utils.findRequiredViewAsType(source, R.id.fragmentMyAssignmentsSection, "field 'myAssignmentsSectionContainerView'", FragmentContainerView.class);
    // These five views have click handlers but no fragment field. This object's field is their
    // only reference here, and unbind uses it to detach the listener.
    view = Utils.findRequiredView(source, R.id.rlWorkData, "method 'onClickWorkData'");
    rlWorkDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWorkData();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_new_provider, "method 'onClickAddNewProvider'");
    btnAddNewProviderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddNewProvider();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_survey, "method 'onClickSurvey'");
    ibSurveyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSurvey();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_notification, "method 'onClickNotification'");
    ibNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNotification();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvToCompleteSeeAll, "method 'onClickToCompleteSeeAll'");
    tvToCompleteSeeAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickToCompleteSeeAll();
      }
    });
    // Collects the four indicator views into a list in first-to-fourth order, so list index
    // matches indicator position. Each lookup is required and throws if the view is absent, so
    // none is null and the filtering keeps all four.
    target.scrollIndicatorsAvailabilityRequests = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.scroll_indicator_first_av_req, "field 'scrollIndicatorsAvailabilityRequests'"), 
        Utils.findRequiredView(source, R.id.scroll_indicator_second_av_req, "field 'scrollIndicatorsAvailabilityRequests'"), 
        Utils.findRequiredView(source, R.id.scroll_indicator_third_av_req, "field 'scrollIndicatorsAvailabilityRequests'"), 
        Utils.findRequiredView(source, R.id.scroll_indicator_fourth_av_req, "field 'scrollIndicatorsAvailabilityRequests'"));
    // Builds the project-invitation indicators with the same four-slot ordering, as a list
    // separate from the availability one.
    target.scrollIndicatorsProjectInvitations = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.scroll_indicator_first_pi, "field 'scrollIndicatorsProjectInvitations'"), 
        Utils.findRequiredView(source, R.id.scroll_indicator_second_pi, "field 'scrollIndicatorsProjectInvitations'"), 
        Utils.findRequiredView(source, R.id.scroll_indicator_third_pi, "field 'scrollIndicatorsProjectInvitations'"), 
        Utils.findRequiredView(source, R.id.scroll_indicator_fourth_pi, "field 'scrollIndicatorsProjectInvitations'"));
  }

  /**
   * Clears every fragment field and detaches every click listener, so neither the fragment nor
   * this object keeps views alive after the view hierarchy is gone.
   */
  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second call finds target already null and throws, so double unbinding is reported instead
    // of silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the field resets, so the guard above trips on any later call even if a step
    // below throws.
    this.target = null;

    target.toolbar = null;
    target.tvProviderTitle = null;
    target.drawer = null;
    target.rvProviders = null;
    target.txtAvailabilityRequests = null;
    target.txtAvailabilityRequestsSeeAll = null;
    target.txtMyInvitationsSeeAll = null;
    target.rlMyInvitations = null;
    target.rvMyInvitations = null;
    target.projectsLoadingView = null;
    target.rvAvailabilityRequests = null;
    target.llMyInvitationsHeader = null;
    target.llAvailabilityRequestHeader = null;
    target.llAvailabilityIndicator = null;
    target.llProjectInvitationsIndicator = null;
    target.evNoInvitations = null;
    target.evNoAvailabilityRequests = null;
    target.tvSendWorkDataCount = null;
    target.tvFillReportCount = null;
    target.vToCompleteSeparator = null;
    target.rlFillReports = null;
    target.swipeRefreshLayout = null;
    target.freshStatusContainer = null;
    target.freshStatusTitle = null;
    target.freshStatusDescription = null;
    target.freshStatusClose = null;
    target.btnSurvey = null;
    target.txtNotificationCountBadge = null;
    target.myAssignmentsSectionContainerView = null;
    target.scrollIndicatorsAvailabilityRequests = null;
    target.scrollIndicatorsProjectInvitations = null;

    // Removing the listener breaks the chain from view to anonymous listener to fragment. The
    // field is then nulled so this object holds no view either.
    txtAvailabilityRequestsSeeAllView.setOnClickListener(null);
    txtAvailabilityRequestsSeeAllView = null;
    txtMyInvitationsSeeAllView.setOnClickListener(null);
    txtMyInvitationsSeeAllView = null;
    rlFillReportsView.setOnClickListener(null);
    rlFillReportsView = null;
    rlWorkDataView.setOnClickListener(null);
    rlWorkDataView = null;
    btnAddNewProviderView.setOnClickListener(null);
    btnAddNewProviderView = null;
    ibSurveyView.setOnClickListener(null);
    ibSurveyView = null;
    ibNotificationView.setOnClickListener(null);
    ibNotificationView = null;
    tvToCompleteSeeAllView.setOnClickListener(null);
    tvToCompleteSeeAllView = null;
  }
}
