/*
 * Orders wage type proposals by name using String natural ordering, which is case-sensitive.
 */
package com.lansario.lansario.ui.workdata;

import com.lansario.lansario.model.SWageTypeProposal;

import java.util.Comparator;

public class SortWagaTypeProposals implements Comparator<SWageTypeProposal>
{
    @Override
    public int compare(SWageTypeProposal left, SWageTypeProposal right) {
        return left.getName().compareTo(right.getName());
    }
}
