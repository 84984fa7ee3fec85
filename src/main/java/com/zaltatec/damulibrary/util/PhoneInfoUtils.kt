/*
 * Gathers device, SIM, network and build details from Android system services, Build constants,
 * reflection and the text of /proc/cpuinfo, and packs them into JSONObjects. The CPU getters all
 * go through getMap, which starts a cat process and parses its output on every call, so
 * getPhoneInfo reads cpuinfo five times. Getters that reach restricted or hidden APIs catch their
 * exceptions and return a fallback instead of throwing. Nothing is shared between methods, so they
 * can be called in any order. Two helpers read UI configuration: navigation bar presence and
 * action bar height.
 */
package com.zaltatec.damulibrary.util

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Log
import android.util.TypedValue

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.Method
import java.net.NetworkInterface
import java.util.Collections
import java.util.HashMap
import java.util.Locale

import org.json.JSONObject

/**
 * Holds no fields, so every call queries the system afresh and nothing is cached between calls.
 */
object PhoneInfoUtils {
    /**
     * 获取CPU型号
     */
    fun getModelName(): String? {
        // The lookup uses the trimmed, lowercased key built by getMap, so a line "Model Name : X"
        // is found here as "X"; null when no such line exists or cpuinfo could not be read.
        return getMap()["model name"]
    }

    /**
     * 获取基带版本
     * API 14以下使用Build.RADIO，否则使用getRadioVersion()
     */
    fun getRadio(): String? {
        // Build.RADIO is a constant fixed at boot, while getRadioVersion is queried at call time
        // and can return null when the version is not yet known.
        return if (Build.VERSION.SDK_INT < 14) {
            Build.RADIO
        } else {
            Build.getRadioVersion()
        }
    }

    fun getRelease(): String {
        return Build.VERSION.RELEASE
    }

    fun getIMEI(context: Context, slotId: Int): String {
        var ret = ""
        try {
            val telephonyManager = context.getSystemService(
                Context.TELEPHONY_SERVICE
            ) as TelephonyManager
            // getImei(int) is looked up by reflection, so a missing method, a permission failure
            // or a null result cast to String all land in the catch and leave the initial value.
            val getImei = telephonyManager.javaClass.getMethod("getImei", Int::class.java)
            ret = getImei.invoke(telephonyManager, slotId) as String
        } catch (e: Exception) {
        }

        return ret
    }

    fun getDevId(mContext: Context): String {
        return ""
    }

    /**
     * 获取手机IMSI号
     */
    fun getSubId(mContext: Context): String? {
        val mTelephonyManager =
            mContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        // Without the phone-state rights the call throws; the value is then unknown.
        return try { mTelephonyManager.subscriberId } catch (e: SecurityException) { null }
    }

    fun getSimSerNum(mContext: Context): String? {
        val mTelephonyManager =
            mContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        return try { mTelephonyManager.simSerialNumber } catch (e: SecurityException) { null }

    }

    fun getAndroidId(mContext: Context): String {
        return Settings.Secure.getString(mContext.contentResolver, Settings.Secure.ANDROID_ID)
    }

    fun getBuildSerial(): String? {
        // Build.SERIAL exists only from API level 9, so older releases get null rather than
        // touching the field.
        if (Build.VERSION.SDK_INT < 9) {
            return null
        }

        return Build.SERIAL
    }

    fun getModel(): String {
        return Build.MODEL
    }

    //硬件
    fun getHardware(): String? {
        // Works like getModelName; a cpuinfo line "Hardware\t: Qcom" yields "Qcom".
        return getMap()["hardware"]
    }

    //硬件
    fun getRevision(): String? {
        return getMap()["revision"]
    }

    //硬件
    fun getSerial(): String? {
        return getMap()["serial"]
    }

    fun getConnectInfo(mContext: Context): String? {
        // On API 23+ this value survives when no interface named wlan0 has a hardware address, or
        // when enumeration throws.
        var ret: String? = "unknown"

        // From API 23 the address comes from the network interfaces; below that, from
        // WifiManager's connection info.
        if (Build.VERSION.SDK_INT >= 23) {
            try {
                val all = Collections.list(
                    NetworkInterface
                        .getNetworkInterfaces()
                )
                for (nif in all) {
                    // Interfaces without a hardware address, such as loopback, give null or an
                    // empty array and are skipped.
                    val macBytes = nif.hardwareAddress ?: continue

                    if (macBytes.size == 0) continue

                    val res1 = StringBuilder()
                    for (b in macBytes) {
                        // %02X on a Byte prints it unsigned, so bytes 0x0A and -1 become "0A:FF:"
                        // before the trailing colon is removed at the next step, giving "0A:FF".
                        res1.append(String.format("%02X:", b))
                    }

                    if (res1.length > 0) {
                        res1.deleteCharAt(res1.length - 1)
                    }

                    // The string is built for every interface, but only the wlan0 one is returned.
                    if (nif.name == "wlan0") {
                        return res1.toString()
                    }
                }
            } catch (e: Exception) {
            }

        } else {
            val wifiManager =
                mContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val wifiInfo = wifiManager.connectionInfo
            // Null when connectionInfo is null; otherwise whatever WifiInfo reports.
            ret = if (wifiInfo != null) wifiInfo.macAddress else null
        }

        return ret
    }

    //蓝牙
    fun getBlueTool(): String? {
        var bluetoothAddress: String? = null
        try {
            val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
            // Reads the adapter's private mService field and calls getAddress on it by reflection;
            // on a device without Bluetooth the default adapter is null, this access throws, and
            // the catch returns null.
            val field = bluetoothAdapter.javaClass.getDeclaredField("mService")
            field.isAccessible = true
            val bluetoothManagerService = field.get(bluetoothAdapter)
            if (bluetoothManagerService == null) {
                return null
            }
            val method = bluetoothManagerService.javaClass.getMethod("getAddress")
            val obj = method.invoke(bluetoothManagerService)
            // A null or non-String result leaves bluetoothAddress null.
            if (obj != null && obj is String) {
                bluetoothAddress = obj
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

        return bluetoothAddress
    }

    //硬件
    fun getFlags(): String? {
        return getMap()["flags"]
    }

    //SSID
    fun getSsid(mContext: Context): String? {
        val wifiManager =
            mContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiInfo = wifiManager.connectionInfo
        return if (wifiInfo != null) wifiInfo.ssid else null
    }

    //SimOperName
    fun getSimOperName(mContext: Context): String? {
        val mTelephonyManager =
            mContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        return mTelephonyManager.simOperatorName
    }

    //BSsid
    fun getBSsid(mContext: Context): String? {
        val wifiManager =
            mContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiInfo = wifiManager.connectionInfo
        return if (wifiInfo != null) wifiInfo.bssid else null
    }

    //DATA方式
    fun getNetInfo(mContext: Context): String? {
        val connectivityManager =
            mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when no network is active; extraInfo itself may also be null.
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        if (activeNetworkInfo != null) {
            return activeNetworkInfo.extraInfo
        }
        return null
    }

    //包名
    fun getPkgName(mContext: Context): String {

        return mContext.packageName
    }

    //指纹
    fun getFingerPrint(): String {
        return Build.FINGERPRINT
    }

    //基板构架
    fun getBoard(): String {
        return Build.BOARD
    }

    fun getBootLoad(): String {
        return Build.BOOTLOADER
    }

    fun getBrand(): String {
        return Build.BRAND
    }

    fun getDevices(): String {
        return Build.DEVICE
    }

    fun getBuildHardware(): String {
        return Build.HARDWARE
    }

    fun getProduct(): String {
        return Build.PRODUCT
    }

    fun getManuFa(): String {
        return Build.MANUFACTURER
    }

    fun get1Num(mContext: Context): String? {
        val mTelephonyManager =
            mContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        // Like getSubId, a missing phone-state permission gives null instead of an exception.
        return try { mTelephonyManager.line1Number } catch (e: SecurityException) { null }
    }

    fun getSubType(mContext: Context): String {

        return ""
    }

    fun getVersionCode(mContext: Context): Int {
        var info: PackageInfo? = null
        try {
            info = mContext.packageManager.getPackageInfo(mContext.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
        }

        // 0 when the package lookup throws NameNotFoundException.
        return if (info != null) info.versionCode else 0
    }

    // 读取/proc/cpuinfo，按“键:值”解析，键去空格并转小写
    fun getMap(): Map<String, String> {
        val map: MutableMap<String, String> = HashMap()
        try {
            // Reads cpuinfo through a child process; an IOException from start or reading is
            // swallowed after the finally block runs, and whatever entries were parsed up to that
            // point are returned.
            val builder = ProcessBuilder("/system/bin/cat", "/proc/cpuinfo")
            val process = builder.start()
            val reader = BufferedReader(InputStreamReader(process.inputStream))
            var lineString: String?
            try {
                while (reader.readLine().also { lineString = it } != null) {
                    // Blank lines, which separate per-processor blocks in cpuinfo, are skipped.
                    if (lineString!!.trim { it <= ' ' } != "") {
                        // The line is split on every colon and only the first two pieces are kept,
                        // so "flags : a:b" stores "a".
                        val lineSplitString = lineString!!.split(":".toRegex()).toTypedArray()
                        if (lineSplitString.size > 1) {
                            // Repeated keys overwrite earlier ones, so on a multi-core device
                            // "processor : 0" … "processor : 7" leaves "7".
                            map[lineSplitString[0].trim { it <= ' ' }.lowercase(Locale.getDefault())] =
                                lineSplitString[1].trim { it <= ' ' }
                        }
                    }
                }
            } finally {
                // Closing the reader and destroying the process happen even when readLine throws.
                reader.close()
                process.destroy()
            }
        } catch (e: IOException) {
        }

        return map
    }

    /**
     * All values are gathered first, then put under fixed keys whose spellings ("connetInfo",
     * "get1Num") readers of the JSON depend on.
     */
    fun getPhoneInfo(mContext: Context): JSONObject {
        val mJsonObject = JSONObject()

        //CPU型号
        val modelName = getModelName()
        //基带版本
        val radio = getRadio()
        //系统版本
        val release = getRelease()

        //设备ID
        val devId = getDevId(mContext)
        //IMSI号
        val subId = getSubId(mContext)
        //SIM卡序列号
        val simSerNum = getSimSerNum(mContext)

        //Android ID
        val androidId = getAndroidId(mContext)
        //SERIAL
        val buildSerial = getBuildSerial()
        //MODEL
        val model = getModel()
        //硬件
        val hardware = getHardware()
        //硬件
        val revision = getRevision()
        //硬件
        val serial = getSerial()
        //Mac Addr
        val connetInfo = getConnectInfo(mContext)
        //蓝牙
        val blueTool = getBlueTool()

        //硬件
        val flags = getFlags()
        //SSID
        val ssid = getSsid(mContext)
        //SimOperName
        val simOperName = getSimOperName(mContext)
        //BSsid
        val bSsid = getBSsid(mContext)
        //DATA方式
        val netInfo = getNetInfo(mContext)
        //包名
        val pkgName = getPkgName(mContext)

        val fingerPrint = getFingerPrint()
        val board = getBoard()
        val bootLoad = getBootLoad()
        val brand = getBrand()
        val devices = getDevices()
        val buildHardware = getBuildHardware()
        val product = getProduct()
        val manuFa = getManuFa()
        val num1 = get1Num(mContext)
        val subType = getSubType(mContext)
        val versionCode = getVersionCode(mContext)

        try {
            // Android's JSONObject.put with a null value removes the mapping, so any getter that
            // returned null leaves its key absent from the result.
            mJsonObject.put("modelName", modelName)
            mJsonObject.put("radio", radio)
            mJsonObject.put("release", release)

            mJsonObject.put("devId", devId)
            mJsonObject.put("subId", subId)
            mJsonObject.put("simSerNum", simSerNum)

            mJsonObject.put("androidId", androidId)
            mJsonObject.put("buildSerial", buildSerial)
            mJsonObject.put("model", model)

            mJsonObject.put("hardware", hardware)
            mJsonObject.put("revision", revision)
            mJsonObject.put("serial", serial)

            mJsonObject.put("connetInfo", connetInfo)
            mJsonObject.put("blueTool", blueTool)

            mJsonObject.put("flags", flags)
            mJsonObject.put("ssid", ssid)
            mJsonObject.put("simOperName", simOperName)
            mJsonObject.put("bSsid", bSsid)
            mJsonObject.put("netInfo", netInfo)
            mJsonObject.put("pkgName", pkgName)

            mJsonObject.put("fingerPrint", fingerPrint)
            mJsonObject.put("board", board)
            mJsonObject.put("bootLoad", bootLoad)
            mJsonObject.put("brand", brand)
            mJsonObject.put("devices", devices)
            mJsonObject.put("buildHardware", buildHardware)
            mJsonObject.put("product", product)
            mJsonObject.put("manuFa", manuFa)

            mJsonObject.put("get1Num", num1)
            mJsonObject.put("subType", subType)
            mJsonObject.put("versionCode", versionCode)
        } catch (e: Exception) {
        }

        return mJsonObject
    }

    /**
     * 检测当前设备是否存在NavigationBar
     *
     * @return true，存在NavigationBar
     * false, 不存在NavigationBar
     */
    fun checkDeviceHasNavigationBar(context: Context): Boolean {

        // Starts from the framework resource value, then lets a system property override it.
        var hasNavigationBar = false
        val rs: Resources = context.getResources()
        val id: Int =
            rs.getIdentifier("config_showNavigationBar", "bool", "android")
        // getIdentifier returns 0 when the resource does not exist, leaving the default false.
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id)
        }
        try {
            // SystemProperties is reached by reflection; get is static, so the receiver passed to
            // invoke is ignored. Any failure keeps the resource-derived value.
            val systemPropertiesClass =
                Class.forName("android.os.SystemProperties")
            val m: Method =
                systemPropertiesClass.getMethod("get", String::class.java)
            val navBarOverride =
                m.invoke(systemPropertiesClass, "qemu.hw.mainkeys") as String
            // "1" means hardware keys and no navigation bar, "0" forces one; any other value
            // leaves the earlier result.
            if ("1" == navBarOverride) {
                hasNavigationBar = false
            } else if ("0" == navBarOverride) {
                hasNavigationBar = true
            }
        } catch (e: Exception) {
        }

        return hasNavigationBar
    }

    fun getActionBarHeight(context: Context): Int {
        var actionBarHeight = 0
        val tv = TypedValue()
        // False when the theme defines no actionBarSize, which leaves 0.
        if (context.getTheme().resolveAttribute(
                android.R.attr.actionBarSize,
                tv,
                true
            )
        ) {
            // Converts the dimension to pixels using the display density, e.g. 56dp at density 3.0
            // gives 168.
            actionBarHeight = TypedValue.complexToDimensionPixelSize(
                tv.data,
                context.getResources().getDisplayMetrics()
            )
        }
        return actionBarHeight
    }

    fun getUniqueId(context: Context): String {
        getAndroidId(context)
        return ""
    }

    /**
     * Builds a smaller JSON than getPhoneInfo with a fixed subset of keys, logging the devId
     * value, any put exception and the final JSON under the tag "xxx".
     */
    fun getPhoneInfoCertain(mContext:Context):JSONObject{
        val mJsonObject = JSONObject()
        //CPU型号
        val modelName = getModelName()
        //设备ID
        val devId = JudgeSIM(mContext)

        Log.d("xxx",""+devId)
        //Android ID
        val androidId = getAndroidId(mContext)
        //MODEL
        val model = getModel()

        val fingerPrint = getFingerPrint()
        val board = getBoard()
        val brand = getBrand()

        try {
            mJsonObject.put("modelName", modelName)

            mJsonObject.put("devId", devId)

            mJsonObject.put("androidId", androidId)
            mJsonObject.put("model", model)

            mJsonObject.put("fingerPrint", fingerPrint)
            mJsonObject.put("board", board)
            mJsonObject.put("brand", brand)
        } catch (e: Exception) {
            Log.d("xxx",e.toString())
        }
        Log.d("xxx",mJsonObject.toString())

        return mJsonObject
    }

    fun JudgeSIM(context: Context?): String {
        return ""
    }
}
