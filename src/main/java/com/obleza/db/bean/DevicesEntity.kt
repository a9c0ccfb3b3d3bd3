/*
 * Room table of device ids, each id its own primary key.
 */
package com.obleza.db.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "devices")
class DevicesEntity {
    @PrimaryKey
    var deviceId: String = ""
}
