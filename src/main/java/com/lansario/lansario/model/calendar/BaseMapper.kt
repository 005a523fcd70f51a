/*
 * Generic one-way conversion from an input type to an output type.
 */
package com.lansario.lansario.model.calendar

interface BaseMapper<out O, in I> {
    fun transform(type: I): O
}
