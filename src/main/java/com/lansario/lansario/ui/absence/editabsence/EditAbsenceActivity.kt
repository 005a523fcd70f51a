/*
 * Edits an existing absence using the absence form inherited from AbsenceParentActivity. The
 * screen reads the absence id from its launching intent and hands it to the presenter, whose
 * start() loads the absence. displayBusyDate then maps the server's reason, date, time mode and
 * repeat settings onto the form through the same selection callbacks the pickers use. Saving goes
 * to the presenter, which for repeating absences first calls showEditTypePopup to ask how far the
 * change reaches.
 */
package com.lansario.lansario.ui.absence.editabsence

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.gallavel.popupwindowcustom.PopupWindowItem
import com.lansario.lansario.R
import com.lansario.lansario.dynamicforms.utils.DateUtilsCustom
import com.lansario.lansario.model.calendar.absence.EAbsenceMode
import com.lansario.lansario.model.calendar.absence.EEndsType
import com.lansario.lansario.model.calendar.absence.ERepeatsType
import com.lansario.lansario.model.calendar.absence.SBusyDate
import com.lansario.lansario.ui.absence.RepeatsItem
import com.lansario.lansario.ui.absence.base.AbsenceParentActivity
import com.lansario.lansario.ui.absence.base.AbsenceReasonType
import com.lansario.lansario.utils.Constants
import com.lansario.lansario.utils.Functions
import java.util.Calendar

class EditAbsenceActivity : AbsenceParentActivity(), EditAbsenceContract.View, View.OnClickListener {

    override fun initPresenter() {
        presenter = EditAbsencePresenter(this)
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        // This must run before presenter.start(), because the load request reads the id set here.
        getAbsenceIdFromIntent()
        presenter.start()
    }

    private fun getAbsenceIdFromIntent() {
        val absenceId = intent.getLongExtra("key_absence_id", 0)
        // A missing extra reads as the default 0, which closes the screen.
        if (absenceId == 0L) {
            finish()
        }
        Functions.logD(TAG, "EventId: $absenceId")
        (presenter as EditAbsencePresenter).absenceId = absenceId
    }

    override fun displayBusyDate(busyDate: SBusyDate) {
        // Copying the id into the presenter's absence makes the later save target this record.
        presenter.absence.id = busyDate.id
        binding.etReason.setText(busyDate.description)
        // A null type falls back to OTHER, so the spinner gets an index taken from the enum's
        // declaration order.
        val absenceType = busyDate.type ?: AbsenceReasonType.OTHER
        binding.spReasonType.setSelection(AbsenceReasonType.values().indexOf(absenceType))
        // The start timestamp sets the date here and, for timed absences, the start hour and
        // minute below.
        val timestamp = Functions.getTimestampFromDateTimeString(busyDate.start)

        val startDateCal: Calendar = Calendar.getInstance()
        startDateCal.timeInMillis = timestamp
        startDateSelected(
            startDateCal[Calendar.YEAR],
            startDateCal[Calendar.MONTH],
            startDateCal[Calendar.DAY_OF_MONTH]
        )

        val absenceTime = presenter.absence.time
        val busyDateEntry = busyDate.busyDateEntry
        // The time mode is chosen in order: a preset id wins, then an explicit start time, and
        // otherwise the absence is all day.
        if (busyDateEntry.presetId != null) {
            absenceTime.preset = busyDateEntry.presetId!!
            absenceTime.mode = EAbsenceMode.preset
        } else if (busyDateEntry.startTime != null) {
            chooseRadioBtnTimeGroup()
            binding.radioBtnTime.isChecked = true
            starTimeSelected(
                startDateCal[Calendar.HOUR_OF_DAY],
                startDateCal[Calendar.MINUTE]
            )

            // Only the hour and minute of the end timestamp are applied to the form.
            val endTimestamp = Functions.getTimestampFromDateTimeString(busyDate.end)
            val endTimeCal: Calendar = Calendar.getInstance()
            endTimeCal.timeInMillis = endTimestamp
            endTimeSelected(
                endTimeCal[Calendar.HOUR_OF_DAY],
                endTimeCal[Calendar.MINUTE]
            )
        } else {
            chooseRadioBtnAllDay()
        }

        val repeatsConfiguration = busyDateEntry.repeatsConfiguration
        // This runs only for repeating absences. Inside apply, repeatsBase, repeatsOn, endMode,
        // endValue and repeatsAmount are read from the configuration.
        repeatsConfiguration?.apply {
            val repeatsItem = RepeatsItem()
            repeatsItem.repeatsType = ERepeatsType.getRepeatsTypeByApiString(
                this@EditAbsenceActivity,
                repeatsBase
            )
            // Without repeatsOn, the item's existing weeklyDays are kept and still summarised on
            // the next step.
            if (repeatsOn != null) {
                repeatsItem.weeklyDays = repeatsOn
            }

            repeatsItem.repeatsWeekly = prepareWeeklyResultRepeatsOn(repeatsItem.weeklyDays)
            repeatsItem.endsType = EEndsType.getEndsTypeByString(this@EditAbsenceActivity, endMode)
            // With the occurrences end type, endValue is read as a count, so "5" becomes 5.
            // Otherwise it is parsed as an API date string into a timestamp.
            if (!endValue.isNullOrEmpty()) {
                if (repeatsItem.endsType === EEndsType.occurrences) {
                    repeatsItem.endsAfterOccurrences = endValue.toInt()
                } else {
                    repeatsItem.endsOnTimestamp = DateUtilsCustom.getTimestampFromApiDateString(endValue)
                }
            }
            repeatsItem.amount = repeatsAmount
            repeatsResult(repeatsItem)
        }
    }

    /**
     * Builds a text summary of the selected weekdays, numbering Monday 1 through Sunday 7. For
     * repeatsOn [1, 3] it appends and_value formatted with the Monday label and then the Wednesday
     * label, each followed by a space. An empty list gives an empty string.
     */
    @Suppress("SpellCheckingInspection")
    private fun prepareWeeklyResultRepeatsOn(repeatsOn: List<Int>): String {
        var repeatsResult = ""
        var i = 0
        val days = mutableListOf(
            getString(R.string.monday),
            getString(R.string.tuesday),
            getString(R.string.wednesday),
            getString(R.string.thursday),
            getString(R.string.friday),
            getString(R.string.saturday),
            getString(R.string.sunday)
        )

        for (day in days) {
            // The counter is incremented before the check, so the first day is matched as 1 rather
            // than 0.
            i++
            if (repeatsOn.contains(i)) {
                repeatsResult += "${getString(R.string.and_value, day)} "
            }
        }
        return repeatsResult
    }

    /**
     * Searches popupWindowItems linearly and returns the first item with the given id, or null
     * when none matches.
     */
    private fun getPopupWindowItemWithId(id: Long): PopupWindowItem? {
        for (popupWindowItem in popupWindowItems) {
            if (popupWindowItem.id == id) {
                return popupWindowItem
            }
        }
        return null
    }

    override fun setupToolbar() {
        super.setupToolbar()
        binding.toolbarAbsence.tvToolbarTitle.text = getString(R.string.edit_absence_title)
    }

    /**
     * The presenter decides whether to ask for an edit scope before sending the save.
     */
    override fun presenterSave() {
        presenter.save()
    }

    /**
     * Asks which occurrences of a repeating absence to change. Only a positive press with a
     * selected item reaches editTypeSelected; cancelling, or pressing save with nothing selected,
     * sends no edit.
     */
    override fun showEditTypePopup() {
        context?.let { context ->
            val oneAdapter = EditAbsenceTypeAdapter(EEditAbsenceType.values().toList(), context)
            // @formatter:off
            val dialog = MaterialDialog.Builder(context)
                .typeface("AvenirNextLTPro-DemiCn.otf", "AvenirNextLTPro-Cn.otf")
                .title(R.string.manage_absence_edit_popup_title)
                .adapter(oneAdapter, null)
                .dividerColorRes(R.color.settings_separator_line)
                .positiveText(R.string.save)
                .negativeText(R.string.cancel)
                .onPositive { _, _ ->
                    oneAdapter.selectedItem?.apply {
                        (presenter as EditAbsencePresenter).editTypeSelected(this)
                    }
                }.build()
            // @formatter:on
            if (!(context as Activity).isFinishing) {
                // The dialog is skipped while the activity is finishing.
                dialog.show()
            }
        }
    }

    override fun editAbsenceFinished() {
        saveActionFinished()
    }

    override fun onClick(v: View) {
    }

    companion object {

        @JvmStatic
        fun openForResult(fragment: Fragment, absenceId: Long?) {
            val intent = Intent(fragment.requireContext(), EditAbsenceActivity::class.java)
            intent.putExtra("key_absence_id", absenceId)
            // The caller must handle result code REQUEST_CODE_ABSENCES to react to the edit.
            fragment.startActivityForResult(intent, Constants.REQUEST_CODE_ABSENCES)
        }
    }
}
