package com.zaltatec.qrcode.create

import android.content.Context
import android.net.wifi.WifiManager

/** Reads the SSIDs of the last WiFi scan. */
class WifiUtil(val context: Context) {
    fun getAroundWifiDeviceInfo(): MutableList<String> {
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        wifiManager.startScan()
        return wifiManager.scanResults.map { it.SSID }.filter { it.isNotEmpty() }.distinct().toMutableList()
    }
}
