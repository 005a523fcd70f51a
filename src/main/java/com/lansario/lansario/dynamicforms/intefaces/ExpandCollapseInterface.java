package com.lansario.lansario.dynamicforms.intefaces;

import com.lansario.lansario.dynamicforms.enums.DFCollapsedState;

/**
 * interface that send back expand and collapse state to listener
 */


public interface ExpandCollapseInterface {

    /**
     * expand or collapse fields according to conditions that are set for some field
     * @param state set collapsed state
     */
    void expandCollapseState(DFCollapsedState state);

}
