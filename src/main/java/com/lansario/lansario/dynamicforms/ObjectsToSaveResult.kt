/*
 * Pairs an optional list of objects to save with error message text.
 */
package com.lansario.lansario.dynamicforms

import com.lansario.lansario.dynamicforms.model.DObjectToSave

data class ObjectsToSaveResult(
        val objectsToSave: List<DObjectToSave>?,
        val errorMessages: String
)
