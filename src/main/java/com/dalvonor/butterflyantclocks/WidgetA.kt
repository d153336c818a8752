package com.dalvonor.butterflyantclocks

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.util.Log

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
