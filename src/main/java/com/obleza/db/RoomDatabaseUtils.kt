/*
 * Holds one Room database for the process over the devices, login and ad_content tables, and hands
 * out one DAO per table. getInstance builds it on first call from BaseApplication.application,
 * which must be set by then.
 */
package com.obleza.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.obleza.db.bean.AdContentEntity
import com.obleza.db.bean.DevicesEntity
import com.obleza.db.bean.LoginEntity
import com.obleza.db.dao.AdContentDao
import com.obleza.db.dao.DevicesDao
import com.obleza.db.dao.LoginDao
import com.sollano.common.base.BaseApplication

/**
 * The app's database, one instance for the process. Queries may run on the main thread, as the
 * splash screen makes them there.
 */
@Database(entities = [DevicesEntity::class, LoginEntity::class, AdContentEntity::class], version = 1, exportSchema = false)
abstract class RoomDatabaseUtils : RoomDatabase() {

    abstract fun devicesDao(): DevicesDao
    abstract fun loginDao(): LoginDao
    abstract fun adContentDao(): AdContentDao

    companion object {
        @Volatile
        private var instance: RoomDatabaseUtils? = null

        /**
         * The volatile read skips the lock once the database is built; the second check inside
         * synchronized keeps two racing threads from building two databases.
         */
        fun getInstance(): RoomDatabaseUtils = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(BaseApplication.application, RoomDatabaseUtils::class.java, "app.db")
                .allowMainThreadQueries()
                .build().also { instance = it }
        }
    }
}
