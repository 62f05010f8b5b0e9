package com.pelvoro.wallpaper.entity.bean

/**
 * Document page from config (privacy policy, terms, FAQ...); looked up by name, opened by address.
 */
class PageConfigs {
    /**
     * Key callers match on; null if the config leaves it out.
     */
    var name: String? = null

    // 网页地址
    var address: String? = null
}
