/*
 * Holds the shared constants, preference key prefixes, global mutable state and resource lookup
 * tables that the widget code reads. aendere1 appends a widget ID to each key prefix to read that
 * widget's clock, sketchpad and pen style. It turns those values into indexes into aa_clock,
 * aa_clock_id and aa_background and shows the result through RemoteViews. prefs and soundPool are
 * lateinit, so each must be assigned before it is first read; aendere1 and WidgetA.onDeleted both
 * assign prefs before using it.
 */
package com.dalvonor.butterflyantclocks

import android.content.SharedPreferences
import android.media.SoundPool

const val TAG_tmp = "mst_tmp ----> "
const val TAG_inapp = "mst_inapp --> "
const val TAG_all = "mst_all ----> "
val ANZAHLUHREN = 12    // Anz der Uhren (rot und Handschriftlich)
val PENSTYLS = 1        // Anz der Schriftarten 1=Simpel 2 = Schreibschrift mit TANDEM
val ANZAHL_FREE = 2     // Anzahl der kostenlosen Uhren

val PREFSPFAD = "com.dalvonor.butterflyantclocks"
lateinit var prefs: SharedPreferences
val SHOW_GUIDE = true


var WIDGETID = Integer.MAX_VALUE
var widget_ID = "widget_ID"
/**
 * The three prefixes are joined directly to the widget ID with no separator. For example, widget
 * ID 12 gives "activewidget_PENSTYLE12" here, because this prefix has no trailing underscore, and
 * "activewidget_CLOCK_12" for the clock key. WidgetA.onDeleted removes exactly these three keys
 * for each deleted widget.
 */
var widget_PENSTYLE_ = "activewidget_PENSTYLE"
var widget_SKETCHPAD_ = "activewidget_SKETCHPAD_"
var widget_CLOCK_ = "activewidget_CLOCK_"
var defaultClockID = "defaultClockID" // Widget ID der Standarduhr
var maxBreite = "displayBreite"
/**
 * aendere1 checks this together with isTestModeAllClocksFree. If either is true, the three widget
 * buttons open alarms, the calendar at the current time and SplashScreen. Otherwise only a click
 * on the clock view opens SplashScreen.
 */
var GERITZT = false
var guideMode_ = "guideMODE_"
var istGeritzt ="istGeritzt"

var isTestModeAllClocksFree = false // true: alle Uhren wie freigeschaltet behandeln
val INAPP_PRODUCT = "butterfly"
val CODE_SPERREN = "6716"
val CODE_FREISCHALTEN = "1281"
val CODE_DEFAULTID = "40825A3F67"  // Passkey für die Default ID


/////////////////////////////////////////////////////////
//  SOUND
/////////////////////////////////////////////////////////
lateinit var soundPool: SoundPool
var sound1 = 0
var soundLoaded = false

/////////////////////////////////////////////////////////
//  DATENFELDER
/////////////////////////////////////////////////////////
/* Hier sind die Layouts einzeln eingepflegt die im RemoteViews angezeigt werden
 */
val aa_clock = intArrayOf( // XML Layout für die Farben 1 = rot 2 = weiß
    R.layout.xclock01_d, R.layout.xclock01_h,
    R.layout.xclock02_d, R.layout.xclock02_h,
    R.layout.xclock03_d, R.layout.xclock03_h,
    R.layout.xclock04_d, R.layout.xclock04_h,
    R.layout.xclock05_d, R.layout.xclock05_h,
    R.layout.xclock06_d, R.layout.xclock06_h,
    R.layout.xclock07_d, R.layout.xclock07_h,
    R.layout.xclock08_d, R.layout.xclock08_h,
    R.layout.xclock09_d, R.layout.xclock09_h,
    R.layout.xclock10_d, R.layout.xclock10_h,
    R.layout.xclock11_d, R.layout.xclock11_h,
    R.layout.xclock12_d, R.layout.xclock12_h,
    R.layout.xclock13_d, R.layout.xclock13_h,
    R.layout.xclock14_d, R.layout.xclock14_h,
    R.layout.xclock15_d, R.layout.xclock15_h,
    R.layout.xclock16_d, R.layout.xclock16_h
)
    /**
     * This array runs parallel to aa_clock, so the same index gives the layout and the root view
     * ID that aendere1 attaches the click intent to. For example, clock 3 with pen 2 gives
     * 2*(3-1)+(2-1) = 5, which selects xclock03_h and clock03h. Clock values above 16 or pen
     * values above 2 run past the 32 entries.
     */
    val aa_clock_id = intArrayOf( // zugehörige ID als view wichtig für OnclickPendingIntent
       R.id.clock01d, R.id.clock01h, R.id.clock02d, R.id.clock02h, R.id.clock03d,
       R.id.clock03h, R.id.clock04d, R.id.clock04h, R.id.clock05d, R.id.clock05h, R.id.clock06d, R.id.clock06h,
       R.id.clock07d, R.id.clock07h,R.id.clock08d, R.id.clock08h, R.id.clock09d, R.id.clock09h, R.id.clock10d,
       R.id.clock10h, R.id.clock11d, R.id.clock11h, R.id.clock12d, R.id.clock12h, R.id.clock13d, R.id.clock13h,
       R.id.clock14d, R.id.clock14h, R.id.clock15d, R.id.clock15h, R.id.clock16d, R.id.clock16h)
    /**
     * aendere1 indexes this as (sketchpad-1)*2 + (pen-1), so its 8 entries cover sketchpads 1 to 4
     * with two pen variants each. For example, sketchpad 2 with pen 1 gives index 2, back02d. For
     * sketchpad 2, aendere1 then replaces the image with resource 0.
     */
    val aa_background = intArrayOf( // Resource als Hintergrund rot und weiß die selbe Reihenfolge wie Stift
        R.drawable.back01d, R.drawable.back01h,
    R.drawable.back02d,R.drawable.back02h,
        R.drawable.back03d, R.drawable.back03h,
        R.drawable.back04d, R.drawable.back04h
    )

    /**
     * Holds 32 entries, in the same d/h pairs and order as aa_clock.
     */
    val aa_preview = intArrayOf( // Resource der PW ohne GUIDE GRAFIK
        R.drawable.x01d_pv, R.drawable.x01h_pv,
        R.drawable.x02d_pv, R.drawable.x02h_pv, R.drawable.x03d_pv,
        R.drawable.x03h_pv, R.drawable.x04d_pv, R.drawable.x04h_pv,
        R.drawable.x05d_pv, R.drawable.x05h_pv,R.drawable.x06d_pv,R.drawable.x06h_pv,
        R.drawable.x07d_pv,R.drawable.x07h_pv,R.drawable.x08d_pv,R.drawable.x08h_pv,
        R.drawable.x09d_pv,R.drawable.x09h_pv,R.drawable.x10d_pv,R.drawable.x10h_pv,
        R.drawable.x11d_pv,R.drawable.x11h_pv,R.drawable.x12d_pv,R.drawable.x12h_pv,
        R.drawable.x13d_pv,R.drawable.x13h_pv,R.drawable.x14d_pv,R.drawable.x14h_pv,
        R.drawable.x15d_pv,R.drawable.x15h_pv,R.drawable.x16d_pv,R.drawable.x16h_pv
)

    /**
     * Same order and length as aa_preview, but uses the pv1 drawables.
     */
    val aa_preview_guide = intArrayOf( // Resource für PW mit GUIDE
        R.drawable.x01d_pv1, R.drawable.x01h_pv1,
        R.drawable.x02d_pv1, R.drawable.x02h_pv1, R.drawable.x03d_pv1,
        R.drawable.x03h_pv1, R.drawable.x04d_pv1, R.drawable.x04h_pv1,
        R.drawable.x05d_pv1, R.drawable.x05h_pv1,R.drawable.x06d_pv1,R.drawable.x06h_pv1,
        R.drawable.x07d_pv1,R.drawable.x07h_pv1,R.drawable.x08d_pv1,R.drawable.x08h_pv1,
        R.drawable.x09d_pv1,R.drawable.x09h_pv1,R.drawable.x10d_pv1,R.drawable.x10h_pv1,
        R.drawable.x11d_pv1,R.drawable.x11h_pv1,R.drawable.x12d_pv1,R.drawable.x12h_pv1,
        R.drawable.x13d_pv1,R.drawable.x13h_pv1,R.drawable.x14d_pv1,R.drawable.x14h_pv1,
        R.drawable.x15d_pv1,R.drawable.x15h_pv1,R.drawable.x16d_pv1,R.drawable.x16h_pv1
    )

    // true = Uhr ist kostenlos freigegeben
    var aa_isfree= booleanArrayOf(true, true, true,true,
        false, false, false, false,false, false, false, false,false, false, false,false,
        false, false, false, false,false, false, false, false,false, false, false, false,
        false, false, false, false)


   /**
    * Holds one string per clock number from 1 to 16, which is half the length of aa_clock. The
    * index into aa_clock also folds in the pen style.
    */
   val beschreibung = intArrayOf(
       R.string.beschreibung_01, R.string.beschreibung_02, R.string.beschreibung_03,
       R.string.beschreibung_04, R.string.beschreibung_05, R.string.beschreibung_06,
       R.string.beschreibung_07, R.string.beschreibung_08, R.string.beschreibung_09,
       R.string.beschreibung_10, R.string.beschreibung_11, R.string.beschreibung_12,
       R.string.beschreibung_13, R.string.beschreibung_14, R.string.beschreibung_15,
       R.string.beschreibung_16)
