/*
 * Fills position summary views for a project item from its Positions counts. The simple variant
 * shows a plural positions count and an applied count. The new variant shows the total with a
 * singular or plural word, then invited, applied, ignored and denied categories. Each category is
 * passed through InvitationsUtils.showCategory, which hides categories that are zero.
 */
package com.lansario.lansario.ui.eventinvitations.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.lansario.lansario.R;
import com.lansario.lansario.application.App;
import com.lansario.lansario.utils.Enums;
import com.lansario.lansario.views.CustomTextViewFont;

public class PositionsView {

    public void populatePositionViews(EventInvitationsProject item, CustomTextViewFont tvPositions, CustomTextViewFont tvInvited) {
        Context mContext = App.getInstance();
        Positions pos = item.getPositions();
        int positionsSize = pos.getPosSize();
        int appliedNumber = pos.getAppliedSize();
        Resources res = mContext.getResources();
        int state = item.getStatus();
        // The text is still set for applied items, so only the view's visibility changes.
        if(state == Enums.Status.APPLIED.getState()){ // hide positions nr if the status is applied
            tvPositions.setVisibility(View.GONE);
        }else{
            tvPositions.setVisibility(View.VISIBLE);
        }
        // The plural form is chosen by positionsSize, which is also the format argument.
        tvPositions.setText(res.getQuantityString(R.plurals.positions_nr, positionsSize, positionsSize));

        if (appliedNumber != 0) {
            tvInvited.setText(String.format(mContext.getString(R.string.count_applied), appliedNumber));
            tvInvited.setVisibility(View.VISIBLE);
        } else {
            tvInvited.setVisibility(View.GONE);
        }

    }

    public void populateNewPositionViews(EventInvitationsProject item, EventInvitationsProjectAdapter.ProjectChildViewHolder holder) {
        Context mContext = App.getInstance();
        Positions pos = item.getPositions();
        int positionsSize = pos.getPosSize();
        int invitedNumber = pos.getInvitedSize();
        int appliedNumber = pos.getAppliedSize();
        int ignoredNumber = pos.getIgnoredSize();
        int deniedNumber = pos.getDeniedSize();

        holder.tvPositionsCount.setText(String.valueOf(positionsSize));
        String positionsName = mContext.getString(R.string.general_positions);
        // Only exactly one position uses the singular word; zero uses the plural.
        if (positionsSize == 1) {
            positionsName = mContext.getString(R.string.general_position);
        }
        holder.tvPositions.setText(positionsName);

        // Each category gets a trailing comma only if a later category will be shown. For example,
        // with invited 2, applied 0, ignored 1 and denied 0, invited shows a comma, applied is
        // hidden and ignored shows no comma.
        InvitationsUtils.showCategory(invitedNumber, holder.tvInvited, R.string.count_invited, appliedNumber > 0 || ignoredNumber > 0 || deniedNumber > 0);
        InvitationsUtils.showCategory(appliedNumber, holder.tvApplied, R.string.count_applied, ignoredNumber > 0 || deniedNumber > 0);
        InvitationsUtils.showCategory(ignoredNumber, holder.tvIgnored, R.string.count_ignored, deniedNumber > 0);
        InvitationsUtils.showCategory(deniedNumber, holder.tvDenied, R.string.count_denied, false);
    }
}
