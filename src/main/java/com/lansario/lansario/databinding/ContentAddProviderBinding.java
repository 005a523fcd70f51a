/*
 * Binds the content_add_provider layout, covering the etSearch field, btnSearch, the rvProviders
 * RecyclerView, a hint text and the llNoResults group with its GifImageView. bind resolves seven
 * children by id and takes contentAddProvider straight from the root, so that field and getRoot
 * share one LinearLayout. Any missing child aborts with a NullPointerException naming its resource
 * id, so a built instance has every reference set.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansario.lansario.R;
import com.lansario.lansario.views.CustomEditText;
import com.lansario.lansario.views.CustomTextViewFont;

import pl.droidsonroids.gif.GifImageView;

public final class ContentAddProviderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextViewFont btnSearch;

  /**
   * Same object as rootView, taken by cast with no lookup.
   */
  @NonNull
  public final LinearLayout contentAddProvider;

  @NonNull
  public final CustomEditText etSearch;

  @NonNull
  public final ImageView imgMagnifyingGlass;

  /**
   * GifImageView comes from the pl.droidsonroids gif library and is an ImageView subclass able to
   * play animated GIFs.
   */
  @NonNull
  public final GifImageView imgNoResultGif;

  @NonNull
  public final LinearLayout llNoResults;

  @NonNull
  public final RecyclerView rvProviders;

  @NonNull
  public final CustomTextViewFont txtYouEmailHint;

  /**
   * Private; reached only from bind after all seven lookups succeed.
   */
  private ContentAddProviderBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextViewFont btnSearch, @NonNull LinearLayout contentAddProvider,
      @NonNull CustomEditText etSearch, @NonNull ImageView imgMagnifyingGlass,
      @NonNull GifImageView imgNoResultGif, @NonNull LinearLayout llNoResults,
      @NonNull RecyclerView rvProviders, @NonNull CustomTextViewFont txtYouEmailHint) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.contentAddProvider = contentAddProvider;
    this.etSearch = etSearch;
    this.imgMagnifyingGlass = imgMagnifyingGlass;
    this.imgNoResultGif = imgNoResultGif;
    this.llNoResults = llNoResults;
    this.rvProviders = rvProviders;
    this.txtYouEmailHint = txtYouEmailHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAddProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAddProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.content_add_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAddProviderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Lookups run in field order from btnSearch to txt_you_email_hint, and the first absent id is
    // the one reported: missing etSearch and rvProviders reports etSearch.
    missingId: {
      id = R.id.btnSearch;
      CustomTextViewFont btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      // Cast instead of looked up, so it is never reported missing; a non-LinearLayout root throws
      // ClassCastException here.
      LinearLayout contentAddProvider = (LinearLayout) rootView;

      id = R.id.etSearch;
      CustomEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.imgMagnifyingGlass;
      ImageView imgMagnifyingGlass = ViewBindings.findChildViewById(rootView, id);
      if (imgMagnifyingGlass == null) {
        break missingId;
      }

      id = R.id.imgNoResultGif;
      GifImageView imgNoResultGif = ViewBindings.findChildViewById(rootView, id);
      if (imgNoResultGif == null) {
        break missingId;
      }

      id = R.id.llNoResults;
      LinearLayout llNoResults = ViewBindings.findChildViewById(rootView, id);
      if (llNoResults == null) {
        break missingId;
      }

      id = R.id.rvProviders;
      RecyclerView rvProviders = ViewBindings.findChildViewById(rootView, id);
      if (rvProviders == null) {
        break missingId;
      }

      // The resource id uses the underscore name txt_you_email_hint while the field is
      // txtYouEmailHint.
      id = R.id.txt_you_email_hint;
      CustomTextViewFont txtYouEmailHint = ViewBindings.findChildViewById(rootView, id);
      if (txtYouEmailHint == null) {
        break missingId;
      }

      // rootView and contentAddProvider are the same object, passed twice.
      return new ContentAddProviderBinding((LinearLayout) rootView, btnSearch, contentAddProvider,
          etSearch, imgMagnifyingGlass, imgNoResultGif, llNoResults, rvProviders, txtYouEmailHint);
    }
    // getResourceName gives the id as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
