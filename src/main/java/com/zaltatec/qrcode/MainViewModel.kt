/*
 * Declares a view model with no members beyond BaseViewModel.
 */
package com.zaltatec.qrcode

import com.zaltatec.damulibrary.ui.BaseViewModel

class MainViewModel : BaseViewModel()
