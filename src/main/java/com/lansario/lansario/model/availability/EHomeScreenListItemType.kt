/*
 * Two constants that mark a list item as NORMAL or LAST.
 */
package com.lansario.lansario.model.availability

enum class EHomeScreenListItemType{
    NORMAL, LAST
}
