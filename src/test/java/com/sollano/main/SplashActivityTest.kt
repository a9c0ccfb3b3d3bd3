package com.sollano.main

import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import com.sollano.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Before
    fun routes() = Host.routes()

    private fun start(intent: Intent) = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()

    @Test
    fun noDataWaitsThenGoesToMain() {
        val begin = System.currentTimeMillis()
        val activity = start(Intent())
        val next = Host.nextStarted()
        assertNotNull(next)
        assertEquals("/activity/main", Host.pathOf(next))
        assertEquals(1, next!!.getIntExtra("tab", 0))
        assertTrue(System.currentTimeMillis() - begin >= 2500)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun pushVideoGoesToDetail() {
        val next = start(Intent().putExtra("newVideoID", "42")).let { Host.nextStarted(1000) }
        assertEquals(42L, next!!.getLongExtra("videoId_notification", 0))
    }

    @Test
    fun tabLinkGoesToMainWithTab() {
        start(Intent(Intent.ACTION_VIEW, Uri.parse("app://open?action=tab&value=3")))
        assertEquals(3, Host.nextStarted()!!.getIntExtra("tab", 0))
    }
}
