package callback

/** 对列表第 index 项执行的动作 */
typealias IndexedAction<I, T, R> = (I, T) -> R
