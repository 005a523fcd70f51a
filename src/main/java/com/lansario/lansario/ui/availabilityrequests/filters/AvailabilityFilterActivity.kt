/*
 * Shows a list of filter items received as JSON in the launching intent, lets the user change
 * them, and on apply returns the adapter's changed items as JSON with RESULT_OK. onCreate inflates
 * the binding before the toolbar, buttons and list are set up, since each of these uses it.
 * Closing without applying returns no filter data.
 */
package com.lansario.lansario.ui.availabilityrequests.filters

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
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
import java.lang.reflect.Type

class AvailabilityFilterActivity : ParentActivity() {

    private lateinit var binding: ActivityFilterBinding
    private var adapter: FilterAdapter? = null
    /**
     * Starts as the list decoded from the intent and used to build the adapter; on apply it is
     * replaced by the adapter's changed items.
     */
    private var filterItems: List<FilterItem> = listOf()

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        binding = ActivityFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()
        setupListeners()
        initRecyclerView()
    }

    /** Setup toolbar **/
    private fun setupToolbar() {
        binding.toolbarFilter.toolbarView.setBackgroundColor(Color.WHITE)
        setupButtonBackImage()
        setupTitle()
    }

    private fun setupButtonBackImage() {
        binding.toolbarFilter.btnBack.setImageResource(R.drawable.btn_close_grey)
    }

    private fun setupTitle() {
        binding.toolbarFilter.tvToolbarTitle.text = getString(R.string.availability_requests_filter_screen_title)
        binding.toolbarFilter.tvToolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
    }


    /** Setup listeners **/
    private fun setupListeners() {
        // Finishing without setResult leaves the caller with Activity.RESULT_CANCELED and no
        // extras.
        binding.toolbarFilter.btnBack.setOnDebounceClickListener { finish() }
        binding.llContentFilter.btnApplyFilter.setOnDebounceClickListener { applyFilter() }
    }

    /** Setup recycler view **/

    private fun initRecyclerView() {
        // create layout manager
        val layoutManager = LinearLayoutManager(this)
        // setup layout manager, has fixed size and adapter
        binding.llContentFilter.rvFilter.apply {
            this.layoutManager = layoutManager
            setHasFixedSize(true)
            filterItems = getFiltersFromIntent()
            // Inside apply, adapter is the RecyclerView's property, so the also block keeps the
            // same instance in the activity field for reading changedItems later.
            adapter = FilterAdapter(filterItems).apply {
                setDisplayCounts(true)
            }.also { filterAdapter ->
                this@AvailabilityFilterActivity.adapter = filterAdapter
            }
        }
    }

    /** Apply filters button clicked **/

    private fun applyFilter() {
        setResultIntentWithExtra()
        finish()
    }

    private fun setResultIntentWithExtra() {
        val returnIntent = Intent()
        // If the adapter was never created, an empty list is sent back.
        filterItems = adapter?.changedItems ?: listOf()
        // Uses the same key as the incoming extra, so the caller reads back JSON in the format it
        // sent.
        returnIntent.putExtra("key_filters", Gson().toJson(filterItems))
        setResult(Activity.RESULT_OK, returnIntent)
    }

    private fun getFiltersFromIntent(): List<FilterItem> {
        val jsonFilters: String? = intent.getStringExtra("key_filters")
        // The anonymous TypeToken subclass keeps the generic element type that erasure would drop,
        // so Gson builds FilterItem objects rather than generic maps.
        val type: Type? = object : TypeToken<ArrayList<FilterItem?>?>() {}.getType()
        return Gson().fromJson(jsonFilters, type)
    }
}
