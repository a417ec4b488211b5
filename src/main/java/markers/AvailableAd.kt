package markers

/**
 * 已加载、可展示的第三方广告
 */
interface AvailableAd
