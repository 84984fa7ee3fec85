/*
 * Adds nothing to BaseViewModel; BookActivity uses it for userLog.
 */
package com.zaltatec.teleprompter.home.book

import com.zaltatec.damulibrary.ui.BaseViewModel

class BookViewModel : BaseViewModel(){



}
