/*
 * Binds the activity_check_in_timestamp_container layout, holding an AppBarLayout, a
 * MaterialToolbar, a TabLayout, a ViewPager, a MaterialCardView and a MaterialButton found under a
 * ConstraintLayout root. inflate builds the tree and calls bind. bind looks the six children up in
 * field order and constructs the instance only when all are present; otherwise it throws a
 * NullPointerException naming the first missing ID. No included layouts are involved, so every
 * field is a plain view reference.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.lansario.lansario.R;

public final class ActivityCheckInTimestampContainerBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot with the narrowed ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout ablAppbar;

  @NonNull
  public final MaterialButton mbSendWorkData;

  @NonNull
  public final MaterialCardView mcvSendWorkDataContainer;

  @NonNull
  public final MaterialToolbar mtToolbar;

  @NonNull
  public final TabLayout tlTabs;

  @NonNull
  public final ViewPager vpPager;

  private ActivityCheckInTimestampContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout ablAppbar, @NonNull MaterialButton mbSendWorkData,
      @NonNull MaterialCardView mcvSendWorkDataContainer, @NonNull MaterialToolbar mtToolbar,
      @NonNull TabLayout tlTabs, @NonNull ViewPager vpPager) {
    this.rootView = rootView;
    this.ablAppbar = ablAppbar;
    this.mbSendWorkData = mbSendWorkData;
    this.mcvSendWorkDataContainer = mcvSendWorkDataContainer;
    this.mtToolbar = mtToolbar;
    this.tlTabs = tlTabs;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckInTimestampContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckInTimestampContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is the layout root that bind needs, not
    // the parent.
    View root = inflater.inflate(R.layout.activity_check_in_timestamp_container, parent, false);
    // A true attachToParent with a null parent fails here, since addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckInTimestampContainerBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it holds the failing ID when control breaks out of the block.
    int id;
    // Any break skips the return below. Lookups stop at the first missing child, so the reported
    // ID depends on this order, for example ablAppbar before tlTabs.
    missingId: {
      id = R.id.ablAppbar;
      AppBarLayout ablAppbar = ViewBindings.findChildViewById(rootView, id);
      if (ablAppbar == null) {
        break missingId;
      }

      id = R.id.mbSendWorkData;
      MaterialButton mbSendWorkData = ViewBindings.findChildViewById(rootView, id);
      if (mbSendWorkData == null) {
        break missingId;
      }

      id = R.id.mcvSendWorkDataContainer;
      MaterialCardView mcvSendWorkDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (mcvSendWorkDataContainer == null) {
        break missingId;
      }

      id = R.id.mtToolbar;
      MaterialToolbar mtToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mtToolbar == null) {
        break missingId;
      }

      id = R.id.tlTabs;
      TabLayout tlTabs = ViewBindings.findChildViewById(rootView, id);
      if (tlTabs == null) {
        break missingId;
      }

      id = R.id.vpPager;
      // The lookup result is assigned as ViewPager, so the layout's view with this ID must be that
      // class or a subclass, or a ClassCastException is thrown here.
      ViewPager vpPager = ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityCheckInTimestampContainerBinding((ConstraintLayout) rootView, ablAppbar,
          mbSendWorkData, mcvSendWorkDataContainer, mtToolbar, tlTabs, vpPager);
    }
    // Example: if only mtToolbar is absent, the first three lookups succeed and id holds
    // R.id.mtToolbar. getResourceName then gives its package:id/mtToolbar name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
