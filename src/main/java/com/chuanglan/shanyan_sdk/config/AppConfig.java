package com.chuanglan.shanyan_sdk.config;

// 类名：AppConfig
// 主要作用：APP 配置
public class AppConfig {
    /**
     * Not final, so this value can be reassigned at runtime.
     */
    public static String configPrefix = "cl_jm_a1";
}
