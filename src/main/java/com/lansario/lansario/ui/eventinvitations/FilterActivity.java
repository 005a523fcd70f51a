/*
 * Edits a list of filters handed over as JSON and returns the same list with the user's choices.
 * The received list is split by type into a status list, a qualification list and one
 * closed-for-application switch. Each list has its own adapter working on copies of the items. On
 * apply, getChangedItems walks the received list again and draws each position from the matching
 * source, so the result keeps the order and length it came in with. Back closes the screen without
 * a result.
 */
package com.lansario.lansario.ui.eventinvitations;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lansario.lansario.R;
import com.lansario.lansario.databinding.ActivityFilterBinding;
import com.lansario.lansario.ui.parent.ParentActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Filter screen of the invitation lists and of the to-complete list. It receives the filters as
 * JSON under "key_filters" (with an optional title under "key_filters_title" and
 * "key_filters_show_counts") and returns the edited list under the same key, in the same order.
 * Status filters are in the first list, qualification filters in the second, and the
 * closed-for-application item is the separate switch below them.
 */
public class FilterActivity extends ParentActivity {

    private ActivityFilterBinding binding;

    /**
     * Holds the list as received and sets the order for the result; it is never edited itself.
     */
    private List<FilterItem> filterItems = new ArrayList<>();
    private FilterAdapter assignmentsAdapter;
    private FilterAdapter qualificationsAdapter;
    /**
     * A copy used only for the switch's label and starting state. The returned item is copied anew
     * in getChangedItems.
     */
    private FilterItem closedForApplicationItem;
    private boolean showCounts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFilterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Must run before setupToolbar and initLists, which both depend on the parsed items.
        filterItems = getFiltersFromIntent();
        // Defaults to false, which hides all counts.
        showCounts = getIntent().getBooleanExtra("key_filters_show_counts", false);

        setupToolbar();
        initLists();
        initClosedForApplicationFilter();
        // The availabilities switch belongs to the calendar filter only.
        binding.llContentFilter.llShowAvailabilitiesFilter.setVisibility(View.GONE);

        binding.toolbarFilter.btnBack.setOnClickListener(v -> finish());
        binding.llContentFilter.btnApplyFilter.setOnClickListener(v -> applyFilter());
    }

    private void setupToolbar() {
        binding.toolbarFilter.toolbarView.setBackgroundColor(Color.WHITE);
        binding.toolbarFilter.btnBack.setImageResource(R.drawable.btn_close_grey);
        // Without a title extra, the to-complete title is used.
        int titleId = getIntent().getIntExtra("key_filters_title", R.string.to_complete_filter_screen_title);
        binding.toolbarFilter.tvToolbarTitle.setText(titleId);
        binding.toolbarFilter.tvToolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
    }

    private void initLists() {
        List<FilterItem> assignments = new ArrayList<>();
        List<FilterItem> qualifications = new ArrayList<>();
        for (FilterItem item : filterItems) {
            // QUALIFICATIONS items go to the second list, and closed-for-application items to
            // neither. Every other type, ASSIGNMENTS included, goes to the status list.
            if (item.getType() == EFilterType.QUALIFICATIONS) {
                qualifications.add(item);
            } else if (item.getType() != EFilterType.CLOSED_FOR_APPLICATION) {
                assignments.add(item);
            }
        }

        assignmentsAdapter = new FilterAdapter(assignments);
        assignmentsAdapter.setDisplayCounts(showCounts);
        binding.llContentFilter.rvFilter.setLayoutManager(new LinearLayoutManager(this));
        binding.llContentFilter.rvFilter.setAdapter(assignmentsAdapter);

        qualificationsAdapter = new FilterAdapter(qualifications);
        // Qualification rows never show counts, whatever the extra says.
        qualificationsAdapter.setDisplayCounts(false);
        binding.llContentFilter.rvFilterQualifications.setLayoutManager(new LinearLayoutManager(this));
        binding.llContentFilter.rvFilterQualifications.setAdapter(qualificationsAdapter);

        // The header and list are hidden together when no qualification filter came in.
        int qualificationsVisibility = qualifications.isEmpty() ? View.GONE : View.VISIBLE;
        binding.llContentFilter.txtQualificationsHeader.setVisibility(qualificationsVisibility);
        binding.llContentFilter.rvFilterQualifications.setVisibility(qualificationsVisibility);
    }

    private void initClosedForApplicationFilter() {
        for (FilterItem item : filterItems) {
            if (item.getType() == EFilterType.CLOSED_FOR_APPLICATION) {
                // If several closed-for-application items are present, the last one sets the
                // switch.
                closedForApplicationItem = item.copy();
            }
        }

        if (closedForApplicationItem == null) {
            binding.llContentFilter.llClosedForApplicationsContainer.setVisibility(View.GONE);
            return;
        }

        binding.llContentFilter.llClosedForApplicationsContainer.setVisibility(View.VISIBLE);
        String label = FilterAdapter.getLabel(this, closedForApplicationItem);
        if (showCounts) {
            // With counts on, a count of 4 gives "label (4)".
            label = label + " (" + closedForApplicationItem.getCount() + ")";
        }
        binding.llContentFilter.cbClosedForApplicationsFilter.setText(label);
        binding.llContentFilter.cbClosedForApplicationsFilter.setChecked(closedForApplicationItem.isChecked());
        // A tap anywhere on the row toggles the switch.
        binding.llContentFilter.llClosedForApplicationsFilter.setOnClickListener(v ->
                binding.llContentFilter.cbClosedForApplicationsFilter.performClick());
    }

    private void applyFilter() {
        Intent intent = new Intent();
        // Serialised with Gson, so the caller reads it with the same JSON type it sent.
        intent.putExtra("key_filters", new Gson().toJson(getChangedItems()));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Puts the edited items back in the order they came in, so callers that address filters by
     * position find them where they were.
     */
    private List<FilterItem> getChangedItems() {
        // Each adapter keeps its items in received order, with nulls already dropped by
        // getFiltersFromIntent, so the iterators yield exactly one item per matching position. For
        // example, [All, Open, QualA, Closed, QualB] becomes statuses [All, Open] and
        // qualifications [QualA, QualB]. The walk then rebuilds All, Open, QualA, Closed, QualB.
        Iterator<FilterItem> assignments = assignmentsAdapter.getChangedItems().iterator();
        Iterator<FilterItem> qualifications = qualificationsAdapter.getChangedItems().iterator();
        List<FilterItem> result = new ArrayList<>();
        for (FilterItem item : filterItems) {
            if (item.getType() == EFilterType.QUALIFICATIONS) {
                result.add(qualifications.next());
            } else if (item.getType() == EFilterType.CLOSED_FOR_APPLICATION) {
                FilterItem closed = item.copy();
                // The switch is read at apply time; the copy leaves the received item unchanged.
                closed.setChecked(binding.llContentFilter.cbClosedForApplicationsFilter.isChecked());
                result.add(closed);
            } else {
                result.add(assignments.next());
            }
        }
        return result;
    }

    /**
     * A missing extra or null entries in it leave an empty or shorter list.
     */
    private List<FilterItem> getFiltersFromIntent() {
        // The TypeToken keeps the element type, so Gson builds FilterItem objects instead of
        // generic maps.
        Type type = new TypeToken<ArrayList<FilterItem>>() {
        }.getType();
        List<FilterItem> items = new Gson().fromJson(getIntent().getStringExtra("key_filters"), type);
        List<FilterItem> result = new ArrayList<>();
        if (items != null) {
            for (FilterItem item : items) {
                if (item != null) {
                    result.add(item);
                }
            }
        }
        return result;
    }
}
