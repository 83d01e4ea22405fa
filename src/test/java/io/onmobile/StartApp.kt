/*
 * Runs the app once from its launcher through AppRunner, prints the class of the screen that shows
 * and every text on it, then writes that screen to a PNG file. Native graphics mode lets the
 * screen draw real pixels for the image.
 */
package io.onmobile

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): the app against the server stand-in, started from its launcher;
 * prints the screen that shows and saves it as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val app = AppRunner()
        val activity = app.launch()
        println("Screen: ${activity.javaClass.simpleName}")
        app.texts().forEach { println("  $it") }
        val png = File("target/start-screen.png")
        app.savePng(png)
        println("Saved ${png.absolutePath}")
        app.stop()
    }
}
