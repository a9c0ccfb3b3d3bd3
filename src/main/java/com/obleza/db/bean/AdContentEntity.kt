package com.obleza.db.bean

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.obleza.db.AdInfoListConverter

/**
 * The ad configuration of one ad slot: its ads, in order.
 */
@Entity(tableName = "ad_content")
@TypeConverters(AdInfoListConverter::class)
class AdContentEntity {
    @PrimaryKey
    var id: Long = 0
    var advertises: MutableList<AdInfoEntity>? = null
}
