/*
 * Binds the fragment_profile layout: eight sections are each wrapped in a nested binding, and one
 * toolbar is held directly. inflate builds the tree without attaching it, optionally adds it to
 * the parent, then calls bind, which finds every required child by id in a fixed order. The
 * private constructor runs only when all nine are found, so every public field is set; otherwise
 * bind throws with the missing id.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansario.lansario.R;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Seven fields share the ItemListProfileItemBinding type, each bound from the child with its own
   * id.
   */
  @NonNull
  public final ItemListProfileItemBinding about;

  @NonNull
  public final ItemListProfileDataCardBinding dataCard;

  @NonNull
  public final ItemListProfileItemBinding employeeInfo;

  @NonNull
  public final ItemListProfileItemBinding history;

  @NonNull
  public final ItemListProfileItemBinding imageGallery;

  @NonNull
  public final ItemListProfileItemBinding payslips;

  @NonNull
  public final ItemListProfileItemBinding settings;

  /**
   * The only child stored without a binding wrapper.
   */
  @NonNull
  public final Toolbar toolbarView;

  @NonNull
  public final ItemListProfileItemBinding tutorial;

  private FragmentProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ItemListProfileItemBinding about,
      @NonNull ItemListProfileDataCardBinding dataCard,
      @NonNull ItemListProfileItemBinding employeeInfo,
      @NonNull ItemListProfileItemBinding history,
      @NonNull ItemListProfileItemBinding imageGallery,
      @NonNull ItemListProfileItemBinding payslips,
      @NonNull ItemListProfileItemBinding settings, @NonNull Toolbar toolbarView,
      @NonNull ItemListProfileItemBinding tutorial) {
    this.rootView = rootView;
    this.about = about;
    this.dataCard = dataCard;
    this.employeeInfo = employeeInfo;
    this.history = history;
    this.imageGallery = imageGallery;
    this.payslips = payslips;
    this.settings = settings;
    this.toolbarView = toolbarView;
    this.tutorial = tutorial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching; if attachment is asked for, it happens through addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block groups all lookups; each failed lookup breaks out with id still holding
    // the id it just tried, which the code after the block turns into a resource name for the
    // exception.
    missingId: {
      id = R.id.about;
      View about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }
      // Each nested binding is built right after its view is found, so when a later view is
      // missing, the nested bindings already created are left unreferenced when the exception is
      // thrown.
      ItemListProfileItemBinding binding_about = ItemListProfileItemBinding.bind(about);

      id = R.id.dataCard;
      View dataCard = ViewBindings.findChildViewById(rootView, id);
      if (dataCard == null) {
        break missingId;
      }
      ItemListProfileDataCardBinding binding_dataCard = ItemListProfileDataCardBinding.bind(dataCard);

      id = R.id.employeeInfo;
      View employeeInfo = ViewBindings.findChildViewById(rootView, id);
      if (employeeInfo == null) {
        break missingId;
      }
      ItemListProfileItemBinding binding_employeeInfo = ItemListProfileItemBinding.bind(employeeInfo);

      id = R.id.history;
      View history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }
      ItemListProfileItemBinding binding_history = ItemListProfileItemBinding.bind(history);

      id = R.id.imageGallery;
      View imageGallery = ViewBindings.findChildViewById(rootView, id);
      if (imageGallery == null) {
        break missingId;
      }
      ItemListProfileItemBinding binding_imageGallery = ItemListProfileItemBinding.bind(imageGallery);

      id = R.id.payslips;
      View payslips = ViewBindings.findChildViewById(rootView, id);
      if (payslips == null) {
        break missingId;
      }
      ItemListProfileItemBinding binding_payslips = ItemListProfileItemBinding.bind(payslips);

      id = R.id.settings;
      View settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }
      ItemListProfileItemBinding binding_settings = ItemListProfileItemBinding.bind(settings);

      // The lookup is typed to Toolbar; a view with this id of another type would fail at the
      // assignment with ClassCastException.
      id = R.id.toolbarView;
      Toolbar toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.tutorial;
      View tutorial = ViewBindings.findChildViewById(rootView, id);
      if (tutorial == null) {
        break missingId;
      }
      ItemListProfileItemBinding binding_tutorial = ItemListProfileItemBinding.bind(tutorial);

      return new FragmentProfileBinding((LinearLayout) rootView, binding_about, binding_dataCard,
          binding_employeeInfo, binding_history, binding_imageGallery, binding_payslips,
          binding_settings, toolbarView, binding_tutorial);
    }
    // Reached only through a break; getResourceName converts the numeric id to its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
