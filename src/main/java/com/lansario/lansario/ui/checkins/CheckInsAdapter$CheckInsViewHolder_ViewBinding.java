/*
 * Binds the seven views of one check-in row into the row holder's fields and nulls them again on
 * unbind. The image field imgState is looked up under the id tv_timestamp_no, and vDivider is kept
 * as a plain View. unbind works only once and throws on any later call.
 */
package com.lansario.lansario.ui.checkins;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansario.lansario.R;
import com.lansario.lansario.views.CustomTextViewFont;

public class CheckInsAdapter$CheckInsViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind.
     */
    private CheckInsAdapter.CheckInsViewHolder target;

    public CheckInsAdapter$CheckInsViewHolder_ViewBinding(CheckInsAdapter.CheckInsViewHolder target, View source) {
        this.target = target;

        // The lookup throws, naming the field, if source lacks this id or the view there is not an
        // ImageView.
        target.imgState = Utils.findRequiredViewAsType(source, R.id.tv_timestamp_no, "field 'imgState'", ImageView.class);
        target.tvTimestampMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_timestamp_item_month_day, "field 'tvTimestampMonthDay'", CustomTextViewFont.class);
        target.tvTimestampYear = Utils.findRequiredViewAsType(source, R.id.tv_timestamp_item_year, "field 'tvTimestampYear'", CustomTextViewFont.class);
        target.tvTimestampTime = Utils.findRequiredViewAsType(source, R.id.tv_timestamp_time, "field 'tvTimestampTime'", CustomTextViewFont.class);
        // findRequiredView checks only that the view exists, with no type check, because the field
        // is a plain View.
        target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
        target.tvCheckInStatus = Utils.findRequiredViewAsType(source, R.id.tv_check_in_status, "field 'tvCheckInStatus'", CustomTextViewFont.class);
        target.llDateTime = Utils.findRequiredViewAsType(source, R.id.ll_date_time, "field 'llDateTime'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CheckInsAdapter.CheckInsViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the next unbind call hits the exception above.
        this.target = null;

        target.imgState = null;
        target.tvTimestampMonthDay = null;
        target.tvTimestampYear = null;
        target.tvTimestampTime = null;
        target.vDivider = null;
        target.tvCheckInStatus = null;
        target.llDateTime = null;
    }
}
