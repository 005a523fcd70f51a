/*
 * Queries the local Realm store for the current provider's assignments grouped as the app lists
 * them. The groups are ended assignments with open tasks, running or check-in-pending ones, an
 * archive window, and ended ones with open proposals or reporting forms. Most queries compare an
 * assignment's sortEnd with the current UTC timestamp and filter on the nested openActions flags.
 * The archive path also rewrites header and colour fields on the stored results inside a write
 * transaction, so rows can be split by month.
 */
package com.lansario.lansario.realm;

import com.lansario.lansario.R;
import com.lansario.lansario.model.SAssignment;
import com.lansario.lansario.model.settings.EHistorySettings;
import com.lansario.lansario.model.settings.SHistorySettings;
import com.lansario.lansario.utils.Enums;
import com.lansario.lansario.utils.Functions;

import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Calendar;

public class AssignmentsBaseRealm extends BaseRealmGetCurrentProvider
{
    public RealmResults<SAssignment> getToCompleteAssignments()
    {
        long currentTimeUTC = Functions.getCurrentUTCTimestamp();

        RealmQuery<SAssignment> query = realm.where(SAssignment.class);
        // With no current provider this query is not narrowed by provider and covers assignments
        // of every provider.
        if (getCurrentProvider() != null)
        {
            query.equalTo("providerIdentifier", getCurrentProvider().getIdentifier());
        }
        // Ended assignments (sortEnd at or before now) that still have at least one of five open
        // actions; newest start first.
        query.and().lessThanOrEqualTo("sortEnd", currentTimeUTC)
                .and().beginGroup()
                .equalTo("openActions.confirmation.open", true)
                .or().equalTo("openActions.dataCollection.open", true)
                .or().equalTo("openActions.workTimeProposals.open", true)
                .or().equalTo("openActions.wageProposals.open", true)
                .or().equalTo("openActions.reportingForms.open", true)
                .endGroup();

        return query.findAll().sort("sortStart", Sort.DESCENDING);
    }

    public RealmResults<SAssignment> getMyAssignments()
    {
        long currentTimeUTC = Functions.getCurrentUTCTimestamp();

        // Keeps assignments that are not APPLIED or APPLIED_MAYBE and either end after now or,
        // once ended, still have open check-ins or livestamps.
        RealmQuery<SAssignment> query = realm.where(SAssignment.class)
                .equalTo("providerIdentifier", getCurrentProvider().getIdentifier())
                .and().notEqualTo("status", Enums.Status.APPLIED.getState())
                .and().notEqualTo("status", Enums.Status.APPLIED_MAYBE.getState())
                .and().beginGroup()
                .greaterThan("sortEnd", currentTimeUTC)
                .or().beginGroup()
                .equalTo("openActions.checkins.open", true)
                .or().equalTo("openActions.livestamps.open", true).endGroup()
                .endGroup();

        // Ascending by start, so the soonest assignment comes first.
        return query.findAll().sort("sortStart");
    }

    public RealmResults<SAssignment> getArchiveAssignments(long from, long to)
    {
        RealmResults<SAssignment> results = getSortedArchive(from, to);

        // An empty result skips the transaction and is returned unchanged.
        if (results.size() > 0)
        {
            try
            {
                realm.beginTransaction();
                SAssignment first = results.get(0);
                // The newest entry always starts a month section.
                first.setHeaderItem(true);
                first.setColorId(R.color.colorPrimary);
                realm.copyToRealmOrUpdate(first);

                for (int i = 1; i < results.size(); i++)
                {
                    SAssignment current = results.get(i);

                    Calendar currentCal = Calendar.getInstance();
                    currentCal.setTimeInMillis(current.getSortStart());

                    Calendar previousCal = Calendar.getInstance();
                    previousCal.setTimeInMillis(results.get(i-1).getSortStart());

                    // Results are sorted newest first, so starts on March 5, March 1 and February
                    // 28 give header flags true, false, true.
                    boolean isCurrentAnotherMonth = currentCal.get(Calendar.MONTH) != previousCal.get(Calendar.MONTH);
                    current.setHeaderItem(isCurrentAnotherMonth);

                    current.setColorId(R.color.colorPrimary);

                    // Changes to the managed results are written back inside the transaction
                    // opened above and committed once after the loop.
                    realm.copyToRealmOrUpdate(current);
                }

                realm.commitTransaction();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        return results;
    }

    private RealmResults<SAssignment> getSortedArchive(long from, long to)
    {
        SHistorySettings settings = RealmUtils.getHistorySettings();

        RealmQuery<SAssignment> query = realm.where(SAssignment.class);

        if (getCurrentProvider() != null)
        {
            query.equalTo("providerIdentifier", getCurrentProvider().getIdentifier());
        }

        // Conditions without or() are combined with AND; the window is exclusive on both ends, and
        // the group requires all six open-action flags to be false.
        query.lessThan("sortEnd", to)
                .greaterThan("sortStart", from)
                .notEqualTo("status", Enums.Status.APPLIED.getState())
                .notEqualTo("status", Enums.Status.APPLIED_MAYBE.getState())
                .beginGroup()
                .equalTo("openActions.confirmation.open", false)
                .equalTo("openActions.dataCollection.open", false)
                .equalTo("openActions.livestamps.open", false)
                .equalTo("openActions.workTimeProposals.open", false)
                .equalTo("openActions.wageProposals.open", false)
                .equalTo("openActions.reportingForms.open", false)
                .endGroup();

        // When history is restricted to released assignments, only those with isApproved equal to
        // 1 remain.
        if (settings.getEnum() == EHistorySettings.released)
            query.equalTo("isApproved", 1);

        return query.findAll().sort("sortStart", Sort.DESCENDING);
    }

    public RealmResults<SAssignment> getOpenAssignmentsWithWorkData()
    {
        long currentTimeUTC = Functions.getCurrentUTCTimestamp();

        // Ended assignments with an open work-time or wage proposal, newest start first.
        RealmQuery<SAssignment> query = realm.where(SAssignment.class)
                .equalTo("providerIdentifier", getCurrentProvider().getIdentifier())
                .lessThanOrEqualTo("sortEnd", currentTimeUTC)
                .beginGroup()
                .equalTo("openActions.workTimeProposals.open", true)
                .or()
                .equalTo("openActions.wageProposals.open", true)
                .endGroup();

        return query.findAll().sort("sortStart", Sort.DESCENDING);
    }

    public RealmResults<SAssignment> getOpenAssignmentsWithFillForm()
    {
        long currentTimeUTC = Functions.getCurrentUTCTimestamp();

        // Ended assignments with an open reporting form, newest start first.
        RealmQuery<SAssignment> query = realm.where(SAssignment.class)
                .equalTo("providerIdentifier", getCurrentProvider().getIdentifier())
                .lessThanOrEqualTo("sortEnd", currentTimeUTC)
                .beginGroup()
                .equalTo("openActions.reportingForms.open", true)
                .endGroup();

        return query.findAll().sort("sortStart", Sort.DESCENDING);
    }
}
