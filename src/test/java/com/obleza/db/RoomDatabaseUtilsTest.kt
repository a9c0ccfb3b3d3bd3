/*
 * Checks that each DAO reads back rows written with raw SQL through Host.sql, including the ad
 * list stored as a JSON string and turned back into AdInfoEntity objects. The database lives for
 * the whole run, so clearing after each test keeps one test's rows out of the next.
 */
package com.obleza.db

import com.sollano.Host
import com.sollano.common.tools.NetRequestUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RoomDatabaseUtilsTest {

    @After
    fun clear() = Host.clearData()

    @Test
    fun daosReadWhatIsStored() {
        val db = RoomDatabaseUtils.getInstance()
        assertNull(db.devicesDao().queryDeviceId())
        Host.sql("INSERT INTO devices (deviceId) VALUES (?)", "device-1")
        // isOpenAdvertising goes in as 0, which must read back as false.
        Host.sql("INSERT INTO login (appVersion, isOpenAdvertising, ipid) VALUES (?, ?, ?)", NetRequestUtils.fetchAppNetVersion(), 0, 110133000L)
        // The second ad carries only advertisers, the one field asserted for it.
        Host.sql("INSERT INTO ad_content (id, advertises) VALUES (?, ?)", 1600000000L,
            """[{"advertisers":1,"advertising_id":"unit-1","req_timeout":5,"cache_next":true},{"advertisers":2}]""")

        assertEquals("device-1", db.devicesDao().queryDeviceId())
        val login = db.loginDao().queryByAppVersion(NetRequestUtils.fetchAppNetVersion())!!
        assertFalse(login.isOpenAdvertising)
        assertEquals(110133000L, login.ipid)
        // Another version string finds no row, so the lookup matches appVersion exactly.
        assertNull(db.loginDao().queryByAppVersion("2.1.1"))
        val ads = db.adContentDao().query(1600000000L)!!.advertises!!
        assertEquals(listOf(1, 2), ads.map { it.advertisers })
        assertEquals("unit-1", ads[0].advertising_id)
        assertEquals(5, ads[0].req_timeout)
        assertEquals(true, ads[0].cache_next)
        assertNull(db.adContentDao().query(1L))
    }
}
