/*
 * Decides whether a validation code string matches the current check-in context. isValid takes the
 * second dot-separated segment of the code, decodes it as URL-safe Base64 into JSON, and parses
 * that into a ValidationCode. It then compares only the id named by the code's type with the
 * matching argument. Any exception along the way, or a type not listed, yields false.
 */
package com.lansario.lansario.update.data.repository.code

import android.util.Base64
import android.util.Log
import com.google.gson.Gson
import com.lansario.lansario.update.data.model.checkin.ValidationCode
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CheckInValidationCodeRepository @Inject constructor() {

    fun isValid(
        code: String,
        eventId: Int,
        projectId: Int,
        providerId: String,
        eventFunctionId: Int
    ): Boolean {
        try {
            // If decoding fails, Gson gets an empty string and returns null; reading type then
            // throws, and the catch below returns false.
            val decoded = decoded(code)

            val validationCode = Gson().fromJson(decoded, ValidationCode::class.java)

            // For example, a "project" code with projectId 7 is valid only when projectId is 7;
            // its other ids are not checked.
            when (validationCode.type) {
                "event" -> return validationCode.eventId.toInt() == eventId
                "eventFunction" -> return validationCode.eventFunctionId.toInt() == eventFunctionId
                "project" -> return validationCode.projectId.toInt() == projectId
                "tenant" -> return validationCode.providerId == providerId
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }

    // Returns the decoded payload of a JWT, or an empty string if it can't be decoded
    private fun decoded(jwtEncoded: String): String {
        var result = ""
        try {
            // A code with no dot makes split[1] throw; the generic catch then returns an empty
            // string.
            val split = jwtEncoded.split(".")
            Log.d("JWT_DECODED", "Header: " + getJson(split[0]))
            val json = getJson(split[1])
            Log.d("JWT_DECODED", "Body: $json")
            result = json
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }

        return result
    }

    private fun getJson(strEncoded: String): String {
        // URL_SAFE decoding uses the '-' and '_' alphabet; input that is not valid Base64 throws,
        // which the caller's catch handles.
        val decodedBytes = Base64.decode(strEncoded, Base64.URL_SAFE)
        return String(decodedBytes, Charset.forName("UTF-8"))
    }
}
