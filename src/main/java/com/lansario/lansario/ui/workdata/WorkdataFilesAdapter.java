/*
 * Shows the attachments of a work-data entry in a RecyclerView, as a name row or an image
 * thumbnail depending on MIME type. New local picks are flagged for upload and sit in mFiles
 * alongside unflagged entries. Removing a row drops it from mFiles, and unflagged entries also go
 * to mDeleteFiles. getFilesToUpload and getFilesToDelete together then describe the pending
 * additions and removals by id.
 */
package com.lansario.lansario.ui.workdata;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansario.lansario.R;
import com.lansario.lansario.dynamicforms.model.SUploadFileResult;
import com.lansario.lansario.utils.Functions;
import com.lansario.lansario.utils.LoadImageUtils;

import java.util.ArrayList;
import java.util.List;

public class WorkdataFilesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = WorkdataFilesAdapter.class.getSimpleName();
    private static final int FILE_VIEW_TYPE = 0;
    private static final int IMAGE_VIEW_TYPE = 1;
    private List<SUploadFileResult> mFiles = new ArrayList<>();
    /**
     * Holds removed entries that were not flagged for upload. It grows with each such removal and
     * is read only by getFilesToDelete.
     */
    private List<SUploadFileResult> mDeleteFiles = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case FILE_VIEW_TYPE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_file, parent, false);
                return new FileViewHolder(view);
            case IMAGE_VIEW_TYPE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_image, parent, false);
                return new ImageViewHolder(view);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SUploadFileResult uploadFileResult = mFiles.get(position);

        if (holder.getItemViewType() == FILE_VIEW_TYPE) {
            final FileViewHolder finalHolder = (FileViewHolder) holder;
            finalHolder.tvFileName.setText(uploadFileResult.getName());
            // The position captured here is the bind-time index. Every change calls
            // notifyDataSetChanged, so all rows rebind and the captured indices stay in step with
            // mFiles.
            finalHolder.ivRemove.setOnClickListener(v -> moveFileToDeleteList(position));
        } else {
            final ImageViewHolder finalHolder = (ImageViewHolder) holder;

            // Entries flagged for upload load from their local Uri when one is set and fall back
            // to the path; other entries go through loadImage with their stored path.
            if (uploadFileResult.isUpload()) {
                if (uploadFileResult.getUri() != null) {
                    LoadImageUtils.loadLocalImage(finalHolder.ivImage, uploadFileResult.getUri());
                } else {
                    LoadImageUtils.loadLocalImage(finalHolder.ivImage, uploadFileResult.getPath());
                }
            } else {
                LoadImageUtils.loadImage(finalHolder.ivImage, uploadFileResult.getPath());
            }

            finalHolder.ivRemove.setOnClickListener(v -> moveFileToDeleteList(position));
        }
    }

    private void moveFileToDeleteList(int position) {
        // Ignores a stale or out-of-range index, in which case nothing changes.
        if (position >= 0 && mFiles != null && position < mFiles.size()) {
            SUploadFileResult removed = mFiles.get(position);
            mFiles.remove(position);

            // An entry flagged for upload is simply dropped; any other entry is remembered so that
            // its id shows up in getFilesToDelete.
            if (!removed.isUpload()) {
                mDeleteFiles.add(removed);
            }

            notifyDataSetChanged();
            getFilesToUpload();
            getFilesToDelete();
        }
    }

    /**
     * Builds a fresh list on each call of the entries still flagged for upload, in display order,
     * so the newest picks come first.
     */
    public List<SUploadFileResult> getFilesToUpload() {
        List<SUploadFileResult> filesToUpload = new ArrayList<>();

        for (SUploadFileResult uploadFileResult : mFiles) {
            if (uploadFileResult.isUpload()) {
                filesToUpload.add(uploadFileResult);
            }
        }

        Functions.logD(TAG, "Files to upload: " + filesToUpload.size());
        return filesToUpload;
    }

    /**
     * Maps each removed entry to its id, so removing two unflagged files yields two ids in removal
     * order.
     */
    public List<Integer> getFilesToDelete() {
        List<Integer> filesToDelete = new ArrayList<>();

        for (SUploadFileResult uploadFileResult : mDeleteFiles) {
            filesToDelete.add(uploadFileResult.getId());
        }

        Functions.logD(TAG, "Files to delete: " + filesToDelete.size());
        return filesToDelete;
    }

    @Override
    public int getItemCount() {
        return Functions.isListEmpty(mFiles) ? 0 : mFiles.size();
    }

    @Override
    public int getItemViewType(int position) {
        SUploadFileResult uploadFileResult = mFiles.get(position);
        String mime = uploadFileResult.getMime();

        // Only image types other than gif, webp and svg get a thumbnail. For example, "image/png"
        // gives IMAGE_VIEW_TYPE, while "image/gif", "application/pdf" or an empty MIME give
        // FILE_VIEW_TYPE.
        if (TextUtils.isEmpty(mime) || !mime.startsWith("image") || mime.contains("gif") || mime.contains("webp") || mime.contains("svg")) {
            return FILE_VIEW_TYPE;
        } else {
            return IMAGE_VIEW_TYPE;
        }
    }

    public void addFiles(List<SUploadFileResult> filesToUpload) {
        // Appends at the end and keeps the upload flags the given entries already carry.
        mFiles.addAll(filesToUpload);
        notifyDataSetChanged();
    }

    /**
     * Wraps a picked local path as an entry flagged for upload. For "/sdcard/Docs/Report.PDF" the
     * name becomes "Report.PDF", the extension "pdf" and the MIME "application/pdf".
     */
    public void addFile(String filePath) {
        SUploadFileResult uploadFileResult = new SUploadFileResult();
        uploadFileResult.setPath(filePath);
        uploadFileResult.setUpload(true);
        uploadFileResult.setName(filePath.substring(filePath.lastIndexOf("/") + 1));

        //Set file mimeType
        String extension = "";
        int i = uploadFileResult.getPath().lastIndexOf('.');
        // Without a dot no MIME is set, so the entry shows as a plain file row.
        if (i != -1) {
            // Lowercased so that an upper-case extension looks up the same MimeTypeMap entry as
            // its lower-case form.
            extension = uploadFileResult.getPath().substring(i + 1).toLowerCase();
        }

        if (!TextUtils.isEmpty(extension)) {
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            uploadFileResult.setMime(mime);
        }

        // Inserted at the front, so the newest pick is listed first.
        mFiles.add(0, uploadFileResult);
        notifyDataSetChanged();
    }

    /**
     * Both holders rely on ButterKnife.bind to fill their package-private fields through the
     * matching _ViewBinding class.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_add_timestamp_attachment_image_picture)
        ImageView ivImage;
        @BindView(R.id.iv_add_timestamp_attachment_image_remove)
        ImageView ivRemove;

        public ImageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class FileViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_add_timestamp_attachment_file_name)
        TextView tvFileName;
        @BindView(R.id.iv_add_timestamp_attachment_file_remove)
        ImageView ivRemove;

        public FileViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
