/*
 * Finds the file-name label and remove icon in a file row of WorkdataFilesAdapter and writes them
 * into the FileViewHolder's fields. Both are cleared on unbind, and a second unbind throws
 * IllegalStateException.
 */
package com.lansario.lansario.ui.workdata;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansario.lansario.R;

public class WorkdataFilesAdapter$FileViewHolder_ViewBinding implements Unbinder {
  private WorkdataFilesAdapter.FileViewHolder target;

  /**
   * Both ids must exist in the row layout; otherwise binding stops with an IllegalStateException
   * naming the field.
   */
  public WorkdataFilesAdapter$FileViewHolder_ViewBinding(WorkdataFilesAdapter.FileViewHolder target,
      View source) {
    this.target = target;

    target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tv_add_timestamp_attachment_file_name, "field 'tvFileName'", TextView.class);
    target.ivRemove = Utils.findRequiredViewAsType(source, R.id.iv_add_timestamp_attachment_file_remove, "field 'ivRemove'", ImageView.class);
  }

  @Override
  public void unbind() {
    WorkdataFilesAdapter.FileViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFileName = null;
    target.ivRemove = null;
  }
}
