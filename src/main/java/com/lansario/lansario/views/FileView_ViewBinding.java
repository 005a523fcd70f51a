/*
 * Wires a FileView to its child views. The constructor looks each one up by id in the source view,
 * stores it in the matching field, and gives the two remove icons click handlers that call
 * onRemoveClicked. unbind reverses this by clearing the fields and the handlers, and it can run
 * only once.
 */
package com.lansario.lansario.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansario.lansario.R;

public class FileView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private FileView target;

  /**
   * The two remove icons are kept separately so unbind can still detach their click listeners
   * after the target's fields are cleared.
   */
  private View fileRemoveView;

  private View imageRemoveView;

  public FileView_ViewBinding(FileView target) {
    // The FileView itself is the root to search, since its layout is inflated into it.
    this(target, target);
  }

  public FileView_ViewBinding(final FileView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given type; the quoted
    // field name goes into that error message.
    target.mTvAttachmentLabel = Utils.findRequiredViewAsType(source, R.id.tv_add_timestamp_attach_file_label, "field 'mTvAttachmentLabel'", CustomTextViewFont.class);
    target.mTvAttachButton = Utils.findRequiredViewAsType(source, R.id.tv_add_timestamp_attach_file, "field 'mTvAttachButton'", CustomTextViewFont.class);
    target.mLlAttachmentFileContainer = Utils.findRequiredViewAsType(source, R.id.ll_add_timestamp_attachment_file_container, "field 'mLlAttachmentFileContainer'", LinearLayout.class);
    target.mTvAttachmentFileName = Utils.findRequiredViewAsType(source, R.id.tv_add_timestamp_attachment_file_name, "field 'mTvAttachmentFileName'", CustomTextViewFont.class);
    view = Utils.findRequiredView(source, R.id.iv_add_timestamp_attachment_file_remove, "field 'mIvAttachmentFileRemove'");
    target.mIvAttachmentFileRemove = Utils.castView(view, R.id.iv_add_timestamp_attachment_file_remove, "field 'mIvAttachmentFileRemove'", ImageView.class);
    fileRemoveView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap runs the removal once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRemoveClicked();
      }
    });
    target.mRlAttachmentImageContainer = Utils.findRequiredViewAsType(source, R.id.rl_add_timestamp_attachment_image_container, "field 'mRlAttachmentImageContainer'", RelativeLayout.class);
    target.mIvAttachmentImage = Utils.findRequiredViewAsType(source, R.id.iv_add_timestamp_attachment_image_picture, "field 'mIvAttachmentImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_timestamp_attachment_image_remove, "field 'mIvAttachmentImageRemove'");
    target.mIvAttachmentImageRemove = Utils.castView(view, R.id.iv_add_timestamp_attachment_image_remove, "field 'mIvAttachmentImageRemove'", ImageView.class);
    imageRemoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRemoveClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FileView target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAttachmentLabel = null;
    target.mTvAttachButton = null;
    target.mLlAttachmentFileContainer = null;
    target.mTvAttachmentFileName = null;
    target.mIvAttachmentFileRemove = null;
    target.mRlAttachmentImageContainer = null;
    target.mIvAttachmentImage = null;
    target.mIvAttachmentImageRemove = null;

    // Detaching the listeners lets the remove icons drop their reference back to the FileView.
    fileRemoveView.setOnClickListener(null);
    fileRemoveView = null;
    imageRemoveView.setOnClickListener(null);
    imageRemoveView = null;
  }
}
