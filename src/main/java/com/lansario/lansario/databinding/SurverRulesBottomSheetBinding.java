/*
 * Binds the surver_rules_bottom_sheet layout: a LinearLayout root with one required TextView,
 * txtSurveyBottomSheet. The inflate overloads inflate the layout and hand the root to bind. bind
 * looks up the single child, throws with its resource name if it is missing, and otherwise casts
 * the root and builds the instance.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansario.lansario.R;

public final class SurverRulesBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtSurveyBottomSheet;

  private SurverRulesBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtSurveyBottomSheet) {
    this.rootView = rootView;
    this.txtSurveyBottomSheet = txtSurveyBottomSheet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurverRulesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurverRulesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, so the layout root, not the parent, reaches bind;
    // attaching happens by hand only when requested.
    View root = inflater.inflate(R.layout.surver_rules_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurverRulesBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here can only mean txtSurveyBottomSheet is missing, so the
    // message below always names that ID.
    missingId: {
      id = R.id.txtSurveyBottomSheet;
      TextView txtSurveyBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (txtSurveyBottomSheet == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the child lookup
      // has succeeded.
      return new SurverRulesBottomSheetBinding((LinearLayout) rootView, txtSurveyBottomSheet);
    }
    // Reached only when the child lookup returned null; id still holds R.id.txtSurveyBottomSheet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
