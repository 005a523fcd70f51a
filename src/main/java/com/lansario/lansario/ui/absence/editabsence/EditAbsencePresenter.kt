/*
 * Loads an absence by id, hands it to the view, and saves edits, uploading a newly chosen file
 * first when there is one. For a repeating absence, save asks the view for an edit scope and waits
 * for editTypeSelected. While an upload is pending, the scope string is kept in editType so that
 * uploadFileResult can send the edit afterwards.
 */
package com.lansario.lansario.ui.absence.editabsence

import android.text.TextUtils
import com.lansario.lansario.dynamicforms.model.SUploadFileResult
import com.lansario.lansario.model.calendar.absence.SBusyDate
import com.lansario.lansario.network.calendar.EditCalendarBusyDatesRequest
import com.lansario.lansario.network.calendar.GetCalendarBusyDateDetailsRequest
import com.lansario.lansario.network.files.GetFileRequest
import com.lansario.lansario.ui.absence.base.AbsenceParentPresenter

class EditAbsencePresenter(private val editAbsenceView: EditAbsenceContract.View) :
    AbsenceParentPresenter(editAbsenceView), EditAbsenceContract.Presenter {

    var absenceId: Long = 0
    /**
     * Set from the loaded absence; save() reads it to decide whether it must ask for an edit
     * scope.
     */
    var hasRepeats = false
    /**
     * Holds the scope string only while a file upload is pending.
     */
    private var editType = ""

    override fun start() {
        super.start()
        // get event from server
        getBusyDateDetails()
    }

    private fun getBusyDateDetails() {
        GetCalendarBusyDateDetailsRequest(this, absenceId).execute()
    }

    /**
     * Shows the loaded absence and fetches its first attached file, if any.
     *
     * @param busyDate get from API
     */
    fun busyDateDetailsResult(busyDate: SBusyDate) {
        hasRepeats = busyDate.busyDateEntry.repeatsConfiguration != null
        // Existing attachments are kept unless a new upload replaces them with the single uploaded
        // id.
        absence.fileIds = busyDate.fileIds

        editAbsenceView.displayBusyDate(busyDate)

        // Only the first attached file is fetched and shown.
        busyDate.fileIds.firstOrNull()?.let { fileId ->
            GetFileRequest(
                this,
                fileId,
                object : GetFileRequest.Callback {

                    override fun onSuccess(file: SUploadFileResult) {
                        mView.showSelectedFile(file)
                    }

                    override fun onError(error: String?) {
                        if (error != null) {
                            sendApiErrorToView(error)
                        }
                    }
                }).execute()
        }
    }

    override fun save() {
        if (hasRepeats) {
            editAbsenceView.showEditTypePopup()
        } else {
            // A non-repeating absence is sent with an empty scope string.
            doEditAbsence("")
        }
    }

    override fun editTypeSelected(editType: EEditAbsenceType) {
        doEditAbsence(EEditAbsenceType.getRepeatsTypeByApiString(context, editType))
    }

    private fun doEditAbsence(editType: String) {
        // When a file path is set, the file is uploaded first and the edit request is sent later
        // from uploadFileResult.
        if (mFileParams == null || TextUtils.isEmpty(mFileParams?.path)) {
            editAbsence(editType)
        } else {
            this.editType = editType
            sendFileUpload()
        }
    }

    private fun editAbsence(editType: String) {
        EditCalendarBusyDatesRequest(this, absence, editType).execute()
    }

    fun editAbsenceRequestFinished() {
        editAbsenceView.editAbsenceFinished()
    }

    override fun uploadFileResult(result: SUploadFileResult?) {
        // A null upload result sends no edit request.
        if (result != null) {
            absence.fileIds = arrayListOf(result.id)
            editAbsence(this.editType)
        }
    }
}
