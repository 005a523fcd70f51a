package com.lansario.lansario.ui.calendar.specialdate;

import com.lansario.lansario.network.calendar.GetLocationsRequest;
import com.lansario.lansario.mvp.AbstractPresenter;
import com.lansario.lansario.realm.BaseRealmGetCurrentProvider;
import com.lansario.lansario.utils.Functions;

import java.util.Map;

/**
 * Resolves the special date's location id to its name through the locations collection and hands
 * the name to the screen.
 */
public class SpecialDateDetailsPresenter extends AbstractPresenter<SpecialDateDetailsActivity> {

    private final long locationId;

    public SpecialDateDetailsPresenter(SpecialDateDetailsActivity view, long locationId) {
        super(view, new BaseRealmGetCurrentProvider());
        this.locationId = locationId;
    }

    /**
     * A location id of 0 means the special date has no location, so nothing is requested.
     */
    @Override
    public void start() {
        // Offline nothing is requested either, so the location rows stay hidden.
        if (locationId != 0 && Functions.isOnline(getContext())) {
            new GetLocationsRequest(this).execute();
        }
    }

    /**
     * The collection maps ids, as strings, to location names; an unknown id shows no location.
     */
    public void locationsReturned(Map<String, String> locations) {
        // The keys are ids as strings, so locationId 12 is looked up as "12". A null map, or no
        // match, passes null and hides the rows.
        String location = locations != null ? locations.get(String.valueOf(locationId)) : null;
        view.showLocation(location);
    }
}
