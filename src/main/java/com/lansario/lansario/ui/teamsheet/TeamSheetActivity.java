/*
 * Shows the team of an assignment as a list. The team arrives as a JSON extra, is parsed into a
 * list, and is sorted by function. A RecyclerView adapter then binds one row per member and shows
 * a function header on the first row of each group. The sort and the header check both rely on the
 * same null-safe function lookup. The header logic depends on the list being sorted first, because
 * it compares each row only with the row before it.
 */
package com.lansario.lansario.ui.teamsheet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lansario.lansario.R;
import com.lansario.lansario.databinding.ActivityTeamSheetBinding;
import com.lansario.lansario.databinding.ItemListTeamSheetBinding;
import com.lansario.lansario.model.STeamEmployee;
import com.lansario.lansario.ui.parent.ParentActivity;
import com.lansario.lansario.utils.Functions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The team of an assignment: everyone working on it, grouped by function, with their times. The
 * team comes from the details screen as JSON under "key_team_sheet", already loaded there.
 */
public class TeamSheetActivity extends ParentActivity {

    private ActivityTeamSheetBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTeamSheetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initToolbar();
        // The list is sorted before it reaches the adapter, because the adapter's header check
        // only looks at the previous row.
        initList(getTeamEmployees());
    }

    private void initToolbar() {
        binding.toolbarTeamSheet.tvToolbarTitle.setText(R.string.team_sheet_screen_title);
        binding.toolbarTeamSheet.btnBack.setOnClickListener(v -> onBackPressed());
    }

    /**
     * Missing or unreadable extras give an empty team.
     */
    private List<STeamEmployee> getTeamEmployees() {
        List<STeamEmployee> teamEmployees = null;
        try {
            // The anonymous TypeToken subclass keeps the generic list type at runtime for Gson. A
            // missing extra makes Gson return null. Malformed JSON throws and is caught below.
            teamEmployees = new Gson().fromJson(getIntent().getStringExtra("key_team_sheet"),
                    new TypeToken<ArrayList<STeamEmployee>>() {
                    }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (teamEmployees == null) {
            teamEmployees = new ArrayList<>();
        }
        // A stable sort, so each function's members stay in the order the server sent them.
        Collections.sort(teamEmployees, (first, second) -> getFunction(first).compareTo(getFunction(second)));
        return teamEmployees;
    }

    private void initList(List<STeamEmployee> teamEmployees) {
        binding.rvTeamSheet.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTeamSheet.setAdapter(new TeamSheetAdapter(teamEmployees));
    }

    /**
     * Maps a null function to "", so the comparator and equals never see null. Members without a
     * function sort ahead of all others, since "" compares lowest.
     */
    private static String getFunction(STeamEmployee teamEmployee) {
        return teamEmployee.getFunction() != null ? teamEmployee.getFunction() : "";
    }

    /**
     * One row per team member; the first row of each function carries the function as its header.
     */
    private static class TeamSheetAdapter extends RecyclerView.Adapter<TeamSheetAdapter.ViewHolder> {

        private final List<STeamEmployee> data;

        TeamSheetAdapter(List<STeamEmployee> data) {
            this.data = data;
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false, because the RecyclerView attaches the row itself.
            return new ViewHolder(ItemListTeamSheetBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            STeamEmployee teamEmployee = data.get(position);
            String function = getFunction(teamEmployee);

            // With sorted functions "", "Bar", "Bar", "Kitchen", the rows at positions 1 and 3 are
            // first of their function. Position 0 is first too, but its function is empty.
            boolean isFirstOfFunction = position == 0 || !function.equals(getFunction(data.get(position - 1)));
            // Visibility is set in both directions, because recycled holders may still show a
            // header from an earlier row.
            holder.binding.headerTeamSheet.setVisibility(isFirstOfFunction && !function.isEmpty() ? View.VISIBLE : View.GONE);
            holder.binding.tvHeaderName.setText(function);

            // Trim removes the joining space when one name part is missing. For example, "Anna"
            // and null become "Anna " and then "Anna".
            holder.binding.tvTeamName.setText(TextUtils.join(" ",
                    new String[]{nullToEmpty(teamEmployee.getFirstname()), nullToEmpty(teamEmployee.getLastname())}).trim());
            holder.binding.tvTeamSchedule.setText(
                    Functions.getTimeForAssignment(teamEmployee.getTimestampStart(), teamEmployee.getTimestampEnd()));
        }

        private static String nullToEmpty(String text) {
            return text != null ? text : "";
        }

        static class ViewHolder extends RecyclerView.ViewHolder {

            final ItemListTeamSheetBinding binding;

            ViewHolder(ItemListTeamSheetBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
