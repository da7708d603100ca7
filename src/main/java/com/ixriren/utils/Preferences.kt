/*
 * Wraps one private SharedPreferences file, named by a constant, with getters and setters for
 * strings and booleans and a call that clears it. Every write goes through apply, so it is saved
 * asynchronously. The companion writes an open counter and the value passed to setFcmRegId into a
 * separate file, MAIN_PREF, and needs no instance.
 */
package com.ixriren.utils

import android.content.Context
import android.content.SharedPreferences

import com.ixriren.app.PcGuiaApp
import com.ixriren.utils.constants.ConstantsPCG

class Preferences(private val context: PcGuiaApp) {
    private val sharedPreferences: SharedPreferences?

    init {
        sharedPreferences = context.getSharedPreferences(ConstantsPCG.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    fun getString(key: String): String? {
        var str: String? = null
        if (sharedPreferences != null) {
            // Returns null both when the key is absent and when no preferences were obtained.
            str = sharedPreferences.getString(key, null)
        }
        return str
    }

    fun setString(key: String, value: String?) {
        var editor: SharedPreferences.Editor? = null
        if (sharedPreferences != null) {
            editor = sharedPreferences.edit()
        }
        if (editor != null) {
            editor.putString(key, value)
        }
        if (editor != null) {
            editor.apply()
        }
    }

    fun getBoolean(key: String, defaultValue: Boolean?): Boolean? {
        var res: Boolean? = null
        if (sharedPreferences != null) {
            // defaultValue must not be null here, or the !! throws.
            res = sharedPreferences.getBoolean(key, defaultValue!!)
        }
        return res
    }

    fun setBoolean(key: String, value: Boolean?) {
        var editor: SharedPreferences.Editor? = null
        if (sharedPreferences != null) {
            editor = sharedPreferences.edit()
        }
        if (editor != null) {
            // A null value throws here, before anything is applied.
            editor.putBoolean(key, value!!)
        }
        if (editor != null) {
            editor.apply()
        }
    }

    fun deleteAll() {
        var editor: SharedPreferences.Editor? = null
        if (sharedPreferences != null) {
            editor = sharedPreferences.edit()
        }
        if (editor != null) {
            // Removes every key in this instance's file only; entries in MAIN_PREF stay.
            editor.clear()
        }
        if (editor != null) {
            editor.apply()
        }
    }

    companion object {

        fun setOpenAppCounter(context: Context, value: Int) {
            val preferences = context.getSharedPreferences("MAIN_PREF", Context.MODE_PRIVATE)
            preferences.edit().putInt("OPEN_COUNTER_KEY", value).apply()
        }

        fun setFcmRegId(context: Context, fcmRegId: String) {
            context.getSharedPreferences("MAIN_PREF", Context.MODE_PRIVATE)
                    .edit().putString("FCM_PREF_KEY", fcmRegId).apply()
        }
    }
}
