/*
 * Shared base for the Robolectric tests. Before each test it resets top-level state that would
 * otherwise carry over from the previous test. Its helpers create widgets through the shadow
 * AppWidgetManager, read back the rendered widget views and the saved preferences, and start
 * MainActivity for a chosen widget id. A typical test calls newWidget, then mainFor or a
 * broadcast, then idle so queued main-looper work has run before it asserts.
 */
package com.dalvonor.butterflyantclocks

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Looper
import android.provider.CalendarContract
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Gemeinsame Hilfen: die Top-Level-Variablen aus XConstants leben über alle Tests hinweg. */
abstract class AppTestBase {
    /**
     * This is a getter, so each access returns the application of the currently running test.
     */
    val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun zuruecksetzen() {
        // Int.MAX_VALUE is the value that a plain launcher start leaves in WIDGETID, as
        // StartUndWidgetTest asserts.
        WIDGETID = Int.MAX_VALUE
        GERITZT = false
        isTestModeAllClocksFree = false
        soundLoaded = false
    }

    /**
     * Runs the main-looper tasks that fall due within ms of fake time; with the default of 0 it
     * runs only what is already due.
     */
    fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    fun appPrefs() = app.getSharedPreferences(PREFSPFAD, Context.MODE_PRIVATE)
    fun newWidget(): Int = shadowOf(AppWidgetManager.getInstance(app)).createWidget(WidgetA::class.java, R.layout.widget_a)
    fun widgetView(id: Int): View = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(id)
    /**
     * Returns 0 when there is no drawable, so "no image" can be compared like any resource id.
     */
    fun resId(d: Drawable?): Int = if (d == null) 0 else shadowOf(d).createdFromResId
    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** Kalender-Intent: ACTION_VIEW auf CalendarContract.CONTENT_URI/time/<Millis ab ab bis jetzt>. */
    fun pruefeKalender(intent: Intent?, ab: Long) {
        assertEquals(Intent.ACTION_VIEW, intent!!.action)
        assertEquals(CalendarContract.CONTENT_URI.buildUpon().appendPath("time").build().toString(),
            intent.data.toString().substringBeforeLast('/'))
        // The last path segment must be a millisecond time between ab, taken before the tap, and
        // now. For example, ab=1000 and now=1500 accept 1200.
        assertTrue(intent.data!!.lastPathSegment!!.toLong() in ab..System.currentTimeMillis())
    }
    fun blatt(id: Int) = resId(widgetView(id).findViewById<ImageView>(R.id.background_widget_a).drawable)
    /**
     * The id of the frame's first child shows which clock layout the widget drew.
     */
    fun clockView(id: Int): View = widgetView(id).findViewById<FrameLayout>(R.id.frameForClock).getChildAt(0)
    fun tippe(main: MainActivity, id: Int, mal: Int = 1) {
        repeat(mal) { main.findViewById<View>(id).performClick() }
        idle()
    }
    fun fragment(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.flPlaceholder)

    /** MainActivity für das Widget id, wie SplashScreen es nach dem Tippen startet. */
    fun mainFor(id: Int): MainActivity {
        // commit writes the id synchronously, so it is already stored when MainActivity reads it
        // during setup.
        appPrefs().edit().putInt(widget_ID, id).commit()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
    }
}
