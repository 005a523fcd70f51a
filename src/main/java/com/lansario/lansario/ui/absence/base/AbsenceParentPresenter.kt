/*
 * A base presenter for absence screens that builds one shared Absence object from the user's
 * choices: reason type, start date, optional start and end times, a repeat rule and one attached
 * file. Times are kept in three forms: raw hour and minute ints, with -1 meaning none, which
 * checkIfIntervalIsValid uses; API strings written into absence.time.interval; and LocalTime
 * values. A file picked through the attach dialog waits in mFileParams until a subclass calls
 * sendFileUpload. That method turns the file into bytes and starts an UploadFileRequest, passing
 * this presenter in. It shows a loading dialog first and dismisses it itself only when reading the
 * file fails.
 */
package com.lansario.lansario.ui.absence.base

import android.app.Activity
import android.graphics.Bitmap
import android.provider.MediaStore
import androidx.fragment.app.FragmentManager
import com.lansario.lansario.R
import com.lansario.lansario.dynamicforms.model.SUploadFileResult
import com.lansario.lansario.dynamicforms.permission.AttachFileFragmentDialog
import com.lansario.lansario.dynamicforms.utils.DateUtilsCustom
import com.lansario.lansario.model.calendar.absence.Absence
import com.lansario.lansario.model.calendar.absence.EEndsType
import com.lansario.lansario.model.calendar.absence.ERepeatsType
import com.lansario.lansario.model.calendar.absence.Ends
import com.lansario.lansario.model.calendar.absence.Repeats
import com.lansario.lansario.mvp.BaseFileUploadPresenter
import com.lansario.lansario.network.UploadFileRequest
import com.lansario.lansario.realm.BaseRealmGetCurrentProvider
import com.lansario.lansario.ui.absence.RepeatsItem
import com.lansario.lansario.utils.LocalDateTimeFormatter
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Calendar
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime

abstract class AbsenceParentPresenter(mView: AbsenceParentContract.View) : BaseFileUploadPresenter<AbsenceParentContract.View>(mView, BaseRealmGetCurrentProvider()), AbsenceParentContract.Presenter {

    /**
     * Set by populateStartOnDate and 0 before that; because Calendar.getInstance starts from the
     * current moment, the value carries today's time of day on the chosen date.
     */
    var startDateTimeMillis: Long = 0
    protected var mView: AbsenceParentContract.View = mView
    /**
     * The pending attachment; sendFileUpload requires it to be non-null and fails with an
     * exception otherwise.
     */
    protected var mFileParams: SUploadFileResult? = null
    protected val TAG: String = javaClass.simpleName
    private var mUploadFileRequest: UploadFileRequest? = null

    /**
     * Each of these four fields holds -1 until a time is picked; clearTimeHours resets them but
     * leaves the interval strings and startTime/endTime as they were.
     */
    var startTimeHour = NO_TIME_ATTACHED
    var endTimeHour = NO_TIME_ATTACHED
    var startTimeMinute = NO_TIME_ATTACHED
    var endTimeMinute = NO_TIME_ATTACHED

    var startDate: LocalDate = LocalDate.now()

    var startTime: LocalTime = LocalTime.now()
    var endTime: LocalTime = LocalTime.now()

    /**
     * Every selection method changes this single instance in place rather than replacing it.
     */
    val absence: Absence = Absence()

    companion object {
        const val NO_TIME_ATTACHED = -1
        const val MINUTES_IN_HOUR = 60
    }

    override fun onTypeSelected(type: AbsenceReasonType) {
        absence.type = type
    }

    /**
     * Does nothing unless the context is an Activity that is not finishing.
     */
    override fun attachFileClicked(fragmentManager: FragmentManager) {
        (context as? Activity)?.run {
            if (!isFinishing) {
                // null while the camera permission is being asked for, as the other callers check
                val dialog = AttachFileFragmentDialog.newInstance(context, 1) ?: return@run

                dialog.show(fragmentManager, "dialog")

                // Only the first selected file is kept, replacing any earlier one; a null or empty
                // selection keeps the previous attachment.
                dialog.setAttachFileDialogSelectionListener { files ->
                    if (files != null && files.isNotEmpty()) {
                        val mResult = files[0]
                        mView.showSelectedFile(mResult)
                        mFileParams = mResult
                    }
                }
            }
        }
    }

    /**
     * Drops both the file not yet uploaded and any file ids already set on the absence.
     */
    override fun removeAttachment() {
        mFileParams = null
        absence.fileIds = null
    }

    override fun startTimeSelected(hour: Int, minute: Int) {
        startTimeHour = hour
        startTimeMinute = minute
        absence.time.interval.start = LocalDateTimeFormatter.transformIntTimeToApiString(hour, minute)
        startTime = LocalTime.of(hour, minute)
    }

    override fun endTimeSelected(hour: Int, minute: Int) {
        endTimeHour = hour
        endTimeMinute = minute
        absence.time.interval.end = LocalDateTimeFormatter.transformIntTimeToApiString(hour, minute)
        endTime = LocalTime.of(hour, minute)
    }

    override fun clearTimeHours() {
        startTimeHour = NO_TIME_ATTACHED
        endTimeHour = NO_TIME_ATTACHED
        startTimeMinute = NO_TIME_ATTACHED
        endTimeMinute = NO_TIME_ATTACHED
    }

    /**
     * Example: 09:30 to 17:00 gives 570 < 1020, so it is valid; with no end time the end becomes
     * Int.MAX_VALUE, so any start passes; equal times such as 10:00 to 10:00 are invalid.
     */
    override fun checkIfIntervalIsValid(): Boolean {
        val startTimeInMinutes = convertTimeToMinutes(startTimeHour, startTimeMinute)
        val endTimeInMinutes = convertTimeToMinutes(endTimeHour, endTimeMinute)

        val endTime = if (endTimeHour == NO_TIME_ATTACHED) {
            Int.MAX_VALUE
        } else {
            endTimeInMinutes
        }

        val isIntervalValid = startTimeInMinutes < endTime
        // an end at midnight counts as the end of the day, unless the start is midnight too
        val isEndTimeMidnight = !(startTimeHour == 0 && startTimeInMinutes == 0) && endTimeHour == 0 && endTimeMinute == 0

        return isIntervalValid || isEndTimeMidnight
    }

    private fun convertTimeToMinutes(hours: Int, minutes: Int): Int =
            hours * MINUTES_IN_HOUR + minutes

    /**
     * A null item is ignored; otherwise repeats and ends are replaced with new objects.
     */
    override fun repeatsAdded(repeats: RepeatsItem?) {
        repeats ?: return
        val repeatsType = repeats.repeatsType
        absence.repeats = Repeats()
        absence.repeats?.base = repeats.repeatsType.name

        if (repeatsType == ERepeatsType.week) {
            absence.repeats?.on = repeats.weeklyDays
        } else if (repeatsType == ERepeatsType.year) {
            absence.repeats?.amount = 12
            repeats.repeatsType = ERepeatsType.month
            absence.repeats?.base = repeats.repeatsType.name
        }

        val eEndsType = repeats.endsType
        absence.ends = Ends()
        absence.ends?.mode = eEndsType.name

        when (eEndsType) {
            EEndsType.date -> {
                absence.ends?.date = DateUtilsCustom.getDateAsStringToApi(repeats.endsOnTimestamp)
                absence.ends?.value = null
            }
            EEndsType.occurrences -> {
                absence.ends?.date = null
                absence.ends?.value = repeats.endsAfterOccurrences
            }
            else -> {
            }
        }
    }

    /**
     * The month is zero-based as in Calendar, so month 0 becomes LocalDate month 1.
     */
    fun populateStartOnDate(year: Int, month: Int, day: Int) {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, day)

        startDateTimeMillis = calendar.timeInMillis
        startDate = LocalDate.of(year, month + 1, day)
        absence.time.date = DateUtilsCustom.getDateAsStringToApi(startDateTimeMillis)
    }

    /**
     * Two paths: a content uri is decoded as a bitmap and re-encoded as JPEG at quality 70, while
     * a plain path is read as raw bytes.
     */
    protected fun sendFileUpload() {
        showLoadingDialog(R.string.loading)

        val uri = mFileParams!!.uri
        if (uri != null) {
            try {
                // A null bitmap closes the loading dialog and stops without uploading.
                val bitmap = MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
                        ?: // resolve error
                        return dismissLoadingDialog()

                val bao = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 70, bao)
                mUploadFileRequest = UploadFileRequest(this, bao.toByteArray(), mFileParams!!.name, mFileParams!!.mime)
                mUploadFileRequest?.execute()
            } catch (e: IOException) {
                e.printStackTrace()
                dismissLoadingDialog()
            }

        } else {
            val filePath = mFileParams!!.path

            val f = File(filePath)

            // Takes the last non-empty path segment: "/a/b/c.pdf" gives "c.pdf" and "/a/b/" gives
            // "b".
            val fileName = filePath.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[filePath.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().size - 1]

            // init array with file length
            val bytesArray = ByteArray(f.length().toInt())

            try {
                val fis = FileInputStream(f)
                val bis = BufferedInputStream(fis)
                bis.read(bytesArray, 0, bytesArray.size)
                bis.close()

                mUploadFileRequest = UploadFileRequest(this, bytesArray, fileName, mFileParams!!.mime)
                mUploadFileRequest?.execute()
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                dismissLoadingDialog()
            } catch (e: IOException) {
                e.printStackTrace()
                dismissLoadingDialog()
            }

        }
    }
}
