package com.dz.reader

import android.content.Intent
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (see README): starts the app from its launcher with the server stand-in,
 * optionally opens -Dopen=<activity class>, clicks the texts in -Dclicks=a,b (`!close` closes the
 * popups over the page by their close buttons), then prints the
 * visible texts and writes a PNG of the screen to -Dshot (default target/launch.png).
 * Not named *Test, so `mvn test` leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher {
    @Test
    fun launch() {
        AppDriver().use { driver ->
            driver.launch()
            System.getProperty("open")?.takeIf { it.isNotEmpty() }?.let {
                driver.launch(Intent().setClassName(driver.app, it))
            }
            System.getProperty("clicks")?.split(',')?.filter { it.isNotEmpty() }?.forEach { if (it == "!close") driver.closePopups() else driver.click(it) }
            println("== screen: ${driver.top?.javaClass?.name}")
            driver.texts().forEach { println("   $it") }
            if (driver.roots().isNotEmpty()) {
                val shot = File(System.getProperty("shot") ?: "target/launch.png")
                driver.screenshot(shot)
                println("== PNG: ${shot.absolutePath}")
            }
        }
    }
}
