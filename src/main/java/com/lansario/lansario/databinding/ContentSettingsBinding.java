/*
 * Binds the content_settings layout, a ScrollView root holding calendar, location and notification
 * rows, two Switch controls and three CustomTextViewFont labels. inflate produces the view tree
 * and hands its root to bind. bind resolves each child by id in a fixed order and stops at the
 * first absent one with a NullPointerException naming it. The root is exposed twice, through
 * getRoot and as contentSettings, since bind takes contentSettings from the root instead of
 * searching for it.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansario.lansario.R;
import com.lansario.lansario.views.CustomTextViewFont;

public final class ContentSettingsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout calendarItem;

  /**
   * This is the same object as rootView. bind casts the root rather than looking up a child with
   * this id.
   */
  @NonNull
  public final ScrollView contentSettings;

  @NonNull
  public final RelativeLayout location;

  @NonNull
  public final RelativeLayout rlNorifications;

  /**
   * Declared as android.widget.Switch. If the layout uses a different widget type for sw_location,
   * the generic lookup's assignment throws ClassCastException instead of returning null.
   */
  @NonNull
  public final Switch swLocation;

  @NonNull
  public final Switch swNotifications;

  @NonNull
  public final CustomTextViewFont tvCalendar;

  @NonNull
  public final CustomTextViewFont tvLocation;

  @NonNull
  public final CustomTextViewFont tvNotifications;

  private ContentSettingsBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout calendarItem, @NonNull ScrollView contentSettings,
      @NonNull RelativeLayout location, @NonNull RelativeLayout rlNorifications,
      @NonNull Switch swLocation, @NonNull Switch swNotifications,
      @NonNull CustomTextViewFont tvCalendar, @NonNull CustomTextViewFont tvLocation,
      @NonNull CustomTextViewFont tvNotifications) {
    this.rootView = rootView;
    this.calendarItem = calendarItem;
    this.contentSettings = contentSettings;
    this.location = location;
    this.rlNorifications = rlNorifications;
    this.swLocation = swLocation;
    this.swNotifications = swNotifications;
    this.tvCalendar = tvCalendar;
    this.tvLocation = tvLocation;
    this.tvNotifications = tvNotifications;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches through addView only when asked. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.content_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSettingsBinding bind(@NonNull View rootView) {
    // Leaving the labeled block reports the first view that could not be found.
    int id;
    missingId: {
      id = R.id.calendarItem;
      LinearLayout calendarItem = ViewBindings.findChildViewById(rootView, id);
      if (calendarItem == null) {
        break missingId;
      }

      // No lookup or id change happens here. A root that is not a ScrollView throws
      // ClassCastException at this cast, and the next possible break comes from location, whose id
      // is set just below.
      ScrollView contentSettings = (ScrollView) rootView;

      id = R.id.location;
      RelativeLayout location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.rlNorifications;
      RelativeLayout rlNorifications = ViewBindings.findChildViewById(rootView, id);
      if (rlNorifications == null) {
        break missingId;
      }

      id = R.id.sw_location;
      Switch swLocation = ViewBindings.findChildViewById(rootView, id);
      if (swLocation == null) {
        break missingId;
      }

      // The two Switch lookups follow the two row containers. A missing switch is reported only
      // once both rows have been found.
      id = R.id.sw_notifications;
      Switch swNotifications = ViewBindings.findChildViewById(rootView, id);
      if (swNotifications == null) {
        break missingId;
      }

      id = R.id.tv_calendar;
      CustomTextViewFont tvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendar == null) {
        break missingId;
      }

      id = R.id.tv_location;
      CustomTextViewFont tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // This is the last lookup. If only this label is missing, every earlier view was found and
      // the message names tv_notifications.
      id = R.id.tv_notifications;
      CustomTextViewFont tvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifications == null) {
        break missingId;
      }

      // Reached only when all eight child lookups succeeded. contentSettings is passed as well as
      // the root, even though both refer to the same view.
      return new ContentSettingsBinding((ScrollView) rootView, calendarItem, contentSettings,
          location, rlNorifications, swLocation, swNotifications, tvCalendar, tvLocation,
          tvNotifications);
    }
    // id holds the value of the lookup that returned null, because each assignment comes before
    // its findChildViewById call. getResourceName turns it into package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
