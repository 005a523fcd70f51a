/*
 * Copies a stored SUser into a User; the stored mail field becomes email, and the other fields
 * keep their names.
 */
package com.lansario.lansario.update.data.mapper

import com.lansario.lansario.model.messages.SUser
import com.lansario.lansario.update.data.model.message.User
import javax.inject.Inject

class UserMapper @Inject constructor() {

    fun mapFromRealm(data: SUser): User =
        User(
            userId = data.userId,
            name = data.name,
            email = data.mail,
            userType = data.userType
        )

}
