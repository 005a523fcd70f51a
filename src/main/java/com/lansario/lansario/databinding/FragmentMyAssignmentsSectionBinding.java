/*
 * Binds the my-assignments section layout, rooted in a LinearLayout, to a recycler view, an
 * empty-state view, two text labels, and four scroll indicator views along with their container.
 * bind resolves the nine children by id in order and builds the binding only if all of them exist.
 * Otherwise it throws a NullPointerException with the resource name of the first missing id.
 * inflate inflates the layout and passes its root to bind.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansario.lansario.R;
import com.lansario.lansario.ui.main.MainEmptyView;
import com.lansario.lansario.views.CustomTextViewFont;

public final class FragmentMyAssignmentsSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMyAssignmentsScrollingIndicator;

  /**
   * The view with id noAssignmentsEmptyView must be a MainEmptyView. The generic result of
   * findChildViewById is assigned to this type in bind, where a different class fails with
   * ClassCastException.
   */
  @NonNull
  public final MainEmptyView noAssignmentsEmptyView;

  @NonNull
  public final RecyclerView rvMyAssignments;

  /**
   * The four indicators are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View scrollIndicatorFirst;

  @NonNull
  public final View scrollIndicatorFourth;

  @NonNull
  public final View scrollIndicatorSecond;

  @NonNull
  public final View scrollIndicatorThird;

  @NonNull
  public final CustomTextViewFont txtMyAssignments;

  @NonNull
  public final CustomTextViewFont txtMyAssignmentsSeeAll;

  /**
   * Indicator parameters come in the order first, fourth, second, third, and the call in bind
   * passes them the same way. All four are View, so reordering one side only would still compile
   * but swap the indicators.
   */
  private FragmentMyAssignmentsSectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMyAssignmentsScrollingIndicator,
      @NonNull MainEmptyView noAssignmentsEmptyView, @NonNull RecyclerView rvMyAssignments,
      @NonNull View scrollIndicatorFirst, @NonNull View scrollIndicatorFourth,
      @NonNull View scrollIndicatorSecond, @NonNull View scrollIndicatorThird,
      @NonNull CustomTextViewFont txtMyAssignments,
      @NonNull CustomTextViewFont txtMyAssignmentsSeeAll) {
    this.rootView = rootView;
    this.llMyAssignmentsScrollingIndicator = llMyAssignmentsScrollingIndicator;
    this.noAssignmentsEmptyView = noAssignmentsEmptyView;
    this.rvMyAssignments = rvMyAssignments;
    this.scrollIndicatorFirst = scrollIndicatorFirst;
    this.scrollIndicatorFourth = scrollIndicatorFourth;
    this.scrollIndicatorSecond = scrollIndicatorSecond;
    this.scrollIndicatorThird = scrollIndicatorThird;
    this.txtMyAssignments = txtMyAssignments;
    this.txtMyAssignmentsSeeAll = txtMyAssignmentsSeeAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAssignmentsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAssignmentsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned. A non-null parent is needed
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_assignments_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAssignmentsSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.llMyAssignmentsScrollingIndicator;
      LinearLayout llMyAssignmentsScrollingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llMyAssignmentsScrollingIndicator == null) {
        break missingId;
      }

      id = R.id.noAssignmentsEmptyView;
      MainEmptyView noAssignmentsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (noAssignmentsEmptyView == null) {
        break missingId;
      }

      id = R.id.rvMyAssignments;
      RecyclerView rvMyAssignments = ViewBindings.findChildViewById(rootView, id);
      if (rvMyAssignments == null) {
        break missingId;
      }

      // Indicators are looked up in the order first, fourth, second, third. If both second and
      // fourth are missing, fourth is the one reported.
      id = R.id.scroll_indicator_first;
      View scrollIndicatorFirst = ViewBindings.findChildViewById(rootView, id);
      if (scrollIndicatorFirst == null) {
        break missingId;
      }

      id = R.id.scroll_indicator_fourth;
      View scrollIndicatorFourth = ViewBindings.findChildViewById(rootView, id);
      if (scrollIndicatorFourth == null) {
        break missingId;
      }

      id = R.id.scroll_indicator_second;
      View scrollIndicatorSecond = ViewBindings.findChildViewById(rootView, id);
      if (scrollIndicatorSecond == null) {
        break missingId;
      }

      id = R.id.scroll_indicator_third;
      View scrollIndicatorThird = ViewBindings.findChildViewById(rootView, id);
      if (scrollIndicatorThird == null) {
        break missingId;
      }

      id = R.id.txtMyAssignments;
      CustomTextViewFont txtMyAssignments = ViewBindings.findChildViewById(rootView, id);
      if (txtMyAssignments == null) {
        break missingId;
      }

      id = R.id.txtMyAssignmentsSeeAll;
      CustomTextViewFont txtMyAssignmentsSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (txtMyAssignmentsSeeAll == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout fails here with
      // ClassCastException after all nine lookups succeed.
      return new FragmentMyAssignmentsSectionBinding((LinearLayout) rootView,
          llMyAssignmentsScrollingIndicator, noAssignmentsEmptyView, rvMyAssignments,
          scrollIndicatorFirst, scrollIndicatorFourth, scrollIndicatorSecond, scrollIndicatorThird,
          txtMyAssignments, txtMyAssignmentsSeeAll);
    }
    // id still holds the id of the failed lookup. For example, it is R.id.rvMyAssignments when the
    // two views before it exist and that one does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
