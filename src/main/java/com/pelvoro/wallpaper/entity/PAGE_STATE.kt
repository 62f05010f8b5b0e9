package com.pelvoro.wallpaper.entity

/**
 * 定义页面状态常量
 */
enum class PAGE_STATE {
    /**
     * Order of these constants is their ordinal; reordering changes any ordinal-based use.
     */
    NORMAL,// 普通状态
    LOADING,// 上滑加载状态
    REFRESH,// 下拉刷新状态
    ERROR,// 错误
}
