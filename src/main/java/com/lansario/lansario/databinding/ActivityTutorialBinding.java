/*
 * Wraps the activity_tutorial layout: a RelativeLayout root with a footer RelativeLayout, a
 * ViewPager and three CustomTextViewFont views, tvActionAddProvider, tvActionNext and
 * tvActionSkip. The inflate overloads build the view tree and give its root to bind. bind checks
 * the five ids in a fixed order and returns the wrapper only when all are present. Otherwise it
 * throws a NullPointerException naming the first id not found, resolved through the root's
 * resources.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lansario.lansario.R;
import com.lansario.lansario.views.CustomTextViewFont;

public final class ActivityTutorialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Separate from rootView although both are RelativeLayouts; this one is a child found under
   * R.id.footer.
   */
  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final ViewPager pagerTutorial;

  @NonNull
  public final CustomTextViewFont tvActionAddProvider;

  @NonNull
  public final CustomTextViewFont tvActionNext;

  @NonNull
  public final CustomTextViewFont tvActionSkip;

  /**
   * Called only by bind, with five non-null children.
   */
  private ActivityTutorialBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout footer,
      @NonNull ViewPager pagerTutorial, @NonNull CustomTextViewFont tvActionAddProvider,
      @NonNull CustomTextViewFont tvActionNext, @NonNull CustomTextViewFont tvActionSkip) {
    this.rootView = rootView;
    this.footer = footer;
    this.pagerTutorial = pagerTutorial;
    this.tvActionAddProvider = tvActionAddProvider;
    this.tvActionNext = tvActionNext;
    this.tvActionSkip = tvActionSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so root is the layout's own top view; attaching requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // The order of the lookups decides what is reported. For example, if tv_action_next and
    // tv_action_skip are both absent, the break happens at tv_action_next and only that id is
    // named.
    missingId: {
      id = R.id.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.pager_tutorial;
      ViewPager pagerTutorial = ViewBindings.findChildViewById(rootView, id);
      if (pagerTutorial == null) {
        break missingId;
      }

      id = R.id.tv_action_add_provider;
      CustomTextViewFont tvActionAddProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvActionAddProvider == null) {
        break missingId;
      }

      id = R.id.tv_action_next;
      CustomTextViewFont tvActionNext = ViewBindings.findChildViewById(rootView, id);
      if (tvActionNext == null) {
        break missingId;
      }

      id = R.id.tv_action_skip;
      CustomTextViewFont tvActionSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvActionSkip == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for anything other than a RelativeLayout.
      return new ActivityTutorialBinding((RelativeLayout) rootView, footer, pagerTutorial,
          tvActionAddProvider, tvActionNext, tvActionSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
