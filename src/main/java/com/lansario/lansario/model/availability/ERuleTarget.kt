package com.lansario.lansario.model.availability

/**
 * Availability rule data models
 */

enum class ERuleTarget{
    /**
     * NONE means a rule has no time period as its target.
     */
    NONE, DAY, WEEK, MONTH, QUARTER, YEAR
}
