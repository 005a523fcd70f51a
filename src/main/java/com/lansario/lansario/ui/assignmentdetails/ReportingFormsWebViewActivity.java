/*
 * Shows a reporting form page, named and addressed by the launching intent, in a WebView and lets
 * that page pick files from the device or the camera. The WebView runs JavaScript and shows a
 * progress bar when navigation starts, hiding it when a page finishes. When the page asks for
 * files, onShowFileChooserMethod asks for permissions, keeps the page's callback and opens a
 * chooser that combines a content picker with a camera capture, keeping that capture's output
 * path. onActivityResult turns the chooser result into a Uri array, passes it to the kept callback
 * and clears it.
 */
package com.lansario.lansario.ui.assignmentdetails;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.lansario.lansario.R;
import com.lansario.lansario.databinding.ActivityReportingFormsWebViewBinding;
import com.lansario.lansario.ui.parent.ParentActivity;
import com.lansario.lansario.utils.AnimationUtils;
import com.lansario.lansario.utils.Functions;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ReportingFormsWebViewActivity extends ParentActivity {

    /**
     * Request code for the chooser launches, checked again in onActivityResult.
     */
    private final static int FCR = 1;
    private static final String TAG = ReportingFormsWebViewActivity.class.getSimpleName();
    private ActivityReportingFormsWebViewBinding binding;
    private String nameText, urlText;
    /**
     * When true, the pickers allow several files and onActivityResult reads them from the clip
     * data.
     */
    private boolean multiple_files = false;
    private ValueCallback<Uri> mFilePathCallback;
    /**
     * The page's pending file request; it must get exactly one onReceiveValue, null included,
     * before it is replaced or cleared.
     */
    private ValueCallback<Uri[]> mFilePathCallbackArray;
    /**
     * The file: Uri string of the current camera output, used when the chooser result carries no
     * data Uri.
     */
    private String mCameraImagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReportingFormsWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must run before initTitle and initWebView, which read nameText and urlText.
        getDataFromIntent();
        initTitle();
        initProgressBar();
        initWebView();
    }

    private void initProgressBar() {
        int color = ContextCompat.getColor(this, R.color.colorAccent);
        binding.pbLoading.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    private void getDataFromIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            nameText = intent.getStringExtra("key_report_forms_name");
            urlText = intent.getStringExtra("key_report_forms_url");
        } else {
            finish();
        }
    }

    private void initTitle() {
        binding.mtToolbar.setTitle(nameText);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        WebView myWebView = binding.wbContent;
        WebSettings websettings = myWebView.getSettings();
        websettings.setJavaScriptEnabled(true);
        websettings.setAllowFileAccess(true);
        // MIXED_CONTENT_NEVER_ALLOW stops an https page from loading http subresources.
        websettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        myWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        myWebView.setWebViewClient(new Callback());
        myWebView.loadUrl(urlText);
        myWebView.setWebChromeClient(webChromeClient);
    }

    public class Callback extends WebViewClient {

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // This overload is called for failing subresources too, so one broken image also shows
            // the toast.
            Toast.makeText(getApplicationContext(), "Failed loading app!", Toast.LENGTH_SHORT).show();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Returning false lets the WebView load the URL itself; this only shows the spinner,
            // which onPageFinished hides again.
            AnimationUtils.showView(binding.pbLoading, 300);
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Functions.logD(TAG, "onPageFinished: " + url);
            AnimationUtils.hideView(binding.pbLoading, 300);
            super.onPageFinished(view, url);
        }
    }


    private final WebChromeClient webChromeClient = new WebChromeClient() {

        public void openFileChooser(ValueCallback<Uri> uploadMsgs, String acceptType, String capture) {
            mFilePathCallback = uploadMsgs;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");
            if (multiple_files) {
                i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            }

            startActivityForResult(Intent.createChooser(i, "File Chooser"), FCR);

        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            // Returning true tells the WebView that filePathCallback will be answered later, here
            // from onActivityResult.
            return onShowFileChooserMethod(webView, filePathCallback, fileChooserParams);
        }

    };

    private boolean onShowFileChooserMethod(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                            WebChromeClient.FileChooserParams fileChooserParams) {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        // Asks for all three permissions when both storage write and camera are missing, otherwise
        // only the missing group; the request is asynchronous, so the chooser below opens without
        // waiting for the answer.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, perms, 1);
        } else if (ContextCompat.checkSelfPermission(this, (Manifest.permission.WRITE_EXTERNAL_STORAGE)) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        } else if (ContextCompat.checkSelfPermission(this, (Manifest.permission.CAMERA)) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        }

        // A previous unanswered callback is completed with null first, so the page's earlier
        // request is closed before the new one is kept.
        if (mFilePathCallbackArray != null) {
            mFilePathCallbackArray.onReceiveValue(null);
        }
        mFilePathCallbackArray = filePathCallback;

        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera is offered only when some app can handle capture and an output file was
        // created; otherwise the intent is dropped.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {

            File photoFile = null;
            try {
                photoFile = createImageFile();
                takePictureIntent.putExtra("PhotoPath", mCameraImagePath);
            } catch (IOException ex) {
                Log.e(TAG, "Image file creation failed", ex);
            }
            if (photoFile != null) {
                // Stored with a file: prefix so onActivityResult can parse it straight into a Uri.
                mCameraImagePath = "file:" + photoFile.getAbsolutePath();
                // EXTRA_OUTPUT makes the camera write the full-size image to this file instead of
                // returning it in the result.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
            } else {
                takePictureIntent = null;
            }
        }

        Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
        contentSelectionIntent.setType("*/*");
        if (multiple_files) {
            contentSelectionIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }

        Intent[] intentArray;
        if (takePictureIntent != null) {
            intentArray = new Intent[]{takePictureIntent};
        } else {
            intentArray = new Intent[0];
        }

        // The content picker is the main intent and the camera intent, when present, is added as
        // an extra choice.
        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "File Chooser");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);

        startActivityForResult(chooserIntent, FCR);

        return true;

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Uri[] results = null;

        // A cancelled result or another request code leaves results null, and the null sent below
        // tells the page no file was chosen.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == FCR) {

                if (null == mFilePathCallbackArray) {
                    return;
                }

                // Check that the response is a good one
                if (resultCode == Activity.RESULT_OK) {
                    // A camera capture written to EXTRA_OUTPUT returns no data Uri, so the stored
                    // photo path becomes the single result.
                    if (data == null || data.getData() == null) {
                        // If there is no data, then we may have taken a photo
                        if (mCameraImagePath != null) {
                            results = new Uri[]{Uri.parse(mCameraImagePath)};
                        }
                    } else {
                        // A single picked item arrives as the data string; several items arrive
                        // only in the clip data.
                        String dataString = data.getDataString();
                        if (dataString != null) {
                            results = new Uri[]{Uri.parse(dataString)};
                        } else {
                            if (multiple_files) {
                                if (data.getClipData() != null) {
                                    final int numSelectedFiles = data.getClipData().getItemCount();
                                    results = new Uri[numSelectedFiles];
                                    for (int i = 0; i < numSelectedFiles; i++) {
                                        results[i] = data.getClipData().getItemAt(i).getUri();
                                    }
                                }
                            }
                        }
                    }
                }

            }
        }
        // Clearing after delivery makes sure each callback is answered only once.
        if (mFilePathCallbackArray != null) mFilePathCallbackArray.onReceiveValue(results);
        mFilePathCallbackArray = null;

    }

    /**
     * Returns true only when both storage write and camera are granted; otherwise it asks for both
     * and returns false before any answer arrives.
     */
    public boolean file_permission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
        ) {

            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 1);
            return false;
        } else return true;
    }


    private File createImageFile() throws IOException {
        // Gives names like img_yyyyMMdd_HHmmss_ followed by the random part that createTempFile
        // adds and .jpg, in the shared Pictures directory.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "img_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
    }



    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
