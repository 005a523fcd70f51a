/*
 * A compound view for one form attachment: it inflates its layout into itself and, until a file is
 * chosen, shows an attach label and button. showFile hides those and shows either an image preview
 * or a file-name row, deciding by MIME type when the result has a URI and by the path's extension
 * otherwise. Either remove icon runs removeSelectedFile, which brings back the label and button
 * and tells the optional removal listener.
 */
package com.lansario.lansario.views;

import android.animation.LayoutTransition;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.lansario.lansario.R;
import com.lansario.lansario.dynamicforms.model.SUploadFileResult;
import com.lansario.lansario.utils.Functions;
import com.lansario.lansario.utils.LoadImageUtils;

public class FileView extends LinearLayout {
    private static final String TAG = FileView.class.getSimpleName();

    /**
     * Called after a remove-icon click has hidden the selection.
     */
    public interface OnFileRemovedListener {
        void onFileRemoved();
    }

    @BindView(R.id.tv_add_timestamp_attach_file_label)
    CustomTextViewFont mTvAttachmentLabel;
    @BindView(R.id.tv_add_timestamp_attach_file)
    CustomTextViewFont mTvAttachButton;
    @BindView(R.id.ll_add_timestamp_attachment_file_container)
    LinearLayout mLlAttachmentFileContainer;
    @BindView(R.id.tv_add_timestamp_attachment_file_name)
    CustomTextViewFont mTvAttachmentFileName;
    @BindView(R.id.iv_add_timestamp_attachment_file_remove)
    ImageView mIvAttachmentFileRemove;
    @BindView(R.id.rl_add_timestamp_attachment_image_container)
    RelativeLayout mRlAttachmentImageContainer;
    @BindView(R.id.iv_add_timestamp_attachment_image_picture)
    ImageView mIvAttachmentImage;
    @BindView(R.id.iv_add_timestamp_attachment_image_remove)
    ImageView mIvAttachmentImageRemove;

    private OnFileRemovedListener mOnFileRemovedListener;

    public FileView(Context context) {
        super(context);
        init(context);
    }

    public FileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);

        // The LayoutTransition animates the visibility switches between the attach controls and
        // the preview or name row.
        LayoutTransition layoutTransition = new LayoutTransition();
        setLayoutTransition(layoutTransition);

        // With attachToRoot true, inflate returns this view itself, so bind finds the children
        // inside it.
        View view = LayoutInflater.from(context).inflate(R.layout.view_file, this, true);
        ButterKnife.bind(this, view);
    }

    public void showFile(SUploadFileResult uploadFileResult) {
        mTvAttachButton.setVisibility(View.GONE);
        mTvAttachmentLabel.setVisibility(View.GONE);
        if (uploadFileResult.getUri() != null) {
            Uri fileUri;
            fileUri = uploadFileResult.getUri();
            // The MIME string is mapped to its extension, which then goes through the extension
            // check.
            if (isSupportedImageExtension(MimeTypeMap.getSingleton()
                    .getExtensionFromMimeType(uploadFileResult.getMime()))) {
                mRlAttachmentImageContainer.setVisibility(View.VISIBLE);
                LoadImageUtils.loadLocalImage(mIvAttachmentImage, fileUri);
            } else {
                mLlAttachmentFileContainer.setVisibility(View.VISIBLE);
                // In the URI branch the displayed name comes from the result's name, not from the
                // URI.
                mTvAttachmentFileName.setText(getFileName(uploadFileResult.getName()));
                mIvAttachmentImageRemove.setClickable(true);
            }
        }else {
            String selectedFilePath = uploadFileResult.getPath();
            Functions.logD(TAG, "Selected file path: " + selectedFilePath);
            // Example: a path ending in 'photo.JPG' is lowercased to 'jpg', maps to an image MIME
            // type and gets a preview; 'report.pdf' gets the name row showing 'report.pdf'.
            if (isSupportedImage(selectedFilePath)) {
                mRlAttachmentImageContainer.setVisibility(View.VISIBLE);
                LoadImageUtils.loadLocalImage(mIvAttachmentImage, selectedFilePath);
            } else {
                mLlAttachmentFileContainer.setVisibility(View.VISIBLE);
                mTvAttachmentFileName.setText(getFileName(selectedFilePath));
                mIvAttachmentImageRemove.setClickable(true);
            }
        }
    }

    private void removeSelectedFile() {
        // Both display modes are hidden because the view does not record which one showFile used;
        // the image and the name text are left as they were.
        mLlAttachmentFileContainer.setVisibility(View.GONE);
        mRlAttachmentImageContainer.setVisibility(View.GONE);
        mTvAttachmentLabel.setVisibility(View.VISIBLE);
        mTvAttachButton.setVisibility(View.VISIBLE);
        if (mOnFileRemovedListener != null) {
            mOnFileRemovedListener.onFileRemoved();
        }
    }

    private boolean isSupportedImage(String fileUrl) {
        // The last dot marks the extension, so 'a.tar.gz' yields 'gz'; no dot, or a dot at the
        // very end, leaves an empty extension and returns false.
        int dotPos = fileUrl.lastIndexOf('.');
        String extension = "";
        if (dotPos != -1) {
            extension = fileUrl.substring(dotPos + 1).toLowerCase();
        }
        // Only image MIME types count, and gif, webp and svg are excluded, so those files are
        // shown as a file-name row.
        if (!TextUtils.isEmpty(extension)) {
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            // unknown extensions have no mime type
            return mimeType != null && mimeType.startsWith("image") && !mimeType.contains("gif")
                    && !mimeType.contains("webp") && !mimeType.contains("svg");
        }

        return false;
    }

    /**
     * Applies the same image rule as isSupportedImage, but to an extension already derived from a
     * MIME type; an empty or null extension gives false.
     */
    private boolean isSupportedImageExtension(String extension) {
        if (!TextUtils.isEmpty(extension)) {
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            return mimeType.startsWith("image") && !mimeType.contains("gif")
                    && !mimeType.contains("webp") && !mimeType.contains("svg");
        }

        return false;
    }

    private String getFileName(String fileUrl) {
        if (TextUtils.isEmpty(fileUrl)) {
            return "No file";
        }
        // Returns the text after the last '/', e.g. 'dir/sub/file.txt' gives 'file.txt', and a
        // string with no slash comes back whole; split drops trailing empty strings, so 'dir/sub/'
        // gives 'sub'.
        String[] fileNameArray = fileUrl.split("/");
        return fileNameArray[fileNameArray.length - 1];
    }

    /**
     * Only the attach button's tap is handed to the caller; picking a file and calling showFile
     * are left to that listener.
     */
    public void setOnAttachButtonClickListener(OnClickListener onClickListener) {
        mTvAttachButton.setOnClickListener(onClickListener);
    }

    @Optional
    @OnClick({R.id.iv_add_timestamp_attachment_image_remove, R.id.iv_add_timestamp_attachment_file_remove})
    public void onRemoveClicked() {
        removeSelectedFile();
    }

    public void setOnFileRemovedListener(OnFileRemovedListener onFileRemovedListener) {
        mOnFileRemovedListener = onFileRemovedListener;
    }
}
