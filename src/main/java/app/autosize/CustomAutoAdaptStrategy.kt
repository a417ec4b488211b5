/*
 * Decides for each activity whether screen adaptation runs. Activities whose class name contains
 * an excluded name are only logged. Screens with a height-to-width ratio below 4:3 have adaptation
 * stopped. All others are handed to the library's default strategy.
 */
package app.autosize

import android.app.Activity
import com.dz.foundation.base.utils.Logger
import me.jessyan.autosize.AutoAdaptStrategy
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.DefaultAutoAdaptStrategy

class CustomAutoAdaptStrategy : AutoAdaptStrategy {
    // 默认的自适应策略
    private val defaultStrategy: DefaultAutoAdaptStrategy = DefaultAutoAdaptStrategy()

    // 需要禁用自适应的 Activity 名称
    private val excludedActivities: List<String> = listOf("SplashActivity")

    override fun applyAdapt(target: Any?, activity: Activity?) {
        // A null activity returns at once, without adapting or logging.
        activity ?: return
        // 检查是否需要禁用自适应
        val needDsiable =excludedActivities.any {
            // This is a substring match on the fully qualified class name, so any activity whose
            // name contains the text is skipped, whatever its package.
            activity.javaClass.name.contains(it)
        }
        if (needDsiable) {
            // 禁用自适应
            Logger.log("AutoSize","不进行适配：${activity}")
        } else {
            val screenHeight=activity.resources.displayMetrics.heightPixels.toFloat()
            val screenWidth=activity.resources.displayMetrics.widthPixels.toFloat()
            val ratio=screenHeight/screenWidth
            // Example: 1920/1080 ≈ 1.78 adapts, while 1080/1080 = 1.0, or any landscape screen,
            // falls below 4:3 and stops adaptation.
            if(ratio<1.3333334f){//高宽比小于1.333为不需要适配
                AutoSizeConfig.getInstance().stop(activity)
                Logger.log("AutoSize","没有进行适配：${activity}")
            }else {
                // 使用默认的自适应策略
                defaultStrategy.applyAdapt(target, activity)
                Logger.log("AutoSize","已进行适配：${activity}")
            }
        }
    }
}
