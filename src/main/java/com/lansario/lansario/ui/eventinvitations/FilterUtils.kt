/*
 * Stateless helpers over FilterItem lists that select items by EFilterType or test whether a list
 * contains a given item or any QUALIFICATIONS item.
 */
package com.lansario.lansario.ui.eventinvitations

class FilterUtils {
    fun getFilterByType(filters: List<FilterItem>, type: EFilterType): List<FilterItem> {
        return filters.filter {
            it.type == type
        }
    }

    /**
     * Only string is compared, so an item of a different type with the same string still counts as
     * contained.
     */
    fun containsCustom(filters: List<FilterItem>, item: FilterItem): Boolean {
        return filters.any {
            it.string == item.string
        }
    }

    fun containsQualificationItems(filters: List<FilterItem>): Boolean {
        return filters.any {
            it.type == EFilterType.QUALIFICATIONS
        }
    }
}
