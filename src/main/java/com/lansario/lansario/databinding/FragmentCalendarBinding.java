/*
 * Binds the calendar fragment layout's eleven required child views to public final fields; the
 * layout's root is a LinearLayout. inflate inflates the layout and hands its root to bind. bind
 * looks up each view by id in turn and leaves the labelled block at the first one that is absent;
 * when all are present it passes them to the private constructor. A failed lookup raises a
 * NullPointerException carrying the resource name of the missing id. As a result, a layout edit
 * that drops or renames one of these ids fails when the binding is created, not later when the
 * view is used.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lansario.lansario.R;
import com.lansario.lansario.views.CustomTextViewFont;

/**
 * Immutable after construction; none of the fields may be null.
 */
public final class FragmentCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field mirrors one id in the layout. Adding a field means adding its lookup in bind
   * and a constructor parameter in the matching position.
   */
  @NonNull
  public final FloatingActionButton fabAddBusyDate;

  @NonNull
  public final ImageView imgCalendarFilter;

  @NonNull
  public final LinearLayout llCalendarContainer;

  @NonNull
  public final LinearLayout llCalendarShadow;

  @NonNull
  public final LinearLayout llCalendarWeekShadow;

  @NonNull
  public final CustomTextViewFont tabDayCalendar;

  @NonNull
  public final CustomTextViewFont tabMonthCalendar;

  @NonNull
  public final CustomTextViewFont tabWeekCalendar;

  @NonNull
  public final CustomTextViewFont txtDayHeader;

  @NonNull
  public final CustomTextViewFont txtMonthHeader;

  @NonNull
  public final CustomTextViewFont txtWeekHeaderThumbnail;

  /**
   * Several parameters share a type, so the parameter order must match the argument order of the
   * call in bind. If two CustomTextViewFont arguments are swapped, the code still compiles but
   * each field points at the wrong view.
   */
  private FragmentCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton fabAddBusyDate, @NonNull ImageView imgCalendarFilter,
      @NonNull LinearLayout llCalendarContainer, @NonNull LinearLayout llCalendarShadow,
      @NonNull LinearLayout llCalendarWeekShadow, @NonNull CustomTextViewFont tabDayCalendar,
      @NonNull CustomTextViewFont tabMonthCalendar, @NonNull CustomTextViewFont tabWeekCalendar,
      @NonNull CustomTextViewFont txtDayHeader, @NonNull CustomTextViewFont txtMonthHeader,
      @NonNull CustomTextViewFont txtWeekHeaderThumbnail) {
    this.rootView = rootView;
    this.fabAddBusyDate = fabAddBusyDate;
    this.imgCalendarFilter = imgCalendarFilter;
    this.llCalendarContainer = llCalendarContainer;
    this.llCalendarShadow = llCalendarShadow;
    this.llCalendarWeekShadow = llCalendarWeekShadow;
    this.tabDayCalendar = tabDayCalendar;
    this.tabMonthCalendar = tabMonthCalendar;
    this.tabWeekCalendar = tabWeekCalendar;
    this.txtDayHeader = txtDayHeader;
    this.txtMonthHeader = txtMonthHeader;
    this.txtWeekHeaderThumbnail = txtWeekHeaderThumbnail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is neither attached nor given layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's own root is returned. Attaching is done
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is never looked up. It is cast to LinearLayout only in the return below, after
      // all eleven lookups succeed, so a root of the wrong type fails there with
      // ClassCastException.
      id = R.id.fabAddBusyDate;
      FloatingActionButton fabAddBusyDate = ViewBindings.findChildViewById(rootView, id);
      if (fabAddBusyDate == null) {
        break missingId;
      }

      id = R.id.imgCalendarFilter;
      ImageView imgCalendarFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgCalendarFilter == null) {
        break missingId;
      }

      id = R.id.llCalendarContainer;
      LinearLayout llCalendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCalendarContainer == null) {
        break missingId;
      }

      id = R.id.llCalendarShadow;
      LinearLayout llCalendarShadow = ViewBindings.findChildViewById(rootView, id);
      if (llCalendarShadow == null) {
        break missingId;
      }

      id = R.id.llCalendarWeekShadow;
      LinearLayout llCalendarWeekShadow = ViewBindings.findChildViewById(rootView, id);
      if (llCalendarWeekShadow == null) {
        break missingId;
      }

      id = R.id.tabDayCalendar;
      CustomTextViewFont tabDayCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tabDayCalendar == null) {
        break missingId;
      }

      id = R.id.tabMonthCalendar;
      CustomTextViewFont tabMonthCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tabMonthCalendar == null) {
        break missingId;
      }

      id = R.id.tabWeekCalendar;
      CustomTextViewFont tabWeekCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tabWeekCalendar == null) {
        break missingId;
      }

      id = R.id.txtDayHeader;
      CustomTextViewFont txtDayHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtDayHeader == null) {
        break missingId;
      }

      id = R.id.txtMonthHeader;
      CustomTextViewFont txtMonthHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthHeader == null) {
        break missingId;
      }

      id = R.id.txtWeekHeaderThumbnail;
      CustomTextViewFont txtWeekHeaderThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (txtWeekHeaderThumbnail == null) {
        break missingId;
      }

      return new FragmentCalendarBinding((LinearLayout) rootView, fabAddBusyDate, imgCalendarFilter,
          llCalendarContainer, llCalendarShadow, llCalendarWeekShadow, tabDayCalendar,
          tabMonthCalendar, tabWeekCalendar, txtDayHeader, txtMonthHeader, txtWeekHeaderThumbnail);
    }
    // id holds the id of the lookup that failed. For example, if only txtDayHeader is absent, the
    // first eight lookups pass and id is R.id.txtDayHeader here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
