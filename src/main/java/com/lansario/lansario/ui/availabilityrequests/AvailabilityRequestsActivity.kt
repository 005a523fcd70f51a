/*
 * Shows availability requests in a vertical list, driven by a presenter that reads them from a
 * local store and also starts a network load. onCreate inflates the layout and sets up the list
 * before it creates the presenter, because the presenter's constructor at once pushes the stored
 * list back through the view callbacks into the adapter. The toolbar action opens the filter
 * screen and a tapped row opens the calendar for that request. onActivityResult sends each
 * successful return either to a re-filter or to a reload in the presenter.
 */
package com.lansario.lansario.ui.availabilityrequests

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.lansario.lansario.R
import com.lansario.lansario.databinding.ActivityAvailabilityRequestsBinding
import com.lansario.lansario.model.availability.SAvailabilityRequest
import com.lansario.lansario.ui.availability.AvailabilitiesCalendarActivity
import com.lansario.lansario.ui.availability.AvailabilityRealm
import com.lansario.lansario.ui.availabilityrequests.adapter.AvailabilityRequestListener
import com.lansario.lansario.ui.availabilityrequests.adapter.AvailabilityRequestsAdapter
import com.lansario.lansario.ui.availabilityrequests.filters.AvailabilityFilterActivity
import com.lansario.lansario.ui.parent.ParentActivity
import com.lansario.lansario.utils.Constants
import com.lansario.lansario.utils.Functions
import com.lansario.lansario.utils.setOnDebounceClickListener

class AvailabilityRequestsActivity : ParentActivity(),
    AvailabilityRequestsContract.View {

    private lateinit var binding: ActivityAvailabilityRequestsBinding

    /**
     * Created in initPresenter, so openFilter and onActivityResult can only work after onCreate
     * has run.
     */
    private lateinit var presenter: AvailabilityRequestsPresenter

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        binding = ActivityAvailabilityRequestsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // initViews must run before initPresenter: the presenter's constructor calls
        // initAvailabilityRequestsLocal, which casts the RecyclerView's adapter, and that cast
        // fails if no adapter is set yet.
        initViews()
        initPresenter()
        setupToolbar()
    }

    private fun initViews() {
        initRecyclerView()
    }

    private fun initPresenter() {
        presenter = AvailabilityRequestsPresenter(this, AvailabilityRealm())
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            tvToolbarTitle.text = getString(R.string.availability_requests_screen_title)
            ibToolbarAction.setImageResource(R.drawable.btn_filter)
            btnBack.setOnDebounceClickListener { finish() }
            ibToolbarAction.setOnDebounceClickListener { openFilter() }
        }
    }

    private fun initRecyclerView() {
        binding.rvAvailabilityRequests.apply {
            layoutManager = LinearLayoutManager(this@AvailabilityRequestsActivity.context, RecyclerView.VERTICAL, false)
            adapter = AvailabilityRequestsAdapter(availabilityRequestListener, false)
        }
    }

    /**
     * Initialized when the activity object is constructed, before onCreate, so it already exists
     * when initRecyclerView hands it to the adapter.
     */
    private val availabilityRequestListener = object :
        AvailabilityRequestListener {
        override fun itemClicked(availabilityRequest: SAvailabilityRequest) {
            // Passes the request's id, its from and to dates converted to timestamps, its status
            // as an enum ordinal, whether it is new, and whether it has a completedAt value.
            AvailabilitiesCalendarActivity.openForResult(
                this@AvailabilityRequestsActivity,
                availabilityRequest.id,
                Functions.getTimestampFromDateString(availabilityRequest.from),
                Functions.getTimestampFromDateString(availabilityRequest.to),
                availabilityRequest.status.ordinal,
                availabilityRequest.isNew,
                availabilityRequest.completedAt != null
            )
        }

        // This callback and onSeeAll are empty, so those adapter actions do nothing on this
        // screen.
        override fun onBackToFirst() {
        }

        override fun onSeeAll() {
        }
    }

    /**
     * Both view callbacks end here, and the new list replaces whatever the adapter showed before.
     */
    private fun updateRecyclerView(newData: List<SAvailabilityRequest>) {
        (binding.rvAvailabilityRequests.adapter as AvailabilityRequestsAdapter).submitList(newData)
    }

    /**
     * Receives the list after the presenter's filters and its new-first ordering have been
     * applied.
     */
    override fun updateAvailabilityRequestsNetwork(availabilityRequests: List<SAvailabilityRequest>) {
        updateRecyclerView(availabilityRequests)
    }

    /**
     * Receives the full stored list, with no filters applied.
     */
    override fun initAvailabilityRequestsLocal(availabilityRequests: List<SAvailabilityRequest>) {
        updateRecyclerView(availabilityRequests)
    }

    private fun openFilter() {
        // The current filters travel as JSON under "key_filters", and the result comes back under
        // request code REQUEST_CODE_FILTERS.
        val intent = Intent(context, AvailabilityFilterActivity::class.java)
        val gson = Gson()
        intent.putExtra("key_filters", gson.toJson(presenter.filters))
        startActivityForResult(intent, Constants.REQUEST_CODE_FILTERS)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored, so the list and the filters stay as they were.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                Constants.REQUEST_CODE_FILTERS -> {
                    val newFilters = Functions.getAvailabilityRequestsFiltersFromIntent(data)
                    // The filter list is replaced wholesale, so the first item, which
                    // setFilterCounts skips, is whatever the filter screen sends first.
                    presenter.clearFilters()
                    presenter.addFilters(newFilters)
                    // Re-filters the list already held in memory and starts no new fetch.
                    presenter.updateAvailabilityRequests()
                }
                Constants.REQUEST_CODE_ABSENCES -> presenter.updateAvailabilityRequests()
                // Re-reads the local store and shows the full list, with no filters applied.
                Constants.REQUEST_CODE_AVAILABILITY_DETAILS -> presenter.reLoadLocalAvailabilityRequests()
            }
        }
    }
}
