/*
 * Binds a map card layout whose root is a CardView holding two image buttons and an image view.
 * The inflate overloads build R.layout.map_card and pass its root to bind. bind resolves the three
 * children by ID and throws on the first missing one. frameWithMap is not looked up; it is the
 * root itself, so it and getRoot return the same object.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansario.lansario.R;

public final class MapCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView frameWithMap;

  @NonNull
  public final ImageButton ibMapDirections;

  @NonNull
  public final ImageButton ibMapOpen;

  @NonNull
  public final ImageView ivNoLocation;

  private MapCardBinding(@NonNull CardView rootView, @NonNull CardView frameWithMap,
      @NonNull ImageButton ibMapDirections, @NonNull ImageButton ibMapOpen,
      @NonNull ImageView ivNoLocation) {
    this.rootView = rootView;
    this.frameWithMap = frameWithMap;
    this.ibMapDirections = ibMapDirections;
    this.ibMapOpen = ibMapOpen;
    this.ivNoLocation = ivNoLocation;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MapCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that inflate returns the card root and not the parent; addView
    // attaches it afterwards when asked.
    View root = inflater.inflate(R.layout.map_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapCardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    CardView frameWithMap = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.ib_map_directions;
      ImageButton ibMapDirections = ViewBindings.findChildViewById(rootView, id);
      if (ibMapDirections == null) {
        break missingId;
      }

      id = R.id.ib_map_open;
      ImageButton ibMapOpen = ViewBindings.findChildViewById(rootView, id);
      if (ibMapOpen == null) {
        break missingId;
      }

      id = R.id.iv_no_location;
      ImageView ivNoLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivNoLocation == null) {
        break missingId;
      }

      return new MapCardBinding((CardView) rootView, frameWithMap, ibMapDirections, ibMapOpen,
          ivNoLocation);
    }
    // The missing view is reported as a NullPointerException whose message carries the resource
    // name of the failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
