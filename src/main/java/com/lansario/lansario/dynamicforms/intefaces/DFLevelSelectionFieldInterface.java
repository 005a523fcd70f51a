package com.lansario.lansario.dynamicforms.intefaces;

/**
 * interface that send back selection from 1st to 2nd level
 */


public interface DFLevelSelectionFieldInterface {

    /**
     * update dynamic form and set value on 1st level
     * - listen for 1st level selection so 2nd level values can be populated on state 'positive'
     * @param position of selected item on 1st level
     * @param state passes decided if selected or not
     */
    void firstLevelItemState(int position, boolean state);

    /**
     * set values for 2nd level
     * - because selection on 1st level is 'negative', selection on 2nd level is disabled
     * @param available whether positive selection on 2nd level is available
     */
    void setSecondLevelPositiveAvailability(boolean available);

}
