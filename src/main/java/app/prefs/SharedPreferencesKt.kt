@file:JvmName("SharedPreferencesKt")

package app.prefs

import android.content.SharedPreferences

// Copies every stored entry of this preferences file into dest
internal fun SharedPreferences.copyAll(dest: SharedPreferences) {
    // Each entry is committed on its own; string-set values fall into the ignored branch and are
    // not copied.
    all.entries.forEach {
        dest.putValue(it.key, it.value)
    }
}

// Types other than String, Int, Boolean, Float and Long are ignored
internal fun SharedPreferences.putValue(key: String, value: Any?) {
    when (value) {
        // A null value goes through putString, which Android treats as removing the key.
        null, is String -> edit().putString(key, value as String?).commit()
        is Int -> edit().putInt(key, value).commit()
        is Boolean -> edit().putBoolean(key, value).commit()
        is Float -> edit().putFloat(key, value).commit()
        is Long -> edit().putLong(key, value).commit()
        else -> {
        }
    }
}
