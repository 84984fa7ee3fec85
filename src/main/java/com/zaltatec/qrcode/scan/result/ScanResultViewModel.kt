/*
 * Adds nothing to BaseViewModel; ScanResultActivity supplies it through viewModelClass.
 */
package com.zaltatec.qrcode.scan.result

import com.zaltatec.damulibrary.ui.BaseViewModel

class ScanResultViewModel : BaseViewModel() {
}
