/*
 * Holds string constants: key names such as resultCode, traceId and innerCode, short parameter
 * keys, and two initialization endpoint URLs, one for the thin variant and one for the normal
 * variant. Every field is public static and none is final, so any class can reassign them at
 * runtime and later readers see the last assigned value. The class has no methods; callers use the
 * fields directly.
 */
package com.chuanglan.shanyan_sdk.config;

// 类名：ApiConstants
// 主要作用：API 常量
public class ApiConstants {
    /**
     * resultData：名称
     */
    public static String resultDataKey = "resultData";

    /**
     * resultCode：名称
     */
    public static String resultCodeKey = "resultCode";

    /**
     * traceId：名称
     */
    public static String traceIdKey = "traceId";

    /**
     * innerCode：名称
     */
    public static String innerCodeKey = "innerCode";

    /**
     * data:名称
     */
    public static String dataKey = "data";

    /**
     * result:名称
     */
    public static String resultKey = "result";

    /**
     * innerDesc:名称
     */
    public static String innerDescKey = "innerDesc";

    /**
     * seq:名称
     */
    public static String seqKey = "seq";

    /**
     * fakeMobile:名称
     */
    public static String fakeMobileKey = "fakeMobile";

    /**
     * message:名称
     */
    public static String messageKey = "message";

    /**
     * msg:名称
     */
    public static String msgKey = "msg";

    /**
     * vs:名称
     */
    public static String vsKey = "vs";

    /**
     * resultMsg sits beside the separate message and msg keys; each spelling is its own field and
     * value.
     */
    public static String resultMsgKey = "resultMsg";

    public static String adKey = "ad";

    public static String tpKey = "tp";

    public static String tkKey = "tk";

    /**
     * The value ends in a comma, as tParamKey's does, so it never equals a bare "m" key.
     */
    public static String mParamKey = "m,";

    public static String ddKey = "dd";

    public static String descKey = "desc";

    public static String nltKey = "nlt";

    /**
     * Also comma-terminated, like mParamKey and tParamKey.
     */
    public static String uParamKey = "u,";

    /**
     * 轻量版初始化接口地址
     */
    public static String thinAccountInitUrl = "https://api.example/flash/thin/accountInit/v3";

    /**
     * 普通版初始化接口地址
     */
    public static String accountInitUrl = "https://api.example/flash/accountInit/v4";

    /**
     * number：名称
     */
    public static String numberKey = "number";

    /**
     * gwAuth:名称
     */
    public static String gwAuthKey = "gwAuth";

    /**
     * token:名称
     */
    public static String tokenKey = "token";

    /**
     * t,:名称
     */
    public static String tParamKey = "t,";

    /**
     * reqId:名称
     */
    public static String reqIdKey = "reqId";

    /**
     * ap:名称
     */
    public static String apKey = "ap";

    /**
     * accessCode:名称
     */
    public static String accessCodeKey = "accessCode";

    /**
     * au:名称
     */
    public static String auKey = "au";

    /**
     * A:名称
     */
    public static String aKey = "A";

    /**
     * ud:名称
     */
    public static String udKey = "ud";

}
