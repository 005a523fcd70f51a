/*
 * Four plain constants, QUARTER1 to QUARTER4, carrying no data or behavior.
 */
package com.lansario.lansario.model.availability

enum class EQuarter {
    QUARTER1,
    QUARTER2,
    QUARTER3,
    QUARTER4
}
