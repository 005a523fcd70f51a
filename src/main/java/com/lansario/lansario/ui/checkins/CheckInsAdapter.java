/*
 * Displays check-ins in a RecyclerView with one header row at position 0, which offers up to two
 * next check-in actions. reloadItems stores an empty SCheckIn placeholder at list index 0, so
 * adapter positions equal list indexes and check-ins start at index 1. Index 1 is treated as the
 * latest check-in: addItem inserts there, and the header derives its actions from it, searching
 * older items when it maps to no state. Header clicks report the chosen action's check-in type to
 * the registered listener. Fonts and colours are loaded once in the constructor, and widths below
 * 700 hide the date and time columns.
 */
package com.lansario.lansario.ui.checkins;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansario.lansario.R;
import com.lansario.lansario.dynamicforms.utils.Functions;
import com.lansario.lansario.update.data.model.checkin.CheckInType;
import com.lansario.lansario.model.ECheckInDisplayingState;
import com.lansario.lansario.model.SCheckIn;
import com.lansario.lansario.utils.CustomTypefaceSpan;
import com.lansario.lansario.views.CustomTextViewFont;

import java.util.ArrayList;
import java.util.List;

public class CheckInsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "CheckInsAdapter";

    /**
     * Only position 0 is the header; every other position is a check-in row.
     */
    private static final int HEADER_VIEW = 0;
    private static final int ITEM_VIEW = 1;

    /**
     * Once reloadItems has run, index 0 is always the placeholder. addItem needs that, because on
     * an empty list add(1, …) throws IndexOutOfBoundsException.
     */
    private List<SCheckIn> mItemsList = new ArrayList<>();

    private OnCheckInHeaderClickListener mClickListener;

    private int checkInColor;
    private int checkInColorGrey;
    private Typeface checkInFont;
    private Typeface secondsFont;

    /**
     * Loads both font assets and both colours once, so binding a row never reloads them;
     * createFromAsset throws if an asset path is missing.
     */
    public CheckInsAdapter(Context context) {
        secondsFont = Typeface.createFromAsset(context.getAssets(), "fonts/AvenirNextLTPro-Cn.otf");
        checkInFont = Typeface.createFromAsset(context.getAssets(), "fonts/AvenirNextLTPro-DemiCn.otf");
        checkInColor = ContextCompat.getColor(context, R.color.provider_title_text_dark_grey);
        checkInColorGrey = ContextCompat.getColor(context, R.color.check_in_grey);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the two values returned by getItemViewType reach this switch; any other type falls
        // through to the null return.
        switch (viewType) {
            case HEADER_VIEW:
                View viewHeader = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_check_ins_header, parent, false);
                CheckInsHeaderViewHolder holderHeader = new CheckInsHeaderViewHolder(viewHeader);

                // Narrow screens hide the date/time columns
                if (Functions.screenWidth < 700) {
                    holderHeader.txtDateTimeFirstAction.setVisibility(View.GONE);
                    holderHeader.txtDateTimeSecondAction.setVisibility(View.GONE);
                }

                return holderHeader;
            case ITEM_VIEW:
                View viewItem = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_list_check_ins, parent, false);
                CheckInsViewHolder holderItem = new CheckInsViewHolder(viewItem);

                // Same width rule as the header: the date and time column is hidden, and the state
                // icon gets a 7dp start margin in its place.
                if (Functions.screenWidth < 700) {
                    holderItem.llDateTime.setVisibility(View.GONE);
                    // The cast assumes the icon's parent supplies margin layout params.
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) holderItem.imgState.getLayoutParams();
                    marginLayoutParams.setMarginStart(com.lansario.lansario.utils.Functions.getPxFromDp(7));
                }

                return holderItem;
        }

        return null;
    }

    @Override
    public int getItemCount() {
        // Counts the placeholder, so after reloadItems with an empty list this returns 1.
        return mItemsList != null ? mItemsList.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case HEADER_VIEW:
                bindHeaderView((CheckInsHeaderViewHolder) holder, position);
                break;
            case ITEM_VIEW:
                bindItemView((CheckInsViewHolder) holder, position);
                break;
        }
    }

    private void bindHeaderView(CheckInsHeaderViewHolder holder, int position) {
        // The state is computed at bind time and captured by both click handlers, so the header
        // shows new actions only when it is rebound (addItem does this with notifyItemChanged(0)).
        final ECheckInDisplayingState lastCheckInItemState = getLastCheckInItemState();
        displayHeaderView(holder, lastCheckInItemState);

        holder.rlFirstAction.setOnClickListener(view -> {
            if (mClickListener != null) {
                // Reports the type of the check-in this action would create next, not the type of
                // the last one.
                mClickListener.onCheckInHeaderClicked(lastCheckInItemState.getFirstActionNextCheckIn().getType());
            }
        });

        holder.rlSecondAction.setOnClickListener(view -> {
            if (mClickListener != null) {
                mClickListener.onCheckInHeaderClicked(lastCheckInItemState.getSecondActionNextCheckIn().getType());
            }
        });
    }

    private void bindItemView(CheckInsViewHolder holder, int position) {
        // Position is used directly as a list index; the placeholder at 0 keeps the two aligned.
        SCheckIn checkIn = mItemsList.get(position);
        // The stored date-time string is parsed once, and the same long feeds the month-day, year
        // and time texts.
        long timestamp = com.lansario.lansario.utils.Functions.getTimestampFromDateTimeString(checkIn.getTimestamp());

        holder.imgState.setImageResource(CheckInType.getCheckInByType(checkIn.getType()).getDrawableResId());
        holder.tvTimestampMonthDay.setText(getMonthDayText(timestamp));
        holder.tvTimestampYear.setText(getYearText(timestamp));
        holder.tvTimestampTime.setText(formatTimestamp(getTimeText(timestamp)));
        CheckInType checkInByType = CheckInType.getCheckInByType(checkIn.getType());
        holder.tvCheckInStatus.setText(checkInByType.getStateStringId());

        // The divider is visible exactly when the status text is visible.
        holder.vDivider.setVisibility(holder.shouldShowDivider() ? View.VISIBLE : View.GONE);

        // Check-ins not yet stored on the server are shown in grey
        if (checkIn.getServerId() == 0) {
            holder.tvCheckInStatus.setTextColor(checkInColorGrey);
        } else {
            holder.tvCheckInStatus.setTextColor(checkInColor);
        }
    }

    private Spannable formatTimestamp(String timestamp) {
        // Text before the last colon is drawn in the demi font, and the rest in the seconds font.
        // For "14:05:33", lastIndexOf gives 5, so "14:05" is demi and ":33" is condensed. The text
        // must contain a colon, because a -1 index makes setSpan throw.
        int lastColonPosition = timestamp.lastIndexOf(":");
        SpannableString spannable = new SpannableString(timestamp);
        spannable.setSpan(new CustomTypefaceSpan(checkInFont, checkInColor), 0, lastColonPosition, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(new CustomTypefaceSpan(secondsFont, checkInColor), lastColonPosition, timestamp.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannable;
    }

    public String getMonthDayText(long timestamp) {
        return com.lansario.lansario.utils.Functions.getTimestampAsString(timestamp, 131080);
    }

    public String getTimeText(long timestamp) {
        return com.lansario.lansario.utils.Functions.getTimeText(timestamp);
    }

    public String getYearText(long timestamp) {
        // Year text comes from the "yyyy" pattern passed to the shared formatter.
        return com.lansario.lansario.utils.Functions.getTimestampAsString(timestamp, "yyyy");
    }

    public void reloadItems(List<SCheckIn> checkIns) {
        // Reuses the existing list when there is one, so the adapter keeps a single list instance.
        if (mItemsList != null) {
            mItemsList.clear();
        } else {
            mItemsList = new ArrayList<>();
        }
        // Position 0 is reserved for the header
        mItemsList.add(new SCheckIn());
        // All given check-ins follow the placeholder in their given order, so checkIns.get(0)
        // becomes adapter position 1 and drives the header.
        mItemsList.addAll(checkIns);
        notifyDataSetChanged();
    }

    public void addItem(SCheckIn checkIn) {
        // The new check-in goes right below the header. Item 0 is also notified because the
        // header's actions depend on whatever sits at index 1.
        mItemsList.add(1, checkIn);
        notifyItemChanged(0);
        notifyItemInserted(1);
    }

    public void refreshItemServerId(SCheckIn checkIn) {
        String timestamp = checkIn.getTimestamp();
        int itemsCount = getItemCount();
        int position = -1;

        // Starts at 1 to skip the placeholder, whose timestamp is never compared.
        for (int i = 1; i < itemsCount; i++) {
            // Items are matched by equal timestamp strings, and the first match wins; if nothing
            // matches, nothing changes.
            if (mItemsList.get(i).getTimestamp().compareTo(timestamp) == 0) {
                position = i;
                break;
            }
        }

        if (position != -1) {
            mItemsList.get(position).setServerId(checkIn.getServerId());
            // Rebinding switches the status colour from grey to normal once the server id is no
            // longer 0.
            notifyItemChanged(position);
        }
    }

    public void setOnCheckInHeaderClickListener(OnCheckInHeaderClickListener onCheckInHeaderClickListener) {
        this.mClickListener = onCheckInHeaderClickListener;
    }

    public interface OnCheckInHeaderClickListener {
        /**
         * checkInType is the int type of the next check-in for the clicked action.
         */
        void onCheckInHeaderClicked(int checkInType);
    }

    private void displayHeaderView(CheckInsHeaderViewHolder holder, ECheckInDisplayingState lastCheckIn) {
        holder.rlFirstAction.setVisibility(lastCheckIn.isFirstActionVisible() ? View.VISIBLE : View.GONE);
        holder.rlSecondAction.setVisibility(lastCheckIn.isSecondActionVisible() ? View.VISIBLE : View.GONE);

        // Labels and icons are set for both actions even when one is hidden, so both next-check-in
        // lookups must return a value.
        holder.txtFirstAction.setText(lastCheckIn.getFirstActionNextCheckIn().getActionStringId());
        holder.txtSecondAction.setText(lastCheckIn.getSecondActionNextCheckIn().getActionStringId());

        holder.imgFirstAction.setImageResource(lastCheckIn.getFirstActionNextCheckIn().getActionDrawableResId());
        holder.imgSecondAction.setImageResource(lastCheckIn.getSecondActionNextCheckIn().getActionDrawableResId());
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEADER_VIEW;
        } else {
            return ITEM_VIEW;
        }
    }

    private ECheckInDisplayingState getLastCheckInItemState() {
        // Only the placeholder, or nothing at all, means no check-ins yet, so the header shows the
        // INITIAL actions.
        if (getItemCount() <= 1) {
            return ECheckInDisplayingState.INITIAL;
        }

        ECheckInDisplayingState displayingState;
        displayingState = ECheckInDisplayingState.getCheckInDisplayingStateByCheckIn(
                CheckInType.getCheckInByType(mItemsList.get(1).getType()));

        // If the latest check-in maps to INITIAL, the header advances to STARTED. If it maps to
        // NO_STATE, the header falls back to older items; any other state is used as is.
        if (displayingState == ECheckInDisplayingState.INITIAL) {
            return ECheckInDisplayingState.STARTED;
        } else if (displayingState == ECheckInDisplayingState.NO_STATE) {
            return getLastKnownState();
        } else {
            return displayingState;
        }
    }

    private ECheckInDisplayingState getLastKnownState() {
        ECheckInDisplayingState displayingState;
        int itemCount = getItemCount();

        // Starts at 2 because index 1 was already checked. For [placeholder, A→NO_STATE,
        // B→NO_STATE, C→X], this returns X. An older item mapping to INITIAL is returned
        // unchanged, and if every item maps to NO_STATE the result is STARTED.
        for (int i = 2; i < itemCount; i++) {
            displayingState = ECheckInDisplayingState.getCheckInDisplayingStateByCheckIn(
                    CheckInType.getCheckInByType(mItemsList.get(i).getType()));

            if (displayingState != ECheckInDisplayingState.NO_STATE) {
                return displayingState;
            }
        }

        return ECheckInDisplayingState.STARTED;
    }

    /**
     * Holds one check-in row; the fields are filled by ButterKnife.bind in the constructor.
     */
    static class CheckInsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_timestamp_item_month_day)
        CustomTextViewFont tvTimestampMonthDay;
        @BindView(R.id.tv_timestamp_item_year)
        CustomTextViewFont tvTimestampYear;
        @BindView(R.id.tv_timestamp_time)
        CustomTextViewFont tvTimestampTime;
        @BindView(R.id.v_divider)
        View vDivider;
        @BindView(R.id.tv_check_in_status)
        CustomTextViewFont tvCheckInStatus;
        @BindView(R.id.ll_date_time)
        LinearLayout llDateTime;
        @BindView(R.id.tv_timestamp_no)
        ImageView imgState;


        public CheckInsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The divider depends on the status view's current visibility; nothing in this adapter
         * changes that visibility.
         */
        public boolean shouldShowDivider() {
            return tvCheckInStatus.getVisibility() == View.VISIBLE;
        }
    }

    /**
     * Holds the header row with its two action areas, and each area has an icon, a label and a
     * date-time text.
     */
    static class CheckInsHeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_first_action)
        RelativeLayout rlFirstAction;
        @BindView(R.id.img_first_action)
        ImageView imgFirstAction;
        @BindView(R.id.txt_first_action)
        CustomTextViewFont txtFirstAction;
        @BindView(R.id.txt_date_time_first_action)
        CustomTextViewFont txtDateTimeFirstAction;
        @BindView(R.id.rl_second_action)
        RelativeLayout rlSecondAction;
        @BindView(R.id.img_second_action)
        ImageView imgSecondAction;
        @BindView(R.id.txt_second_action)
        CustomTextViewFont txtSecondAction;
        @BindView(R.id.txt_date_time_second_action)
        CustomTextViewFont txtDateTimeSecondAction;

        public CheckInsHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
