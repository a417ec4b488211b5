package listener

/** 列表项的回调：列表把它交给每个格子的组件 */
typealias ItemListener = ActionListener
