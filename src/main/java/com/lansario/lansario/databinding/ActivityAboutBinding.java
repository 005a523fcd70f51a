/*
 * Holds typed references to the children of the activity_about layout so that callers look each
 * one up only once. inflate builds the view tree, may add it to a parent, and then passes it to
 * bind. bind looks up every required child by id in a fixed order and either builds the binding or
 * throws, naming the first id it could not find. The toolbarAbout child is wrapped in its own
 * ToolbarBackTextBinding, so that child's inner views are reached through the nested object. All
 * fields are final, so a binding never changes after it is built.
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

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFb;

  @NonNull
  public final LinearLayout llLinkedIn;

  @NonNull
  public final LinearLayout llWeb;

  @NonNull
  public final ToolbarBackTextBinding toolbarAbout;

  @NonNull
  public final TextView txtFb;

  @NonNull
  public final TextView txtLinkedIn;

  /**
   * The constructor is private, so bind is the only way to build an instance, and it calls the
   * constructor only after every lookup has returned non-null.
   */
  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFb,
      @NonNull LinearLayout llLinkedIn, @NonNull LinearLayout llWeb,
      @NonNull ToolbarBackTextBinding toolbarAbout, @NonNull TextView txtFb,
      @NonNull TextView txtLinkedIn) {
    this.rootView = rootView;
    this.llFb = llFb;
    this.llLinkedIn = llLinkedIn;
    this.llWeb = llWeb;
    this.toolbarAbout = toolbarAbout;
    this.txtFb = txtFb;
    this.txtLinkedIn = txtLinkedIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout attributes have no parent to produce layout
    // params from, so the caller must supply those when it later adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here because, with true, inflate would return the parent instead of
    // the layout root. The parent is still passed so that the root gets matching layout params.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ll_fb;
      LinearLayout llFb = ViewBindings.findChildViewById(rootView, id);
      if (llFb == null) {
        break missingId;
      }

      id = R.id.ll_linked_in;
      LinearLayout llLinkedIn = ViewBindings.findChildViewById(rootView, id);
      if (llLinkedIn == null) {
        break missingId;
      }

      id = R.id.ll_web;
      LinearLayout llWeb = ViewBindings.findChildViewById(rootView, id);
      if (llWeb == null) {
        break missingId;
      }

      id = R.id.toolbarAbout;
      View toolbarAbout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAbout == null) {
        break missingId;
      }
      ToolbarBackTextBinding binding_toolbarAbout = ToolbarBackTextBinding.bind(toolbarAbout);

      id = R.id.txt_fb;
      TextView txtFb = ViewBindings.findChildViewById(rootView, id);
      if (txtFb == null) {
        break missingId;
      }

      id = R.id.txt_linked_in;
      TextView txtLinkedIn = ViewBindings.findChildViewById(rootView, id);
      if (txtLinkedIn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityAboutBinding((LinearLayout) rootView, llFb, llLinkedIn, llWeb,
          binding_toolbarAbout, txtFb, txtLinkedIn);
    }
    // id still holds the value assigned just before the failed lookup, so the message names the
    // view that is actually missing, in "package:type/entry" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
