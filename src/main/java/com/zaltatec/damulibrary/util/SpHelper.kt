/*
 * Reads, writes, removes and clears entries in a private SharedPreferences file, using one shared
 * default file name unless another is passed. The getter and the putter pick the typed call from
 * the runtime type of the default or the value, so only Boolean, String, Int, Long, Float and
 * string sets are accepted. Writes use apply, so memory changes at once and the disk write follows
 * in the background.
 */
package com.zaltatec.damulibrary.util

import android.content.Context
import android.content.SharedPreferences

private const val SP_ANDROID = "sp_damu"

/**
 * A null defaultVal matches no branch and throws, and a stored value of another type than the
 * default makes the typed getter throw ClassCastException.
 */
fun <T> getSpValue(context: Context, key: String, defaultVal: T, filename: String = SP_ANDROID): T {
    return context.getSharedPreferences(filename, Context.MODE_PRIVATE).run {
        (when (defaultVal) {
            is Boolean -> getBoolean(key, defaultVal)
            is String -> getString(key, defaultVal)
            is Int -> getInt(key, defaultVal)
            is Long -> getLong(key, defaultVal)
            is Float -> getFloat(key, defaultVal)
            is Set<*> -> getStringSet(key, defaultVal as Set<String>)
            else -> throw IllegalArgumentException("Unrecognized default value $defaultVal")
        }) as T
    }
}

fun <T> putSpValue(context: Context, key: String, value: T, filename: String = SP_ANDROID) {
    context.getSharedPreferences(filename, Context.MODE_PRIVATE).edit().run {
        when (value) {
            is Boolean -> putBoolean(key, value)
            is String -> putString(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Float -> putFloat(key, value)
            is Set<*> -> putStringSet(key, value as Set<String>)
            else -> throw UnsupportedOperationException("Unrecognized value $value")
        }
    }.apply()
}

/**
 * The file name comes first here, so callers who want the default file use the two-argument
 * overload below.
 */
fun removeSpValue(filename: String = SP_ANDROID, context: Context, key: String) {
    context.getSharedPreferences(filename, Context.MODE_PRIVATE).edit().remove(key).apply()
}

/**
 * 清空SharedPreferences
 */
fun clearSpValue(filename: String = SP_ANDROID, context: Context){
    context.getSharedPreferences(filename, Context.MODE_PRIVATE).edit().clear().apply()
}

fun removeSpValue(context: Context,key: String) {
    return removeSpValue(SP_ANDROID, context, key)
}

fun clearSpValue(context: Context) {
    return clearSpValue(SP_ANDROID, context)
}

fun <T> getSpValue(context: Context, key: String, defaultVal: T): T {
    return getSpValue(context, key, defaultVal, SP_ANDROID)
}

fun <T> putSpValue(context: Context, key: String, value: T) {
    return putSpValue(context, key, value, SP_ANDROID)
}

/**
 * The same two, called on the Context itself.
 */
@JvmName("getContextSpValue")
fun <T> Context.getSpValue(key: String, defaultVal: T, filename: String = SP_ANDROID): T =
    getSpValue(this, key, defaultVal, filename)

/**
 * The JVM names keep these extensions apart from the top-level functions, which compile to the
 * same parameter list.
 */
@JvmName("putContextSpValue")
fun <T> Context.putSpValue(key: String, value: T, filename: String = SP_ANDROID) =
    putSpValue(this, key, value, filename)
