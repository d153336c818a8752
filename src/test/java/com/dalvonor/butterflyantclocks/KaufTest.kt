/*
 * Tests purchase handling without any billing service. Purchase objects are built from JSON and
 * handed straight to MainActivity's two listener fields through reflection; the test then checks
 * the istGeritzt preference and what the pages and widget show. The update listener stands for a
 * purchase made now, and the query listener for purchases found at start.
 */
package com.dalvonor.butterflyantclocks

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.google.android.material.card.MaterialCardView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Käufe kommen nur durch den eigenen Aufruf des Tests; der Play Store fehlt hier. */
@RunWith(RobolectricTestRunner::class)
class KaufTest : AppTestBase() {

    /**
     * The JSON sets the product id and the acknowledged flag that the tests vary; the signature
     * text is not checked here.
     */
    private fun kauf(bestaetigt: Boolean, produkt: String = INAPP_PRODUCT) = Purchase(
        """{"orderId":"o1","packageName":"com.dalvonor.butterflyantclocks","productId":"$produkt",""" +
            """"purchaseTime":1,"purchaseState":0,"purchaseToken":"token","acknowledged":$bestaetigt}""", "signatur")
    private fun ergebnis(code: Int) = BillingResult.newBuilder().setResponseCode(code).build()
    @Suppress("UNCHECKED_CAST")
    private fun <T> MainActivity.feld(name: String): T =
        MainActivity::class.java.getDeclaredField(name).also { it.isAccessible = true }.get(this) as T
    private fun MainActivity.aktualisiert(code: Int, kauf: Purchase) =
        feld<PurchasesUpdatedListener>("purchasesUpdatedListener").onPurchasesUpdated(ergebnis(code), listOf(kauf))
    private fun MainActivity.gefunden(vararg kaeufe: Purchase) =
        feld<PurchasesResponseListener>("purchasesListener").onQueryPurchasesResponse(ergebnis(BillingResponseCode.OK), kaeufe.toList())
    /**
     * A missing key reads as false, meaning unpaid.
     */
    private fun geritzt() = appPrefs().getBoolean(istGeritzt, false)

    @Test
    fun ohneKaufBleibtDieAppUnbezahltUndKaufenVerlangtInternet() {
        val main = mainFor(Int.MAX_VALUE)
        // Lets one second of delayed looper work run before checking that nothing was recorded.
        idle(1000)
        assertFalse(geritzt())
        tippe(main, R.id.ib3_pro)
        assertTrue(fragment(main) is Fr3Pro1)
        tippe(main, R.id.buyButton)
        // In this test environment the buy button ends in this toast and stores no purchase flag.
        assertEquals("Please connect to the Internet!", ShadowToast.getTextOfLatestToast())
        assertFalse(geritzt())
    }

    @Test
    fun gekauftWirdGespeichertUndGibtUhrenProSeite2UndWidgetKnoepfeFrei() {
        val id = newWidget()
        appPrefs().edit().putInt(widget_ID, id).commit()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        // An OK update counts even while the purchase is not yet acknowledged.
        main.aktualisiert(BillingResponseCode.OK, kauf(bestaetigt = false))
        assertTrue(geritzt())

        tippe(main, R.id.ib1_stock)
        val aussen = main.findViewById<LinearLayout>(R.id.llFr1Aussen)
        // After the purchase every card is labelled free.
        for (nr in 1..ANZAHLUHREN) {
            val inhalt = (aussen.getChildAt(nr) as MaterialCardView).getChildAt(0) as LinearLayout
            assertTrue((inhalt.getChildAt(1) as TextView).text.startsWith("- FREE -"))
        }
        tippe(main, R.id.ib3_pro)
        assertTrue(fragment(main) is Fr3Pro2)
        // Destroying the activity redraws the widget, which then shows the paid button image.
        controller.destroy()
        assertEquals(R.drawable.x1000_blanc, resId(widgetView(id).findViewById<ImageView>(R.id.button1).drawable))
    }

    @Test
    fun abbruchSpeichertNichtsUndBeimStartZaehltNurDerBestaetigteKauf() {
        val main = mainFor(Int.MAX_VALUE)
        main.aktualisiert(BillingResponseCode.USER_CANCELED, kauf(bestaetigt = false))
        // contains is used so that even a stored false would fail the check.
        assertFalse(appPrefs().contains(istGeritzt))

        // Three cases are tried in turn: unacknowledged, another product, and acknowledged with
        // the right product; only the last sets the flag.
        main.gefunden(kauf(bestaetigt = false))
        assertFalse(geritzt())
        main.gefunden(kauf(bestaetigt = true, produkt = "anderes"))
        assertFalse(geritzt())
        main.gefunden(kauf(bestaetigt = true))
        assertTrue(geritzt())
    }
}
