/*
 * Tests the entry points around the home-screen widget: launcher start through SplashScreen, the
 * configure intent, taps on the rendered widget, update and delete broadcasts to WidgetA, and the
 * redraw when MainActivity is destroyed. Widgets come from the shadow AppWidgetManager, and checks
 * read the rendered views and the preferences keyed by a prefix plus the widget id.
 */
package com.dalvonor.butterflyantclocks

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.provider.AlarmClock
import android.view.WindowInsets
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartUndWidgetTest : AppTestBase() {

    private fun update(vararg ids: Int) {
        // Setting the package lets the implicit update broadcast reach the app's receiver, with
        // the ids passed as the standard extra.
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.packageName)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids))
        idle()
    }

    /**
     * Tells whether the status bars are visible in the root window insets: the splash hides them
     * and MainActivity shows them.
     */
    private fun statusBar(a: Activity) = a.window.decorView.rootWindowInsets.isVisible(WindowInsets.Type.statusBars())

    @Test
    fun launcherStartetSplashUndNach1sMainActivityMitHinweis() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashScreen::class.java.name, launch.component!!.className)
        val splash = Robolectric.buildActivity(SplashScreen::class.java, launch).setup().get()
        assertFalse(statusBar(splash))
        // 900 ms and then 100 more bracket the delay: nothing has started at 900 ms, and
        // MainActivity has started by 1000 ms.
        idle(900)
        assertNull(nextStarted())
        idle(100)
        val next = nextStarted()!!
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idle()
        assertTrue(statusBar(main))
        // A launcher start without a widget leaves WIDGETID at its reset value.
        assertEquals(Int.MAX_VALUE, WIDGETID)
        assertEquals(app.getString(R.string.app_ueberschrift), main.title)
        assertTrue(fragment(main) is Fr1Stock)
        assertEquals(app.getString(R.string.hinweis_widgetname), main.findViewById<TextView>(R.id.newText1).text)
        assertEquals(app.getString(R.string.hinweis_appname), main.findViewById<TextView>(R.id.newText2).text)
        assertEquals(4, main.findViewById<LinearLayout>(R.id.llNaviholder).childCount)
    }

    @Test
    fun konfigurationSpeichertIdZeichnetUndGibtOkZurueck() {
        val id = newWidget()
        // Clock 2 is stored before configuration so that the redraw can be seen as clock02d.
        appPrefs().edit().putInt(widget_CLOCK_ + id, 2).commit()
        val configure = Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setPackage(app.packageName)
        // single() fails unless exactly one activity handles the configure action.
        val activity = app.packageManager.queryIntentActivities(configure, 0).single().activityInfo.name
        assertEquals(SplashScreen::class.java.name, activity)

        val splash = Robolectric.buildActivity(SplashScreen::class.java,
            configure.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup().get()
        assertEquals(id, appPrefs().getInt(widget_ID, -1))
        assertEquals(R.id.clock02d, clockView(id).id)
        val shadow = shadowOf(splash)
        // A configure activity returns RESULT_OK with the widget id in the result intent.
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        assertEquals(id, shadow.resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1))
        assertTrue(splash.isFinishing)
    }

    @Test
    fun tippenAufsWidgetOeffnetDessenEinstellungen() {
        // A first widget is made so that the tapped one is not the only id and must carry its own.
        newWidget()
        val id = newWidget()
        clockView(id).performClick()
        val tap = nextStarted()!!
        assertEquals(id, tap.getIntExtra("wID", -1))
        Robolectric.buildActivity(SplashScreen::class.java, tap).setup()
        idle(1000)
        val main = Robolectric.buildActivity(MainActivity::class.java, nextStarted()).setup().get()
        idle()
        assertEquals(id, WIDGETID)
        val aussen = main.findViewById<LinearLayout>(R.id.llFr1Aussen)
        assertEquals(1 + ANZAHLUHREN, aussen.childCount)
        // The last card exists, so all clocks are listed for this widget.
        assertTrue(aussen.getChildAt(ANZAHLUHREN) is MaterialCardView)
    }

    @Test
    fun gesperrtZeichnetJedesWidgetNachSeinerWahlUndUhrOeffnetApp() {
        val a = newWidget()
        val b = newWidget()
        // Uhr 3, Stift 2, Block 3: xclock03_h auf back03h
        appPrefs().edit().putInt(widget_CLOCK_ + b, 3).putInt(widget_PENSTYLE_ + b, 2)
            .putInt(widget_SKETCHPAD_ + b, 3).commit()
        // Both widgets go in one broadcast; a has no stored choice and draws clock01d.
        update(a, b)
        assertEquals(R.id.clock01d, clockView(a).id)
        assertEquals(R.id.clock03h, clockView(b).id)
        assertEquals(R.drawable.back03h, blatt(b))
        // While the app is locked, button1 has no image.
        assertNull(widgetView(b).findViewById<ImageView>(R.id.button1).drawable)
        clockView(b).performClick()
        val tap = nextStarted()!!
        assertEquals(SplashScreen::class.java.name, tap.component!!.className)
        assertEquals(b, tap.getIntExtra("wID", -1))
    }

    @Test
    fun freigeschaltetOeffnenDieDreiKnoepfeWeckerKalenderUndApp() {
        val id = newWidget()
        // Set directly, without preferences, so that the update draws the paid layout.
        GERITZT = true
        // Taken before update, so the calendar check also passes if the time is fixed when the
        // widget is drawn.
        val gezeichnet = System.currentTimeMillis()
        update(id)
        val view = widgetView(id)
        assertEquals(R.drawable.x1000_blanc, resId(view.findViewById<ImageView>(R.id.button1).drawable))
        view.findViewById<ImageView>(R.id.button1).performClick()
        assertEquals(AlarmClock.ACTION_SHOW_ALARMS, nextStarted()!!.action)
        view.findViewById<ImageView>(R.id.button2).performClick()
        pruefeKalender(nextStarted(), gezeichnet)
        view.findViewById<ImageView>(R.id.button3).performClick()
        val app = nextStarted()!!
        assertEquals(SplashScreen::class.java.name, app.component!!.className)
        assertEquals(id, app.getIntExtra("wID", -1))
    }

    @Test
    fun loeschenEntferntNurDieDreiSchluesselDiesesWidgets() {
        // Android stellt das Löschen auch einem frisch gestarteten Prozess zu: kein aendere1 vorher
        val a = 1
        val b = 2
        val schluessel = listOf(widget_CLOCK_, widget_PENSTYLE_, widget_SKETCHPAD_)
        val editor = appPrefs().edit()
        for (id in intArrayOf(a, b)) for (key in schluessel) editor.putInt(key + id, 2)
        editor.commit()
        // Sent explicitly to WidgetA with only widget a's id.
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED).setClass(app, WidgetA::class.java)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, a))
        idle()
        for (key in schluessel) {
            assertFalse(appPrefs().contains(key + a))
            // The keys of widget b are left untouched.
            assertEquals(2, appPrefs().getInt(key + b, 0))
        }
    }

    @Test
    fun beendenDerAppZeichnetDasAktuelleWidget() {
        val id = newWidget()
        // The activity is built before the id is written but set up after, so creation reads the
        // id.
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        appPrefs().edit().putInt(widget_ID, id).commit()
        controller.setup()
        // Changed after setup, so only the redraw on destroy can show clock04d.
        appPrefs().edit().putInt(widget_CLOCK_ + id, 4).commit()
        controller.destroy()
        assertEquals(R.id.clock04d, clockView(id).id)
    }
}
