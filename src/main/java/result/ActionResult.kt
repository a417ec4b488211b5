package result

/** 不带返回值的动作结果 */
typealias ActionResult = Unit
