/*
 * Holds mutable global cache values: a counter, an initial state and an expiry.
 */
package com.chuanglan.shanyan_sdk.config;

// 类名：CacheConfig
// 主要作用：缓存配置
public class CacheConfig {
    public static int stateCounter = 0;
    public static int initialState = 1;
    public static long expireTime = 43200L;

}
