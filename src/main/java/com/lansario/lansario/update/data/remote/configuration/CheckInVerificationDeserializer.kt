package com.lansario.lansario.update.data.remote.configuration

import com.google.common.reflect.TypeToken
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import io.realm.RealmDictionary
import java.lang.reflect.Type

/**
 * Reads a JSON object of string keys to booleans into a Realm dictionary, so Gson can fill
 * RealmDictionary fields it cannot build by itself.
 */
class CheckInVerificationDeserializer : JsonDeserializer<RealmDictionary<Boolean>> {
  override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): RealmDictionary<Boolean> {
    // The anonymous TypeToken subclass keeps the generic Map<String, Boolean> type that erasure
    // would otherwise drop.
    val type: Type = object : TypeToken<Map<String, Boolean>>() {}.type
    // Falls back to an empty dictionary when there is no context or nothing could be read
    val map: Map<String, Boolean> = context?.deserialize<Map<String, Boolean>>(json, type) ?: emptyMap()

    return RealmDictionary(map)
  }
}
