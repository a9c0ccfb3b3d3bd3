/*
 * Drives SplashActivity through Robolectric and checks where it sends the user: the route started
 * next, its extras, and how long it took. Host.nextStarted gives the next started intent and
 * Host.pathOf gives its route. Logs under the AppsFlyerLib and AppOpenAd tags show which events
 * were reported and which ads were shown. Splash ad slots come from rows in the ad_content table.
 */
package com.sollano.main

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.AdView
import com.sollano.Host
import com.sollano.common.base.BaseApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun routes() = Host.routes()

    @After
    fun clear() = Host.clearData()

    /**
     * setup() creates, starts and resumes the activity, so the splash logic runs straight away.
     */
    private fun start(intent: Intent = Intent()) = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()

    private fun logs(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }

    /** Stores the splash ad slot, then starts the app again so that its start sees it. */
    private fun splashAd(json: String) {
        Host.sql("INSERT INTO ad_content (id, advertises) VALUES (?, ?)", 1600000000L, json)
        app.onCreate()
    }

    @Test
    fun appStartInitialisesTheAdAndAttributionSdks() {
        // Robolectric runs the application's onCreate before each test, so these checks see the
        // normal start: ad SDK initialised, attribution SDK told to init and start, and no
        // app-open manager while no splash slot is stored.
        assertTrue(AudienceNetworkAds.isInitialized(app))
        assertTrue(logs("AppsFlyerLib").containsAll(listOf("init APPFLYER_KEY_PLACEHOLDER", "startTracking")))
        assertNull(BaseApplication.appOpenManager)
    }

    @Test
    fun noDataWaitsTheSplashTimeThenGoesToMain() {
        val begin = System.currentTimeMillis()
        val activity = start()
        val next = Host.nextStarted()
        assertEquals("/activity/main", Host.pathOf(next))
        assertEquals(1, next!!.getIntExtra("tab", 0))
        // With nothing to show, at least 2500 ms of clock time pass before main opens on tab 1,
        // and the splash finishes itself.
        assertTrue(System.currentTimeMillis() - begin >= 2500)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun pushExtrasGoToTheirScreensAndEventsAreReported() {
        // The stored last_window name is reported as a last_browse event, and the push extra as
        // event_push.
        app.getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit().putString("last_window", "Movies").commit()
        start(Intent().putExtra("newVideoID", "42").putExtra("push", "p1"))
        val detail = Host.nextStarted(1000)
        assertEquals("/activity/videoDetail", Host.pathOf(detail))
        // The numeric string 42 becomes the long extra 42 on the detail screen.
        assertEquals(42L, detail!!.getLongExtra("videoId_notification", 0))
        assertTrue(logs("AppsFlyerLib").containsAll(listOf("trackEvent last_browse {last_browse_name=Movies}", "trackEvent event_push {open_push=p1}")))

        start(Intent().putExtra("shortVideoId", "s7").putExtra("shortVideoType", "2"))
        val clip = Host.nextStarted(1000)
        assertEquals("/activity/clip_push", Host.pathOf(clip))
        assertEquals("s7", clip!!.getStringExtra("push_id"))
        // shortVideoType 2 arrives as the int push_type 2. last_browse still has one report, so
        // this start did not send it.
        assertEquals(2, clip.getIntExtra("push_type", 0))
        assertEquals(1, logs("AppsFlyerLib").count { it.startsWith("trackEvent last_browse") })

        // A non-numeric video id opens main instead of the detail screen.
        start(Intent().putExtra("newVideoID", "abc"))
        assertEquals("/activity/main", Host.pathOf(Host.nextStarted()))
    }

    @Test
    fun deepLinksOpenATabOrFallBackToTheWait() {
        start(Intent(Intent.ACTION_VIEW, Uri.parse("app://open?action=tab&value=3")))
        // action=tab passes its value, 3, on as the tab extra.
        assertEquals(3, Host.nextStarted()!!.getIntExtra("tab", 0))
        start(Intent(Intent.ACTION_VIEW, Uri.parse("app://open?action=video&value=abc")))
        // A non-numeric video value starts nothing within 1000, then falls back to the timed wait
        // and main on tab 1.
        assertTrue(Host.nextStarted(1000) == null)
        val next = Host.nextStarted()
        assertEquals("/activity/main", Host.pathOf(next))
        assertEquals(1, next!!.getIntExtra("tab", 0))
        // A share action ends on main as well.
        start(Intent(Intent.ACTION_VIEW, Uri.parse("app://open?action=share&value=3")))
        assertEquals("/activity/main", Host.pathOf(Host.nextStarted()))
    }

    @Test
    fun theWaitEndsWithTheScreenAndWhenTimeIsNearlyOut() {
        // A splash destroyed before its wait ends starts nothing, even after 3500.
        Robolectric.buildActivity(SplashActivity::class.java, Intent()).setup().pause().stop().destroy()
        assertNull(Host.nextStarted(3500))

        val controller = Robolectric.buildActivity(SplashActivity::class.java, Intent()).create()
        // 2950 ms pass between create and start, so once resumed, main follows within 1000.
        ShadowSystemClock.advanceBy(Duration.ofMillis(2950))
        controller.start().resume()
        assertEquals("/activity/main", Host.pathOf(Host.nextStarted(1000)))
    }

    @Test
    fun admobSplashAdIsShownByTheAppOpenManagerBeforeMain() {
        splashAd("""[{"advertisers":1,"advertising_id":"unit-1","req_timeout":1}]""")
        BaseApplication.appOpenManager!!.fetchAd() // what the process start does
        start()
        assertEquals("/activity/main", Host.pathOf(Host.nextStarted()))
        // Besides main opening, the AppOpenAd log records a show on the splash activity.
        assertTrue(logs("AppOpenAd").any { it.startsWith("show on com.sollano.main.SplashActivity") })
    }

    @Test
    fun otherSplashAdLoadsTheAdmobBannerIntoTheAdFrame() {
        // With advertisers 2 first, no app-open manager is made, and the AdMob entry after it ends
        // up as a banner in adFrame.
        splashAd("""[{"advertisers":2,"req_timeout":1},{"advertisers":1,"advertising_id":"unit-1","req_timeout":1}]""")
        assertNull(BaseApplication.appOpenManager)
        val activity = start()
        Host.idleUntil(1000) { activity.findViewById<FrameLayout>(R.id.adFrame).childCount > 0 }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.adRoot).visibility)
        assertTrue(activity.findViewById<FrameLayout>(R.id.adFrame).getChildAt(0) is AdView)
        // the banner times out before the splash countdown ends: main opens once
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Main is started within 100 and nothing more in the next 1500, so it is opened only once.
        assertEquals("/activity/main", Host.pathOf(Host.nextStarted(100)))
        assertNull(Host.nextStarted(1500))
    }
}
