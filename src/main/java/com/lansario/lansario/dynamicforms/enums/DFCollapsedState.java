/*
 * Two-value collapse state; switchState returns EXPANDED only for COLLAPSED, otherwise COLLAPSED,
 * including for null.
 */
package com.lansario.lansario.dynamicforms.enums;

public enum DFCollapsedState {
    COLLAPSED,
    EXPANDED;

    public static DFCollapsedState switchState(DFCollapsedState collapsedState) {
        if (collapsedState == COLLAPSED) return EXPANDED;

        else return COLLAPSED;
    }
}
