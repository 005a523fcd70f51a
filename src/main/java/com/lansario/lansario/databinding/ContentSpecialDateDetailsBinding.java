/*
 * Holds the views of the content_special_date_details layout, whose root is a NestedScrollView, as
 * non-null typed fields. inflate builds the tree and calls bind, which checks six child ids in
 * order and either builds the binding or throws with the name of the first id it could not find.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansario.lansario.R;
import com.lansario.lansario.views.CustomTextViewFont;

public final class ContentSpecialDateDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Declared as a plain View, so lookup accepts any view class under this id; the other five
   * fields need CustomTextViewFont.
   */
  @NonNull
  public final View separatorSDDescription;

  @NonNull
  public final CustomTextViewFont tvDescription;

  @NonNull
  public final CustomTextViewFont tvDescriptionTitle;

  @NonNull
  public final CustomTextViewFont tvLocation;

  @NonNull
  public final CustomTextViewFont tvLocationTitle;

  @NonNull
  public final CustomTextViewFont txtShowMap;

  /**
   * Only bind calls this, after checking each of the six children for null.
   */
  private ContentSpecialDateDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull View separatorSDDescription, @NonNull CustomTextViewFont tvDescription,
      @NonNull CustomTextViewFont tvDescriptionTitle, @NonNull CustomTextViewFont tvLocation,
      @NonNull CustomTextViewFont tvLocationTitle, @NonNull CustomTextViewFont txtShowMap) {
    this.rootView = rootView;
    this.separatorSDDescription = separatorSDDescription;
    this.tvDescription = tvDescription;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvLocation = tvLocation;
    this.tvLocationTitle = tvLocationTitle;
    this.txtShowMap = txtShowMap;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSpecialDateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSpecialDateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false makes the inflater use it only for layout params; the branch below
    // attaches the root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_special_date_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSpecialDateDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first failed lookup breaks out with id still set to that view's id, which the code after
    // the block turns into the exception message.
    missingId: {
      id = R.id.separatorSDDescription;
      View separatorSDDescription = ViewBindings.findChildViewById(rootView, id);
      if (separatorSDDescription == null) {
        break missingId;
      }

      id = R.id.tv_description;
      CustomTextViewFont tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_description_title;
      CustomTextViewFont tvDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tv_location;
      CustomTextViewFont tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_title;
      CustomTextViewFont tvLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      id = R.id.txtShowMap;
      CustomTextViewFont txtShowMap = ViewBindings.findChildViewById(rootView, id);
      if (txtShowMap == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a NestedScrollView fails here with
      // a ClassCastException after all the children were found.
      return new ContentSpecialDateDetailsBinding((NestedScrollView) rootView,
          separatorSDDescription, tvDescription, tvDescriptionTitle, tvLocation, tvLocationTitle,
          txtShowMap);
    }
    // getResourceName gives the readable name of the id left by the failing step, so the error
    // names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
