/*
 * Two global boolean flags, both false until other code assigns them.
 */
package com.chuanglan.shanyan_sdk.config;

// 类名：StateFlags
// 主要作用：状态标识
public class StateFlags {
    public static boolean initializedFlag = false;

    public static boolean readyFlag = false;

}
