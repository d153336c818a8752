/*
 * Shows a one-second splash screen and then starts MainActivity. Before that it assigns prefs and
 * stores a widget id in it. When launched as the configuration step for a newly placed widget, it
 * applies the widget layout through aendere1, returns RESULT_OK with that widget's id and
 * finishes.
 */
package com.dalvonor.butterflyantclocks

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.WindowInsets
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

class SplashScreen : AppCompatActivity() {
   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)

      setContentView(R.layout.splash_screen)

      prefs = getSharedPreferences(PREFSPFAD, MODE_PRIVATE)

      val extras = intent.extras
      // Without extras the id becomes Integer.MAX_VALUE; with extras but no "wID" entry it is 0.
      var iid = extras?.getInt("wID", 0)
      if (iid == null) iid = Integer.MAX_VALUE
      val appWidgetManager = AppWidgetManager.getInstance(this)
      val appWidgetIds = appWidgetManager.getAppWidgetIds(ComponentName(this, WidgetA::class.java))
      if (!appWidgetIds.isEmpty()
         and (iid == Integer.MAX_VALUE)
      ) iid = Integer.MAX_VALUE
      prefs.edit().putInt(widget_ID, iid).apply()

      Log.d(TAG_all, "prefs -> Widget_ID = $iid")

      // API 30 and later hide the status bar through the insets controller; older versions use the
      // fullscreen window flag.
      if (Build.VERSION.SDK_INT >= 30) window.insetsController!!.hide(WindowInsets.Type.statusBars())
      else window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

      if (extras != null) {
         val iid = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
         // Only a real widget id from the configuration intent takes this path; RESULT_OK with
         // that id tells the launcher to keep the widget.
         if (iid != AppWidgetManager.INVALID_APPWIDGET_ID) {
            WIDGETID = iid
            prefs.edit().putInt(widget_ID, WIDGETID).apply()
            aendere1(this, iid)   // hier muss widgetlayout geändert werden!

            val resultValue = Intent()
            resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, WIDGETID)
            setResult(Activity.RESULT_OK, resultValue)
            finish()
         }
      }
      // Starts MainActivity after 1000 ms on the main thread and finishes the splash, so Back does
      // not return to it.
      Handler(Looper.getMainLooper()).postDelayed({
         startActivity(Intent(this,MainActivity::class.java))
         finish()
      }, 1000)
   }
}
