package com.melsania.helper.utils

/**
 * Holds the signed-in user's basic details (id, name, e-mail, phone and any extra fields) for the
 * helper module, filled once the user info is loaded.
 */
class UserAppDataProvider {
    companion object {
        private val data = HashMap<String, Any?>()

        fun addInitialData(userId: String?, name: String?, email: String?, phone: String?, extra: HashMap<String, Any?>) {
            data.clear()
            data.putAll(extra)
            data["userId"] = userId
            data["name"] = name
            data["email"] = email
            data["phone"] = phone
        }
    }
}
