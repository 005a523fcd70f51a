package com.lansario.lansario.model.assignment;

import io.realm.RealmObject;

/**
 * Realm-persisted pair of counters for assignments; both default to zero when absent from the
 * source data.
 */
public class SAssignmentStatistics extends RealmObject {
    private int total;
    /**
     * Compared against total by callers; nothing here keeps assigned at or below total.
     */
    private int assigned;

    public SAssignmentStatistics() {
    }

    /**
     * Get total amount.
     *
     * @return total amount
     */
    public int getTotal() {
        return total;
    }

    /**
     * Set total amount.
     *
     * @param total total amount
     */
    public void setTotal(final int total) {
        this.total = total;
    }

    public int getAssigned() {
        return assigned;
    }

    public void setAssigned(final int assigned) {
        this.assigned = assigned;
    }
}
