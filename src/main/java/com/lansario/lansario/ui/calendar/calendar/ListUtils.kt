/*
 * Null-tolerant checks for emptiness, equality and membership of arrays, sets and lists.
 */
package com.lansario.lansario.ui.calendar.calendar

class ListUtils {

    companion object {

        fun isArrayEmpty(array: Array<Any?>?): Boolean {
            return array == null || array.isEmpty()
        }

        fun isSetEmpty(set: Set<*>?): Boolean {
            return set == null || set.isEmpty()
        }

        fun isListEmpty(list: List<*>?): Boolean {
            return list == null || list.isEmpty()
        }

        fun listToStringArray(list: List<String>?): Array<String>? {
            return list?.toTypedArray()
        }

        /**
         * Equal when the sizes match and every item of left is found in right by ==, in any order.
         * Duplicate counts are not compared, so [a, a, b] equals [a, b, b]. Two null lists return
         * false.
         */
        fun <T> isListEquals(left: List<T>?, right: List<T>?): Boolean {
            if (left == null && right != null) return false
            if (left != null && right == null) return false
            if (left != null && left.size != right!!.size) return false
            if (left == null) return false

            left.forEach { item ->
                var isContains = false

                right?.forEach continuing@{
                    if (it == item) {
                        isContains = true
                        // This only leaves the lambda for the current element; the scan goes on
                        // over the rest of right.
                        return@continuing
                    }
                }

                if(!isContains) return false
            }

            return true
        }

        fun <T> contains(haystack: List<T>?, needle: T): Boolean {
            // A null or empty haystack returns false here, which also guards the !! below.
            if (isListEmpty(haystack)) return false

            for (t in haystack!!) {
                if (t == needle) return true
            }

            return false
        }

    }

}
