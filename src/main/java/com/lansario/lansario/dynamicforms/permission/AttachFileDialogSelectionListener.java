package com.lansario.lansario.dynamicforms.permission;

import com.lansario.lansario.dynamicforms.model.SUploadFileResult;

import java.util.List;

/** Interface used from 'AttachFileFragmentDialog' to send back list of selected file paths*/

public interface AttachFileDialogSelectionListener {

    /**
     * Receives one result per selected file, in selection order; the list may be empty.
     */
    void onSelectedFilePaths(List<SUploadFileResult> selectedFiles);

}
