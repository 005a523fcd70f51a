/*
 * Shows one special date, which it reads from the App singleton rather than from the intent. The
 * toolbar and description are filled at once, while the location rows start hidden. They appear
 * only when the presenter resolves the location id and calls showLocation. openMap then uses
 * whatever name that call stored. onDestroy stops the presenter if one was created.
 */
package com.lansario.lansario.ui.calendar.specialdate;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lansario.lansario.application.App;
import com.lansario.lansario.databinding.ActivitySpecialDateDetailsBinding;
import com.lansario.lansario.databinding.ContentSpecialDateDetailsBinding;
import com.lansario.lansario.model.calendar.absence.SSpecialDate;
import com.lansario.lansario.mvp.BaseGeneralView;
import com.lansario.lansario.ui.parent.ParentActivity;
import com.lansario.lansario.utils.Functions;

/**
 * Details of a special date: name, dates, description and location. The special date is handed
 * over through App.setSpecialDate before the screen is opened.
 */
public class SpecialDateDetailsActivity extends ParentActivity implements BaseGeneralView<SpecialDateDetailsPresenter> {

    private ActivitySpecialDateDetailsBinding binding;
    private ContentSpecialDateDetailsBinding content;
    private SpecialDateDetailsPresenter presenter;
    /**
     * Last value passed to showLocation; openMap reads it, so the map link acts on the name the
     * presenter delivered, or on nothing before that.
     */
    private String location;

    /**
     * No extras are passed, so App.setSpecialDate must be called before this, or the screen closes
     * itself in onCreate.
     */
    public static void open(Activity activity) {
        activity.startActivity(new Intent(activity, SpecialDateDetailsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySpecialDateDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The content layout is included in the FrameLayout without an id of its own.
        content = ContentSpecialDateDetailsBinding.bind(binding.content.getChildAt(0));

        // With nothing set, the screen finishes before any view is filled and before a presenter
        // exists; onDestroy's null check allows for that.
        SSpecialDate specialDate = App.getInstance().getSpecialDate();
        if (specialDate == null) {
            finish();
            return;
        }

        binding.appBar.btnBack.setOnClickListener(v -> finish());
        binding.appBar.tvToolbarTitle.setText(specialDate.getName());
        // The date text is built by the Functions helper from both the start and the end
        // timestamp.
        binding.appBar.tvDateAndTime.setText(Functions.getDateWithDaysForAssignment(specialDate.getStartTimestamp(), specialDate.getEndTimestamp()));
        // The layout's project line stays hidden on this screen.
        binding.tvProject.setVisibility(View.GONE);

        showDescription(specialDate.getDescription());
        // Hides the location rows and map link until the presenter finds a name for the location
        // id.
        showLocation(null);
        content.txtShowMap.setOnClickListener(v -> openMap());

        // Created only after the views are bound, because its reply calls showLocation, which
        // writes into content.
        presenter = new SpecialDateDetailsPresenter(this, specialDate.getLocationId());
        presenter.start();
    }

    @Override
    protected void onDestroy() {
        // The presenter is null when onCreate finished early for a missing special date.
        if (presenter != null) {
            presenter.stop();
        }
        super.onDestroy();
    }

    private void showDescription(String description) {
        // A null or empty description hides its title, text and separator together.
        int visibility = TextUtils.isEmpty(description) ? View.GONE : View.VISIBLE;
        content.tvDescriptionTitle.setVisibility(visibility);
        content.tvDescription.setVisibility(visibility);
        content.separatorSDDescription.setVisibility(visibility);
        content.tvDescription.setText(description);
    }

    /**
     * A null or empty location hides the location rows and the map link.
     */
    public void showLocation(String location) {
        this.location = location;
        int visibility = TextUtils.isEmpty(location) ? View.GONE : View.VISIBLE;
        content.tvLocationTitle.setVisibility(visibility);
        content.tvLocation.setVisibility(visibility);
        content.txtShowMap.setVisibility(visibility);
        content.tvLocation.setText(location);
    }

    /**
     * Opens the location in a maps app as a search; without such an app nothing happens.
     */
    private void openMap() {
        if (TextUtils.isEmpty(location)) {
            return;
        }
        // Coordinates 0,0 with a q query make the maps app search for the text. Uri.encode keeps
        // spaces and ampersands from breaking the query, so "Main Hall & Park" becomes
        // "Main%20Hall%20%26%20Park".
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(location)));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Only logged; the user sees nothing.
            e.printStackTrace();
        }
    }
}
