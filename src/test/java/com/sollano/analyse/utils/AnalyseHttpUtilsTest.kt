/*
 * Each test queues the server's JSON answers and sends a report through the Java or Kotlin entity.
 * It then blocks for the callback's result and inspects the recorded requests and the sequence
 * left in the "analyse" preferences that AnalyseSPUtils reads. setUp gives every test device id
 * "dev-1" and sequence 5.
 */
package com.sollano.analyse.utils

import android.content.Context
import com.sollano.Host
import com.sollano.retrofit.RetrofitCallback
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import com.obleza.db.entity.AnalysisEntity as KtEntity
import com.sollano.analyse.db.entity.AnalysisEntity as JavaEntity

/**
 * Both report entry points against a local server that stands in for the statistics host: the JVM's
 * proxy settings lead the app's requests to it.
 */
@RunWith(RobolectricTestRunner::class)
class AnalyseHttpUtilsTest {

    /**
     * Port 0 lets the OS pick a free port, read back when the proxy port is set.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val answers = LinkedBlockingQueue<String>()
    private val requests = LinkedBlockingQueue<Pair<String, Map<String, String>>>()

    @Before
    fun setUp() {
        server.createContext("/") { exchange ->
            val uri = exchange.requestURI
            // Only path and raw query are kept, so "mac=dev-1&sequence=5" becomes mac to dev-1 and
            // sequence to 5, with values left undecoded.
            requests.add(uri.path to uri.rawQuery.split("&").associate { it.substringBefore("=") to it.substringAfter("=") })
            val body = answers.poll()?.toByteArray() ?: ByteArray(0)
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        System.setProperty("http.proxyHost", "127.0.0.1")
        System.setProperty("http.proxyPort", server.address.port.toString())
        Host.sql("INSERT INTO devices (deviceId) VALUES (?)", "dev-1")
        setSequence(5)
    }

    @After
    fun tearDown() {
        server.stop(0)
        System.clearProperty("http.proxyHost")
        System.clearProperty("http.proxyPort")
        // Without clearing, the next setUp's insert of "dev-1" would collide with the stored
        // primary key.
        Host.clearData()
    }

    private fun setSequence(sequence: Long) = RuntimeEnvironment.getApplication()
        .getSharedPreferences("analyse", Context.MODE_PRIVATE).edit().putLong("sequence", sequence).commit()

    /** Sends one report through the Java or the Kotlin entry point; the callback's answer. */
    private fun send(java: Boolean, type: Int): Any? {
        val result = LinkedBlockingQueue<Any>()
        val callback = object : RetrofitCallback<Boolean> {
            override fun onSuccess(t: Boolean) { result.add(t) }
            override fun onFailed(e: Throwable) { result.add(e) }
        }
        if (java) JavaEntity.doHttp(JavaEntity().apply {
            httpRequestType = type; movie_id = 7; movie_name = "m"; movie_source = "s"; is_wifi = "1"
            multiple = "1.0"; clarity = "hd"; timer = 30; first_cache = 3; avgSpeed = 4
        }, callback)
        else AnalyseHttpUtils.doHttp(KtEntity().apply {
            httpRequestType = type; movie_id = 7; movie_name = "m"; movie_source = "s"; is_wifi = "1"
            multiple = "1.0"; clarity = "hd"; timer = 30; first_cache = 3; avgSpeed = 4; num = 1
        }, callback)
        // Null if no callback came within 20 seconds.
        return result.poll(20, TimeUnit.SECONDS)
    }

    @Test
    fun acceptedReportStoresTheNewSequence() {
        for (java in listOf(true, false)) {
            setSequence(5)
            answers.add("""{"errorcode":0,"sequence":9}""")
            assertEquals(true, send(java, 0))
            val (path, query) = requests.poll(1, TimeUnit.SECONDS)!!
            assertEquals("/app/bi/watch.do", path)
            assertEquals("dev-1", query["mac"])
            // The request carries the stored 5; the answer's 9 replaces it, as checked below.
            assertEquals("5", query["sequence"])
            assertEquals("7", query["movie_id"])
            assertEquals("30", query["timer"])
            assertEquals(9L, AnalyseSPUtils.getInstance()!!.getSequence())
        }
    }

    @Test
    fun code27ResendsWithTheReturnedSequenceThreeTimes() {
        for (java in listOf(true, false)) {
            setSequence(5)
            listOf(10, 11, 12, 13).forEach { answers.add("""{"errorcode":27,"sequence":$it}""") }
            assertEquals(false, send(java, 5))
            // Exactly four requests: the first and three resends; the empty queue afterwards shows
            // there is no fifth.
            val sent = List(4) { requests.poll(1, TimeUnit.SECONDS)!! }
            assertTrue(requests.isEmpty())
            // Each resend uses the previous answer's sequence: 5, then 10, 11, 12; the last
            // answer's 13 is stored though the report ends false.
            assertEquals(listOf("5", "10", "11", "12"), sent.map { it.second["sequence"] })
            // num counts attempts from 1 through both entry points, though send sets num only on
            // the Kotlin entity.
            assertEquals(listOf("1", "2", "3", "4"), sent.map { it.second["num"] })
            assertEquals("/app/bi/break_firstCache.do", sent[0].first)
            assertEquals("3", sent[0].second["first_cache"])
            assertEquals(13L, AnalyseSPUtils.getInstance()!!.getSequence())
        }
    }

    @Test
    fun otherCodesAnswerFalseButOneIsForcedThroughInKotlin() {
        // The same errorcode 1 answer gives true through Kotlin but false through Java; errorcode
        // 3 gives false in Kotlin.
        answers.add("""{"errorcode":1,"sequence":6}""")
        assertEquals(true, send(false, 1))
        answers.add("""{"errorcode":1,"sequence":6}""")
        assertEquals(false, send(true, 1))
        answers.add("""{"errorcode":3,"sequence":8}""")
        assertEquals(false, send(false, 6))
        // The handler records each request before answering, so all three are already queued; the
        // last, type 6, carries avgSpeed and no timer.
        val query = listOf(requests.poll()!!, requests.poll()!!, requests.poll()!!).last().second
        assertEquals("4", query["avgSpeed"])
        assertFalse(query.containsKey("timer"))
    }

    @Test
    fun networkErrorsRetryThenFail() {
        // Nothing listens on the proxy port now; a Throwable must reach the callback within 20
        // seconds, since null fails the check.
        server.stop(0)
        for (java in listOf(true, false)) assertTrue(send(java, 0) is Throwable)
    }

    @Test
    fun missingDeviceIdOrSequenceFailsAtOnce() {
        // A stored sequence of 0 counts as missing and fails with NullPointerException.
        setSequence(0)
        for (java in listOf(true, false)) assertTrue(send(java, 0) is NullPointerException)
        setSequence(5)
        // This removes "dev-1" but leaves sequence 5 in the preferences, so only the device id is
        // missing.
        Host.clearData()
        for (java in listOf(true, false)) assertTrue(send(java, 0) is NullPointerException)
        // Neither missing value lets a request reach the server.
        assertTrue(requests.isEmpty())
    }
}
