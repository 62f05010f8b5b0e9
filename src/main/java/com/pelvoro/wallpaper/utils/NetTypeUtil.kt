/*
 * Maps the device's active network to a label string by checking, in order, whether anything is
 * connected, whether it is Wi-Fi, whether it is mobile, and then the cellular subtype. It keeps no
 * state and queries ConnectivityManager on each call.
 */
package com.pelvoro.wallpaper.utils

import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager

object NetTypeUtil {

    /**
     * The active connection as NONE, WIFI, 2G, 3G, 4G, 5G, MOBILE (other cellular) or OTHER.
     */
    fun getNetworkState(context: Context): String {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when no network is active, so the null check comes before any
        // field is read.
        val info = manager.activeNetworkInfo
        if (info == null || !info.isConnected) {
            return "NONE"
        }
        if (info.type == ConnectivityManager.TYPE_WIFI) {
            return "WIFI"
        }
        // Any connected type other than Wi-Fi or mobile, such as Ethernet, ends here, so only
        // mobile connections reach the subtype switch.
        if (info.type != ConnectivityManager.TYPE_MOBILE) {
            return "OTHER"
        }
        // Subtypes not listed, including NETWORK_TYPE_UNKNOWN, fall through to MOBILE.
        return when (info.subtype) {
            TelephonyManager.NETWORK_TYPE_GPRS,
            TelephonyManager.NETWORK_TYPE_EDGE,
            TelephonyManager.NETWORK_TYPE_CDMA,
            TelephonyManager.NETWORK_TYPE_1xRTT,
            TelephonyManager.NETWORK_TYPE_IDEN,
            TelephonyManager.NETWORK_TYPE_GSM -> "2G"
            TelephonyManager.NETWORK_TYPE_UMTS,
            TelephonyManager.NETWORK_TYPE_EVDO_0,
            TelephonyManager.NETWORK_TYPE_EVDO_A,
            TelephonyManager.NETWORK_TYPE_EVDO_B,
            TelephonyManager.NETWORK_TYPE_HSDPA,
            TelephonyManager.NETWORK_TYPE_HSUPA,
            TelephonyManager.NETWORK_TYPE_HSPA,
            TelephonyManager.NETWORK_TYPE_EHRPD,
            TelephonyManager.NETWORK_TYPE_HSPAP,
            TelephonyManager.NETWORK_TYPE_TD_SCDMA -> "3G"
            // IWLAN is counted as 4G alongside LTE.
            TelephonyManager.NETWORK_TYPE_LTE,
            TelephonyManager.NETWORK_TYPE_IWLAN -> "4G"
            TelephonyManager.NETWORK_TYPE_NR -> "5G"
            else -> "MOBILE"
        }
    }
}
