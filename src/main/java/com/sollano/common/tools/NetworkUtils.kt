/*
 * Answers questions about the device's network state through Android system services: whether the
 * active connection is Wi-Fi or mobile, whether a proxy or VPN interface is present, and which
 * operator group the SIM belongs to. Operator lookups return small integer codes (-2 data off, -1
 * no SIM, 0 unrecognised, 1 to 3 known groups), which logOperator turns into text. isUserLimit
 * combines the VPN check with getCellularOperatorType. That method only reads the operator after
 * hasSim and isMobileDataEnabled have both passed.
 */
package com.sollano.common.tools

import android.content.Context
import android.net.ConnectivityManager
import android.net.Proxy
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.sollano.common.base.BaseApplication
import java.net.NetworkInterface

object NetworkUtils {

    /**
     * 是否wifi走代理
     */
    private fun isWifiProxy(context: Context): Boolean {
        var result = false
        try {
            val hostName: String?
            val port: Int
            // From API 14 the proxy is read from JVM system properties, and a missing port becomes
            // -1. A non-numeric port throws NumberFormatException, which is caught below, so the
            // method returns false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                hostName = System.getProperty("http.proxyHost")
                val portStr = System.getProperty("http.proxyPort")
                port = Integer.parseInt(portStr ?: "-1")
            } else {
                hostName = Proxy.getHost(context)
                port = Proxy.getPort(context)
            }

            // Both a non-empty host and a port other than -1 are required.
            result = !TextUtils.isEmpty(hostName) && port != -1
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        return result
    }

    /**
     * run makes the block's last expression, status, the return value. It is false when the
     * service is unavailable or the active network isn't a connected mobile one.
     */
    fun isNetMobile() = run {
        var status = false
        val cm =
                BaseApplication.application.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        cm?.let {
            val networkInfo = it.activeNetworkInfo
            if (networkInfo != null && networkInfo.isConnected && networkInfo.type == ConnectivityManager.TYPE_MOBILE)
                status = true
        }
        status
    }

    fun isUserLimit(): Boolean {
        // Codes -2, -1 and 0 count as false, so a user with no SIM or with mobile data off is only
        // limited when a VPN is detected.
        val isOutNation =
                when (getCellularOperatorType(BaseApplication.application)) {
                    1, 2, 3 -> true
                    else -> false
                }
        return isVpnUsed() || isOutNation
    }

    fun getSubscriptionOperatorType(context: Context): Int {
        if (!hasSim(context)) {
            return -1
        }

        val telephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // networkOperator gives the MCC+MNC of the network the device is registered on.
        // getCellularOperatorType uses simOperator, the SIM issuer, so the two can differ while
        // roaming.
        val operator = telephonyManager.networkOperator
        // 判断运营商
        return when (operator) {
            "46000", "46002", "46004", "46007" -> 1    //中国移动
            "46001", "46006", "46009" -> 2     //中国联通
            "46003", "46005", "46011" -> 3     //中国电信
            else -> 0
        }
    }

    fun getCellularOperatorType(context: Context): Int {
        if (!hasSim(context)) {
            return -1
        }

        // This check runs before the operator is read, so a SIM with data off always gets -2,
        // whatever its operator.
        if (!isMobileDataEnabled(context)) {
            return -2
        }

        val telephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val operator = telephonyManager.simOperator
        // 判断运营商
        return when (operator) {
            "46001", "46006", "46009" -> 2     //中国联通
            "46000", "46002", "46004", "46007" -> 1    //中国移动
            "46003", "46005", "46011" -> 3     //中国电信
            else -> 0
        }
    }

    /**
     * Returns true only when an active network exists and reports itself connected.
     */
    fun isNetworkConnected(): Boolean {
        val cm = BaseApplication.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val ni = cm.activeNetworkInfo
        return ni != null && ni.isConnected

    }

    fun logOperator(opeType: Int): String {
        return when (opeType) {
            -2 -> "数据流量未打开"
            -1 -> "无sim卡"
            // Code 0 and any unlisted code share the same text.
            0 -> "未知的运营商"
            1 -> "中国移动"
            2 -> "中国联通"
            3 -> "中国电信"
            else -> "未知的运营商"
        }
    }

    fun isVpnUsed(): Boolean {
        try {
            // A null result from getNetworkInterfaces is treated as no VPN.
            val niList = NetworkInterface.getNetworkInterfaces() ?: return false
            niList.toList().forEach { ni ->
                if (ni.isUp && ni.interfaceAddresses.size != 0) {
                    // Only interfaces that are up, have at least one address and are named tun0 or
                    // ppp0 count. Because forEach is inline, the return exits isVpnUsed itself.
                    if ("tun0" == ni.name || "ppp0" == ni.name) {
                        return true
                    }
                }
            }
        } catch (e: Throwable) {
            // Any failure is logged and treated as no VPN.
            e.printStackTrace()
        }
        return false
    }

    fun hasSim(context: Context): Boolean {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // 运营商代码为空视为无SIM卡
        return !TextUtils.isEmpty(telephonyManager.simOperator)
    }

    fun isMobileDataEnabled(context: Context): Boolean {
        try {
            // getMobileDataEnabled is looked up by reflection and made accessible. Any failure,
            // such as the method not existing, returns false, which getCellularOperatorType
            // reports as -2.
            val method = ConnectivityManager::class.java.getDeclaredMethod("getMobileDataEnabled")
            method.isAccessible = true
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            return method.invoke(cm) as Boolean
        } catch (e: Throwable) {
            return false
        }
    }

    fun isWifi(context: Context): Boolean {
        var status = false
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        cm?.let {
            val networkInfo = it.activeNetworkInfo
            // Same test as isNetMobile, but with TYPE_WIFI and a context supplied by the caller.
            if (networkInfo != null && networkInfo.isConnected && networkInfo.type == ConnectivityManager.TYPE_WIFI)
                status = true
        }

        return status

    }

}
