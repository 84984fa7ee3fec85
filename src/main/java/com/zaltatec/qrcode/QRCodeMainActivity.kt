/*
 * Hosts the QR code screens: inflates its view binding, uses MainViewModel, ties the bottom
 * navigation bar to the navigation host and loads type data through QRConfig.
 */
package com.zaltatec.qrcode

import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController

import com.zaltatec.damulibrary.ui.BaseVmActivity
import com.zaltatec.qrcode.databinding.QrcodeActivityMainBinding
import com.google.android.material.bottomnavigation.BottomNavigationView

class QRCodeMainActivity : BaseVmActivity<QrcodeActivityMainBinding, MainViewModel>() {
    override fun getLightMode(): Boolean = true

    override fun initBinding(): QrcodeActivityMainBinding {
        return QrcodeActivityMainBinding.inflate(layoutInflater)
    }

    override fun viewModelClass(): Class<MainViewModel> {
        return MainViewModel::class.java
    }

    override fun initView() {
        val navController = findNavController(R.id.nav_host_fragment_activity_main)
        val navView: BottomNavigationView = mBinding.navView
        // Selecting a menu item navigates to the destination with the same id, and the highlighted
        // item follows destination changes.
        navView.setupWithNavController(navController)
    }

    override fun initObserve() {
    }

    override fun initData() {
        //注入 数据
        QRConfig.getTypeData()
    }

}
