/*
 * Builds values used in network requests: a signature delegated to MD5Utils, a version string of
 * the form 2.<channel number>.<version code>, and an access check. checkLimitRule depends on
 * fetchAppNetVersion because it looks up the stored login record by that version string. Changing
 * the channel mapping or the version format therefore changes which login record is found.
 */
package com.sollano.common.tools

import com.sollano.common.base.BaseApplication
import com.obleza.db.RoomDatabaseUtils

object NetRequestUtils {

    fun fetchNewSign(vararg args: String): String {
        // The spread operator forwards the caller's arguments unchanged and in the same order.
        return MD5Utils.contentSign(*args)
    }

    /**
     * 按渠道拼接应用网络版本号：2.渠道编号.版本号
     */
    fun fetchAppNetVersion(): String {
        val builder = StringBuilder().append("2.")
        val systemChannel = AppUtils.getChannelValue()
        // Unrecognised channels fall back to 2, the same number as "zwys". For example, channel
        // "ysdq" with version code 35 gives "2.1.35".
        val channelNumber: Int = when (systemChannel) {
            "zwys" -> {
                2
            }
            "ysdq" -> {
                1
            }
            "hydq" -> {
                3
            }
            "ysjc" -> {
                4
            }
            "dyys" -> {
                5
            }
            "jhk" -> {
                6
            }
            "yszj" -> {
                7
            }
            "qnys" -> {
                8
            }
            "gqzjs" -> {
                9
            }
            "mmys" -> {
                10
            }
            "jhys" -> {
                11
            }
            else ->
                2
        }
        return builder.append(channelNumber).append(".")
                .append(AppUtils.getVersionCode(BaseApplication.application)).toString()
    }

    /**
     * 校验访问权限
     * 1列表有进
     * 2列表没进
     * 3直接返回false
    */
    fun checkLimitRule(limit_type: Int, limitIds: ArrayList<Long>?): Boolean {
        // Type 3, and any type other than 1 or 2, yields false. A missing login record or an ipid
        // of zero or less also yields false.
        if(limit_type==3)return false
        var result = false
        val loginInfo = RoomDatabaseUtils.getInstance().loginDao().queryByAppVersion(fetchAppNetVersion())
        val nowOpeId = loginInfo?.ipid
        if (nowOpeId != null && nowOpeId > 0) {
            if (limit_type == 1) {
                // For type 1, a null or empty list denies access.
                if (limitIds != null && limitIds.isNotEmpty()) {
                    // 888888888 展开为三个具体ID
                    if (limitIds.contains(888888888)) {
                        // The expansion edits the caller's list in place. After one call the list
                        // holds the three IDs instead of the marker, so later calls skip this
                        // step.
                        limitIds.remove(888888888)
                        limitIds.add(110133000)
                        limitIds.add(110134000)
                        limitIds.add(110110000)
                    }
                    if (limitIds.contains(nowOpeId)) {
                        result = true
                    }
                }
            } else if (limit_type == 2) {
                // For type 2, a null or empty list also yields false rather than true. With a
                // non-empty list, for example [5] and ipid 7, the result is true.
                if (limitIds != null && limitIds.isNotEmpty()) {
                    if (limitIds.contains(888888888)) {
                        limitIds.remove(888888888)
                        limitIds.add(110133000)
                        limitIds.add(110134000)
                        limitIds.add(110110000)
                    }
                    if (!limitIds.contains(nowOpeId)) {
                        result = true
                    }
                }
            }
        }
        return result
    }

}
