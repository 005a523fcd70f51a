/*
 * Hosts the week-by-week availability editor for one availability request, opened for a result
 * with the request id, a start/end timestamp range, a status and two flags in its intent. onCreate
 * reads those extras, builds the presenter, the horizontal week-header strip and the
 * AvailabilityFragmentWeekContainer that holds the calendar, then picks the initial, edit or
 * blocked screen state. The presenter reports back through the View callbacks: network load, the
 * rules to show, and submission. The public methods take the selected-slot count, rule updates and
 * selected dates. The header strip and the calendar pages follow each other in both directions,
 * and two flags cleared for 500 ms keep a programmatic scroll on one side from bouncing back from
 * the other.
 */
package com.lansario.lansario.ui.availability

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.lansario.lansario.R
import com.lansario.lansario.databinding.ActivityAvailabilitiesCalendarBinding
import com.lansario.lansario.model.availability.AvailabilityHeader
import com.lansario.lansario.model.availability.AvailabilityRuleCategory
import com.lansario.lansario.model.availability.SAvailabilityRule
import com.lansario.lansario.ui.availability.calendar.AvailabilityFragmentWeekContainer
import com.lansario.lansario.ui.availability.calendar.AvailabilityUtils
import com.lansario.lansario.ui.availability.calendar.AvailabilityWeekHeaderAdapter
import com.lansario.lansario.ui.availability.dialogs.AvailabilityDialogUtils
import com.lansario.lansario.ui.availability.dialogs.AvailabilityRequestDialog
import com.lansario.lansario.ui.availability.dialogs.DialogListener
import com.lansario.lansario.ui.availability.dialogs.LongTapDialog
import com.lansario.lansario.ui.availability.dialogs.SelectionRulesNotMetDialog
import com.lansario.lansario.ui.home.OnSnapPositionChangeListener
import com.lansario.lansario.ui.home.SnapOnScrollListener
import com.lansario.lansario.ui.parent.ParentActivity
import com.lansario.lansario.utils.Constants
import com.lansario.lansario.utils.CustomTypefaceSpan
import com.lansario.lansario.utils.Enums
import com.lansario.lansario.utils.Functions
import com.lansario.lansario.utils.setOnDebounceClickListener
import com.lansario.lansario.views.CustomTextViewFont
import java.util.Calendar
import java.util.Locale

/**
 * Keeps two kinds of state: the UI mode in currentState (initial, edit or blocked), and the
 * request status availabilityRequestState, which also picks the toolbar colour and the header
 * adapter's styling.
 */
class AvailabilitiesCalendarActivity : ParentActivity(), AvailabilityCalendarContract.View {
    private lateinit var presenter: AvailabilityCalendarPresenter
    private lateinit var binding: ActivityAvailabilitiesCalendarBinding
    private lateinit var fragment: AvailabilityFragmentWeekContainer
    private lateinit var adapter: AvailabilityWeekHeaderAdapter
    /**
     * Number of rules last passed to displayRulesView; displayInitialState shows the rules panel
     * only when it is above zero.
     */
    private var rulesCount: Int = 0
    /**
     * Set by updateSelectedSlotsCount; submitClicked uses it to choose between the send dialog and
     * the not-available dialog.
     */
    private var selectedSlotsCount: Int = 0
    /**
     * When false, the first rule row shows on one line and every other row is hidden.
     */
    private var rulesExpanded: Boolean = true

    /**
     * The header list as first built. scrollWeekHeader searches this list for positions, which
     * match the adapter's positions because the later copies keep the same order and size.
     */
    private var weekHeaderItems: List<AvailabilityHeader> = emptyList()

    /**
     * Only SHOW_INITIAL makes the screen editable (see isEditable); displayBlockedState leaves
     * this value unchanged.
     */
    private var currentState = EAvailabilityRequestState.SHOW_EDIT_BUTTON
    private var availabilityRequestState = Enums.AvailabilityRequestStatus.OPEN

    /**
     * Cleared for 500 ms while scrollWeekHeader scrolls the header, so the snap listener does not
     * jump the calendar back to the week it just came from.
     */
    private var updatePageOnWeekHeaderChangedEnabled = true
    /**
     * Cleared for 500 ms after each header snap; it is public, so other code can check whether the
     * header just drove a page change.
     */
    var updateWeekHeaderOnPageChangedEnabled = true

    /**
     * Intent extra keys, used both to write the extras in openForResult and to read them back.
     */
    companion object {
        private const val AVAILABILITY_REQUEST_ID = "AVAILABILITY_REQUEST_ID"
        private const val AVAILABILITY_START_TIMESTAMP = "AVAILABILITY_START_TIMESTAMP"
        private const val AVAILABILITY_END_TIMESTAMP = "AVAILABILITY_END_TIMESTAMP"
        private const val AVAILABILITY_STATUS = "AVAILABILITY_STATUS"
        private const val AVAILABILITY_IS_NEW = "AVAILABILITY_IS_NEW"
        private const val AVAILABILITY_IS_COMPLETED = "AVAILABILITY_IS_COMPLETED"

        /**
         * Starts this screen for a result. handleBack and availabilitiesSubmitted answer RESULT_OK
         * with an empty intent so the caller can refresh.
         */
        @JvmStatic
        fun openForResult(
            activity: Activity,
            availabilityRequestId: Long,
            startTimestamp: Long,
            endTimestamp: Long,
            status: Int,
            isNew: Boolean,
            isCompleted: Boolean
        ) {
            val intent = Intent(activity, AvailabilitiesCalendarActivity::class.java)
            intent.putExtra(AVAILABILITY_REQUEST_ID, availabilityRequestId)
            intent.putExtra(AVAILABILITY_START_TIMESTAMP, startTimestamp)
            intent.putExtra(AVAILABILITY_END_TIMESTAMP, endTimestamp)
            intent.putExtra(AVAILABILITY_STATUS, status)
            intent.putExtra(AVAILABILITY_IS_NEW, isNew)
            intent.putExtra(AVAILABILITY_IS_COMPLETED, isCompleted)
            // The request code REQUEST_CODE_AVAILABILITY_DETAILS is what the calling activity
            // matches in its result handling.
            activity.startActivityForResult(intent, Constants.REQUEST_CODE_AVAILABILITY_DETAILS)
        }
    }

    /**
     * Order matters: initViews sets availabilityRequestState and the adapter before showState
     * reads them, and initCalendar creates the fragment that handleBack, submit and the header
     * listener all use.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAvailabilitiesCalendarBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initPresenter()
        initViews()
        initListeners()
        initCalendar()
        showInfoPopups()

        showState()
    }

    private fun initPresenter() {
        // A missing id reads as 0. finish() only schedules the close, so the rest of onCreate
        // still runs with id 0.
        val availabilityRequestId = intent.getLongExtra(AVAILABILITY_REQUEST_ID, 0)
        if (availabilityRequestId == 0L) finish()
        val isNew = intent.getBooleanExtra(AVAILABILITY_IS_NEW, false)
        presenter = AvailabilityCalendarPresenter(this, availabilityRequestId, AvailabilityRealm(), isNew)
    }

    private fun initViews() {
        // A missing status reads as 0, and getStatusByState turns that into a status like any
        // other int.
        availabilityRequestState = Enums.AvailabilityRequestStatus.getStatusByState(intent.getIntExtra(AVAILABILITY_STATUS, 0))
        initToolbar()
        binding.toolbarAvailability.btnSave.setText(R.string.availability_clear_all)
        refreshToolbarColor()
        initWeekHeader()
    }

    private fun refreshToolbarColor() {
        val color = ContextCompat.getColor(this, availabilityRequestState.colorId)
        binding.toolbarAvailability.toolbarView.setBackgroundColor(color)
        window.statusBarColor = color
    }

    private fun initWeekHeader() {
        // The header is a horizontal list paged one item at a time by PagerSnapHelper.
        binding.rvWeekHeader.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = AvailabilityWeekHeaderAdapter(availabilityRequestState, object : AvailabilityWeekHeaderAdapter.AvailabilityWeekHeaderListener {
            override fun itemChecked(item: AvailabilityHeader) {
                checkChangedForWeek(item)
            }
        })

        binding.rvWeekHeader.adapter = adapter

        val snapHelper = PagerSnapHelper()
        // attachToRecyclerView throws IllegalStateException if an OnFlingListener is already set,
        // so any existing one is cleared first.
        binding.rvWeekHeader.onFlingListener = null
        snapHelper.attachToRecyclerView(binding.rvWeekHeader)
        // When the snapped header position changes, the calendar jumps to that week's timestamp,
        // unless the change came from scrollWeekHeader. The snapped item is then marked as the
        // only checked one.
        binding.rvWeekHeader.addOnScrollListener(SnapOnScrollListener(snapHelper, object : OnSnapPositionChangeListener {
            override fun onSnapPositionChange(position: Int) {
                Functions.logD("TEST", "Snap position: $position")
                updateWeekHeaderOnPageChangedEnabled = false
                if (updatePageOnWeekHeaderChangedEnabled) {
                    val timestamp = adapter.currentList[position].timestamp
                    fragment.jumpToDate(timestamp, false, true)
                }
                // Lets page changes update the header again after 500 ms.
                Handler(Looper.getMainLooper()).postDelayed({ updateWeekHeaderOnPageChangedEnabled = true }, 500)

                // Copies every item with checked true only at the snapped position, so the list
                // diff sees a change. Example: snapping to position 2 of 4 gives checked values
                // false, false, true, false.
                val finalList = adapter.currentList.mapIndexed { i, it ->  it.copy(checked = i == position)}
                adapter.submitList(finalList)
            }
        }))

        val startTimestamp = intent.getLongExtra(AVAILABILITY_START_TIMESTAMP, 0)
        val endTimestamp = intent.getLongExtra(AVAILABILITY_END_TIMESTAMP, 0)
        // One header item per week between the intent's start and end timestamps.
        weekHeaderItems = AvailabilityUtils.getWeekHeaders(startTimestamp, endTimestamp)
        adapter.submitList(weekHeaderItems)
    }

    private fun initToolbar() {
        val startTimestamp = intent.getLongExtra(AVAILABILITY_START_TIMESTAMP, 0)
        val endTimestamp = intent.getLongExtra(AVAILABILITY_END_TIMESTAMP, 0)

        // WEEK_OF_YEAR follows the default locale's week rules. Equal weeks show a single number,
        // e.g. "12" instead of "12 - 12"; otherwise the title shows "start - end", e.g. "52 - 1"
        // across a year end.
        val startWeek = getWeek(startTimestamp)
        val endWeek = getWeek(endTimestamp)

        var rangeText: String = "$startWeek - $endWeek"
        if (startWeek == endWeek) {
            rangeText = startWeek.toString()
        }
        binding.toolbarAvailability.tvToolbarTitle.text = getString(R.string.availability_week_availability, rangeText)
    }

    private fun getWeek(timestamp: Long): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        return calendar.get(Calendar.WEEK_OF_YEAR)
    }

    private fun initListeners() {
        // The toolbar's save button is relabelled "clear all" in initViews, so it clears the
        // selection and saves nothing.
        binding.toolbarAvailability.btnBack.setOnDebounceClickListener { handleBack() }
        binding.toolbarAvailability.btnSave.setOnDebounceClickListener { clearAll() }
        binding.btnSubmitAvailability.setOnDebounceClickListener { submitClicked() }
        binding.llEditAvailabilityRequest.setOnDebounceClickListener { editClicked() }
    }

    /**
     * Sends the hardware back key through handleBack, so the dirty check and the result code apply
     * there too.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * A new request always returns RESULT_OK, even when the user then discards changes, so the
     * caller reloads its list. Unsaved changes ask for confirmation before closing.
     */
    private fun handleBack() {
        val isNew = intent.getBooleanExtra(AVAILABILITY_IS_NEW, false)
        if (isNew) {
            setResultOkToRefreshPreviousScreen()
        }

        if (fragment.isDirty) {
            showExitFromRequest()
        } else {
            finish()
        }
    }

    private fun setResultOkToRefreshPreviousScreen() {
        setResult(Activity.RESULT_OK, Intent())
    }

    private fun clearAll() {
        showClearAll()
    }

    private fun editClicked() {
        displayInitialState()
    }

    private fun submitClicked() {
        // With no slot selected the not-available popup is shown, whatever the rules say
        if (selectedSlotsCount > 0) {
            // The rules dialog gets no listener, so with unmet rules the user cannot submit from
            // here.
            if (fragment.areRulesFilled()) {
                showSendSelectedTimeSlots()
            } else {
                showSelectionRulesNotMet()
            }
        } else {
            // Confirming this popup still submits, with whatever availabilityToSave holds and no
            // slot selected.
            showNotAvailablePopup()
        }
    }

    /**
     * The fragment builds the payload; only the request id comes from the intent. The presenter
     * answers through availabilitiesSubmitted.
     */
    private fun submit() {
        val request = fragment.availabilityToSave
        request.availabilityRequestId = intent.getLongExtra(AVAILABILITY_REQUEST_ID, 0)
        presenter.saveAvailabilityRequest(request)
    }

    override fun availabilitiesLoadedFromNetwork() {
        // The fragment may not be created yet when the network response arrives
        if (::fragment.isInitialized) fragment.eventsLoadedFromNetwork()
    }

    private fun initCalendar() {
        openWeekCalendar()
    }

    private fun showInfoPopups() {
        // Each popup is read from its own key and defaults to true, so it shows until that flag is
        // stored as false. With no preferences object, neither popup shows.
        val sharedPreferences = context?.getSharedPreferences("com.lansario.shared_preferences", Context.MODE_PRIVATE)
        val showAvailabilityRequestPopup = sharedPreferences?.getBoolean("prefs_availabiltiy_request_popup", true) ?: false
        if (showAvailabilityRequestPopup) showLongTapPopup()

        val showAvailableSlotsPopup = sharedPreferences?.getBoolean("prefs_availability_request_popup", true) ?: false
        if (showAvailableSlotsPopup) showAvailableRequestPopup()
    }

    /**
     * The fragment gets the same id and range as the header, so calendar weeks and header items
     * cover the same span.
     */
    private fun openWeekCalendar() {
        val availabilityRequestId = intent.getLongExtra(AVAILABILITY_REQUEST_ID, 0)
        val startTimestamp = intent.getLongExtra(AVAILABILITY_START_TIMESTAMP, 0)
        val endTimestamp = intent.getLongExtra(AVAILABILITY_END_TIMESTAMP, 0)
        fragment = AvailabilityFragmentWeekContainer.newInstance(availabilityRequestId, startTimestamp, endTimestamp)
        // commitAllowingStateLoss commits even after the state has been saved, at the cost of the
        // transaction being lost if the activity is then recreated.
        supportFragmentManager.beginTransaction().replace(R.id.llAvailabilityCalendarContainer, fragment).commitAllowingStateLoss()
    }

    private fun showLongTapPopup() {
        LongTapDialog().show(supportFragmentManager, "LongTapDialog")
    }

    private fun showAvailableRequestPopup() {
        AvailabilityRequestDialog().show(supportFragmentManager, "AvailabilityRequestDialog")
    }

    private fun showNotAvailablePopup() {
        AvailabilityDialogUtils().showNotAvailablePopup(this, object : DialogListener {
            override fun onPositive() {
                submit()
            }
        })
    }

    private fun showSendSelectedTimeSlots() {
        AvailabilityDialogUtils().showSendSelectedTimeSlots(this, object : DialogListener {
            override fun onPositive() {
                submit()
            }
        })
    }

    private fun showSelectionRulesNotMet() {
        SelectionRulesNotMetDialog().show(supportFragmentManager, "SelectionRulesNotMetDialog")
    }

    private fun showExitFromRequest() {
        AvailabilityDialogUtils().showExitFromRequest(this, object : DialogListener {
            override fun onPositive() {
                finish()
            }
        })
    }

    /**
     * Does nothing when no slot is selected; otherwise it asks before the fragment clears its
     * selection.
     */
    private fun showClearAll() {
        if (fragment.hasSelectedItems()) {
            AvailabilityDialogUtils().showClearAll(this, object : DialogListener {
                override fun onPositive() {
                    fragment.clearAll()
                }
            })
        }
    }

    /**
     * Besides toggling the count labels, stores the count that submitClicked checks.
     */
    fun updateSelectedSlotsCount(count: Int) {
        selectedSlotsCount = count
        if (count == 0) {
            binding.txtSlotsSelectedCount.visibility = View.GONE
            binding.txtSlotsSelected.visibility = View.GONE
            binding.txtNoSlotsSelected.visibility = View.VISIBLE
        } else {
            binding.txtNoSlotsSelected.visibility = View.GONE
            binding.txtSlotsSelectedCount.text = count.toString()
            binding.txtSlotsSelectedCount.visibility = View.VISIBLE
            binding.txtSlotsSelected.visibility = View.VISIBLE
        }
    }

    /**
     * A completed request opens in the read-only edit state, any other in the initial editable
     * state; a BLOCKED status overrides both.
     */
    private fun showState() {
        val isCompleted = intent.getBooleanExtra(AVAILABILITY_IS_COMPLETED, false)

        val desiredState = when {
            isCompleted -> EAvailabilityRequestState.SHOW_EDIT_BUTTON
            else -> EAvailabilityRequestState.SHOW_INITIAL
        }

        if (availabilityRequestState != Enums.AvailabilityRequestStatus.BLOCKED) {
            when (desiredState) {
                EAvailabilityRequestState.SHOW_INITIAL -> displayInitialState()
                EAvailabilityRequestState.SHOW_EDIT_BUTTON -> displayEditState()
                else -> {
                }
            }
        } else {
            displayBlockedState()
        }
    }

    /**
     * Editable mode. currentState is set before setWeekHeaderEditableState because isEditable
     * reads it.
     */
    private fun displayInitialState() {
        Functions.logD("TEST", "Av state: displayInitialState")
        currentState = EAvailabilityRequestState.SHOW_INITIAL

        binding.toolbarAvailability.btnSave.visibility = View.VISIBLE
        setWeekHeaderEditableState()
        binding.clAvailabilityRules.visibility = if (rulesCount > 0) View.VISIBLE else View.GONE
        binding.clAvailabilityDetails.visibility = View.VISIBLE
        binding.btnSubmitAvailability.visibility = View.VISIBLE
        binding.llEditAvailabilityRequest.visibility = View.GONE
    }

    /**
     * Read-only mode with an edit button; editClicked returns to displayInitialState.
     */
    private fun displayEditState() {
        Functions.logD("TEST", "Av state: displayEditState")
        currentState = EAvailabilityRequestState.SHOW_EDIT_BUTTON

        binding.toolbarAvailability.btnSave.visibility = View.GONE
        setWeekHeaderEditableState()
        binding.clAvailabilityRules.visibility = View.GONE
        binding.clAvailabilityDetails.visibility = View.VISIBLE
        binding.btnSubmitAvailability.visibility = View.GONE
        binding.llEditAvailabilityRequest.visibility = View.VISIBLE
    }

    /**
     * Hides every editing control. isEditable is already false here because the status is BLOCKED.
     */
    private fun displayBlockedState() {
        Functions.logD("TEST", "Av state: displayBlockedState")
        binding.toolbarAvailability.btnSave.visibility = View.GONE
        setWeekHeaderEditableState()
        binding.clAvailabilityRules.visibility = View.GONE
        binding.clAvailabilityDetails.visibility = View.GONE
        binding.btnSubmitAvailability.visibility = View.GONE
        binding.llEditAvailabilityRequest.visibility = View.GONE
    }

    /**
     * Marks the request SUBMITTED, clears the fragment's dirty flag, returns RESULT_OK and closes.
     */
    override fun availabilitiesSubmitted() {
        availabilityRequestState = Enums.AvailabilityRequestStatus.SUBMITTED
        refreshToolbarColor()
        setResultOkToRefreshPreviousScreen()
        displayEditState()
        fragment.isDirty = false
        finish()
    }

    /**
     * Rebuilds every rule row from scratch. Called by the presenter and by updateBottomRulesView
     * with the rules from each category.
     */
    override fun displayRulesView(rules: List<SAvailabilityRule>) {
        if (rules.isEmpty()) {
            Functions.logD("TEST", "Av state: initRulesView no rules")
            rulesCount = 0
            binding.clAvailabilityRules.visibility = View.GONE
        } else {
            Functions.logD("TEST", "Av state: initRulesView with rules")
            // In the edit or blocked state the panel stays hidden, though the rows are still
            // built.
            if (currentState == EAvailabilityRequestState.SHOW_INITIAL) {
                binding.clAvailabilityRules.visibility = View.VISIBLE
            }
            rulesCount = rules.count()

            val inflater = LayoutInflater.from(this)
            val boldTfCondensed = Typeface.createFromAsset(context.assets, "fonts/AvenirNextLTPro-BoldCn.otf")

            binding.llAvailabilityRules.removeAllViews()

            // sortedBy on a Boolean puts false before true, so unmet rules come first and the
            // collapsed first row is an unmet one when any exist. Example: met A, unmet B, unmet C
            // gives B, C, A.
            rules.sortedBy { it.isRuleFullFilled }.forEachIndexed { index, rule ->
                val category = rule.timeSlotCategoryName
                val description = rule.description
                val rowView = inflater.inflate(R.layout.row_rule, null)
                val txtRule = rowView as CustomTextViewFont

                if (index == 0) {
                    txtRule.setSingleLine(!rulesExpanded)
                } else {
                    txtRule.visibility = if (rulesExpanded) View.VISIBLE else View.GONE
                }

                txtRule.text = description
                binding.llAvailabilityRules.addView(rowView)

                if (rule.isRuleFullFilled) {
                    txtRule.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_rules_availability, 0, 0, 0)
                } else {
                    txtRule.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_rules_bottom_view, 0, 0, 0)
                }

                // Styles text from the first occurrence of the category name to the end of the
                // description. Example: "At least 2 Morning slots per day" with category "Morning"
                // styles indices 11 to 32, bold condensed in the interval's event colour.
                if (!category.isNullOrEmpty() && description!!.indexOf(category) >= 0) {
                    val start = description!!.indexOf(category)
                    val end = description.length
                    val spannable = SpannableString(description)
                    val eventColor = ContextCompat.getColor(this, EAvailabilityTimeInterval.getEventColorByInterval(rule.timeSlotCategoryId!!).colorRes)
                    spannable.setSpan(CustomTypefaceSpan(boldTfCondensed, eventColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    txtRule.text = spannable
                }
            }
        }

        // Re-registering replaces the previous click listener, so repeated calls do not stack
        // toggles.
        initRulesViewListeners()
    }

    /**
     * Each tap flips rulesExpanded, swaps the arrow icon and reapplies the expand state to the
     * existing rows.
     */
    private fun initRulesViewListeners() {
        binding.imgAvailabilityRuleArrow.setOnClickListener {
            rulesExpanded = !rulesExpanded
            if (rulesExpanded) {
                binding.imgAvailabilityRuleArrow.setImageResource(R.drawable.btn_collapse_availability)
            } else {
                binding.imgAvailabilityRuleArrow.setImageResource(R.drawable.btn_expand_availability)
            }
            updateBottomRulesViewExpandCollapseState()
        }
    }

    /**
     * Applies the same row-0 and other-row rule as displayRulesView without rebuilding. Every
     * child must be a CustomTextViewFont, or the cast throws.
     */
    private fun updateBottomRulesViewExpandCollapseState() {
        val childCount = binding.llAvailabilityRules.childCount
        for (index in 0 until childCount) {
            val txtRule = binding.llAvailabilityRules.getChildAt(index) as CustomTextViewFont
            if (index == 0) {
                txtRule.setSingleLine(!rulesExpanded)
            } else {
                txtRule.visibility = if (rulesExpanded) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Refreshes the bottom rules panel first, then the header warnings and the fragment's day
     * icons.
     */
    fun updateRulesViews(rules: List<AvailabilityRuleCategory>) {
        updateBottomRulesView(rules)
        updateTopRulesView(rules)
    }

    private fun updateBottomRulesView(rules: List<AvailabilityRuleCategory>) {
        val categoryRules = rules.map {
            it.rule
        }
        displayRulesView(categoryRules)
    }

    /**
     * Collects the ids of unmet groups: ids under "day" rules go to the fragment's icons, ids
     * under "week" rules are matched against header weekOfYear values. Example: an unmet week
     * group 14 marks only the header whose weekOfYear is 14.
     */
    private fun updateTopRulesView(rules: List<AvailabilityRuleCategory>) {
        val target2Day = "Day".lowercase()
        val target2Week = "Week".lowercase()
        val daysSet = mutableSetOf<Int>()
        val weeksSet = mutableSetOf<Int>()
        rules.forEach {
            if (it.rule.target == target2Day) {
                it.groups.forEach { g ->
                    if (!g.isFullFilled) daysSet.add(g.id) }
            } else if (it.rule.target == target2Week) {
                it.groups.forEach { g ->
                    if (!g.isFullFilled) weeksSet.add(g.id) }
            }
        }

        // Every header item is copied, so warnings on weeks that are now fulfilled are cleared
        // too.
        val finalList = adapter.currentList.map { it.copy(isWarningPresent = weeksSet.contains(it.weekOfYear)) }
        adapter.submitList(finalList)
        
        fragment.updateIconsState(daysSet)
    }

    /**
     * Shows the selected date's week in the thumbnail and moves the header strip to that week.
     */
    fun onDateSelected(timestamp: Long) {
        displayWeekSelected(timestamp)
        scrollWeekHeader(timestamp)
    }

    private fun displayWeekSelected(timestamp: Long) {
        val textWeek = Functions.getCalendarWeekAsString(timestamp)
        // Spaces become line breaks, and the first three characters get a 16sp absolute size; the
        // text must be at least three characters long, or setSpan throws.
        val finalTextWeek = textWeek.uppercase(Locale.getDefault()).replace(" ", "\n")
        val spannable = SpannableString(finalTextWeek)
        spannable.setSpan(AbsoluteSizeSpan(Functions.getPxFromSp(16)), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.txtAvailabilityWeekHeaderThumbnail.text = spannable
    }

    /**
     * Scrolls the header to the first item in the same week of year as the timestamp; if none
     * matches, it stays where it is. The page-jump flag is restored after 500 ms.
     */
    private fun scrollWeekHeader(timestamp: Long) {
        updatePageOnWeekHeaderChangedEnabled = false
        Functions.logD("TEST", "scrollWeekHeader after Date selected: onSnapPositionChange $timestamp")

        val week = AvailabilityUtils.getWeekOfYear(timestamp)
        val item = weekHeaderItems.firstOrNull { AvailabilityUtils.getWeekOfYear(it.timestamp) == week }
        if (item != null) {
            val i = weekHeaderItems.indexOf(item)
            binding.rvWeekHeader.smoothScrollToPosition(i)
        }
        Handler(Looper.getMainLooper()).postDelayed( { updatePageOnWeekHeaderChangedEnabled = true }, 500)
    }

    /**
     * A header item's checked change goes straight to the fragment.
     */
    private fun checkChangedForWeek(item: AvailabilityHeader) {
        fragment.weekCheckChanged(item)
    }

    /**
     * True only in the initial state on a request that is not BLOCKED.
     */
    fun isEditable(): Boolean {
        return currentState == EAvailabilityRequestState.SHOW_INITIAL && availabilityRequestState != Enums.AvailabilityRequestStatus.BLOCKED
    }

    /**
     * Mutates the current items in place, which a list diff cannot detect, so the whole adapter is
     * redrawn. Skipped if the adapter has not been created yet.
     */
    private fun setWeekHeaderEditableState() {
        val editable = isEditable()
        if (::adapter.isInitialized) {
            adapter.currentList.forEach { it.isEditable = editable }
            adapter.notifyDataSetChanged()
        }
    }
}
