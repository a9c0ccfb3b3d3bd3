/*
 * Tests the instream loader, the multi-entry banner loader and the app-open manager under
 * Robolectric with a paused main looper. Each test builds entries and slots with the helpers below
 * and starts a load. It then runs the looper with idle() so queued callbacks arrive, and checks
 * the recorded events, the views added to root or the manager's flags. Events keeps reports in
 * arrival order, so the assertions check order as well as content.
 */
package com.sollano.common.ad

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.instream.InstreamAdView
import com.obleza.db.AdInfoListConverter
import com.obleza.db.bean.AdContentEntity
import com.obleza.db.bean.AdInfoEntity
import com.sollano.Host
import com.sollano.common.ad.admob.openAd.AppOpenManager
import com.sollano.common.ad.listener.OnLoadAdCallback
import com.sollano.common.ad.listener.OnOpenAdDismissCallback
import com.sollano.common.tools.NetRequestUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdsTest {

    /** Records what an ad load reports. */
    private class Events : OnLoadAdCallback() {
        val seen = mutableListOf<String>()
        override fun onAdLoadFailed(errorCode: Int) { seen += "failed $errorCode" }
        override fun onAdComplete() { seen += "complete" }
        override fun onAdLoaded(ad: Any?, vararg tag: Int) { seen += "loaded" }
    }

    /**
     * advertisers picks the network; the tests use 1 for the entry that gives an AdMob view.
     * adType 7 matches showAd(root, 7) and 9 is used for instream. req_timeout counts seconds: 2
     * fails after a 2-second idle.
     */
    private fun ad(advertisers: Int, adType: Int = 7, timeout: Int = 0, cacheNext: Boolean = false) = AdInfoEntity().apply {
        this.advertisers = advertisers; advertising_id = "unit-$advertisers"; this.adType = adType
        req_timeout = timeout; cache_next = cacheNext
    }

    private fun slot(vararg ads: AdInfoEntity) = AdContentEntity().apply { advertises = ads.toMutableList() }

    /**
     * Runs only main-looper tasks that are already due and leaves the clock where it is, so
     * delayed work such as a timeout stays pending.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private val root = FrameLayout(RuntimeEnvironment.getApplication()).apply { layoutParams = ViewGroup.LayoutParams(-1, -1) }

    /**
     * The instream helper comes from getInstance(), so its loading or cached ad is destroyed here
     * before the next test asks for it again.
     */
    @After
    fun clear() {
        InstreamAdUtils.getInstance().destroy()
        Host.clearData()
    }

    @Test
    fun storedFlagTurnsInstreamAdsOff() {
        // A login row carrying the version fetchAppNetVersion reports, with isOpenAdvertising 0,
        // makes the instream load end in failure code 1 with nothing cached.
        Host.sql("INSERT INTO login (appVersion, isOpenAdvertising) VALUES (?, ?)", NetRequestUtils.fetchAppNetVersion(), 0)
        val events = Events()
        InstreamAdUtils.getInstance().loadAd(slot(ad(1, 9)), events)
        idle()
        assertEquals(listOf("failed 1"), events.seen)
        assertFalse(InstreamAdUtils.getInstance().isAdCached())
    }

    @Test
    fun instreamAdLoadsShowsCompletesAndPreloadsTheNext() {
        val ads = InstreamAdUtils.getInstance()
        val events = Events()
        ads.loadAd(slot(ad(1, 9, cacheNext = true)), events)
        // Loading is flagged before the looper runs; the ad counts as cached only once idle()
        // delivers the result.
        assertTrue(ads.isAdLoading())
        idle()
        assertTrue(ads.isAdCached())
        ads.showAd(root)
        assertTrue(root.getChildAt(0) is InstreamAdView)
        idle()
        assertEquals(listOf("loaded", "complete"), events.seen)

        // Because the shown entry has cache_next set, closing it starts loading the next ad at
        // once.
        ads.closeAd(true)
        assertTrue(ads.isAdLoading())
        idle()
        assertTrue(ads.isAdCached())

        // After loading a slot whose entry lacks cache_next, closing leaves nothing cached.
        ads.loadAd(slot(ad(1, 9)), events)
        ads.closeAd(true)
        assertFalse(ads.isAdCached())
    }

    @Test
    fun aRequestThatThrowsAtItsStartLeavesLaterLoadsWorking() {
        val ads = InstreamAdUtils.getInstance()
        val events = Events()
        // A list holding one null entry fails with code 1 inside loadAd, before any idle(), and
        // leaves the helper neither loading nor cached; the next load still works.
        ads.loadAd(AdContentEntity().apply { advertises = AdInfoListConverter().fromJson("[null]") }, events)
        assertEquals(listOf("failed 1"), events.seen)
        assertFalse(ads.isAdLoading() || ads.isAdCached())
        ads.loadAd(slot(ad(1, 9)), events)
        idle()
        assertEquals(listOf("failed 1", "loaded"), events.seen)
        assertTrue(ads.isAdCached())
    }

    @Test
    fun bannerOfTheAdmobEntryShowsThenTimesOut() {
        val utils = AdUtils()
        val events = Events()
        // The entry with advertisers 2 comes first, yet one loaded report arrives and an AdView is
        // shown. With req_timeout 2, advancing the clock 2 seconds adds failed -1.
        utils.loadMultipleAd(slot(ad(2), ad(1, timeout = 2)), events)
        idle()
        assertEquals(listOf("loaded"), events.seen)
        utils.showAd(root, 7)
        assertTrue(root.getChildAt(0) is AdView)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(listOf("loaded", "failed -1"), events.seen)

        val none = Events()
        // A slot holding only the advertisers 2 entry fails with code 1 inside loadMultipleAd,
        // before any idle().
        AdUtils().loadMultipleAd(slot(ad(2)), none)
        assertEquals(listOf("failed 1"), none.seen)
    }

    @Test
    fun appOpenAdExpiresAfterFourHoursAndIsRefetchedAfterDismissal() {
        val manager = AppOpenManager(ad(1))
        assertFalse(manager.isAdAvailable)
        manager.fetchAd()
        idle()
        assertTrue(manager.isAdAvailable)
        // Moving loadTime back by 4 h plus 1 ms (14,400,001 ms) makes the fetched ad too old to
        // count as available.
        manager.loadTime -= 4 * 3600_000L + 1
        assertFalse(manager.isAdAvailable)
        manager.fetchAd()
        idle()

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var dismissed = 0
        manager.showAdIfAvailable(activity, object : OnOpenAdDismissCallback {
            override fun onOpenAdDismiss() { dismissed++ }
        })
        idle()
        assertEquals(1, dismissed)
        assertFalse(AppOpenManager.isShowingAd)
        assertTrue(manager.isAdAvailable)

        // Old logs are cleared so only the show triggered by the started activity followed by
        // onStart is found.
        ShadowLog.clear()
        manager.onActivityStarted(activity)
        manager.onStart()
        idle()
        assertTrue(ShadowLog.getLogsForTag("common").any { it.msg.contains("onAdShowedFullScreenContent") })
    }
}
