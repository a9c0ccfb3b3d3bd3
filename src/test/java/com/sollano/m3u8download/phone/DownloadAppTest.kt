/*
 * Runs the app's download manager and download cache against an HTTP server on the loopback
 * address. Tests put bytes under a path in files, download through the manager DownloadApp shares,
 * then check the cache. Before every test, wifi is made the active network and the shared manager
 * is rebuilt, so its requirements reflect the current network and stored preference. After each
 * test the server stops.
 */
package com.sollano.m3u8download.phone

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.Uri
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.scheduler.Requirements
import com.google.android.exoplayer2.upstream.DataSourceInputStream
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.util.MimeTypes
import com.sollano.Host
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class DownloadAppTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Response bodies keyed by request path; a path missing from the map gets 404.
     */
    private val files = mutableMapOf<String, ByteArray>()
    /**
     * Port 0 lets the system pick a free port, which url() reads back from the bound address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            val body = files[ex.requestURI.path]
            // A length of -1 means no body, so a 404 goes out empty; a 200 declares the exact byte
            // count.
            ex.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            body?.let { ex.responseBody.write(it) }
            ex.close()
        }
        start()
    }

    private fun url(name: String) = "http://127.0.0.1:${server.address.port}/$name"

    /** Makes [type] the active, validated network; wifi is also unmetered. */
    private fun network(type: Int) {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED))
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        if (type == ConnectivityManager.TYPE_WIFI) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
        // Capabilities are attached to the network just made active; without NOT_METERED, a mobile
        // network fails an unmetered requirement.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** Drops the process-wide manager so the next use builds it from the stored preference. */
    private fun freshManager(): DownloadManager {
        // The shared manager lives in a static field, so get and set take a null target; the old
        // manager is released before the field is cleared.
        val field = DownloadApp::class.java.getDeclaredField("downloadManager").apply { isAccessible = true }
        (field.get(null) as DownloadManager?)?.release()
        field.set(null, null)
        return DownloadApp.getDownloadManager()
    }

    private fun download(request: DownloadRequest): Download? {
        val manager = DownloadApp.getDownloadManager()
        // ExoPlayer's manager starts paused; on a device DownloadService resumes it, and the app has none.
        manager.resumeDownloads()
        manager.addDownload(request)
        // Waits, with a limit of 15000, until the index reports the download completed; the stored
        // entry is returned either way so the test can assert its state.
        Host.idleUntil(15000) { manager.downloadIndex.getDownload(request.id)?.state == Download.STATE_COMPLETED }
        return manager.downloadIndex.getDownload(request.id)
    }

    @Before
    fun setUp() {
        // The network is set before rebuilding, so the new manager checks its requirements against
        // unmetered wifi.
        network(ConnectivityManager.TYPE_WIFI)
        freshManager()
    }

    @After
    fun tearDown() = server.stop(0)

    @Test
    fun progressiveDownloadIsCached() {
        // 50,000 bytes of a repeating pattern, so any error in order or length shows up in the
        // array comparison.
        val video = ByteArray(50_000) { (it * 7).toByte() }
        files["/video.mp4"] = video
        val d = download(DownloadRequest.Builder("mp4", Uri.parse(url("video.mp4"))).build())
        assertEquals(Download.STATE_COMPLETED, d?.state)
        // The cache key is the request URL; all 50,000 bytes from offset 0 must be present.
        assertEquals(video.size.toLong(), DownloadApp.getDownloadCache().getCachedBytes(url("video.mp4"), 0, video.size.toLong()))
        // With the server stopped, the factory's data source can only return these bytes from the
        // cache.
        server.stop(0)
        val source = DownloadApp.buildDataSourceFactory().createDataSource()
        assertArrayEquals(video, DataSourceInputStream(source, DataSpec(Uri.parse(url("video.mp4")))).use { it.readBytes() })
    }

    @Test
    fun hlsDownloadCachesSegments() {
        // One 1-second segment; its relative name resolves against the playlist's URL.
        files["/list.m3u8"] = "#EXTM3U\n#EXT-X-TARGETDURATION:1\n#EXTINF:1.0,\nseg0.ts\n#EXT-X-ENDLIST\n".toByteArray()
        files["/seg0.ts"] = ByteArray(9_400) { 0x47 }
        val request = DownloadRequest.Builder("hls", Uri.parse(url("list.m3u8"))).setMimeType(MimeTypes.APPLICATION_M3U8).build()
        assertEquals(Download.STATE_COMPLETED, download(request)?.state)
        val cache = DownloadApp.getDownloadCache()
        // The segment is stored under its absolute URL, with every byte cached.
        assertTrue(cache.keys.toString(), url("seg0.ts") in cache.keys)
        assertEquals(9_400L, cache.getCachedBytes(url("seg0.ts"), 0, 9_400))
    }

    @Test
    fun mobileDataOnlyWhenAllowed() {
        network(ConnectivityManager.TYPE_MOBILE)
        var manager = freshManager()
        // On mobile data with no preference set, the manager requires an unmetered network, and
        // that requirement is unmet.
        assertEquals(Requirements(Requirements.NETWORK_UNMETERED), manager.requirements)
        assertEquals(Requirements.NETWORK_UNMETERED, manager.notMetRequirements)
        // commit() writes synchronously, so the manager built next reads the true value.
        app.getSharedPreferences("download_settings", Context.MODE_PRIVATE).edit().putBoolean("mobile_download", true).commit()
        manager = freshManager()
        // With mobile_download allowed, any network is enough and nothing is unmet.
        assertEquals(Requirements(Requirements.NETWORK), manager.requirements)
        assertEquals(0, manager.notMetRequirements)
    }
}
