/*
 * Gives typed, final references to the root and nineteen child views of the
 * row_my_assignments_main_screen2 layout, so callers use fields instead of repeated id lookups.
 * Both inflate overloads end in bind, which finds each required child by id in a fixed order. Only
 * when every child is present does bind pass them, with the root, to the private constructor. A
 * missing child makes bind throw, so no instance ever holds a null field, and the root must be a
 * FrameLayout because bind casts it after the lookups.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lansario.lansario.R;
import com.lansario.lansario.views.CustomTextViewFont;

public final class RowMyAssignmentsMainScreen2Binding implements ViewBinding {
  /**
   * The view that bind received, kept as a FrameLayout because bind casts it to that type. Unlike
   * the other fields it is not found by id, and getRoot returns this same object.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is final and set once in the constructor, from a lookup that bind has
   * already checked for null, so callers may use it directly. Nothing here re-reads the fields if
   * the layout's views are later replaced.
   */
  @NonNull
  public final MaterialButton btnBottomConfirm;

  @NonNull
  public final MaterialButton btnBottomTimestamp;

  @NonNull
  public final MaterialButton btnEnd;

  @NonNull
  public final MaterialButton btnStart;

  @NonNull
  public final ConstraintLayout clBottomButtons;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final MaterialCardView mcvCheckIn;

  @NonNull
  public final MaterialCardView mcvLeftLine;

  @NonNull
  public final MaterialCardView mcvNotesContainer;

  @NonNull
  public final CustomTextViewFont tvCheckInDate;

  @NonNull
  public final CustomTextViewFont tvCheckInHeader;

  @NonNull
  public final CustomTextViewFont tvCheckInTime;

  @NonNull
  public final TextView txtEventDate;

  @NonNull
  public final TextView txtEventLocation;

  @NonNull
  public final TextView txtEventTime;

  @NonNull
  public final TextView txtFunction;

  @NonNull
  public final TextView txtProjectEventName;

  @NonNull
  public final TextView txtStatus;

  /**
   * Private, so bind is the only way to build an instance and every argument has passed its null
   * check; the constructor itself only stores the references.
   */
  private RowMyAssignmentsMainScreen2Binding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnBottomConfirm, @NonNull MaterialButton btnBottomTimestamp,
      @NonNull MaterialButton btnEnd, @NonNull MaterialButton btnStart,
      @NonNull ConstraintLayout clBottomButtons, @NonNull ConstraintLayout clContent,
      @NonNull LinearLayout llHeader, @NonNull MaterialCardView mcvCheckIn,
      @NonNull MaterialCardView mcvLeftLine, @NonNull MaterialCardView mcvNotesContainer,
      @NonNull CustomTextViewFont tvCheckInDate, @NonNull CustomTextViewFont tvCheckInHeader,
      @NonNull CustomTextViewFont tvCheckInTime, @NonNull TextView txtEventDate,
      @NonNull TextView txtEventLocation, @NonNull TextView txtEventTime,
      @NonNull TextView txtFunction, @NonNull TextView txtProjectEventName,
      @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.btnBottomConfirm = btnBottomConfirm;
    this.btnBottomTimestamp = btnBottomTimestamp;
    this.btnEnd = btnEnd;
    this.btnStart = btnStart;
    this.clBottomButtons = clBottomButtons;
    this.clContent = clContent;
    this.llHeader = llHeader;
    this.mcvCheckIn = mcvCheckIn;
    this.mcvLeftLine = mcvLeftLine;
    this.mcvNotesContainer = mcvNotesContainer;
    this.tvCheckInDate = tvCheckInDate;
    this.tvCheckInHeader = tvCheckInHeader;
    this.tvCheckInTime = tvCheckInTime;
    this.txtEventDate = txtEventDate;
    this.txtEventLocation = txtEventLocation;
    this.txtEventTime = txtEventTime;
    this.txtFunction = txtFunction;
    this.txtProjectEventName = txtProjectEventName;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a
   * container; with no parent, the root's layout parameters are not built at inflate time.
   */
  @NonNull
  public static RowMyAssignmentsMainScreen2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout parameters can be resolved against
   * it, always with attachToRoot false; attaching, if requested, is done by hand afterwards.
   */
  @NonNull
  public static RowMyAssignmentsMainScreen2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_my_assignments_main_screen2, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. Attaching happens before bind, so a failed bind throws with the root already added
    // to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMyAssignmentsMainScreen2Binding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // The labeled block lets any lookup jump to the error path after it; control cannot fall off
    // its end, because its last statement returns.
    missingId: {
      // Lookups run in this order, so when several views are absent the error names the first one
      // in the sequence. For example, if btnEnd and txtStatus are both missing, id still holds
      // R.id.btnEnd at the break.
      id = R.id.btnBottomConfirm;
      // findChildViewById searches the children of rootView and their descendants, and returns
      // null when none has the id. The result is cast at assignment, so a view of another class
      // under this id fails with ClassCastException rather than the missing-view error.
      MaterialButton btnBottomConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomConfirm == null) {
        break missingId;
      }

      id = R.id.btnBottomTimestamp;
      MaterialButton btnBottomTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomTimestamp == null) {
        break missingId;
      }

      id = R.id.btnEnd;
      MaterialButton btnEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnEnd == null) {
        break missingId;
      }

      id = R.id.btnStart;
      MaterialButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.clBottomButtons;
      ConstraintLayout clBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (clBottomButtons == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.mcvCheckIn;
      MaterialCardView mcvCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (mcvCheckIn == null) {
        break missingId;
      }

      id = R.id.mcvLeftLine;
      MaterialCardView mcvLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (mcvLeftLine == null) {
        break missingId;
      }

      id = R.id.mcvNotesContainer;
      MaterialCardView mcvNotesContainer = ViewBindings.findChildViewById(rootView, id);
      if (mcvNotesContainer == null) {
        break missingId;
      }

      id = R.id.tvCheckInDate;
      CustomTextViewFont tvCheckInDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInDate == null) {
        break missingId;
      }

      id = R.id.tvCheckInHeader;
      CustomTextViewFont tvCheckInHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInHeader == null) {
        break missingId;
      }

      id = R.id.tvCheckInTime;
      CustomTextViewFont tvCheckInTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInTime == null) {
        break missingId;
      }

      id = R.id.txtEventDate;
      TextView txtEventDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEventDate == null) {
        break missingId;
      }

      id = R.id.txtEventLocation;
      TextView txtEventLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtEventLocation == null) {
        break missingId;
      }

      id = R.id.txtEventTime;
      TextView txtEventTime = ViewBindings.findChildViewById(rootView, id);
      if (txtEventTime == null) {
        break missingId;
      }

      id = R.id.txtFunction;
      TextView txtFunction = ViewBindings.findChildViewById(rootView, id);
      if (txtFunction == null) {
        break missingId;
      }

      id = R.id.txtProjectEventName;
      TextView txtProjectEventName = ViewBindings.findChildViewById(rootView, id);
      if (txtProjectEventName == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // The root cast runs only after all nineteen lookups succeed; a root that is not a
      // FrameLayout fails here with ClassCastException.
      return new RowMyAssignmentsMainScreen2Binding((FrameLayout) rootView, btnBottomConfirm,
          btnBottomTimestamp, btnEnd, btnStart, clBottomButtons, clContent, llHeader, mcvCheckIn,
          mcvLeftLine, mcvNotesContainer, tvCheckInDate, tvCheckInHeader, tvCheckInTime,
          txtEventDate, txtEventLocation, txtEventTime, txtFunction, txtProjectEventName,
          txtStatus);
    }
    // Reached only through a break, so id is the missing view's id; getResourceName turns it into
    // the full resource name, in package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
