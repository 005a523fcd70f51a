/*
 * Binds CalendarFragment's annotated views and click handlers from the inflated layout and undoes
 * that on unbind. The constructor looks up each id, fails when a view is missing or of the wrong
 * type, fills the fragment's fields and installs debouncing click listeners that call the
 * fragment's handlers. unbind nulls those fields, removes the listeners, and may run only once.
 */
package com.lansario.lansario.ui.calendar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansario.lansario.R;
import com.lansario.lansario.views.CustomTextViewFont;

public class CalendarFragment_ViewBinding implements Unbinder {

  private CalendarFragment target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View dayTabView;

  private View weekTabView;

  private View monthTabView;

  private View fabAddBusyDateView;

  private View imgCalendarFilterView;

  public CalendarFragment_ViewBinding(final CalendarFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent, so the layout must
    // contain every bound id.
    dayTabView = view = Utils.findRequiredView(source, R.id.tabDayCalendar, "field 'txtTabDayCalendar' and method 'onClickDaily'");
    target.txtTabDayCalendar = Utils.castView(view, R.id.tabDayCalendar, "field 'txtTabDayCalendar'", CustomTextViewFont.class);
    // The debouncing listener ignores further clicks until the current one has been handled on the
    // main thread, so rapid taps call onClickDaily once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDaily();
      }
    });
    weekTabView = view = Utils.findRequiredView(source, R.id.tabWeekCalendar, "field 'txtTabWeekCalendar' and method 'onClickWeekly'");
    target.txtTabWeekCalendar = Utils.castView(view, R.id.tabWeekCalendar, "field 'txtTabWeekCalendar'", CustomTextViewFont.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWeekly();
      }
    });
    monthTabView = view = Utils.findRequiredView(source, R.id.tabMonthCalendar, "field 'txtTabMonthCalendar' and method 'onClickMonthly'");
    target.txtTabMonthCalendar = Utils.castView(view, R.id.tabMonthCalendar, "field 'txtTabMonthCalendar'", CustomTextViewFont.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMonthly();
      }
    });
    // Found and cast in one step; a view of another class fails the binding.
    target.txtDayHeader = Utils.findRequiredViewAsType(source, R.id.txtDayHeader, "field 'txtDayHeader'", TextView.class);
    target.txtWeekHeaderThumbnail = Utils.findRequiredViewAsType(source, R.id.txtWeekHeaderThumbnail, "field 'txtWeekHeaderThumbnail'", TextView.class);
    target.txtMonthHeader = Utils.findRequiredViewAsType(source, R.id.txtMonthHeader, "field 'txtMonthHeader'", TextView.class);
    target.llCalendarShadow = Utils.findRequiredViewAsType(source, R.id.llCalendarShadow, "field 'llCalendarShadow'", LinearLayout.class);
    target.llCalendarWeekShadow = Utils.findRequiredViewAsType(source, R.id.llCalendarWeekShadow, "field 'llCalendarWeekShadow'", LinearLayout.class);
    // The add and filter views are looked up only for their listeners; the fragment has no fields
    // for them.
    view = Utils.findRequiredView(source, R.id.fabAddBusyDate, "method 'onClickCalendar'");
    fabAddBusyDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCalendar();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgCalendarFilter, "method 'onClickFilter'");
    imgCalendarFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFilter();
      }
    });
  }

  @Override
  public void unbind() {
    CalendarFragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTabDayCalendar = null;
    target.txtTabWeekCalendar = null;
    target.txtTabMonthCalendar = null;
    target.txtDayHeader = null;
    target.txtWeekHeaderThumbnail = null;
    target.txtMonthHeader = null;
    target.llCalendarShadow = null;
    target.llCalendarWeekShadow = null;

    // Listeners are removed before the references are dropped, so the views can no longer call
    // back into the fragment.
    dayTabView.setOnClickListener(null);
    dayTabView = null;
    weekTabView.setOnClickListener(null);
    weekTabView = null;
    monthTabView.setOnClickListener(null);
    monthTabView = null;
    fabAddBusyDateView.setOnClickListener(null);
    fabAddBusyDateView = null;
    imgCalendarFilterView.setOnClickListener(null);
    imgCalendarFilterView = null;
  }
}
