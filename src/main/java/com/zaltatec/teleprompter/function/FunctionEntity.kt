/*
 * Holds one function tile as an id, a name string resource, an icon resource and a favourite flag,
 * with the fixed ids kept in the companion.
 */
package com.zaltatec.teleprompter.function

data class FunctionEntity(var appId: Int, var appName: Int, var appIcon: Int, var favor: Boolean = false) {
    companion object {
        val APP_NOTEBOOK = 1
        val APP_VOICE_NOTE = 2
        val APP_QRCODE = 3
        val APP_CALC = 4
        val APP_PROMPTER = 5
        val APP_POETRY = 6
        val APP_ENGLISH = 7
        val APP_PASSWORD = 8
        val APP_DRAW = 9
        val APP_FILE_MANAGER = 10
        val APP_FLASH = 11
        val APP_WATERMARK = 12

    }
}
