package navigation

/**
 * 广告落地页的页面路由（调用方只取用，不调用其成员）
 */
interface PageRouter
