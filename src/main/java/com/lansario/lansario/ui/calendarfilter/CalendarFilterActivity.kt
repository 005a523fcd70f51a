/*
 * Shows a calendar filter screen that takes a JSON list of filter items and an availability flag
 * from the launching intent. It lists the items in a RecyclerView through FilterAdapter. On apply,
 * it returns the adapter's changed items as JSON plus the checkbox state with RESULT_OK. The order
 * in onCreate matters: the binding is inflated first, and filterItems is filled from the intent
 * before any apply can read the adapter.
 */
package com.lansario.lansario.ui.calendarfilter

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lansario.lansario.R
import com.lansario.lansario.databinding.ActivityFilterBinding
import com.lansario.lansario.ui.eventinvitations.FilterAdapter
import com.lansario.lansario.ui.eventinvitations.FilterItem
import com.lansario.lansario.ui.parent.ParentActivity
import com.lansario.lansario.utils.setOnDebounceClickListener

class CalendarFilterActivity : ParentActivity() {
    private lateinit var binding: ActivityFilterBinding

    private var adapter: FilterAdapter? = null
    private var filterItems: List<FilterItem> = emptyList()

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        binding = ActivityFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        setupListeners()
        initRecyclerView()
        initViews()
        // Restores the checkbox from the intent, so it is unchecked when the extra is absent.
        solveAvailabilityFilter()
    }

    private fun initViews() {
        // Clicking anywhere on the row goes through performClick, so the checkbox toggles exactly
        // as if it had been tapped itself.
        binding.llContentFilter.llShowAvailabilitiesFilter.setOnClickListener {
            binding.llContentFilter.cbShowAvailabilitiesFilter.performClick()
        }
        // The closed-for-applications section is hidden on this calendar screen.
        binding.llContentFilter.llClosedForApplicationsContainer.setVisibility(View.GONE)
    }

    private fun setupToolbar() {
        binding.toolbarFilter.toolbarView.setBackgroundColor(Color.WHITE)
        setupButtonBackImage()
        setupTitle()
    }

    private fun setupButtonBackImage() {
        binding.toolbarFilter.btnBack.setImageResource(R.drawable.btn_close_grey)
    }

    private fun setupTitle() {
        binding.toolbarFilter.tvToolbarTitle.text = getString(R.string.calendar_filter)
        binding.toolbarFilter.tvToolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
    }

    private fun setupListeners() {
        binding.toolbarFilter.btnBack.setOnDebounceClickListener {
            // Finishing here sets no result, so the caller receives the default RESULT_CANCELED
            // and keeps its previous filters.
            finish()
        }

        binding.llContentFilter.btnApplyFilter.setOnDebounceClickListener {
            applyFilter()
        }
    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(this)
        binding.llContentFilter.rvFilter.layoutManager = layoutManager
        binding.llContentFilter.rvFilter.setHasFixedSize(true)

        // The list must be read before the adapter is built, because the adapter is constructed
        // from it.
        filterItems = getFiltersFromIntent()
        adapter = FilterAdapter(filterItems)
        adapter!!.setDisplayCounts(false)
        binding.llContentFilter.rvFilter.adapter = adapter
    }

    private fun applyFilter() {
        // The result has to be set before finish so that Android delivers it to the caller.
        setResultIntentWithExtra()
        finish()
    }

    private fun setResultIntentWithExtra() {
        val intent = Intent()
        // filterItems is replaced by the adapter's changed items; with no adapter, an empty list
        // is sent back.
        filterItems = adapter?.getChangedItems() ?: emptyList()

        val gson = Gson()
        // These keys are the same ones read in getFiltersFromIntent and solveAvailabilityFilter,
        // so the caller can pass the result straight back in on the next launch.
        intent.putExtra("key_filters", gson.toJson(filterItems))
        intent.putExtra("key_calendar_availability_filter", binding.llContentFilter.cbShowAvailabilitiesFilter.isChecked)

        setResult(Activity.RESULT_OK, intent)
    }

    private fun getFiltersFromIntent(): List<FilterItem> {
        val jsonString = intent.getStringExtra("key_filters")
        val gson = Gson()
        // The anonymous TypeToken keeps the generic element type, so Gson builds FilterItem
        // objects rather than untyped maps.
        val itemType = object : TypeToken<ArrayList<FilterItem>>() {
        }.type

        return gson.fromJson(jsonString, itemType)
    }

    private fun solveAvailabilityFilter() {
        val availability = intent.getBooleanExtra("key_calendar_availability_filter", false)
        binding.llContentFilter.cbShowAvailabilitiesFilter.isChecked = availability
    }
}
