package com.sollano

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.obleza.db.RoomDatabaseUtils
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The host's part in tests and in the start runner: what Android does that Robolectric does not.
 */
object Host {

    /** Stand for the screens behind the ARouter paths, which are not part of this code. */
    class MainScreen : Activity()
    class VideoDetailScreen : Activity()
    class ClipPushScreen : Activity()

    private val screens = mapOf(
        "/activity/main" to MainScreen::class.java,
        "/activity/videoDetail" to VideoDetailScreen::class.java,
        "/activity/clip_push" to ClipPushScreen::class.java
    )

    /** The ARouter path that a started intent went to. */
    fun pathOf(intent: Intent?): String? = screens.entries.firstOrNull { it.value.name == intent?.component?.className }?.key

    /**
     * On a device ARouter finds its own services (the interceptor service) by scanning the dex
     * files, which Robolectric has none of: register them as that scan would, then register the
     * app's paths to their screens so that navigation to them starts an activity.
     */
    fun routes() {
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$arouterapi")
        register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$Providers\$\$arouterapi")
        val router = Class.forName("com.alibaba.android.arouter.launcher._ARouter")
        // ARouter keeps the context of its first init; each test has a new application.
        router.getDeclaredField("mContext").apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        router.getDeclaredMethod("afterInit").apply { isAccessible = true }.invoke(null)
        ARouter.getInstance().addRouteGroup(IRouteGroup { atlas ->
            screens.forEach { (path, screen) -> atlas[path] = RouteMeta.build(RouteType.ACTIVITY, screen, path, "activity", null, -1, 0) }
        })
    }

    /** Stores test data with SQL through the database's open helper, values as parameters. */
    fun sql(sql: String, vararg args: Any?) =
        RoomDatabaseUtils.getInstance().openHelper.writableDatabase.execSQL(sql, args)

    /** Empties the tables; the database stays open for the whole test run. */
    fun clearData() = listOf("devices", "login", "ad_content").forEach { sql("DELETE FROM $it") }

    /** Runs the main looper, in real time, until [done] or the time is out. */
    fun idleUntil(timeoutMs: Long = 8000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(20)
        }
    }

    /** The next activity started, waiting for it up to [timeoutMs]. */
    fun nextStarted(timeoutMs: Long = 8000): Intent? {
        var next: Intent? = null
        idleUntil(timeoutMs) { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.also { next = it } != null }
        return next
    }
}
