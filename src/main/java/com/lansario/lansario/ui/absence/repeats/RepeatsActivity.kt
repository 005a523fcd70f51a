/*
 * Lets the user edit how an absence repeats and hands the edited rule back to the calling screen.
 * onCreate inflates the layout and reads the absence timestamp and an optional RepeatsItem from
 * the intent. It restores the fields from that item before any listener is attached. After that,
 * user actions write straight into the presenter's shared repeats item: the type popup sets
 * repeatsType and swaps the weekly and monthly sections, and the ends controls set endsType, the
 * occurrence count or an end timestamp. On save, the RepeatsContract.View callbacks collect the
 * checked weekdays and finish with RESULT_OK and the item under key_repeat, while the toolbar
 * close button returns RESULT_CANCELED.
 */
package com.lansario.lansario.ui.absence.repeats

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.gallavel.fieldvibe.commoncore.view.custompopupwindow.PopupWindowResponse
import com.gallavel.popupwindowcustom.PopupWindowCustom
import com.gallavel.popupwindowcustom.PopupWindowItem
import com.lansario.lansario.R
import com.lansario.lansario.databinding.ActivityRepeatsBinding
import com.lansario.lansario.dynamicforms.utils.DateUtilsCustom
import com.lansario.lansario.kotlinextensions.onChange
import com.lansario.lansario.model.SWorkTimeProposal
import com.lansario.lansario.model.calendar.absence.EEndsType
import com.lansario.lansario.model.calendar.absence.ERepeatsType
import com.lansario.lansario.ui.absence.RepeatsItem
import com.lansario.lansario.ui.absence.addabsence.AddAbsenceActivity
import com.lansario.lansario.ui.parent.ParentActivity
import com.lansario.lansario.utils.LocalDateTimeFormatter
import com.lansario.lansario.utils.setOnDebounceClickListener
import com.lansario.lansario.utils.showKeyboard
import java.util.Calendar
import org.threeten.bp.LocalDateTime

/**
 * Serves as the view half of the repeats screen; no state lives in this class beyond the
 * presenter's item and the cached popup items and colours.
 */
class RepeatsActivity : ParentActivity(), RepeatsContract.View, View.OnClickListener {
    private lateinit var binding: ActivityRepeatsBinding
    /**
     * presenter.repeats is the single mutable item that every listener below writes into and that
     * goToPreviousActivityWithResults returns.
     */
    private val presenter = RepeatsPresenter(this)
    /**
     * Built on first use and reused for every popup; the daily item starts flagged as selected.
     */
    private val repeatsTypePopupWindowItems by lazy { prepareRepeatTypeItems() }
    private val charcoalGreyColor by lazy { ContextCompat.getColor(applicationContext, R.color.charcoal_grey) }
    private val mainGreyText by lazy { ContextCompat.getColor(applicationContext, R.color.mainGreyText) }
    /**
     * Supplies the date picker's initial date through its start value; openDatePicker falls back
     * to the current date when that is null.
     */
    private var mAbsenceDate: SWorkTimeProposal = SWorkTimeProposal()

    public override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)

        binding = ActivityRepeatsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        prepareRepeatTypeItems()
        disableKeyboardInEditTexts()
        setupToolbar()
        // Runs before setOnClickListeners so that restoring a saved item cannot trigger listeners;
        // for example, checking radioBtnEndsAfter here would otherwise run radioEnsCheckChanged
        // and clear the restored count.
        checkIfBundleHasExtra()
        setOnClickListeners()
    }

    private fun checkIfBundleHasExtra() {
        // A missing key_date extra yields 0L, which still goes through the day-of-month
        // conversion.
        val absenceDate = intent.getLongExtra("key_date", 0L)
        val dayOfMonth = DateUtilsCustom.getDayOfMonthFromTimestamp(absenceDate)
        binding.etMonthlySameDay.setText(dayOfMonth)

        // The passed item replaces the presenter's item, so later edits change that same object
        // and it is the one returned on save.
        if(intent.hasExtra("key_repeat")) {
            intent.getParcelableExtra<RepeatsItem>("key_repeat")?.let { repeatsItem ->
                presenter.repeats = repeatsItem
                completeFields(repeatsItem)
            }
        }
    }

    private fun completeFields(repeatResultItem: RepeatsItem) {
        val repeatsType = repeatResultItem.repeatsType
        // Type selection is keyed on the localized display string: it is written into
        // etRepeatsType, mapped back to ERepeatsType and compared again in
        // refreshScreenByRepeatsType.
        repeatsTypeSelected(PopupWindowItem(getString(repeatsType.resId)))
        if (repeatsType == ERepeatsType.week) {
            completeWeeklyButtons(repeatResultItem)
        } else if (repeatsType == ERepeatsType.month && repeatResultItem.amount == 12) {
            // a monthly repeat every 12 months is shown as yearly
            repeatsTypeSelected(PopupWindowItem(getString(ERepeatsType.year.resId)))
        }

        // Ends fields are restored last, independent of the repeat type.
        completeEnds(repeatResultItem)
    }

    private fun completeWeeklyButtons(repeatResultItem: RepeatsItem) {
        // Matches by substring on localized day names, so a stored text holding the Monday and
        // Friday names checks exactly those two boxes.
        repeatResultItem.repeatsWeekly?.let { days ->
            if (days.contains(getString(R.string.monday))) binding.btnMonday.setChecked(true)
            if (days.contains(getString(R.string.tuesday))) binding.btnTuesday.setChecked(true)
            if (days.contains(getString(R.string.wednesday))) binding.btnWednesday.setChecked(true)
            if (days.contains(getString(R.string.thursday))) binding.btnThursday.setChecked(true)
            if (days.contains(getString(R.string.friday))) binding.btnFriday.setChecked(true)
            if (days.contains(getString(R.string.saturday))) binding.btnSaturday.setChecked(true)
            if (days.contains(getString(R.string.sunday))) binding.btnSunday.setChecked(true)
        }
    }

    private fun completeEnds(repeatResultItem: RepeatsItem) {
        when (repeatResultItem.endsType) {
            EEndsType.date -> {
                // The date text is set after selectEndsOnItem because that call resets and empties
                // both ends fields; false keeps the picker closed while restoring.
                selectEndsOnItem(false)
                binding.etEndsOnDate.setText(LocalDateTimeFormatter.transformIntDateToStringWithYear(repeatResultItem.endsOnTimestamp))
            }
            EEndsType.occurrences -> {
                // The count is set before endsAfterSelected, which empties only the date field, so
                // the restored count survives.
                binding.etEndsAfter.setText(SpannableStringBuilder(repeatResultItem.endsAfterOccurrences.toString()))
                endsAfterSelected()
            }
            else -> {
            }
        }
    }

    private fun prepareRepeatTypeItems(): List<PopupWindowItem> {

        return mutableListOf<PopupWindowItem>().apply {
            // Exactly four entries in ERepeatsType order, with the first one pre-selected.
            add(PopupWindowItem(getString(ERepeatsType.day.resId)).apply { isSelected = true })
            add(PopupWindowItem(getString(ERepeatsType.week.resId)))
            add(PopupWindowItem(getString(ERepeatsType.month.resId)))
            add(PopupWindowItem(getString(ERepeatsType.year.resId)))
        }
    }

    private fun disableKeyboardInEditTexts() {
        // TYPE_NULL keeps the soft keyboard away so these two fields act only as tap targets for
        // the popup and the date picker.
        binding.etRepeatsType.inputType = InputType.TYPE_NULL
        binding.etEndsOnDate.inputType = InputType.TYPE_NULL
    }

    private fun setupToolbar() {
        binding.toolbar.tvToolbarTitle.text = getString(R.string.repeats_title)
        binding.toolbar.btnBack.setOnClickListener { goBack() }
        binding.toolbar.btnBack.setImageResource(R.drawable.btn_close)
    }

    private fun setOnClickListeners() {
        binding.apply {
            etRepeatsType.setOnDebounceClickListener { showRepeatsTypePopupWindow() }
            setEndsListeners()
            btnSave.setOnDebounceClickListener { save() }
        }
    }

    private fun setEndsListeners() {
        binding.apply {
            radioBtnEndsOnDate.setOnDebounceClickListener {
                selectEndsOnItem(true)
                // endsType becomes date as soon as the option is tapped, even if the picker is
                // then dismissed without a date.
                presenter.repeats.endsType = EEndsType.date
            }
            etEndsOnDate.setOnDebounceClickListener {
                selectEndsOnItem(true)
                presenter.repeats.endsType = EEndsType.date
            }
            // On checking, radioEnsCheckChanged selects the row, focuses the count field and
            // stores its current value.
            radioBtnEndsAfter.setOnCheckedChangeListener { buttonView, isChecked ->
                radioEnsCheckChanged(isChecked)
            }
            // Tapping the label both activates the row and moves focus into the count field.
            tvEndsAfter.setOnDebounceClickListener {
                selectEndsAfterItem()
                etEndsAfter.requestFocus()
            }
            etEndsAfter.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    // Focusing the count field is enough to make the ends-after row the active
                    // option.
                    selectEndsAfterItem()
                } else {
                    etEndsAfter.showKeyboard()
                }
            }

            // Every text change re-parses the field, so presenter.repeats.endsAfterOccurrences
            // always follows what is typed.
            etEndsAfter.onChange { endsAfter() }
        }
    }

    private fun radioEnsCheckChanged(isChecked: Boolean) {
        if (isChecked) {
            selectEndsAfterItem()
            binding.etEndsAfter.requestFocus()
            endsAfter()
        }
        presenter.repeats.endsType = EEndsType.occurrences
    }

    private fun endsAfter() {
        val amount = binding.etEndsAfter.text.toString()
        // Empty text stores 0; for example, typing "12" stores 12.
        presenter.repeats.endsAfterOccurrences = if (amount.isEmpty()) 0 else Integer.parseInt(amount)
    }

    private fun goBack() {
        // The empty result intent carries no item, so edits made on this screen are not returned.
        setResult(RESULT_CANCELED, Intent())
        finish()
    }

    private fun showRepeatsTypePopupWindow() {
        // The chosen item is passed to repeatsTypeSelected, the same path used when restoring a
        // saved item.
        PopupWindowCustom(getRepeatsFrequencyItems(), object : PopupWindowResponse {
            override fun selectedResourceId(popupWindowItem: PopupWindowItem) {
                repeatsTypeSelected(popupWindowItem)
            }
        }).showPopupWindow(binding.etRepeatsType)
    }

    private fun repeatsTypeSelected(popupWindowItem: PopupWindowItem) {
        val repeatsTypeString = popupWindowItem.value

        binding.etRepeatsType.setText(repeatsTypeString)
        presenter.repeats.repeatsType = ERepeatsType.getRepeatsTypeByDisplayedString(this, repeatsTypeString)

        refreshScreenByRepeatsType()
    }

    private fun refreshScreenByRepeatsType() {
        val repeatsTypeString = binding.etRepeatsType.text.toString()
        // Daily and yearly hide both optional sections; text matching none of the four strings
        // leaves visibility as it is.
        when (repeatsTypeString) {
            getString(R.string.repeats_daily) -> hideWeeklyAndMonthlySpecificLayouts()
            getString(R.string.repeats_weekly) -> showOnlyWeeklyRepeatsOnLayout()
            getString(R.string.repeats_monthly) -> showOnlyMonthlyRepeatsOnLayout()
            getString(R.string.repeats_yearly) -> hideWeeklyAndMonthlySpecificLayouts()
        }
    }

    private fun hideWeeklyAndMonthlySpecificLayouts() {
        binding.layoutRepeatsOnMonthly.visibility = View.GONE
        binding.layoutRepeatsWeekly.visibility = View.GONE
    }

    private fun showOnlyWeeklyRepeatsOnLayout() {
        binding.layoutRepeatsWeekly.visibility = View.VISIBLE
        // Only one of the weekly and monthly sections is shown at a time.
        if (binding.layoutRepeatsOnMonthly.visibility == View.VISIBLE) binding.layoutRepeatsOnMonthly.visibility = View.GONE
    }

    private fun showOnlyMonthlyRepeatsOnLayout() {
        binding.layoutRepeatsOnMonthly.visibility = View.VISIBLE
        if (binding.layoutRepeatsWeekly.visibility == View.VISIBLE) binding.layoutRepeatsWeekly.visibility = View.GONE
    }



    private fun openEndsOnDateDialog() {
        // Passing 0 for both bounds leaves the picker without min or max limits.
        openDatePicker(0, 0, mAbsenceDate.start) { _, year, monthOfYear, dayOfMonth ->
            binding.etEndsOnDate.setText(LocalDateTimeFormatter.transformIntDateToStringWithYear(year, monthOfYear, dayOfMonth))

            // Calendar.getInstance starts from now, so only year, month and day are replaced and
            // the stored timestamp keeps the current time of day; monthOfYear is 0-based like
            // Calendar.MONTH.
            val calendar = Calendar.getInstance().apply {
                set(Calendar.YEAR, year)
                set(Calendar.MONTH, monthOfYear)
                set(Calendar.DAY_OF_MONTH, dayOfMonth)
            }
            presenter.repeats.endsOnTimestamp = calendar.timeInMillis
        }
    }


    private fun save() {
        presenter.save()
    }

    override fun onClick(view: View) {
    }

    /**
     * weeklyDays and checkBoxList are parallel lists starting at Monday, so index i on one matches
     * index i on the other.
     */
    override fun prepareWeeklyResultRepeatsOn() {
        val weeklyDays = mutableListOf(
                getString(R.string.monday),
                getString(R.string.tuesday),
                getString(R.string.wednesday),
                getString(R.string.thursday),
                getString(R.string.friday),
                getString(R.string.saturday),
                getString(R.string.sunday)
        )

        val checkBoxList: List<CheckBox> = listOf(binding.btnMonday,
                binding.btnTuesday,
                binding.btnWednesday,
                binding.btnThursday,
                binding.btnFriday,
                binding.btnSaturday,
                binding.btnSunday)

        // Both results are reset first, so unchecked days from an earlier save do not carry over.
        presenter.repeats.repeatsWeekly = ""
        presenter.repeats.weeklyDays = mutableListOf()

        weeklyDays.forEachIndexed { index, day ->
            if (checkBoxList[index].isChecked) {
                // Each checked day appends the and_value text formatted with the day name,
                // followed by a space.
                presenter.repeats.repeatsWeekly = if (presenter.repeats.repeatsWeekly == null) "$day " else presenter.repeats.repeatsWeekly + getString(R.string.and_value, day) + " "
                // Days are stored 1-based from Monday: with Monday and Wednesday checked,
                // weeklyDays becomes [1, 3].
                presenter.repeats.weeklyDays?.add(index + 1)
            }
        }
    }

    override fun goToPreviousActivityWithResults() {
        val intent = Intent(this, AddAbsenceActivity::class.java)
        // Uses the same key_repeat key read in checkIfBundleHasExtra, so the caller can reopen
        // this screen with the returned item.
        intent.putExtra("key_repeat", presenter.repeats)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Unchecks, greys out and empties both ends options; the select methods call this first so
     * only one option looks active.
     */
    private fun resetEndsLayout() {
        disableEndsOnDate()
        emptyEditTextMessage(binding.etEndsOnDate)

        disableEndsAfter()
        emptyEditTextMessage(binding.etEndsAfter)
    }

    private fun disableEndsOnDate() {
        binding.radioBtnEndsOnDate.isChecked = false
        binding.radioBtnEndsOnDate.setTextColor(mainGreyText)
    }

    private fun disableEndsAfter() {
        binding.radioBtnEndsAfter.isChecked = false
        binding.radioBtnEndsAfter.setTextColor(mainGreyText)
        binding.tvEndsAfter.setTextColor(mainGreyText)
    }

    /**
     * withDialog is true for user taps and false when restoring, where the saved date is written
     * in afterwards.
     */
    private fun selectEndsOnItem(withDialog: Boolean) {
        resetEndsLayout()
        endsOnDateSelected()
        if(withDialog) openEndsOnDateDialog()
    }

    private fun selectEndsAfterItem() {
        resetEndsLayout()
        endsAfterSelected()
    }

    private fun endsOnDateSelected() {
        binding.radioBtnEndsOnDate.isChecked = true
        binding.radioBtnEndsOnDate.setTextColor(charcoalGreyColor)
        // Clearing the count also matters when this runs without resetEndsLayout.
        emptyEditTextMessage(binding.etEndsAfter)
    }

    private fun endsAfterSelected() {
        binding.radioBtnEndsAfter.isChecked = true
        binding.radioBtnEndsAfter.setTextColor(charcoalGreyColor)
        binding.tvEndsAfter.setTextColor(charcoalGreyColor)
        // completeEnds calls this without a reset, so only the date text is cleared and the
        // restored count stays.
        emptyEditTextMessage(binding.etEndsOnDate)
    }

    private fun getRepeatsFrequencyItems(): List<PopupWindowItem> {
        return repeatsTypePopupWindowItems
    }

    private fun emptyEditTextMessage(editText: EditText) {
        editText.text = SpannableStringBuilder("")
    }

    private fun openDatePicker(minDate: Long, maxDate: Long, startDate: LocalDateTime?, dateSetListener: DatePickerDialog.OnDateSetListener) {
        // LocalDateTime months run 1 to 12, while DatePickerDialog expects 0 to 11; for example,
        // March (3) is passed as 2.
        val currentDate = startDate ?: LocalDateTime.now()

        val datePickerDialog = DatePickerDialog(
                context!!, dateSetListener,
                currentDate.year,
                if (currentDate.monthValue == 0) currentDate.monthValue else currentDate.monthValue - 1,
                currentDate.dayOfMonth)

        // If setting a bound throws IllegalStateException, the trace is printed and the dialog is
        // still shown without that bound.
        try {
            if (minDate != 0L) {
                datePickerDialog.datePicker.minDate = minDate
            }
            if (maxDate != 0L) {
                datePickerDialog.datePicker.maxDate = maxDate
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }

        // The dialog is skipped while the activity is finishing, since it needs a live window to
        // attach to.
        if (!(context as Activity).isFinishing) {
            datePickerDialog.show()
        }
    }
}
