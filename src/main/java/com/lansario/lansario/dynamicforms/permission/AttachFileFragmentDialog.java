/*
 * Dialog that lets the user attach files from three sources: a camera capture, a gallery pick and
 * a document picker. Camera and gallery results arrive through onActivityResult, while documents
 * arrive through the SimpleStorageHelper file-selected callback. Every successful route ends in
 * sendSelectedPicturesBack or sendSelectedPicturesUriBack. These build SUploadFileResult entries
 * with path, name, mime and upload flag, pass them to the listener, then dismiss. A listener must
 * be set through setAttachFileDialogSelectionListener before results arrive; otherwise nothing is
 * delivered. The newInstance factory hands out a dialog only once camera permission is granted.
 */
package com.lansario.lansario.dynamicforms.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.DialogFragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.anggrayudi.storage.SimpleStorageHelper;
import com.anggrayudi.storage.file.DocumentFileUtils;
import com.lansario.lansario.dynamicforms.R;
import com.lansario.lansario.dynamicforms.model.SUploadFileResult;
import com.lansario.lansario.dynamicforms.utils.Functions;
import com.lansario.lansario.dynamicforms.views.CustomButton;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AttachFileFragmentDialog extends DialogFragment {

     private String TAG = getClass().getSimpleName();

    public static final int EXTERNAL_WRITE_PERMISSION_GRANT = 912;
    /**
     * Request code used when newInstance asks the hosting activity for camera permission, so the
     * activity, not this fragment, receives that result.
     */
    public static final int CAMERA_PERMISSION_GRANT = 913;

    /**
     * Read from the arguments in onCreate; any value above 1 switches both the gallery and the
     * document picker to multiple selection.
     */
    int fileCount;

    private AttachFileDialogSelectionListener attachFileDialogSelectionListener;

    /**
     * Set by takePhoto and read back when the camera result arrives, to rebuild where the image
     * was written.
     */
    private String takePhotoFileName;

    /**
     * Bound to this fragment at construction; restored and given its callbacks in
     * setupSimpleStorage.
     */
    private final SimpleStorageHelper storageHelper = new SimpleStorageHelper(this);

    /**@param context to check for permissions
     * @param fileCount maxCount of files attached
    */
    public static AttachFileFragmentDialog newInstance(Context context, int fileCount) {
        // fileCount goes into the arguments Bundle so it is available again in onCreate after the
        // fragment is recreated.
        AttachFileFragmentDialog frag = new AttachFileFragmentDialog();
        Bundle args = new Bundle();
        args.putInt("fileCount", fileCount);

        frag.setArguments(args);

        // Without camera permission, the context is cast to Activity (so it must be one),
        // permission is requested and null is returned, so callers must null-check and open the
        // dialog again after the grant.
        if(PermissionUtils.checkCameraPermissions(context)) {
            return frag;
        }

        ((Activity)context).requestPermissions(new String[]{Manifest.permission.CAMERA},
                CAMERA_PERMISSION_GRANT);

        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fileCount = getArguments().getInt("fileCount");

        // Theme 0 lets DialogFragment pick the default theme for STYLE_NORMAL.
        setStyle(DialogFragment.STYLE_NORMAL, 0);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_pic_file, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The window is sized on resume, when the dialog window exists.
        setDimensions();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The inflated layout_pic_file view must contain the three button ids looked up below, or
        // findViewById returns null.
        View view = getView();

        CustomButton btnTakePhoto = (CustomButton) view.findViewById(R.id.btn_take_photo);
        btnTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto();
            }
        });

        CustomButton btnPickPhoto = (CustomButton) view.findViewById(R.id.btn_pic_photo);
        btnPickPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickPhoto();
            }
        });

        CustomButton btnPickDoc = (CustomButton) view.findViewById(R.id.btn_pic_document);
        btnPickDoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDoc();
            }
        });

        setupSimpleStorage(savedInstanceState);

    }

    private void setupSimpleStorage(Bundle savedInstanceState) {

        Context context = getContext();
        if (context == null) return;

        // Restoring the helper's saved state lets a picker started before recreation still deliver
        // its result.
        if (savedInstanceState != null) {
            storageHelper.onRestoreInstanceState(savedInstanceState);
        }

        storageHelper.setOnStorageAccessGranted((requestCode, root) -> {
            DocumentFileUtils.getAbsolutePath(root, context);
            return null;
        });

        // Files chosen in the storage helper's picker are routed into documentsSelected; returning
        // null satisfies the helper's callback return type.
        storageHelper.setOnFileSelected((requestCode, files) -> {
            documentsSelected(files);
            return null;
        });
    }

    private void documentsSelected(List<? extends DocumentFile> files) {

        Context context = getContext();
        if (context == null) return;

        String selectedFileName = "File selected: " + DocumentFileUtils.getFullName(files.get(0));
        Functions.logD(TAG,selectedFileName);

        List<String> fileUris = new ArrayList<>();
        if (files != null) {
            for (DocumentFile file : files) {
                try {

                    // Each DocumentFile URI is resolved to a local File; a failure for one file
                    // shows an error dialog and the loop moves on, so the remaining paths are
                    // still collected.
                    File aFile = FileUtils.getFile(context, file.getUri());
                    String path = aFile.getAbsolutePath();

                    // Empty paths are skipped rather than passed on.
                    if (path != null && path.length() > 0) {
                        fileUris.add(path);

                        Functions.logD(TAG, "File selected file name: path: " + path + " file read: " + file.canRead() + " " + file.getName() + " " + file.getUri() + " " + file.getType());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showErrorDialog(getContext(), e.getMessage());
                }
            }
        }
        // Runs even when every file failed, so the listener may receive an empty list.
        sendSelectedPicturesBack(fileUris);
    }

    private void takePhoto() {
        // The millisecond timestamp gives each capture its own name, for example
        // Picture-<millis>.jpg.
        takePhotoFileName = "Picture-" + System.currentTimeMillis() + ".jpg";
        new PickPhoto().openCamera(this, takePhotoFileName);
    }

    private void pickPhoto() {
        new PickPhoto().openGallery(this, fileCount > 1);

    }

    private void pickDoc() {
        // Request code 1047 with multi-select tied to fileCount; picked files come back through
        // setOnFileSelected rather than onActivityResult.
        storageHelper.openFilePicker(1047, fileCount > 1,new String[0]);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Non-OK results skip all handling, but the dialog is still dismissed below.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1045: {

                    Functions.logD(TAG, "Attached:::");

                    // Code 1045 is read as an intent carrying either clip data with several URIs
                    // or a single data URI.
                    documentsSelected(data);
                    break;
                }

                case 1046: {

                    Functions.logD(TAG, "Attached:::");

                    // Rebuilds <app external Pictures dir>/picFolder/<takePhotoFileName>, which
                    // depends on takePhotoFileName still holding the name set in takePhoto.
                    String rootCacheDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString();
                    String fullFilePath = rootCacheDir + "/picFolder/" + takePhotoFileName;

                    File imgFile = new File(fullFilePath);
                    Uri photoURI = Uri.fromFile(imgFile);

                    if(photoURI != null){
                        documentsSelected(photoURI);
                    }

                    break;
                }

                case 1047: {
                    if (data != null) {
                        List<String> selectedPhotos = new ArrayList<>();
                        // Code 1047 expects a string list extra "SELECTED_PHOTOS" holding file
                        // paths.
                        ArrayList<String> pics = data.getStringArrayListExtra("SELECTED_PHOTOS");
                        selectedPhotos.addAll(pics);

                        sendSelectedPicturesBack(selectedPhotos);
                    }
                    break;
                }


            }

        }

        // Dismisses on every result, including cancelled ones.
        dismiss();
    }

    /**
     * Turns plain paths into upload entries. With no listener set it returns without delivering or
     * dismissing.
     */
    private void sendSelectedPicturesBack(List<String> selectedPhotos) {
        if (attachFileDialogSelectionListener != null) {

            List<SUploadFileResult> listForResult = new ArrayList<>();

            for (String lPath : selectedPhotos) {

                SUploadFileResult sdFileAttachResult = new SUploadFileResult();
                sdFileAttachResult.setPath(lPath);
                sdFileAttachResult.setUpload(true);
                // Name is everything after the last '/', e.g. "/sdcard/Docs/Report.PDF" gives
                // "Report.PDF".
                String name = lPath.substring(lPath.lastIndexOf("/") + 1);
                sdFileAttachResult.setName(name);

                // The extension after the last dot is lowercased, so "Report.PDF" gives "pdf" and
                // MimeTypeMap yields "application/pdf"; a path with no dot leaves the mime unset.
                int positionOfDot = lPath.lastIndexOf('.');
                String fileExtension = "";

                if (positionOfDot != -1)
                    fileExtension = lPath.substring(positionOfDot + 1).toLowerCase();

                if (!TextUtils.isEmpty(fileExtension)) {
                    MimeTypeMap mime = MimeTypeMap.getSingleton();
                    String mimeType = mime.getMimeTypeFromExtension(fileExtension);
                    sdFileAttachResult.setMime(mimeType);
                }

                listForResult.add(sdFileAttachResult);

                Functions.logD(TAG, "Upload file url path: " + sdFileAttachResult.getPath() + " " +
                        "file name: " + sdFileAttachResult.getName() + " access: " + lPath);
            }

            attachFileDialogSelectionListener.onSelectedFilePaths(listForResult);
            dismiss();
        }

    }

    /**
     * URI counterpart of sendSelectedPicturesBack: keeps the URI itself and its path, and takes
     * the extension from UriUtils instead of the path text.
     */
    private void sendSelectedPicturesUriBack(List<Uri> selectedPhotos) {

        if (attachFileDialogSelectionListener != null) {

            List<SUploadFileResult> listForResult = new ArrayList<>();

            for (Uri uri : selectedPhotos) {

                SUploadFileResult sdFileAttachResult = new SUploadFileResult();
                sdFileAttachResult.setUri(uri);
                sdFileAttachResult.setPath(uri.getPath());
                sdFileAttachResult.setUpload(true);

                String extension = new UriUtils().getFileExtension(uri,getContext());
                sdFileAttachResult.setMime(extension);

                if (!TextUtils.isEmpty(extension)) {
                    MimeTypeMap mime = MimeTypeMap.getSingleton();
                    String mimeType = mime.getMimeTypeFromExtension(extension);
                    sdFileAttachResult.setMime(mimeType);
                }

                // The name is the last path segment, with the extension appended unless it already
                // ends with it, ignoring case. For example "/document/42" with "jpg" gives
                // "42.jpg", while "/pics/a.JPG" stays "a.JPG".
                String path = uri.getPath();
                String[] pathSplit = path.split("/");

                String name;

                if(!pathSplit[pathSplit.length - 1].toLowerCase().endsWith(extension.toLowerCase())){
                    name = pathSplit[pathSplit.length - 1] + "." + extension;
                } else{
                    name = pathSplit[pathSplit.length - 1];
                }

                sdFileAttachResult.setName(name);
                listForResult.add(sdFileAttachResult);

                Functions.logD(TAG, "Upload file url path: " + sdFileAttachResult.getPath() + " " +
                        "file name: " + sdFileAttachResult.getName() + " access: " + uri);
            }

            attachFileDialogSelectionListener.onSelectedFilePaths(listForResult);
            dismiss();
        }

    }

    private void setDimensions() {

        // 80% of screen width and 45% of height; a 1080x1920 screen gives 864x864.
        int width = (int) (Functions.screenWidth * 0.8f);
        int height = (int) (Functions.screenHeight * 0.45f);

        getDialog().getWindow().setLayout(width, height);

    }

    public void setAttachFileDialogSelectionListener(AttachFileDialogSelectionListener attachFileDialogSelectionListener) {
        this.attachFileDialogSelectionListener = attachFileDialogSelectionListener;
    }

    /**
     * Ignores a null context; otherwise the context is cast to Activity and the non-cancelable
     * dialog is shown only while that activity is not finishing.
     */
    private void showErrorDialog(Context context, String message) {

        if (context == null) return;

        MaterialDialog mErrorDialog = new MaterialDialog.Builder(context)
                .typeface("AvenirNextLTPro-DemiCn.otf", "AvenirNextLTPro-Cn.otf")
                .title(R.string.error)
                .positiveText(R.string.ok)
                .content(message)
                .cancelable(false)
                .build();

        if (!((Activity) context).isFinishing()) {
            mErrorDialog.show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,  String permissions[], @NonNull int[] grantResults) {

        // Only forwards to super, since newInstance sends the camera request through the activity.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    /**
     * Clip data is preferred because it holds multi-selection results; otherwise the single data
     * URI is used. A null data URI still sends an empty list, while a null intent sends nothing.
     */
    private void documentsSelected(Intent intent) {
        if (intent != null) {

            if (intent.getClipData() != null) {
                int count = intent.getClipData().getItemCount();
                List<Uri> imageUriList = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    Uri imageUri = intent.getClipData().getItemAt(i).getUri();
                    imageUriList.add(imageUri);
                }

                sendSelectedPicturesUriBack(imageUriList);

            } else {
                List<Uri> imageUriList = new ArrayList<>();
                if (intent.getData() != null)
                    imageUriList.add(intent.getData());

                sendSelectedPicturesUriBack(imageUriList);

            }
        }
    }

    /**
     * Wraps the camera file URI in a one-item list for the shared URI path.
     */
    private void documentsSelected(Uri singleImage) {
         List<Uri> imageUriList = new ArrayList<>();
         imageUriList.add(singleImage);
        sendSelectedPicturesUriBack(imageUriList);
    }
}
