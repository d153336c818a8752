package com.dalvonor.butterflyantclocks

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.provider.AlarmClock
import android.provider.CalendarContract
import android.util.Log
import android.widget.RemoteViews

class WidgetA : AppWidgetProvider() {
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // Perform this loop procedure for each widget that belongs to this provider
        for (appWidgetId in appWidgetIds) {
            // Each widget is redrawn on its own, since aendere1 reads that widget's settings under
            // keys ending in its ID.
            aendere1(context, appWidgetId)
        }
    }

    override fun onEnabled(context: Context) {
    }

    override fun onDisabled(context: Context) {
    }

    // Widget wird gelöscht onDeleted liefert das ID des gelöschten Widgets
    override fun onDeleted(context: Context, appWidgetIds: IntArray?) {

        if (appWidgetIds != null) {
            prefs = context.getSharedPreferences(PREFSPFAD, Context.MODE_PRIVATE)
            for (appWidgetId in appWidgetIds) {
                // Drops the three keys aendere1 reads for this ID, so other widgets keep theirs.
                prefs.edit().remove(widget_PENSTYLE_ + appWidgetId).apply()
                prefs.edit().remove(widget_SKETCHPAD_ + appWidgetId).apply()
                prefs.edit().remove(widget_CLOCK_ + appWidgetId).apply()

                Log.d(TAG_all, "Widget gelöscht mit ID = " + appWidgetId)

            }

        }
    }
}

/**
 * Rebuilds and pushes the full layout of one widget from its stored choices. Also assigns the
 * shared prefs, which other code reads later.
 */
fun aendere1(context: Context, widgetID_to_Change: Int) {

     prefs= context.getSharedPreferences(PREFSPFAD, Context.MODE_PRIVATE);

    val appWidgetManager = AppWidgetManager.getInstance(context)
    val scale = context.resources.displayMetrics.density

    val options = appWidgetManager.getAppWidgetOptions(widgetID_to_Change)
    // Höhe und Breite des Widgets je nach Ausrichtung
    var height: Int
    var width: Int
    val nr_Stift = prefs.getInt(widget_PENSTYLE_ + widgetID_to_Change, 1)
    val nr_sketchpad = prefs.getInt(widget_SKETCHPAD_ + widgetID_to_Change, 1)
    // Stored choices are 1-based and each clock has a d and an h layout. Clock 3 with pen 2 gives
    // nr_clock 4 and index_clock 5, which is xclock03_h.
    val nr_clock = 2*(prefs.getInt(widget_CLOCK_ + widgetID_to_Change, 1)-1)
    val index_clock = nr_clock + (nr_Stift-1)
    // Sketchpad 2 with pen 1 gives index 2, which is back02d. Only sketchpad 1 to 4 and pen 1 to 2
    // stay inside aa_background.
    val index_background= (nr_sketchpad-1)*2 + (nr_Stift-1)




    if (context.resources.configuration.orientation == ORIENTATION_LANDSCAPE) {
        height = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)
        width = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH)
    } else {
        height = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)
        width = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
    }
    // zum Ausschneiden anderer Großsen faktor verändern
    // Wenn sketchpad = 2 wird das ganze Bildschirm ausgenutzt
    var faktor = 1.0
    if(nr_sketchpad!=2) faktor = 0.85
    // Options are in dp, and scale turns them into pixels. A 200 dp shorter side with scale 2.0
    // and faktor 0.85 gives 30 px on each side.
    val padding =
        ((Math.min(height, width)) * scale * (1.0 - faktor) / 2.0).toInt()

    // RemoteViews für Hintergrund (Blatt)
    val views =
        RemoteViews(context.packageName, R.layout.widget_a)
    // RemoteViews für Grafik (Uhr)
    val viewsClock = RemoteViews(context.packageName, aa_clock[index_clock])

      views.setViewPadding(R.id.frameForClock,padding,padding,padding,padding)
      // Clearing first keeps repeated updates from stacking clock views.
      views.removeAllViews(R.id.frameForClock)
      views.addView(R.id.frameForClock,viewsClock)

        // Hintergrund setzen
        views.setImageViewResource(R.id.background_widget_a,aa_background[index_background])
        // Resource 0 clears the sheet image again, so sketchpad 2 shows the clock alone.
        if(nr_sketchpad==2) views.setImageViewResource(R.id.background_widget_a,0)



    // Aktionen wenn auf den Bildschirm geklickt wird
    // Entweder interne Aktion wenn einer der Widget freigeschaltet wurde
    // sonst kommt man zum Bildschirm wo man freischaltet
    if( isTestModeAllClocksFree or GERITZT){
        views.setImageViewResource(R.id.button1,R.drawable.x1000_blanc)
        views.setImageViewResource(R.id.button2,R.drawable.x1000_blanc)
        views.setImageViewResource(R.id.button3,R.drawable.x1000_blanc)
        //  1. Alarme anzeigen
        var intent:  Intent = Intent(AlarmClock.ACTION_SHOW_ALARMS)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // All three use the widget ID as request code. Their intents differ in action, data or
        // target, so none replaces another.
        var pendingIntent: PendingIntent? =
            PendingIntent.getActivity( context, widgetID_to_Change, intent,PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT )
        views.setOnClickPendingIntent(R.id.button1, pendingIntent);

        //  2. Kalender zur aktuellen Zeit öffnen
        val now = System.currentTimeMillis()
        val builder = CalendarContract.CONTENT_URI.buildUpon()
        builder.appendPath("time")
        ContentUris.appendId(builder, now)
        val i = Intent(Intent.ACTION_VIEW).setData(builder.build())
        pendingIntent =
        PendingIntent.getActivity( context, widgetID_to_Change, i, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT )
        views.setOnClickPendingIntent(R.id.button2, pendingIntent);



             //  ZURÖCK zum Startbild
                 intent = Intent(context, SplashScreen::class.java)
                 intent.putExtra("wID", widgetID_to_Change)
                 pendingIntent =
                     PendingIntent.getActivity( context, widgetID_to_Change, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT )
                 views.setOnClickPendingIntent(R.id.button3, pendingIntent);

    }
    else{
        // Klick auf die Uhr öffnet den Startbildschirm
        val intent = Intent(context, SplashScreen::class.java)
        intent.putExtra("wID", widgetID_to_Change)
        val pendingIntent =
            PendingIntent.getActivity( context, widgetID_to_Change, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT )
        // aa_clock_id must stay in the same order as aa_clock, since both are read with
        // index_clock.
        viewsClock.setOnClickPendingIntent(aa_clock_id[index_clock], pendingIntent)

    }

    // Instruct the widget manager to update the widget
    appWidgetManager.updateAppWidget(widgetID_to_Change, views)
}
