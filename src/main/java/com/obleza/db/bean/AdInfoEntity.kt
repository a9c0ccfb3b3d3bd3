package com.obleza.db.bean

/**
 * One ad of an ad slot, as the server's ad configuration gives it.
 * advertisers: the ad network (1 is AdMob); req_timeout: seconds to wait for the ad;
 * cache_next: preload the next ad when this one closes; adType: how the ad is shown.
 */
class AdInfoEntity {
    var advertisers: Int = 0
    var advertising_id: String? = null
    var req_timeout: Int = 0
    var adType: Int = 0
    var cache_next: Boolean = false
}
