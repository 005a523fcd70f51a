/*
 * Four rule kinds, ALL_OR_NOTHING, EQUAL, MIN and MAX, with no attached logic.
 */
package com.lansario.lansario.model.availability

enum class ERuleType {
    ALL_OR_NOTHING, EQUAL, MIN, MAX
}
