package com.pelvoro.wallpaper.entity

/**
 * Server reply wrapper {"code":0,"data":{...}}; code 0 means success and data is null when absent.
 */
class BaseR<T> {
    /**
     * Nullable because a reply without code leaves it unset; compare with 0 instead of unboxing.
     */
    var code: Int? = null
    var data: T? = null
}
