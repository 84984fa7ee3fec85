/*
 * Process-wide settings object that exposes web text options and app flags as properties. Each
 * property reads and writes one preference file, named by SP_SETTINGS, through getSpValue and
 * putSpValue on BaseApp.instance. Every getter passes a default for keys that have never been
 * written, so BaseApp.instance must be set before any property is used. Nothing is cached here:
 * each read and each assignment goes through the helpers again.
 */
package com.zaltatec.damulibrary.store

import com.zaltatec.damulibrary.BaseApp
import com.zaltatec.damulibrary.util.getSpValue
import com.zaltatec.damulibrary.util.putSpValue

object SettingsStore {
    private val SP_SETTINGS = "sp_settings"
    private val KEY_WEB_TEXT_ZOOM = "key_web_text_zoom"
    private val KEY_WEB_TEXT_COLOR = "key_web_text_color"
    private val KEY_WEB_TEXT_BG_COLOR = "key_web_text_bg_color"
    private val KEY_WEB_TEXT_SPEED = "key_web_text_speed"
    private val KEY_WEB_TEXT_HEIGHT = "key_web_text_height"

    /**
     * These public defaults are what the getters below return while the matching key is unset.
     */
    const val DEFAULT_WEB_TEXT_ZOOM = 30
    const val DEFAULT_WEB_TEXT_COLOR = 6
    const val DEFAULT_WEB_TEXT_BG_COLOR = 0
    const val DEFAULT_WEB_TEXT_SPEED = 3
    const val DEFAULT_WEB_TEXT_HEIGHT = 300

    private val KEY_NIGHT_MODE = "key_night_mode"
    private val KEY_FIRST_LAUNCH = "key_first_launch"
    private val KEY_FIRST_OPEN = "key_first_open"
    private val KEY_SHOW_AD = "key_show_ad"

    /**
     * The setter stores the given Int as is; no range is checked here.
     */
    var webTextZoom: Int
        get() = BaseApp.instance.getSpValue(KEY_WEB_TEXT_ZOOM, DEFAULT_WEB_TEXT_ZOOM, SP_SETTINGS)
        set(value) = BaseApp.instance.putSpValue(KEY_WEB_TEXT_ZOOM, value, SP_SETTINGS)

    var webTextColor: Int
        get() = BaseApp.instance.getSpValue(KEY_WEB_TEXT_COLOR, DEFAULT_WEB_TEXT_COLOR, SP_SETTINGS)
        set(value) = BaseApp.instance.putSpValue(KEY_WEB_TEXT_COLOR, value, SP_SETTINGS)

    var webTextBgColor: Int
        get() = BaseApp.instance.getSpValue(KEY_WEB_TEXT_BG_COLOR, DEFAULT_WEB_TEXT_BG_COLOR, SP_SETTINGS)
        set(value) = BaseApp.instance.putSpValue(KEY_WEB_TEXT_BG_COLOR, value, SP_SETTINGS)

    var webTextSpeed: Int
        get() = BaseApp.instance.getSpValue(KEY_WEB_TEXT_SPEED, DEFAULT_WEB_TEXT_SPEED, SP_SETTINGS)
        set(value) = BaseApp.instance.putSpValue(KEY_WEB_TEXT_SPEED, value, SP_SETTINGS)

    var webTextHeight: Int
        get() = BaseApp.instance.getSpValue(KEY_WEB_TEXT_HEIGHT, DEFAULT_WEB_TEXT_HEIGHT, SP_SETTINGS)
        set(value) = BaseApp.instance.putSpValue(KEY_WEB_TEXT_HEIGHT, value, SP_SETTINGS)

    /**
     * Night mode defaults to off. The three flags below default to true until they are set to
     * false.
     */
    var nightMode: Boolean
        get() = BaseApp.instance.getSpValue(KEY_NIGHT_MODE, false, SP_SETTINGS)
        set(value) = BaseApp.instance.putSpValue(KEY_NIGHT_MODE, value, SP_SETTINGS)

    var firstLaunch: Boolean
        get() = BaseApp.instance.getSpValue(KEY_FIRST_LAUNCH, true, SP_SETTINGS)
        set(value) = BaseApp.instance.putSpValue(KEY_FIRST_LAUNCH, value, SP_SETTINGS)

    var firstOpen: Boolean
        get() = BaseApp.instance.getSpValue(KEY_FIRST_OPEN, true, SP_SETTINGS)
        set(value) = BaseApp.instance.putSpValue(KEY_FIRST_OPEN, value, SP_SETTINGS)

    var showAd: Boolean
        get() = BaseApp.instance.getSpValue(KEY_SHOW_AD, true, SP_SETTINGS)
        set(value) = BaseApp.instance.putSpValue(KEY_SHOW_AD, value, SP_SETTINGS)
}
