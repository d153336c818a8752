/*
 * Tests the four pages reached from MainActivity's bottom bar and what they contain: the bar icons
 * and click sound, the FAQ's expanding answers and assembled texts, the mail and web intents on
 * the second pro page, and the tap code on the about page that locks or unlocks all clocks once
 * the page is left.
 */
package com.dalvonor.butterflyantclocks

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SeitenTest : AppTestBase() {

    private fun symbol(main: MainActivity, id: Int) = resId(main.findViewById<ImageButton>(id).drawable)
    private fun offen(main: MainActivity, id: Int) = main.findViewById<View>(id).visibility == View.VISIBLE
    private fun grund(main: MainActivity, id: Int) = (main.findViewById<View>(id).background as ColorDrawable).color

    @Test
    fun untereLeisteZeigtSeiteUndGedruecktesSymbolMitKlickton() {
        val main = mainFor(Int.MAX_VALUE)
        // Tells the shadow SoundPool that click3 has finished loading before any tap, so the taps
        // below can play it.
        shadowOf(soundPool).notifyResourceLoaded(R.raw.click3, true)
        val leiste = listOf(R.id.ib1_stock, R.id.ib2_ant, R.id.ib3_pro, R.id.ib4_about)
        val gedrueckt = listOf(R.drawable.icon1_stock_pressed, R.drawable.icon2_ant_pressed,
            R.drawable.icon3_pro2_pressed, R.drawable.icon4_about_pressed)
        val seiten = listOf(Fr1Stock::class.java, Fr2Ant::class.java, Fr3Pro1::class.java, Fr4About::class.java)
        // The order 1, 2, 3, 0 starts away from the stock page, which is already shown at start,
        // and ends by returning to it.
        for (k in listOf(1, 2, 3, 0)) {
            shadowOf(soundPool).clearPlayed()
            tippe(main, leiste[k])
            assertEquals(seiten[k], fragment(main)!!.javaClass)
            assertEquals(gedrueckt[k], symbol(main, leiste[k]))
            // Every other icon must be unpressed; for example, k=2 expects the stock, ant and
            // about icons in their normal form.
            assertEquals(listOf(R.drawable.icon1_stock, R.drawable.icon2_ant, R.drawable.icon3_pro1,
                R.drawable.icon4_about).filterIndexed { i, _ -> i != k },
                leiste.filterIndexed { i, _ -> i != k }.map { symbol(main, it) })
            assertTrue(shadowOf(soundPool).wasResourcePlayed(R.raw.click3))
        }
    }

    @Test
    fun faqOeffnetAntwortMarkiertFrageUndSetztAntworten1Und8Zusammen() {
        val main = mainFor(Int.MAX_VALUE)
        tippe(main, R.id.ib2_ant)
        tippe(main, R.id.q01)
        assertTrue(offen(main, R.id.a01))
        // An open question is gold and a closed one grau_weiss.
        assertEquals(app.getColor(R.color.gold_hell), grund(main, R.id.q01))
        val name = app.getString(R.string.icon_appname)
        // Answer 1 is assembled from three strings with the app name inserted twice, the second
        // time in upper case.
        assertEquals(app.getString(R.string.answ_01a) + name + app.getString(R.string.answ_01b) + " " +
            name.uppercase() + " " + app.getString(R.string.answ_01c),
            main.findViewById<TextView>(R.id.a01_tv).text.toString())

        tippe(main, R.id.q08)
        assertTrue(offen(main, R.id.a08))
        // Opening one answer closes the one that was open.
        assertFalse(offen(main, R.id.a01))
        assertEquals(app.getColor(R.color.grau_weiss), grund(main, R.id.q01))
        val a08 = main.findViewById<TextView>(R.id.a08_tv).text.toString()
        // Answer 8 has numbers placed between its string parts; only its start and end are
        // checked.
        assertTrue(a08.startsWith(app.getString(R.string.answ_08a) + " 10 " + app.getString(R.string.answ_08b1) + " 12 "))
        assertTrue(a08.endsWith(" 12x1x4 = 48 " + app.getString(R.string.answ_08c)))
    }

    @Test
    fun faqZweitesTippenUndLogoSchliessen() {
        val main = mainFor(Int.MAX_VALUE)
        tippe(main, R.id.ib2_ant)
        tippe(main, R.id.q03, mal = 2)
        assertFalse(offen(main, R.id.a03))
        assertEquals(app.getColor(R.color.grau_weiss), grund(main, R.id.q03))
        tippe(main, R.id.q11)
        // A tap on the logo closes the open answer.
        tippe(main, R.id.antlogo)
        assertFalse(offen(main, R.id.a11))
    }

    @Test
    fun proSeite2SchreibtMailUndOeffnetWebseite() {
        val main = mainFor(Int.MAX_VALUE)
        // Marking the app as purchased makes the pro tab open the second pro page.
        main.setPurchased(true)
        tippe(main, R.id.ib3_pro)
        assertTrue(fragment(main) is Fr3Pro2)
        tippe(main, R.id.bt00)
        val chooser = nextStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
        assertEquals(app.getString(R.string.mail_subject) + app.getString(R.string.app_ueberschrift),
            mail.data!!.getQueryParameter("subject"))
        val body = mail.data!!.getQueryParameter("body")!!
        assertTrue(body.startsWith(app.getString(R.string.mail_body)))
        // The assertTrue message names the missing part if the body lacks it.
        for (teil in listOf(app.getString(R.string.app_ueberschrift), Build.MANUFACTURER, Build.MODEL,
                "API LEVEL   : " + Build.VERSION.SDK_INT, Build.VERSION.RELEASE)) assertTrue(teil, body.contains(teil))
        tippe(main, R.id.bt01)
        val web = nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, web.action)
        assertEquals("https", web.data!!.scheme)
    }

    /** Tippt den Code: Ziffern abwechselnd auf Smiley und "me", dann einmal auf das andere Bild. */
    private fun tippeCode(main: MainActivity, code: String) {
        val bilder = listOf(R.id.aboutSmiley, R.id.aboutMe)
        // Each digit d means d taps. For example, "312" gives 3 taps on the smiley, 1 on "me" and
        // 2 on the smiley, then one tap on "me" closes the last group.
        code.forEachIndexed { i, ziffer -> tippe(main, bilder[i % 2], ziffer.digitToInt()) }
        tippe(main, bilder[code.length % 2])
    }

    @Test
    fun aboutLinksUndTippcodeBeimVerlassenSchaltetAlleUhrenFrei() {
        val main = mainFor(Int.MAX_VALUE)
        tippe(main, R.id.ib4_about)
        tippe(main, R.id.eurichtlinie)
        assertEquals(Intent.ACTION_VIEW, nextStarted()!!.action)
        tippe(main, R.id.datenschutz)
        assertEquals(Intent.ACTION_VIEW, nextStarted()!!.action)
        tippeCode(main, CODE_FREISCHALTEN)
        // The code has no effect until the page is left; the tap on the stock tab applies it.
        assertFalse(isTestModeAllClocksFree)
        tippe(main, R.id.ib1_stock)
        assertTrue(isTestModeAllClocksFree)
        assertEquals(CODE_FREISCHALTEN, appPrefs().getString(defaultClockID, null))
        assertEquals(" *** FREE ***", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun tippcodeSperrtWiederUndAndereFolgenAendernNichts() {
        val main = mainFor(Int.MAX_VALUE)
        // Set to true first so the lock can be seen to take effect.
        isTestModeAllClocksFree = true
        tippe(main, R.id.ib4_about)
        tippeCode(main, CODE_SPERREN)
        tippe(main, R.id.ib2_ant)
        assertFalse(isTestModeAllClocksFree)
        assertEquals(CODE_DEFAULTID, appPrefs().getString(defaultClockID, null))
        assertEquals("+++ LOCKED +++", ShadowToast.getTextOfLatestToast())

        ShadowToast.reset()
        // The key is removed so that "no change" shows up as a missing key.
        appPrefs().edit().remove(defaultClockID).commit()
        tippe(main, R.id.ib4_about)
        tippeCode(main, "1282")
        tippe(main, R.id.ib2_ant)
        assertFalse(isTestModeAllClocksFree)
        assertFalse(appPrefs().contains(defaultClockID))
        assertEquals(0, ShadowToast.shownToastCount())
    }
}
