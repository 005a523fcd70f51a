/*
 * Wraps an inflated item_list_check_ins_header layout, whose root is a LinearLayout, and holds
 * eight children: two ImageViews, two nested LinearLayouts and four CustomTextViewFont text views,
 * paired by name into first and second action groups. Both inflate overloads end in bind, which
 * resolves every child by id under the root and only then runs the private constructor, so each
 * field is non-null once an instance exists. The first child not found stops binding with a
 * NullPointerException carrying that child's resource name.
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

import com.lansario.lansario.R;
import com.lansario.lansario.views.CustomTextViewFont;

public final class ItemListCheckInsHeaderBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Because lookups search below the root, llFirstAction and
   * llSecondAction are always views other than this one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFirstAction;

  @NonNull
  public final ImageView imgSecondAction;

  @NonNull
  public final LinearLayout llFirstAction;

  @NonNull
  public final LinearLayout llSecondAction;

  @NonNull
  public final CustomTextViewFont txtDateTimeFirstAction;

  @NonNull
  public final CustomTextViewFont txtDateTimeSecondAction;

  @NonNull
  public final CustomTextViewFont txtFirstAction;

  @NonNull
  public final CustomTextViewFont txtSecondAction;

  /**
   * Stores the views exactly as bind found them. Nothing here checks them, so the non-null
   * guarantee rests on bind being the only caller.
   */
  private ItemListCheckInsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFirstAction, @NonNull ImageView imgSecondAction,
      @NonNull LinearLayout llFirstAction, @NonNull LinearLayout llSecondAction,
      @NonNull CustomTextViewFont txtDateTimeFirstAction,
      @NonNull CustomTextViewFont txtDateTimeSecondAction,
      @NonNull CustomTextViewFont txtFirstAction, @NonNull CustomTextViewFont txtSecondAction) {
    this.rootView = rootView;
    this.imgFirstAction = imgFirstAction;
    this.imgSecondAction = imgSecondAction;
    this.llFirstAction = llFirstAction;
    this.llSecondAction = llSecondAction;
    this.txtDateTimeFirstAction = txtDateTimeFirstAction;
    this.txtDateTimeSecondAction = txtDateTimeSecondAction;
    this.txtFirstAction = txtFirstAction;
    this.txtSecondAction = txtSecondAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCheckInsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the returned root is detached and carries
    // no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCheckInsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the header's own root, and parent only
    // supplies layout params. With attachToParent true, parent must not be null, since addView is
    // then called on it.
    View root = inflater.inflate(R.layout.item_list_check_ins_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCheckInsHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup and read after the block, so a break leaves it at the first
    // missing view in this order. A full run returns from inside the block and skips the throw.
    missingId: {
      id = R.id.img_first_action;
      ImageView imgFirstAction = ViewBindings.findChildViewById(rootView, id);
      if (imgFirstAction == null) {
        break missingId;
      }

      id = R.id.img_second_action;
      ImageView imgSecondAction = ViewBindings.findChildViewById(rootView, id);
      if (imgSecondAction == null) {
        break missingId;
      }

      id = R.id.ll_first_action;
      // Nested LinearLayouts are found the same way as leaf views, by searching every level below
      // rootView.
      LinearLayout llFirstAction = ViewBindings.findChildViewById(rootView, id);
      if (llFirstAction == null) {
        break missingId;
      }

      id = R.id.ll_second_action;
      LinearLayout llSecondAction = ViewBindings.findChildViewById(rootView, id);
      if (llSecondAction == null) {
        break missingId;
      }

      id = R.id.txt_date_time_first_action;
      CustomTextViewFont txtDateTimeFirstAction = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTimeFirstAction == null) {
        break missingId;
      }

      id = R.id.txt_date_time_second_action;
      CustomTextViewFont txtDateTimeSecondAction = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTimeSecondAction == null) {
        break missingId;
      }

      id = R.id.txt_first_action;
      CustomTextViewFont txtFirstAction = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstAction == null) {
        break missingId;
      }

      id = R.id.txt_second_action;
      CustomTextViewFont txtSecondAction = ViewBindings.findChildViewById(rootView, id);
      if (txtSecondAction == null) {
        break missingId;
      }

      return new ItemListCheckInsHeaderBinding((LinearLayout) rootView, imgFirstAction,
          imgSecondAction, llFirstAction, llSecondAction, txtDateTimeFirstAction,
          txtDateTimeSecondAction, txtFirstAction, txtSecondAction);
    }
    // Example: if txt_first_action and txt_second_action were both absent, the six earlier lookups
    // pass and the seventh breaks, so only txt_first_action is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
