/*
 * Runs the shared add-absence screen: it inflates the layout, lets a subclass create the
 * presenter, and wires the date, time, all-day/interval, reason, attachment and repeat controls so
 * that each user choice is written into the presenter or its absence object. Time choices go to
 * the presenter first and are reverted when it reports an invalid interval. Repeats are picked in
 * RepeatsActivity, started for result. The returned item is kept so it can be handed back the next
 * time that screen opens. Save checks the required fields and then defers to the subclass, which
 * calls saveActionFinished to close with RESULT_OK.
 */
package com.lansario.lansario.ui.absence.base

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.format.DateFormat
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.gallavel.popupwindowcustom.PopupWindowItem
import com.lansario.lansario.R
import com.lansario.lansario.databinding.ActivityAddAbsenceBinding
import com.lansario.lansario.dynamicforms.model.SUploadFileResult
import com.lansario.lansario.dynamicforms.utils.DateUtilsCustom
import com.lansario.lansario.kotlinextensions.onChange
import com.lansario.lansario.model.calendar.absence.EAbsenceMode
import com.lansario.lansario.model.calendar.absence.EEndsType
import com.lansario.lansario.model.calendar.absence.ERepeatsType
import com.lansario.lansario.ui.absence.RepeatsItem
import com.lansario.lansario.ui.absence.repeats.RepeatsActivity
import com.lansario.lansario.ui.parent.ParentActivity
import com.lansario.lansario.utils.Functions
import com.lansario.lansario.utils.LocalDateTimeFormatter
import com.lansario.lansario.utils.setOnDebounceClickListener
import com.lansario.lansario.views.CustomRadioButton
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import java.util.Calendar

abstract class AbsenceParentActivity : ParentActivity(), AbsenceParentContract.View {

    protected lateinit var binding: ActivityAddAbsenceBinding
    protected lateinit var presenter: AbsenceParentPresenter

    /**
     * Last repeat returned by RepeatsActivity; it is only sent back while
     * shouldSendRepeatResultItem is true, and the remove button clears that flag rather than this
     * field.
     */
    private var repeatSender: RepeatsItem? = null
    private var shouldSendRepeatResultItem = false

    /**
     * Lazy, so the colors are resolved on the first radio refresh rather than at construction,
     * when applicationContext is not yet usable.
     */
    private val charcoalGreyColor by lazy { ContextCompat.getColor(applicationContext, R.color.charcoal_grey) }
    private val mainGreyText by lazy { ContextCompat.getColor(applicationContext, R.color.mainGreyText) }

    protected val popupWindowItems: MutableList<PopupWindowItem> = ArrayList()

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        binding = ActivityAddAbsenceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must run before every later step, since the listeners and initStartDate read and write
        // presenter.
        initPresenter()

        // TYPE_NULL stops the soft keyboard, so tapping these fields only opens the pickers.
        disableKeyboardInET()

        setupToolbar()
        initListeners()

        // Runs after the listeners are set; it fills both the field text and the presenter's start
        // date.
        initStartDate()

        initReasonType()
        initAttachFile()
    }

    override fun showSelectedFile(fileParams: SUploadFileResult) {
        binding.fvFileView.showFile(fileParams)
    }

    abstract fun initPresenter()

    private fun initReasonType() {
        val adapter = ReasonTypeSpinnerAdapter(this, AbsenceReasonType.entries)
        binding.spReasonType.adapter = adapter
        // Positions map one-to-one onto AbsenceReasonType.entries, so the listener below can turn
        // a position back into a type with getOrNull.
        binding.spReasonType.setSelection(AbsenceReasonType.entries.indexOf(AbsenceReasonType.OTHER))

        binding.spReasonType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // A position outside entries gives null and the selection is ignored.
                val type = AbsenceReasonType.entries.getOrNull(position)
                type?.let {
                    presenter.onTypeSelected(type)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    private fun initAttachFile() {
        binding.fvFileView.setOnAttachButtonClickListener {
            presenter.attachFileClicked(supportFragmentManager)
        }

        binding.fvFileView.setOnFileRemovedListener {
            presenter.removeAttachment()
        }
    }

    private fun initStartDate() {
        // The date arrives as epoch millis; 0 is treated as absent. Calendar.MONTH is zero-based,
        // so a March date passes month 2, matching what DatePickerDialog reports.
        val keyDate = intent.getLongExtra("key_date", 0)
        if (keyDate != 0L) {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = keyDate

            startDateSelected(calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DATE])
        }
    }

    private fun disableKeyboardInET() {
        binding.etStartDate.inputType = InputType.TYPE_NULL
        binding.etStartTime.inputType = InputType.TYPE_NULL
        binding.etEndTime.inputType = InputType.TYPE_NULL
    }

    open fun setupToolbar() {
        binding.toolbarAbsence.btnBack.setOnClickListener { finish() }
        binding.toolbarAbsence.btnSave.setOnClickListener { save() }

        binding.toolbarAbsence.btnBack.setImageResource(R.drawable.btn_close)
    }

    private fun save() {
        // Required input is a start date plus either both times or the all-day radio. For example,
        // a date and a start time with an empty end time and all-day unchecked fails and shows the
        // toast.
        if (checkIfFieldsAreCompleted()) {
            presenterSave()
        } else {
            Toast.makeText(context, getString(R.string.complete_all_necessary_fields), Toast.LENGTH_SHORT).show()
        }
    }

    abstract fun presenterSave()

    private fun checkIfFieldsAreCompleted() : Boolean {
        return (binding.etStartDate.text?.isNotEmpty() == true &&
                ((binding.etStartTime.text?.isNotEmpty() == true && binding.etEndTime.text?.isNotEmpty() == true) ||
                        binding.radioBtnAllDay.isChecked))
    }

    private fun initListeners() {
        binding.etReason.onChange{
            // Every text change is copied straight into the absence, so no separate read is needed
            // on save.
            presenter.absence.description = it
        }

        setOnClickListeners()

    }

    private fun setOnClickListeners() {

        binding.etStartDate.setOnDebounceClickListener{
            val startDate = presenter.startDate

            // Zero bounds mean no min or max date is applied; a null presenter start date opens
            // the picker on today.
            openDatePicker(0, 0, startDate) { _, year, month, day ->
                startDateSelected(year, month, day)
            }
        }

        binding.etStartTime.setOnDebounceClickListener{
            openStartTime()
        }
        binding.etEndTime.setOnDebounceClickListener{
            openEndTime()
        }

        binding.radioBtnTime.setOnDebounceClickListener{
            chooseRadioBtnTimeGroup()
        }
        binding.radioBtnAllDay.setOnDebounceClickListener{
            chooseRadioBtnAllDay()
            // The presenter's hours are cleared after the view switches to full-day mode, so the
            // emptied fields and the model agree.
            presenter.clearTimeHours()
        }

        binding.repeatLayout.setOnDebounceClickListener{
            openRepeatsActivity()
        }
        binding.ivRemoveRepeats.setOnDebounceClickListener{
            // Resets the label and stops the stored repeat from being resent; both repeat parts of
            // the absence are cleared together.
            refreshRepeatField()
            shouldSendRepeatResultItem = false
            presenter.absence.repeats = null
            presenter.absence.ends = null
        }
    }

    protected fun startDateSelected(year: Int, month: Int, day: Int) {
        this.binding.etStartDate.setText(LocalDateTimeFormatter.transformIntDateToStringWithYear(year, month, day))
        presenter.populateStartOnDate(year, month, day)
    }

    private fun openStartTime() {
        openTimePicker(presenter.startTime) { _, hour, minute ->
            starTimeSelected(hour, minute)
        }
        // Triggers the radioBtnTime click handler as the picker opens, so interval mode is
        // selected even if the dialog is then cancelled.
        binding.radioBtnTime.performClick()
    }

    /**
     * The old values are captured before the update so they can be restored. -1 means no earlier
     * time, and in that case the rejected value stays in the presenter while the field text is
     * left unchanged.
     */
    protected fun starTimeSelected(hour: Int, minute: Int) {
        val startTimeHour = presenter.startTimeHour
        val startTimeMinute = presenter.startTimeMinute

        presenter.startTimeSelected(hour, minute)

        if (presenter.checkIfIntervalIsValid()) {
            binding.etStartTime.setText(LocalDateTimeFormatter.transformIntTimeToString(hour, minute))
        } else {
            val message = context.getString(R.string.add_work_data_complete_time)
            showMessageToast(message)

            if (startTimeHour != -1 && startTimeMinute != -1)
                presenter.startTimeSelected(startTimeHour, startTimeMinute)
        }
    }

    private fun openEndTime(){
        openTimePicker(presenter.endTime) { _, hour, minute ->
            endTimeSelected(hour, minute)
        }
    }

    /**
     * Mirrors starTimeSelected. For example, start 10:00 and a chosen end of 09:00 fails the
     * interval check, the toast appears, and the previous end time, if any, is put back.
     */
    protected fun endTimeSelected(hour: Int, minute: Int) {
        val endTimeHour = presenter.endTimeHour
        val endTimeMinute = presenter.endTimeMinute

        presenter.endTimeSelected(hour, minute)

        if (presenter.checkIfIntervalIsValid()) {
            binding.etEndTime.setText(LocalDateTimeFormatter.transformIntTimeToString(hour, minute))
        } else {
            val message = context.getString(R.string.add_work_data_complete_time)
            showMessageToast(message)

            if (endTimeHour != -1 && endTimeMinute != -1)
                presenter.endTimeSelected(endTimeHour, endTimeMinute)
        }
    }

    protected fun chooseRadioBtnTimeGroup() {
        // refreshTimeRadios only unchecks the other button and recolors; here the clicked button's
        // own checked state comes from the click.
        refreshTimeRadios(R.id.radioBtnTime)
        presenter.absence.time.mode = EAbsenceMode.interval
    }

    protected fun chooseRadioBtnAllDay() {
        refreshTimeRadios(R.id.radioBtnAllDay)
        // Checked explicitly because subclasses may call this without a user click.
        binding.radioBtnAllDay.isChecked = true
        emptyEditTextMessage(binding.etStartTime)
        emptyEditTextMessage(binding.etEndTime)

        presenter.absence.time.mode = EAbsenceMode.full_day
    }

    private fun openRepeatsActivity() {
        // The remove icon is shown before launching; onActivityResult hides it again on cancel if
        // no repeat was ever set.
        changeRepeatFieldStatus()
        createIntent()
    }

    private fun createIntent() {
        val intent = Intent(this, RepeatsActivity::class.java)

        // If user selected repeat from the past -> pass the value
        if (repeatSender != null && shouldSendRepeatResultItem) {
            intent.putExtra("key_repeat", repeatSender)
        }

        // Uses the same key that initStartDate reads.
        intent.putExtra("key_date", presenter.startDateTimeMillis)

        startActivityForResult(intent, CONTACT_REQUEST)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == CONTACT_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                // Null when the result carries no repeat; repeatsResult then falls back to the
                // no-repeats label.
                val repeat: RepeatsItem? = data?.getParcelableExtra("key_repeat")
                repeatsResult(repeat)
            } else if (binding.tvRepeatsStatus.text == getString(R.string.no_repeats)){
                binding.ivRemoveRepeats.visibility = View.GONE
            }
        }
    }

    protected fun repeatsResult(repeats: RepeatsItem?) {
        var repeatsToDisplay = getString(R.string.no_repeats)

        if (repeats != null) {
            shouldSendRepeatResultItem = true

            saveRepeatSender(repeats)
            repeatsToDisplay = getRepeatsToDisplay(repeats)

            presenter.repeatsAdded(repeats)
        } else {
            Functions.logD(TAG_ABSENCE, "ERROR: No result was passed")
            binding.ivRemoveRepeats.visibility = View.GONE
        }

        binding.tvRepeatsStatus.text = repeatsToDisplay
    }

    private fun saveRepeatSender(repeats: RepeatsItem) {
        this.repeatSender = repeats
    }

    /**
     * The result is the type line followed by the end rule. For example, weekly with repeatsWeekly
     * "Mon, Wed" ending on a date gives "<week label> Mon, Wed\n<until date>".
     */
    private fun getRepeatsToDisplay(repeats: RepeatsItem): String {
        return getRepeatsTypeAndInfo(repeats) + getRepeatsEnds(repeats)
    }

    private fun getRepeatsTypeAndInfo(repeats: RepeatsItem): String {
        return when(repeats.repeatsType) {
            ERepeatsType.week -> getRepeatsWeekly(repeats)
            ERepeatsType.month -> getRepeatsMonthlySameDay(repeats)
            else -> getString(repeats.repeatsType.resId) + "\n"
        }
    }

    private fun getRepeatsWeekly(repeats: RepeatsItem): String {
        return getString(repeats.repeatsType.resId) + " " + repeats.repeatsWeekly + '\n'
    }

    private fun getRepeatsMonthlySameDay(repeats: RepeatsItem): String {
        // A monthly repeat every 12 months is shown with the yearly label and a trailing space
        // instead of a newline, so the end rule follows on the same line.
        if (repeats.amount == 12) {
            return getString(ERepeatsType.year.resId) + " "
        }

        // Otherwise the day comes from the current start date, not from the repeat item.
        val day = getString(R.string.repeats_on_value, DateUtilsCustom.getDayOfMonthFromTimestamp(presenter.startDateTimeMillis))

        return getString(repeats.repeatsType.resId) + " " + day + '\n'
    }

    private fun getRepeatsEnds(repeats: RepeatsItem): String {

        // Used as an expression with no else branch, so a new EEndsType value must get its own
        // branch here.
        return when (repeats.endsType) {
            EEndsType.date -> getString(R.string.until_value, LocalDateTimeFormatter.transformIntDateToStringWithYear(repeats.endsOnTimestamp))
            EEndsType.occurrences -> getString(R.string.repeats_after_value, repeats.endsAfterOccurrences.toString()) + " " + getString(R.string.repeats_occurence)
        }
    }

    private fun changeRepeatFieldStatus() {
        binding.ivRemoveRepeats.visibility = View.VISIBLE
    }

    private fun refreshRepeatField() {
        binding.ivRemoveRepeats.visibility = View.INVISIBLE
        binding.tvRepeatsStatus.text = getString(R.string.no_repeats)
    }

    private fun refreshTimeRadios(id: Int) {
        setRadioButtonIsCheckedAndColor(id, binding.radioBtnTime)
        setRadioButtonIsCheckedAndColor(id, binding.radioBtnAllDay)
    }

    private fun setRadioButtonIsCheckedAndColor(id: Int, radioButton: CustomRadioButton) {
        // Only buttons that do not match id are unchecked and greyed; the matching one keeps its
        // state and gets the darker color.
        if (id != radioButton.id){
            radioButton.isChecked = false
            radioButton.setTextColor(mainGreyText)
        } else {
            radioButton.setTextColor(charcoalGreyColor)
        }
    }

    protected fun saveActionFinished() {
        // Called by subclasses once saving completes, so the opener sees RESULT_OK.
        this.setResult(Activity.RESULT_OK)
        finish()
    }

    private fun showMessageToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    companion object {
        /**
         * Request code for RepeatsActivity, checked in onActivityResult.
         */
        const val CONTACT_REQUEST = 1
        val TAG_ABSENCE: String = AbsenceParentActivity::class.java.simpleName
    }

    private fun emptyEditTextMessage(view: EditText) {
        // Assigns an empty editable, which clears the field when switching to all-day.
        view.text = SpannableStringBuilder("")
    }

    private fun openDatePicker(minDate: Long, maxDate: Long, date: LocalDate?,
                               dateSetListener: DatePickerDialog.OnDateSetListener) {
        val currentDate = date ?: LocalDate.now()

        // DatePickerDialog expects a zero-based month while LocalDate.monthValue runs 1–12, so
        // March 15 opens with month 2.
        val datePickerDialog = DatePickerDialog(
                context,
                dateSetListener,
                currentDate.year,
                if (currentDate.monthValue == 0) currentDate.monthValue else currentDate.monthValue.minus(1),
                currentDate.dayOfMonth)
        // An IllegalStateException from setting the bounds is printed and the dialog is still
        // shown.
        try {
            if (minDate != 0L)
                datePickerDialog.datePicker.minDate = minDate

            if (maxDate != 0L)
                datePickerDialog.datePicker.maxDate = maxDate
        } catch (e: java.lang.IllegalStateException) {
            e.printStackTrace()
        }

        // Assumes context is an Activity; the dialog is skipped when that activity is already
        // finishing.
        if (! (context as Activity).isFinishing)
            datePickerDialog.show()

    }

    /**
     * Method for opening android time picker dialog. Default time is current time.
     *
     * @param time object with hour 24 and minute values of LocalTime object
     * @param timeSetListener is callback from android with values hour, minute
     */
    private fun openTimePicker(time: LocalTime?, timeSetListener: TimePickerDialog.OnTimeSetListener) {
        val currentTime = time ?: LocalTime.now()
        // The dialog follows the device's 24-hour setting; LocalTime.hour is already 0–23 and is
        // passed as is.
        val is24HourView = DateFormat.is24HourFormat(context)
        val timePickerDialog = TimePickerDialog(context, timeSetListener, currentTime.hour, currentTime.minute, is24HourView)

        if (!(context as Activity).isFinishing)
            timePickerDialog.show()
    }

}
