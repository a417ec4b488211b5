package listener

/**
 * 组件回调的标记接口，各组件的回调接口继承它
 */
interface ActionListener
