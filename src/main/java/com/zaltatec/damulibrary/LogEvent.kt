package com.zaltatec.damulibrary

/**
 * Names of the user actions passed to BaseViewModel.userLog.
 */
object LogEvent {
    /**
     * These strings go into the log as they are, so renaming one changes the logged text.
     */
    const val EVENT_ENTER_BOOK = "enter_book"
    const val EVENT_CLICK_DELETE_ACCOUNT = "click_delete_account"
}
