package com.obleza.db.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The login answer for one app net version (see NetRequestUtils.fetchAppNetVersion).
 */
@Entity(tableName = "login")
class LoginEntity {
    @PrimaryKey
    var appVersion: String = ""
    var isOpenAdvertising: Boolean = true
    var ipid: Long? = null
}
