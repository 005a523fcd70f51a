/*
 * Maps numeric state codes to Android resource ids so the UI can style an item from its code. Each
 * status carries a colour, a background drawable, a label string and a checkbox selector. A filter
 * enum also builds FilterItem lists for a filter screen. Callers turn an int into a constant with
 * the static lookup methods, then read resource ids through the getters. Lookups scan values() in
 * declaration order and return the first match, so that order decides ties. Each enum constant is
 * one shared instance, so its setters change what every later caller reads.
 */
package com.lansario.lansario.utils;

import com.lansario.lansario.R;
import com.lansario.lansario.ui.eventinvitations.EFilterType;
import com.lansario.lansario.ui.eventinvitations.FilterItem;

import java.util.ArrayList;
import java.util.List;

public class Enums {

    /**
     * Each constant holds its numeric code, then its colour, background, label and checkbox
     * selector resources. APPLIED_MAYBE, ASSIGNED_PROVISIONAL and CANCELED reuse the applied
     * colour, background and selector, so in the UI they differ only by label, if at all.
     */
    public enum Status {
        INVITED(1, R.color.invited, R.drawable.invited_status_bg, R.string.status_invited, R.drawable.selector_checkbox_invited),
        APPLIED(3, R.color.applied, R.drawable.applied_status_bg, R.string.status_applied, R.drawable.selector_checkbox_applied),
        INVITED_IGNORED(2, R.color.ignored, R.drawable.ignored_status_bg, R.string.status_invited_ignored, R.drawable.selector_checkbox_ignored),
        APPLIED_MAYBE(4, R.color.applied, R.drawable.applied_status_bg, R.string.status_applied, R.drawable.selector_checkbox_applied),
        ASSIGNED(6, R.color.assigned, R.drawable.assigned_status_bg, R.string.status_assigned, R.drawable.selector_checkbox_assigned),
        CONFIRMED(7, R.color.confirmed, R.drawable.confirmed_status_bg, R.string.status_confirmed, R.drawable.selector_checkbox_confirmed),
        DENIED(8, R.color.denied, R.drawable.denied_status_bg, R.string.status_denied, R.drawable.selector_checkbox_denied),
        ASSIGNED_PROVISIONAL(5, R.color.applied, R.drawable.applied_status_bg, R.string.status_applied, R.drawable.selector_checkbox_applied),
        CANCELED(5, R.color.applied, R.drawable.applied_status_bg, R.string.status_canceled, R.drawable.selector_checkbox_applied);

        private int state;
        private int colorId;
        private int drawableId;
        private int stringId;
        private int checkboxSelectorId;

        Status(int state, int colorId, int drawableId, int stringId, int checkboxSelectorId) {
            this.state = state;
            this.colorId = colorId;
            this.drawableId = drawableId;
            this.stringId = stringId;
            this.checkboxSelectorId = checkboxSelectorId;
        }

        public int getState() {
            return state;
        }

        /**
         * Changes the code on the shared constant for the rest of the process, which also changes
         * what getStatusByState matches from then on.
         */
        public void setState(int state) {
            this.state = state;
        }

        public int getColorId() {
            return colorId;
        }

        public void setColorId(int colorId) {
            this.colorId = colorId;
        }

        public int getDrawableId() {
            return drawableId;
        }

        public void setDrawableId(int drawableId) {
            this.drawableId = drawableId;
        }

        public int getStringId() {
            return stringId;
        }

        public void setStringId(int stringId) {
            this.stringId = stringId;
        }

        public int getCheckboxSelectorId() {
            return checkboxSelectorId;
        }

        public void setCheckboxSelectorId(int checkboxSelectorId) {
            this.checkboxSelectorId = checkboxSelectorId;
        }

        /**
         * Scans in declaration order and returns the first constant whose code matches.
         * ASSIGNED_PROVISIONAL is declared before CANCELED and both carry 5, so a lookup of 5
         * yields ASSIGNED_PROVISIONAL.
         */
        public static Status getStatusByState(int state) {
            for(Status status: Status.values()) {
                if(status.getState() == state) {
                    return status;
                }
            }

            // Any code with no match, such as 0 or 9, falls back to INVITED, so this method never
            // returns null.
            return INVITED;
        }
    }

    /**
     * Uses the same resource layout as Status, applied to availability requests, with OPEN,
     * SUBMITTED and BLOCKED reusing the invited, submitted and ignored styling.
     */
    public enum AvailabilityRequestStatus {
        OPEN(1, R.color.invited, R.drawable.invited_status_bg, R.string.availability_requests_status_open, R.drawable.selector_checkbox_invited),
        SUBMITTED(2, R.color.submitted, R.drawable.submitted_status_bg, R.string.availability_requests_status_submitted, R.drawable.selector_checkbox_submitted),
        BLOCKED(3, R.color.ignored, R.drawable.ignored_status_bg, R.string.availability_requests_status_blocked, R.drawable.selector_checkbox_ignored);

        private int state;
        private int colorId;
        private int drawableId;
        private int stringId;
        private int checkboxSelectorId;

        AvailabilityRequestStatus(int state, int colorId, int drawableId, int stringId, int checkboxSelectorId) {
            this.state = state;
            this.colorId = colorId;
            this.drawableId = drawableId;
            this.stringId = stringId;
            this.checkboxSelectorId = checkboxSelectorId;
        }

        public int getState() {
            return state;
        }

        /**
         * Like the Status setters, this mutates the single shared constant, so every screen that
         * reads it sees the new value.
         */
        public void setState(int state) {
            this.state = state;
        }

        public int getColorId() {
            return colorId;
        }

        public void setColorId(int colorId) {
            this.colorId = colorId;
        }

        public int getDrawableId() {
            return drawableId;
        }

        public void setDrawableId(int drawableId) {
            this.drawableId = drawableId;
        }

        public int getStringId() {
            return stringId;
        }

        public void setStringId(int stringId) {
            this.stringId = stringId;
        }

        public int getCheckboxSelectorId() {
            return checkboxSelectorId;
        }

        public void setCheckboxSelectorId(int checkboxSelectorId) {
            this.checkboxSelectorId = checkboxSelectorId;
        }

        public static AvailabilityRequestStatus getStatusByState(int state) {
            for (AvailabilityRequestStatus status : AvailabilityRequestStatus.values()) {
                if(status.ordinal() == state) {
                    return status;
                }
            }

            // Falls back to OPEN when no constant matches, so callers always receive a non-null
            // value.
            return OPEN;
        }
    }

    /**
     * Filter options, each with a numeric id that getFilterForId maps back to the constant, and a
     * string resource used as the label.
     */
    public enum ToCompleteFilter {
        ALL(1, R.string.filter_all),
        FILL_FORMS(2, R.string.to_complete_filter_fill_forms),
        WORD_DATA(3, R.string.to_complete_filter_work_data);

        private int id;
        private int nameId;

        ToCompleteFilter(int id, int nameId) {
            this.id = id;
            this.nameId = nameId;
        }

        public int getId() {
            return id;
        }

        public int getNameId() {
            return nameId;
        }

        /**
         * Builds one FilterItem per constant in declaration order, all using the general checkbox
         * selector and the ASSIGNMENTS type. The returned list always has three items.
         */
        public static List<FilterItem> getFilterItems(ToCompleteFilter selectedToCompleteFilter) {
            List<FilterItem> list = new ArrayList<>();
            for(ToCompleteFilter toCompleteFilter: ToCompleteFilter.values()){
                FilterItem filterItem = new FilterItem();
                filterItem.setId(toCompleteFilter.getId());
                filterItem.setStringId(toCompleteFilter.getNameId());
                filterItem.setCheckboxSelectorId(R.drawable.selector_checkbox_general);

                // Passing ALL checks every item. Passing FILL_FORMS checks only the FILL_FORMS
                // item and leaves ALL and WORD_DATA unchecked. Passing null equals no constant, so
                // every item comes out unchecked.
                if (selectedToCompleteFilter == ALL) { //when nothing is selected all gets flagged by default
                    filterItem.setChecked(true);
                } else {
                    filterItem.setChecked((toCompleteFilter == selectedToCompleteFilter));
                }

                filterItem.setType(EFilterType.ASSIGNMENTS);
                list.add(filterItem);
            }

            return list;
        }

        /**
         * Reverses getId. An unknown id such as 0 or 4 returns null, so callers must check the
         * result before calling methods on it.
         */
        public static ToCompleteFilter getFilterForId(int id){
            for(ToCompleteFilter filter : ToCompleteFilter.values()){
                if(filter.getId() == id){
                    return filter;
                }
            }
            return null;
        }
    }
}
