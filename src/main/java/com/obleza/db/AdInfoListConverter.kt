package com.obleza.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obleza.db.bean.AdInfoEntity

/**
 * Stores an ad slot's list of ads as JSON in its row.
 */
class AdInfoListConverter {
    private val type = object : TypeToken<MutableList<AdInfoEntity>>() {}.type

    @TypeConverter
    fun fromJson(json: String?): MutableList<AdInfoEntity>? = json?.let { Gson().fromJson(it, type) }

    @TypeConverter
    fun toJson(list: MutableList<AdInfoEntity>?): String? = list?.let { Gson().toJson(it) }
}
