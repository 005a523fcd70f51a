/*
 * Binds the thumbnail and remove icon of an image row in WorkdataFilesAdapter into
 * ImageViewHolder's fields and nulls them on unbind, which may succeed only once.
 */
package com.lansario.lansario.ui.workdata;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansario.lansario.R;

public class WorkdataFilesAdapter$ImageViewHolder_ViewBinding implements Unbinder {
  private WorkdataFilesAdapter.ImageViewHolder target;

  /**
   * Reached from ImageViewHolder's constructor through ButterKnife.bind. A missing id, or a view
   * of another class, throws IllegalStateException.
   */
  public WorkdataFilesAdapter$ImageViewHolder_ViewBinding(WorkdataFilesAdapter.ImageViewHolder target,
      View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_add_timestamp_attachment_image_picture, "field 'ivImage'", ImageView.class);
    target.ivRemove = Utils.findRequiredViewAsType(source, R.id.iv_add_timestamp_attachment_image_remove, "field 'ivRemove'", ImageView.class);
  }

  @Override
  public void unbind() {
    WorkdataFilesAdapter.ImageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.ivRemove = null;
  }
}
