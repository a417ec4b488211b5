package app.player

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager

/**
 * 触发震动工具类
 *
 * <p>兼容 API 23（Android 6.0）、API 29（Android 10）、API 31（Android 12）四个时代的 {@link Vibrator} 服务获取 + 震动效果下发。
 *
 * <p>使用方式：{@code VibrationHelper.vibrate(context)} —— 短震动 100ms（API 29+ 内部固定 { @code VibrationEffect.createOneShot(100, DEFAULT_AMPLITUDE)}）。
 *
 * <p>原生能力映射：
 * <ul>
 *   <li>API 31+：{@code VibratorManager.getDefaultVibrator()}</li>
 *   <li>API 23~30：{@code getSystemService(Vibrator.class)}</li>
 *   <li>API 23 以下：{@code Context.VIBRATOR_SERVICE}</li>
 *   <li>API 29+：{@code VibrationEffect} 替代 {@code vibrate(long duration)}</li>
 * </ul>
 */
object VibrationHelper {
    fun vibrate(context: Context) {
        val vibrator: Vibrator
        // From API 31 the Vibrator is obtained through VibratorManager. Earlier levels ask for the
        // Vibrator service directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager =
                context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibrator = vibratorManager.getDefaultVibrator()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The Class-based getSystemService lookup exists from API 23.
            vibrator = context.getSystemService(Vibrator::class.java) as Vibrator
        } else {
            vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }

        // The effect-based call is used from API 29, and the plain long-duration call below that.
        // Both give the same 100 ms pulse.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val vibrationEffect = VibrationEffect.createOneShot(
                100,
                VibrationEffect.DEFAULT_AMPLITUDE
            )
            vibrator.vibrate(vibrationEffect)
        } else {
            vibrator.vibrate(100)
        }
    }
}
