/*
 * Tests the clock-selection page of MainActivity: the card list under llFr1Aussen, choosing free
 * and locked clocks, the sketch-pad, guide and pen chips, the date, alarm and calendar buttons,
 * and how a start sets aa_isfree. Each test makes a widget, opens MainActivity for it, clicks
 * views, and then checks three things together: the card views, the per-widget preference keys,
 * and the widget's rendered views.
 */
package com.dalvonor.butterflyantclocks

import android.appwidget.AppWidgetManager
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.provider.AlarmClock
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class Fr1StockTest : AppTestBase() {

    private fun aussen(main: MainActivity) = main.findViewById<LinearLayout>(R.id.llFr1Aussen)
    /** Karte der Uhr nr (ab 1); Kind 0 von llFr1Aussen ist llFr1Innen. */
    private fun karte(main: MainActivity, nr: Int) = aussen(main).getChildAt(nr) as MaterialCardView
    private fun inhalt(karte: MaterialCardView) = karte.getChildAt(0) as LinearLayout
    /**
     * A card's inner layout holds the preview image at child 0 and the caption at child 1.
     */
    private fun text(karte: MaterialCardView) = (inhalt(karte).getChildAt(1) as TextView).text.toString()
    /**
     * Layer 0 is the sheet background and layer 1 the clock preview, as the assertions on back01d
     * and x01d_pv show.
     */
    private fun bild(karte: MaterialCardView) = (inhalt(karte).getChildAt(0) as ImageView).drawable as LayerDrawable
    private fun farbe(karte: MaterialCardView) = karte.cardBackgroundColor.defaultColor
    private fun chip(main: MainActivity, id: Int) = main.findViewById<Chip>(id)
    /**
     * Tests use the frame's left padding to see the sketch-pad margin: positive for pad 3, 0 for
     * pad 2.
     */
    private fun rand(id: Int) = widgetView(id).findViewById<FrameLayout>(R.id.frameForClock).paddingLeft

    @Test
    fun freieUhrWaehlenMarkiertSieGoldSpeichertUndZeichnetDasWidget() {
        val id = newWidget()
        val main = mainFor(id)
        // There is one inner layout plus one card per clock.
        assertEquals(1 + ANZAHLUHREN, aussen(main).childCount)
        // A caption is the status marker, a newline, then the description in brackets; card 1 is
        // free and card 3 is pro.
        assertEquals("- FREE - \n[ " + app.getString(R.string.beschreibung_01) + " ]", text(karte(main, 1)))
        assertEquals("* PRO *\n[ " + app.getString(R.string.beschreibung_03) + " ]", text(karte(main, 3)))
        assertEquals(R.drawable.back01d, resId(bild(karte(main, 1)).getDrawable(0)))
        assertEquals(R.drawable.x01d_pv, resId(bild(karte(main, 1)).getDrawable(1)))
        // Gold marks the selected card and red a locked one; after a new choice, the other free
        // cards turn cyan.
        assertEquals(app.getColor(R.color.gold_hell), farbe(karte(main, 1)))
        assertEquals(app.getColor(R.color.rot_hell), farbe(karte(main, 3)))

        karte(main, 2).performClick()
        // The choice is stored per widget under widget_CLOCK_ plus the id, and the widget is
        // redrawn at once.
        assertEquals(2, appPrefs().getInt(widget_CLOCK_ + id, 0))
        assertEquals(app.getColor(R.color.gold_hell), farbe(karte(main, 2)))
        assertEquals(app.getColor(R.color.cyan_hell), farbe(karte(main, 1)))
        assertEquals(R.id.clock02d, clockView(id).id)

        // dieselbe Karte noch einmal: bleibt gewählt
        karte(main, 2).performClick()
        assertEquals(2, appPrefs().getInt(widget_CLOCK_ + id, 0))
        assertEquals(app.getColor(R.color.gold_hell), farbe(karte(main, 2)))
    }

    @Test
    fun proUhrUnbezahltOeffnetProSeiteUndSpeichertNichts() {
        val id = newWidget()
        val main = mainFor(id)
        karte(main, 3).performClick()
        idle()
        // Reading 1, not the default 0, shows that a value was already stored and that the tap on
        // card 3 left it unchanged.
        assertEquals(1, appPrefs().getInt(widget_CLOCK_ + id, 0))
        assertTrue(fragment(main) is Fr3Pro1)
        // The pro tab shows its pressed icon, so the bottom bar follows the page switch.
        assertEquals(R.drawable.icon3_pro2_pressed, resId(main.findViewById<ImageButton>(R.id.ib3_pro).drawable))
        assertEquals(R.id.clock01d, clockView(id).id)
    }

    @Test
    fun skizzenblockWaehlenBautDieKartenNeuUndBlock2ZeigtKeinBlatt() {
        val id = newWidget()
        // Min width and max height of 200 are set before MainActivity opens; the padding checks
        // below run with these options.
        AppWidgetManager.getInstance(app).updateAppWidgetOptions(id, Bundle().apply {
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 200)
            putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 200)
        })
        val main = mainFor(id)
        tippe(main, R.id.sketchPad3)
        assertEquals(3, appPrefs().getInt(widget_SKETCHPAD_ + id, 0))
        assertTrue(chip(main, R.id.sketchPad3).isChecked)
        assertFalse(chip(main, R.id.sketchPad1).isChecked)
        // A checked chip is gold_mittel and an unchecked one is cyan_hell.
        assertEquals(app.getColor(R.color.gold_mittel), chip(main, R.id.sketchPad3).chipBackgroundColor!!.defaultColor)
        assertEquals(app.getColor(R.color.cyan_hell), chip(main, R.id.sketchPad1).chipBackgroundColor!!.defaultColor)
        assertEquals(R.drawable.back03d, resId(bild(karte(main, 1)).getDrawable(0)))
        assertEquals(R.drawable.back03d, blatt(id))
        assertTrue(rand(id) > 0)

        tippe(main, R.id.sketchPad2)
        // The cards are rebuilt, but their count stays the same.
        assertEquals(1 + ANZAHLUHREN, aussen(main).childCount)
        assertEquals(R.drawable.back02d, resId(bild(karte(main, 1)).getDrawable(0)))
        // With sketch pad 2 the widget has no sheet image, so resId gives 0, and no padding.
        assertEquals(0, blatt(id))
        assertEquals(0, rand(id))
    }

    @Test
    fun anleitungZeigtGuideBilderAufLeeremGrundUndVersteckteStiftChipsWirken() {
        val id = newWidget()
        val main = mainFor(id)
        tippe(main, R.id.helpGuide)
        // guideMode_ stores 2 for the guide and 1 for the preview.
        assertEquals(2, appPrefs().getInt(guideMode_ + id, 0))
        assertTrue(chip(main, R.id.helpGuide).isChecked)
        assertFalse(chip(main, R.id.helpPreview).isChecked)
        // In guide mode layer 0 is null_image and the preview switches to its _pv1 variant.
        assertEquals(R.drawable.null_image, resId(bild(karte(main, 1)).getDrawable(0)))
        assertEquals(R.drawable.x01d_pv1, resId(bild(karte(main, 1)).getDrawable(1)))

        // The pen chips sit in a gone row, yet performClick still reaches their handler.
        assertEquals(View.GONE, main.findViewById<View>(R.id.penStyles).visibility)
        tippe(main, R.id.penStyle2)
        assertEquals(2, appPrefs().getInt(widget_PENSTYLE_ + id, 0))
        assertTrue(chip(main, R.id.penStyle2).isChecked)
        assertEquals(R.drawable.x01h_pv1, resId(bild(karte(main, 1)).getDrawable(1)))
        // Pen style 2 switches both the preview and the widget from the d to the h variant.
        assertEquals(R.id.clock01h, clockView(id).id)

        tippe(main, R.id.helpPreview)
        assertEquals(1, appPrefs().getInt(guideMode_ + id, 0))
        assertEquals(R.drawable.back01h, resId(bild(karte(main, 1)).getDrawable(0)))
        assertEquals(R.drawable.x01h_pv, resId(bild(karte(main, 1)).getDrawable(1)))
    }

    @Test
    fun datumWeckerUndKalender() {
        val main = mainFor(newWidget())
        // The label is compared with today's date in the default locale, formatted at test time.
        assertEquals(SimpleDateFormat("E, dd. MMM yyyy", Locale.getDefault()).format(Date()),
            main.findViewById<TextView>(R.id.btn_calender).text.toString())
        tippe(main, R.id.btn_systemclock)
        assertEquals(AlarmClock.ACTION_SHOW_ALARMS, nextStarted()!!.action)
        // Taken before the tap, so it is the lower bound for the calendar time.
        val vorher = System.currentTimeMillis()
        tippe(main, R.id.btn_systemcalendar)
        pruefeKalender(nextStarted(), vorher)
    }

    @Test
    fun startSperrtUnbezahltAllesAusserDenFreienUhrenUndGibtBezahltAllesFrei() {
        // Filling with true first lets the check see which entries the start sets back to false.
        aa_isfree.fill(true)
        mainFor(Int.MAX_VALUE)
        // The first ANZAHL_FREE*2 entries stay true. For example, if ANZAHL_FREE were 2 and the
        // size 6, the list would be true, true, true, true, false, false.
        assertEquals(List(aa_isfree.size) { it < ANZAHL_FREE * 2 }, aa_isfree.toList())

        appPrefs().edit().putString(defaultClockID, CODE_FREISCHALTEN).commit()
        mainFor(Int.MAX_VALUE)
        assertTrue(aa_isfree.all { it })

        // Clears isTestModeAllClocksFree, which the code start may have set, so that only the
        // stored istGeritzt can explain the full unlock.
        aa_isfree.fill(false)
        isTestModeAllClocksFree = false
        appPrefs().edit().remove(defaultClockID).putBoolean(istGeritzt, true).commit()
        mainFor(Int.MAX_VALUE)
        assertTrue(aa_isfree.all { it })
    }
}
