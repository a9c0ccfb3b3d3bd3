/*
 * Read-only Room lookups, one per table; each returns at most one row, or null when none matches.
 */
package com.obleza.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.obleza.db.bean.AdContentEntity
import com.obleza.db.bean.LoginEntity

@Dao
interface DevicesDao {
    @Query("SELECT deviceId FROM devices LIMIT 1")
    fun queryDeviceId(): String?
}

@Dao
interface LoginDao {
    @Query("SELECT * FROM login WHERE appVersion = :appVersion LIMIT 1")
    fun queryByAppVersion(appVersion: String): LoginEntity?
}

@Dao
interface AdContentDao {
    /**
     * Keyed by ad slot id, e.g. 1600000000 for the splash slot.
     */
    @Query("SELECT * FROM ad_content WHERE id = :id LIMIT 1")
    fun query(id: Long): AdContentEntity?
}
