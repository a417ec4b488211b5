package event

/**
 * 事件宿主：只声明返回 EventSender 的属性或方法，由 EventFactory 生成实现。
 */
interface ObservableHost
