/*
 * Returns the shared Random.Default unless a subclass overrides getRandom.
 */
package platform

import kotlin.random.Random

/**
 * 提供随机数源；子类按系统版本换用更合适的实现
 */
open class RandomProvider {
    open fun getRandom(): Random = Random.Default
}
