package com.sollano

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.startup.InitializationProvider
import com.sollano.main.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Starts the app under Robolectric, as README tells: `mvn -q test -Dtest=AppStart
 * [-Ddata=<uri>] [-Dextras=key=value,...]`. Robolectric boots the manifest's Application; this
 * starts the manifest's provider as Android would, launches the launcher activity, lets the splash
 * run its course and prints what the screen shows and where it navigates. Not part of `mvn test`.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    private fun describe(view: View, indent: String = ""): String {
        val id = if (view.id > 0) " #" + view.resources.getResourceEntryName(view.id) else ""
        val shown = if (view.visibility == View.VISIBLE) "" else " (hidden)"
        val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).joinToString("") { describe(group.getChildAt(it), "$indent  ") } }
        return "$indent${view.javaClass.simpleName}$id$shown\n${children ?: ""}"
    }

    @Test
    fun start() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.sollano.jhys.androidx-startup")
        Host.routes()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        System.getProperty("data")?.let { intent.action = Intent.ACTION_VIEW; intent.data = Uri.parse(it) }
        System.getProperty("extras")?.split(",")?.forEach { intent.putExtra(it.substringBefore("="), it.substringAfter("=")) }
        val activity = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        println("SplashActivity shows:\n" + describe(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)))
        val next = Host.nextStarted(15_000)
        if (next == null) println("No navigation.")
        else println("Navigates to ${Host.pathOf(next)} with ${next.extras?.keySet()?.associateWith { next.extras?.get(it) }}" +
            (if (activity.isFinishing) "; the splash finishes." else ""))
    }
}
