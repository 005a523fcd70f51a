/*
 * Saves a new absence. When an attached file has a non-empty path, the file is uploaded first and
 * its returned id is put into the absence's fileIds before the AddCalendarBusyDateRequest runs;
 * otherwise the request runs at once. absenceAdded relays completion to the view.
 */
package com.lansario.lansario.ui.absence.addabsence

import android.text.TextUtils

import com.lansario.lansario.dynamicforms.model.SUploadFileResult
import com.lansario.lansario.network.calendar.AddCalendarBusyDateRequest
import com.lansario.lansario.ui.absence.base.AbsenceParentPresenter

class AddAbsencePresenter(private val absenceView: AddAbsenceContract.View) :
    AbsenceParentPresenter(absenceView), AddAbsenceContract.Presenter {

    override fun start() {
        super.start()
    }

    override fun save() {
        if (mFileParams != null && !TextUtils.isEmpty(mFileParams?.path)) {
            sendFileUpload()
        } else {
            addAbsence()
        }
    }

    private fun addAbsence() {
        val request = AddCalendarBusyDateRequest(this, absence)
        request.execute()
    }

    fun absenceAdded() {
        absenceView.absenceSaved()
    }

    override fun uploadFileResult(result: SUploadFileResult?) {
        // A null upload result stops here, so no absence request is sent.
        result?.let {
            val list = ArrayList<Int>()
            list.add(it.id)
            // Replaces any earlier fileIds with a single-element list.
            absence.fileIds = list
            addAbsence()
        }
    }
}
