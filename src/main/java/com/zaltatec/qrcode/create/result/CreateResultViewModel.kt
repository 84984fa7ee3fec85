/*
 * Declares a result-screen view model with no members beyond BaseViewModel's.
 */
package com.zaltatec.qrcode.create.result

import com.zaltatec.damulibrary.ui.BaseViewModel

class CreateResultViewModel : BaseViewModel()
