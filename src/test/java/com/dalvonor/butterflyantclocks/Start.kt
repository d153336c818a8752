/*
 * Runs the real launch path with native graphics: it resolves the launcher activity, runs it for
 * one second of looper time, starts the activity it launched, then prints the visible texts and
 * renders the window to a PNG. It does not extend AppTestBase, so no shared state is reset. It has
 * no assertions and fails only on an exception, for example when nothing was started within the
 * second.
 */
package com.dalvonor.butterflyantclocks

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Startet die App, wie Android es tut (README: mvn test -Dtest=Start): Launcher-Intent über den
 * PackageManager, SplashScreen, nach 1 s die von ihr gestartete MainActivity. Gibt die sichtbaren
 * Texte aus und schreibt target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // The class comes from the resolved launcher intent rather than a fixed name; the cast is
        // unchecked.
        val splash = Robolectric.buildActivity(
            Class.forName(launch.component!!.className) as Class<android.app.Activity>, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Assigning to a non-null Intent throws if no activity was started.
        val next: Intent = shadowOf(splash).nextStartedActivity
        val main = Robolectric.buildActivity(
            Class.forName(next.component!!.className) as Class<android.app.Activity>, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val decor = main.window.decorView
        println("== " + main.javaClass.simpleName)
        printTexts(decor)
        val metrics = main.resources.displayMetrics
        // Measures and lays out the decor view at exactly the display size, so the drawing fills
        // the bitmap of the same size.
        decor.measure(
            View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
        val bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        // The path is relative to the working directory; PNG is lossless, so the quality value of
        // 100 does not change the output.
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== target/start.png")
    }

    private fun printTexts(v: View) {
        // isShown is false when the view or any ancestor is not visible, so hidden subtrees are
        // skipped as a whole.
        if (!v.isShown) return
        if (v is TextView && v.text.isNotEmpty()) println(v.text)
        if (v is ViewGroup) for (i in 0 until v.childCount) printTexts(v.getChildAt(i))
    }
}
