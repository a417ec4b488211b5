package route

/**
 * 广告落地页路由的结果（调用方只取用，不调用其成员）
 */
class RouteResult
