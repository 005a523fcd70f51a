/*
 * Wraps the content_project_details layout, whose root is itself a RecyclerView. The binding
 * exposes that one view under two names, getRoot and rvInvitations.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lansario.lansario.R;

public final class ContentProjectDetailsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvInvitations;

  private ContentProjectDetailsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvInvitations) {
    this.rootView = rootView;
    this.rvInvitations = rvInvitations;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentProjectDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentProjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and calls addView itself. With attachToParent true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.content_project_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentProjectDetailsBinding bind(@NonNull View rootView) {
    // The null check is explicit because no child lookup follows that would fail first. A root
    // that is not a RecyclerView fails instead at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup happens here: the root is the list, so rvInvitations and rootView are the same
    // object.
    RecyclerView rvInvitations = (RecyclerView) rootView;

    return new ContentProjectDetailsBinding((RecyclerView) rootView, rvInvitations);
  }
}
