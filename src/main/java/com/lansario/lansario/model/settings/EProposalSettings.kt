/*
 * Maps stored proposal setting strings to enum constants; getEnumItem returns NO for any string
 * that matches no constant's value.
 */
package com.lansario.lansario.model.settings

enum class EProposalSettings(val value: String) {
    NO("no"), ONLY_TIME("only_time"), ONLY_WAGES("only_wages"), BOTH("both");

    companion object {

        @JvmStatic
        fun getEnumItem(searchedValue: String): EProposalSettings {
            // The match is exact and case-sensitive, so "Both" returns NO.
            return when (searchedValue) {
                NO.value -> NO
                ONLY_TIME.value -> ONLY_TIME
                ONLY_WAGES.value -> ONLY_WAGES
                BOTH.value -> BOTH
                else -> NO
            }
        }
    }
}
