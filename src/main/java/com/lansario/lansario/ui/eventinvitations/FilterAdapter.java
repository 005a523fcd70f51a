package com.lansario.lansario.ui.eventinvitations;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansario.lansario.databinding.CheckboxFiltersBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Checkbox list of a filter screen. It works on copies of the given items, which getChangedItems
 * returns with the user's choices. The first item is the "all" row: checking or unchecking it does
 * the same to every row, and it is checked exactly when all the other rows are.
 */
public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterViewHolder> {

    private final List<FilterItem> items = new ArrayList<>();

    private boolean displayCounts;

    /**
     * Null entries, which a JSON round trip can leave, are skipped.
     */
    public FilterAdapter(List<FilterItem> filterItems) {
        if (filterItems != null) {
            for (FilterItem item : filterItems) {
                if (item != null) {
                    // Copies keep unapplied edits away from the caller's items.
                    items.add(item.copy());
                }
            }
        }
    }

    /**
     * Shows each row's count after its label; the "all" row never shows one.
     */
    public void setDisplayCounts(boolean displayCounts) {
        this.displayCounts = displayCounts;
        // Rebinds every row so the counts are added or dropped.
        notifyDataSetChanged();
    }

    /**
     * This is the live list, not a copy; later taps still change it.
     */
    public List<FilterItem> getChangedItems() {
        return items;
    }

    @NonNull
    @Override
    public FilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FilterViewHolder(CheckboxFiltersBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FilterViewHolder holder, int position) {
        FilterItem item = items.get(position);
        Context context = holder.binding.getRoot().getContext();

        String label = getLabel(context, item);
        if (displayCounts && position != 0) {
            label = label + " (" + item.getCount() + ")";
        }
        holder.binding.cbFilter.setText(label);
        // A selector id of 0 keeps the layout's default checkbox drawable.
        if (item.getCheckboxSelectorId() != 0) {
            holder.binding.cbFilter.setButtonDrawable(item.getCheckboxSelectorId());
        }

        // The listener is cleared first, so restoring a recycled row's state reports nothing.
        holder.binding.cbFilter.setOnCheckedChangeListener(null);
        holder.binding.cbFilter.setChecked(item.isChecked());
        holder.binding.cbFilter.setOnCheckedChangeListener((buttonView, isChecked) ->
                onItemChecked(holder.getAdapterPosition(), isChecked));
        holder.binding.llFilter.setOnClickListener(v -> holder.binding.cbFilter.performClick());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The label resource wins; items without one (qualifications) show their name.
     */
    static String getLabel(Context context, FilterItem item) {
        if (item.getStringId() != 0) {
            return context.getString(item.getStringId());
        }
        return item.getString() != null ? item.getString() : "";
    }

    private void onItemChecked(int position, boolean isChecked) {
        // A row being removed or laid out has no position, and its change is ignored.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (position == 0) {
            for (FilterItem item : items) {
                item.setChecked(isChecked);
            }
        } else {
            items.get(position).setChecked(isChecked);
            boolean allChecked = true;
            // Counting starts at 1 to skip the "all" row. With rows all, A and B, unchecking B
            // unchecks "all", and checking B again rechecks it.
            for (int i = 1; i < items.size(); i++) {
                if (!items.get(i).isChecked()) {
                    allChecked = false;
                    break;
                }
            }
            items.get(0).setChecked(allChecked);
        }
        // Any change can flip the "all" row, so every row is redrawn. Rebinding clears each
        // listener first, so this causes no further callbacks.
        notifyDataSetChanged();
    }

    static class FilterViewHolder extends RecyclerView.ViewHolder {
        final CheckboxFiltersBinding binding;

        FilterViewHolder(CheckboxFiltersBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
