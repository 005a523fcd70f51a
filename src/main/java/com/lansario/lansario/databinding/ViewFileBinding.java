/*
 * Binds the file-attachment view, keeping typed references to two remove icons, an image preview,
 * a file container, an image container and three text views. Unlike the toolbar bindings, inflate
 * has no detached form: it inflates the layout straight into a required parent, then binds that
 * parent as the root. Because of this, getRoot() returns the parent container and the lookups
 * search everything under that parent. bind resolves the eight children in field order and throws
 * on the first missing id, so a returned instance has every field set.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansario.lansario.R;
import com.lansario.lansario.views.CustomTextViewFont;

public final class ViewFileBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivAddTimestampAttachmentFileRemove;

  @NonNull
  public final ImageView ivAddTimestampAttachmentImagePicture;

  @NonNull
  public final ImageView ivAddTimestampAttachmentImageRemove;

  @NonNull
  public final LinearLayout llAddTimestampAttachmentFileContainer;

  /**
   * A RelativeLayout, so the view with this id must be a RelativeLayout or subclass for the lookup
   * to bind.
   */
  @NonNull
  public final RelativeLayout rlAddTimestampAttachmentImageContainer;

  @NonNull
  public final CustomTextViewFont tvAddTimestampAttachFile;

  @NonNull
  public final CustomTextViewFont tvAddTimestampAttachFileLabel;

  @NonNull
  public final CustomTextViewFont tvAddTimestampAttachmentFileName;

  private ViewFileBinding(@NonNull View rootView,
      @NonNull ImageView ivAddTimestampAttachmentFileRemove,
      @NonNull ImageView ivAddTimestampAttachmentImagePicture,
      @NonNull ImageView ivAddTimestampAttachmentImageRemove,
      @NonNull LinearLayout llAddTimestampAttachmentFileContainer,
      @NonNull RelativeLayout rlAddTimestampAttachmentImageContainer,
      @NonNull CustomTextViewFont tvAddTimestampAttachFile,
      @NonNull CustomTextViewFont tvAddTimestampAttachFileLabel,
      @NonNull CustomTextViewFont tvAddTimestampAttachmentFileName) {
    this.rootView = rootView;
    this.ivAddTimestampAttachmentFileRemove = ivAddTimestampAttachmentFileRemove;
    this.ivAddTimestampAttachmentImagePicture = ivAddTimestampAttachmentImagePicture;
    this.ivAddTimestampAttachmentImageRemove = ivAddTimestampAttachmentImageRemove;
    this.llAddTimestampAttachmentFileContainer = llAddTimestampAttachmentFileContainer;
    this.rlAddTimestampAttachmentImageContainer = rlAddTimestampAttachmentImageContainer;
    this.tvAddTimestampAttachFile = tvAddTimestampAttachFile;
    this.tvAddTimestampAttachFileLabel = tvAddTimestampAttachFileLabel;
    this.tvAddTimestampAttachmentFileName = tvAddTimestampAttachmentFileName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check on top of the annotation, so a null parent fails here with the message
    // "parent" before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent at once. The return value
    // is not used, because binding goes through the parent.
    inflater.inflate(R.layout.view_file, parent);
    // Binds the parent rather than the inflated content, so ids are searched across all of
    // parent's descendants. If parent already holds another view with one of these ids, that one
    // may be the view that gets bound.
    return bind(parent);
  }

  @NonNull
  public static ViewFileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow field order: the three icons, the two containers, then the three texts. For
      // example, with both containers missing, only the LinearLayout id is reported.
      id = R.id.iv_add_timestamp_attachment_file_remove;
      ImageView ivAddTimestampAttachmentFileRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivAddTimestampAttachmentFileRemove == null) {
        break missingId;
      }

      id = R.id.iv_add_timestamp_attachment_image_picture;
      ImageView ivAddTimestampAttachmentImagePicture = ViewBindings.findChildViewById(rootView, id);
      if (ivAddTimestampAttachmentImagePicture == null) {
        break missingId;
      }

      id = R.id.iv_add_timestamp_attachment_image_remove;
      ImageView ivAddTimestampAttachmentImageRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivAddTimestampAttachmentImageRemove == null) {
        break missingId;
      }

      id = R.id.ll_add_timestamp_attachment_file_container;
      LinearLayout llAddTimestampAttachmentFileContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAddTimestampAttachmentFileContainer == null) {
        break missingId;
      }

      // Both containers are required, so a layout holding only one of them fails to bind.
      id = R.id.rl_add_timestamp_attachment_image_container;
      RelativeLayout rlAddTimestampAttachmentImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlAddTimestampAttachmentImageContainer == null) {
        break missingId;
      }

      id = R.id.tv_add_timestamp_attach_file;
      CustomTextViewFont tvAddTimestampAttachFile = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTimestampAttachFile == null) {
        break missingId;
      }

      id = R.id.tv_add_timestamp_attach_file_label;
      CustomTextViewFont tvAddTimestampAttachFileLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTimestampAttachFileLabel == null) {
        break missingId;
      }

      id = R.id.tv_add_timestamp_attachment_file_name;
      CustomTextViewFont tvAddTimestampAttachmentFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTimestampAttachmentFileName == null) {
        break missingId;
      }

      // The root is stored uncast as a View, so any root type is accepted once all eight children
      // are found.
      return new ViewFileBinding(rootView, ivAddTimestampAttachmentFileRemove,
          ivAddTimestampAttachmentImagePicture, ivAddTimestampAttachmentImageRemove,
          llAddTimestampAttachmentFileContainer, rlAddTimestampAttachmentImageContainer,
          tvAddTimestampAttachFile, tvAddTimestampAttachFileLabel,
          tvAddTimestampAttachmentFileName);
    }
    // id holds the last lookup tried, which is the missing view; its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
