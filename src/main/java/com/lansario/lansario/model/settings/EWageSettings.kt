/*
 * Maps stored wage setting strings to enum constants; getEnumItem returns NO for any string that
 * matches no constant's value.
 */
package com.lansario.lansario.model.settings

enum class EWageSettings(val value: String) {
    NO("no"), ONLY_TOTAL_AMOUNT("only_total_amount"), ALL_WAGES("all_wages");

    companion object {
        @JvmStatic
        fun getEnumItem(searchedValue: String): EWageSettings {
            // The match is exact and case-sensitive, so "ALL_WAGES" returns NO.
            return when (searchedValue) {
                NO.value -> NO
                ONLY_TOTAL_AMOUNT.value -> ONLY_TOTAL_AMOUNT
                ALL_WAGES.value -> ALL_WAGES
                else -> NO
            }
        }
    }
}
