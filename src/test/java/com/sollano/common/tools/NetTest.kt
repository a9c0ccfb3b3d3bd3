/*
 * Checks the network helpers against Robolectric shadows: the app version and sign values, limit
 * rules tested against the ipid stored in the login table, request URLs, the connection type and
 * the operator queries. Connection and telephony answers are set through the ConnectivityManager
 * and TelephonyManager shadows before each query.
 */
package com.sollano.common.tools

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import com.sollano.Host
import com.sollano.retrofit.HttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class NetTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun clear() = Host.clearData()

    /**
     * Inserts the login row these tests use, with the version fetchAppNetVersion is expected to
     * report; ipid may be null.
     */
    private fun login(ipid: Long?) =
        Host.sql("INSERT INTO login(appVersion, isOpenAdvertising, ipid) VALUES (?, ?, ?)", "2.11.111", 1, ipid)

    /**
     * Makes a connected, available network of the given ConnectivityManager type, with subtype 0,
     * the active one.
     */
    private fun connect(type: Int) = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        .setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, true))

    @Test
    fun versionSignAndLimitRules() {
        assertEquals("2.11.111", NetRequestUtils.fetchAppNetVersion())
        assertEquals("e99a18c428cb38d5f260853678922e03", NetRequestUtils.fetchNewSign("abc", "123"))
        // With no login row yet, rule 1 answers false even for a listed id.
        assertFalse(NetRequestUtils.checkLimitRule(1, arrayListOf(110133000L)))
        login(0)
        assertFalse(NetRequestUtils.checkLimitRule(1, arrayListOf(0L)))
        Host.sql("UPDATE login SET ipid = ?", 110133000L)
        // Rule 3 answers false for a list holding the stored ipid.
        assertFalse(NetRequestUtils.checkLimitRule(3, arrayListOf(110133000L)))
        val ids = arrayListOf(888888888L)
        // Rule 1 replaces the caller's list in place with three fixed ids, one of them the stored
        // ipid, and answers true although the passed id was none of them.
        assertTrue(NetRequestUtils.checkLimitRule(1, ids))
        assertEquals(listOf(110133000L, 110134000L, 110110000L), ids)
        // Rule 2 answers true for a list lacking the stored ipid and false for one holding it.
        assertTrue(NetRequestUtils.checkLimitRule(2, arrayListOf(1L)))
        assertFalse(NetRequestUtils.checkLimitRule(2, arrayListOf(110133000L)))
    }

    @Test
    fun releaseUrlsForChannel() {
        val base = "https://ctaid.site-j.example/app/"
        // Each endpoint is a fixed path on one base; fetchDoCreate puts its argument just before
        // .do, so t gives doCreate/t.do.
        assertEquals(base + "content/doLogin.do", HttpUrl.fetchLoginUrl())
        assertEquals(base + "shortvideo/getVideoPage", HttpUrl.fetchClipPageUrl())
        assertEquals(base + "shortvideo/getCateVideoPage", HttpUrl.fetchClipOtherPageUrl())
        assertEquals("http://piccdn.site-j.example/images/", HttpUrl.fetchYQPicUrl())
        assertEquals("http://ur.aid.site-j.example/", HttpUrl.fetchYqUserUrl())
        assertEquals("http://sub.aid.site-j.example/app/order/doCreate/t.do", HttpUrl.fetchDoCreate("t"))
    }

    @Test
    fun connectionType() {
        connect(ConnectivityManager.TYPE_WIFI)
        // With wifi active the connection counts as connected and wifi, not mobile; switching the
        // active type to mobile flips both answers.
        assertTrue(NetworkUtils.isNetworkConnected() && NetworkUtils.isWifi(app))
        assertFalse(NetworkUtils.isNetMobile())
        connect(ConnectivityManager.TYPE_MOBILE)
        assertTrue(NetworkUtils.isNetMobile())
        assertFalse(NetworkUtils.isWifi(app))
    }

    @Test
    fun operatorTypes() {
        // With no SIM or network operator set, both operator queries give -1 and isUserLimit just
        // matches isVpnUsed.
        assertEquals(-1, NetworkUtils.getCellularOperatorType(app))
        assertEquals(-1, NetworkUtils.getSubscriptionOperatorType(app))
        val vpn = NetworkUtils.isVpnUsed()
        assertEquals(vpn, NetworkUtils.isUserLimit())
        // getMobileDataEnabled asks the TelephonyManager of the default data subscription,
        // which Robolectric gives only when registered; without it the call fails (-2).
        val manager = app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val tm = shadowOf(manager)
        tm.setTelephonyManagerForSubscriptionId(SubscriptionManager.getDefaultDataSubscriptionId(), manager)
        tm.setSimOperator("46001")
        tm.setNetworkOperator("46003")
        tm.setDataEnabled(true)
        // With data enabled, the SIM operator code gives type 2, the network operator code gives
        // 3, and isUserLimit turns true.
        assertEquals(2, NetworkUtils.getCellularOperatorType(app))
        assertEquals(3, NetworkUtils.getSubscriptionOperatorType(app))
        assertTrue(NetworkUtils.isUserLimit())
        tm.setDataEnabled(false)
        // Turning data off makes the cellular query give -2 and isUserLimit falls back to the VPN
        // answer.
        assertEquals(-2, NetworkUtils.getCellularOperatorType(app))
        assertEquals(vpn, NetworkUtils.isUserLimit())
        // Codes -2 to 3 each have their own label; an unknown code such as 9 gets the same label
        // as 0.
        val names = (-2..3).map { NetworkUtils.logOperator(it) }
        assertEquals(listOf("数据流量未打开", "无sim卡", "未知的运营商", "中国移动", "中国联通", "中国电信"), names)
        assertEquals("未知的运营商", NetworkUtils.logOperator(9))
    }
}
