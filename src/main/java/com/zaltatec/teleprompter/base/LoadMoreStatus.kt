package com.zaltatec.teleprompter.base

/**
 * 加载更多状态
 */
enum class LoadMoreStatus {
    /**
     * ERROR is never set by BaseRefreshViewModel; failures there report COMPLETED.
     */
    LOADING,    // 加载中
    COMPLETED,  // 加载完毕，可以继续加载下一页
    ERROR,      // 加载失败
    END;        // 没有更多数据
}
