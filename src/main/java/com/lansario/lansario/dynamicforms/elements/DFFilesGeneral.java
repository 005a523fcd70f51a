/*
 * Form element for attaching a file, keeping its selection as a list of upload results. The
 * constructor wraps the given path. getView then builds the label and a shared prompt TextView,
 * and adds one of two layouts. Read-only: the file's last path segment with a type icon, opening
 * the URL on tap. Editable: a card for the chosen file with a remove icon, plus an upload button
 * that opens an attach-file dialog. The picker replaces selectedValues and the remove icon clears
 * it; each path sets isChanged and calls valueChanged. getSavedValue hands back the first entry or
 * null.
 */
package com.lansario.lansario.dynamicforms.elements;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.lansario.lansario.dynamicforms.R;
import com.lansario.lansario.dynamicforms.model.DFCondition;
import com.lansario.lansario.dynamicforms.model.DFValidation;
import com.lansario.lansario.dynamicforms.model.SUploadFileResult;
import com.lansario.lansario.dynamicforms.permission.AttachFileDialogSelectionListener;
import com.lansario.lansario.dynamicforms.permission.AttachFileFragmentDialog;
import com.lansario.lansario.dynamicforms.utils.FontUtils;
import com.lansario.lansario.dynamicforms.utils.Functions;
import com.lansario.lansario.views.CustomTextViewFont;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class DFFilesGeneral extends DFBase {
    private static final String TAG = "DFFilesGeneral";

    /**
     * Serves both modes: in read-only mode it shows the file name, while in editable mode it shows
     * the upload prompt when nothing is selected and turns errorColor when mandatory validation
     * fails.
     */
    private TextView textViewNotEditable;

    private LinearLayout llFileSelected;
    private CustomTextViewFont textViewEditable;

    private Button btnUploadFile;

    /**
     * In editable mode initState seeds the selection from this; in read-only mode it is the file
     * that is shown and opened.
     */
    private SUploadFileResult fileFullPath = null;

    private boolean uploadClicked = false;

    /**
     * Because the manager is held weakly, get() in openFilePicker returns null once the manager is
     * no longer strongly reachable.
     */
    private WeakReference<FragmentManager> weakFm;
    /**
     * The display lists every entry, but getValue saves only the entry at index 0.
     */
    private List<SUploadFileResult> selectedValues = new ArrayList<>();

    /**
     * 8 dp converted to pixels once, reused for label padding, icon padding, prompt padding and
     * the button margin.
     */
    private int dp8;

    public DFFilesGeneral(Context context, FragmentManager fm, String labelText, String path, boolean isEditable, DFValidation validation, DFCondition condition) {

        super(context, isEditable, validation, condition);

        this.labelText = labelText;
        SUploadFileResult fileUploadResult = new SUploadFileResult();
        // For a non-editable element an empty path is replaced by the placeholder string; an
        // editable element keeps the empty path, so initState starts with no file selected.
        if (TextUtils.isEmpty(path) && !isEditable) {
            path = context.getString(R.string.file_placeholder);
        }
        fileUploadResult.setPath(path);
        this.fileFullPath = fileUploadResult;
        weakFm = new WeakReference<>(fm);

        dp8 = Functions.getPxFromDp(context, 8);
    }

    @Override
    public View getView() {
        LinearLayout layout = (LinearLayout) super.getView();

        // Must run before either branch, because both use textViewNotEditable, which is created
        // here.
        createCommonView(layout);

        if (isEditable) {
            Functions.logD(TAG, "DFFilesGeneralcreateEditableView");
            createEditableView(layout);
            // Runs after createEditableView because it writes into llFileSelected and
            // textViewEditable, which that method creates.
            initState();
        } else {
            Functions.logD(TAG, "DFFilesGeneralcreateNonEditableView");
            createNonEditableView(layout);
        }

        return layout;
    }

    private void createCommonView(LinearLayout layout) {
        createLabelView();
        labelView.setText(labelText);
        layout.addView(labelView);
        labelView.setPadding(0, 0, 0, dp8);

        // Common text view for is editable and not editable
        textViewNotEditable = new TextView(context);
        textViewNotEditable.setTextColor(textColorNotEditable);
        textViewNotEditable.setTypeface(FontUtils.getAvenirCn(context));
        textViewNotEditable.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);

        // Generic file icon; the read-only branch swaps it for a type-specific one.
        textViewNotEditable.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_file, 0, 0, 0);
        textViewNotEditable.setCompoundDrawablePadding(dp8);

        textViewNotEditable.setGravity(Gravity.CENTER_VERTICAL);
        textViewNotEditable.setSingleLine();
    }

    private void createEditableView(LinearLayout layout) {

        textViewNotEditable.setPadding(0, 0, 0, dp8);

        // Upload file button
        btnUploadFile = new Button(context);
        btnUploadFile.setText(R.string.upload_file);
        btnUploadFile.setTypeface(FontUtils.getAvenirDemiCn(context));
        btnUploadFile.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        btnUploadFile.setBackgroundResource(R.drawable.selector_btn_upload_file);
        btnUploadFile.setTextColor(Color.WHITE);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                Functions.getPxFromDp(context, 116), Functions.getPxFromDp(context, 32));
        params.topMargin = Functions.getPxFromDp(context, 8);
        btnUploadFile.setLayoutParams(params);
        // The listener is attached here, so btnUploadFile must already exist.
        createUploadClickListener();

        // File selected
        CardView cardView = (CardView) LayoutInflater.from(context).inflate(R.layout.file_selected_layout, null);
        llFileSelected = cardView.findViewById(R.id.ll_file);

        textViewEditable = cardView.findViewById(R.id.txt_file_name);

        ImageView imgRemove = cardView.findViewById(R.id.img_remove);
        createRemoveFileListener(imgRemove);

        // Child order: prompt, selected-file card, error view, then the upload button at the
        // bottom.
        layout.addView(textViewNotEditable);
        layout.addView(cardView);

        layout.addView(errorView);

        layout.addView(btnUploadFile);
    }

    /**
     * Looks only at the text after the last dot, case-insensitive. Example: "Report.v2.PDF" gives
     * "pdf" and ic_pdf. "README" or "file." give an empty extension and the default ic_file_24.
     * Both "jpg" and "jpeg" map to ic_jpg. fileName must not be null.
     */
    public static int getDrawableByFileType(String fileName) {
        String extension = fileName.contains(".") ? fileName.substring(fileName.lastIndexOf(".") + 1) : "";
        Functions.logD(TAG, "DFFilesGeneralfileName: " + fileName + " extension: " + extension);
        int imgRef = R.drawable.ic_file_24;
        switch (extension.toLowerCase()) {
            case "doc":
                imgRef = R.drawable.ic_doc;
                break;

            case "pdf":
                imgRef = R.drawable.ic_pdf;
                break;

            case "txt":
                imgRef = R.drawable.ic_txt;
                break;

            case "xml":
                imgRef = R.drawable.ic_xml;
                break;

            case "png":
                imgRef = R.drawable.ic_png;
                break;

            case "jpg":
                imgRef = R.drawable.ic_jpg;
                break;

            case "jpeg":
                imgRef = R.drawable.ic_jpg;
                break;

            case "rtf":
                imgRef = R.drawable.ic_rtf;
                break;

            case "ppt":
                imgRef = R.drawable.ic_ppt;
                break;

            case "xls":
                imgRef = R.drawable.ic_xls;
                break;

            case "zip":
                imgRef = R.drawable.ic_zip;
                break;

            case "html":
                imgRef = R.drawable.ic_html;
                break;

            case "mp3":
                imgRef = R.drawable.ic_mp_3;
                break;

            case "mp4":
                imgRef = R.drawable.ic_mp_4;
                break;

            case "photoshop":
                imgRef = R.drawable.ic_photoshop;
                break;
        }
        return imgRef;
    }

    private void createUploadClickListener() {
        btnUploadFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openFilePicker();
            }
        });
    }

    private void createRemoveFileListener(ImageView imgRemove) {
        imgRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removal only acts in editable mode: it empties the list, restores the prompt,
                // then reports the now-empty list to valueChanged.
                if (isEditable) {
                    isChanged = true;
                    selectedValues.clear();
                    showNoFileSelected();
                    valueChanged(id, selectedValues);
                }
            }
        });
    }

    private void createNonEditableView(LinearLayout layout) {
        // The path here is non-empty in read-only mode, because the constructor replaced an empty
        // path with the placeholder string.
        String lastPartFromUrl = getLastPartFromUrl(fileFullPath.getPath());
        Functions.logD(TAG, "Whole url: " + fileFullPath.getPath() + " Last part from url: " + lastPartFromUrl);
        textViewNotEditable.setText(lastPartFromUrl);
        textViewNotEditable.setCompoundDrawablesWithIntrinsicBounds(getDrawableByFileType(lastPartFromUrl), 0, 0, 0);
        textViewNotEditable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the full stored path, passing the last segment as the file name.
                Functions.openUrlWithToken(view.getContext(), fileFullPath.getPath(), lastPartFromUrl);
            }
        });
        layout.addView(textViewNotEditable);
    }

    private void initState() {
        // A non-empty initial path becomes the only selection, so a mandatory element passes
        // validation without the user picking anything.
        if (TextUtils.isEmpty(fileFullPath.getPath())) {
            showNoFileSelected();
        } else {
            selectedValues.add(fileFullPath);
            showInitialFileSelected(fileFullPath.getPath());
        }
    }

    /**
     * Used for the constructor's file: shows the last URL segment with its type icon, and makes it
     * open the full URL on tap.
     */
    private void showInitialFileSelected(String selectedValuesAsString) {
        textViewNotEditable.setTextColor(labelColor);
        textViewNotEditable.setVisibility(View.GONE);

        String lastPartFromUrl = getLastPartFromUrl(selectedValuesAsString);
        Functions.logD(TAG, "Last part from url: " + lastPartFromUrl);
        textViewEditable.setText(lastPartFromUrl);

        textViewEditable.setCompoundDrawablesWithIntrinsicBounds(getDrawableByFileType(lastPartFromUrl), 0, 0, 0);
        textViewEditable.setSingleLine();

        textViewEditable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Functions.openUrlWithToken(v.getContext(), selectedValuesAsString, lastPartFromUrl);
            }
        });

        llFileSelected.setVisibility(View.VISIBLE);
    }

    /**
     * Used for picker results: shows the newline-joined short names as given. The icon comes from
     * the whole string, so the extension of the last listed file decides it. Links are added only
     * when the whole string matches Patterns.WEB_URL.
     */
    private void showFileSelected(String selectedValuesAsString) {
        // Resets the colour that a failed isValid may have set to errorColor, even though the
        // prompt is then hidden.
        textViewNotEditable.setTextColor(labelColor);
        textViewNotEditable.setVisibility(View.GONE);

        textViewEditable.setText(selectedValuesAsString);
        textViewEditable.setCompoundDrawablesWithIntrinsicBounds(getDrawableByFileType(selectedValuesAsString), 0, 0, 0);
        textViewEditable.setSingleLine();

        if (Patterns.WEB_URL.matcher(selectedValuesAsString).matches()) {
            Linkify.addLinks(textViewEditable, Linkify.WEB_URLS);
            textViewEditable.setLinkTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        }

        llFileSelected.setVisibility(View.VISIBLE);
    }

    private void showNoFileSelected() {
        textViewNotEditable.setText(R.string.upload_files_or_photos);
        llFileSelected.setVisibility(View.GONE);
        textViewNotEditable.setVisibility(View.VISIBLE);
    }

    private void openFilePicker() {
        // context must be an Activity for this cast; no dialog is shown while the Activity is
        // finishing.
        if (!((Activity) context).isFinishing()) {
            AttachFileFragmentDialog attachingFileFragmentDialog = AttachFileFragmentDialog.newInstance(context, 1);
            if (attachingFileFragmentDialog != null) {
                attachingFileFragmentDialog.show(weakFm.get(), "dialog");
                attachingFileFragmentDialog.setAttachFileDialogSelectionListener(new AttachFileDialogSelectionListener() {
                    @Override
                    public void onSelectedFilePaths(List<SUploadFileResult> selection) {
                        // A null or empty selection is ignored, so the previous selection and its
                        // display stay unchanged.
                        if (null != selection && selection.size() > 0) {
                            isChanged = true;
                            // The list from the dialog is adopted by reference, so the remove
                            // listener's clear() later empties that same list object.
                            selectedValues = selection;
                            showFileSelected(getSelectedValuesAsStringWithShortPath());
                            valueChanged(id, selectedValues);
                        }
                    }
                });
            }
        }
    }

    @Override
    public boolean isValid() {

        // Only an editable, mandatory element with no selection fails. The error is shown by
        // colouring the prompt rather than through errorView.
        if (isEditable && isMandatory && selectedValues.size() == 0) {
            textViewNotEditable.setTextColor(errorColor);
            return false;
        }

        return true;
    }

    @Override
    public Object getSavedValue() {
        // Reading the saved value also resets isChanged, so it is intended to be called when the
        // form is saved.
        isChanged = false;
        return getValue();
    }

    public static String getLastPartFromUrl(String path) {
        return path.replaceFirst(".*/([^/?]+).*", "$1");
    }

    /**
     * Example: "docs/a.pdf" gives "a.pdf". A trailing slash, as in "a/b/", gives "b" because split
     * drops trailing empty strings.
     */
    private String getFileShortPath(String fullPath) {
        if (TextUtils.isEmpty(fullPath)) {
            return "No file";
        }

        String[] parts = fullPath.split("/");
        return parts[parts.length - 1];
    }

    private SUploadFileResult getSelectedValuesAsStringWithFullPath() {
        if (selectedValues.size() == 0) return null;

        return selectedValues.get(0);
    }

    /**
     * Example: two files "x/a.pdf" and "y/b.png" give "a.pdf\nb.png"; an empty selection gives "".
     */
    private String getSelectedValuesAsStringWithShortPath() {

        if (selectedValues.size() == 0) return "";

        String result = getFileShortPath(selectedValues.get(0).getPath());
        int size = selectedValues.size();

        for (int i = 1; i < size; i++) {
            result += "\n" + getFileShortPath(selectedValues.get(i).getPath());
        }
        return result;
    }

    @Override
    public int getType() {
        return 12;
    }

    private Object getValue() {
        return getSelectedValuesAsStringWithFullPath();
    }
}
