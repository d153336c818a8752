/*
 * Hosts a four-tab screen whose buttons swap fragments into one placeholder, and ties it to one
 * in-app product through the Play Billing client. Ownership lives in a shared-preferences boolean
 * mirrored in GERITZT. purchasesUpdatedListener sets it after a completed purchase,
 * purchasesListener rebuilds it from already owned purchases once the billing connection is up,
 * and isPurchased re-reads it. clocksFreischalten turns that flag, plus a test-mode switch, into
 * the aa_isfree boolean array. prefs must be assigned in onCreate before any of these methods run,
 * since each reads or writes through it.
 */
package com.dalvonor.butterflyantclocks

import android.content.Context
import android.media.SoundPool
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.dalvonor.butterflyantclocks.databinding.ActivityMainBinding
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.min

class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding

    // INAPP:
    private lateinit var billingClient: BillingClient
    /**
     * Null until queryProduct finds details whose id equals INAPP_PRODUCT; makePurchase can only
     * start a billing flow once this is set.
     */
    private var productDetails: ProductDetails? = null
    /**
     * Set by purchasesListener to each owned purchase in turn, so it ends as the last one
     * returned. The empty-result log checks isInitialized because this stays unset when no
     * purchase has been reported in this instance.
     */
    private lateinit var purchase: Purchase


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        Log.d(TAG_all, "_01_ onCreate() ist gestartet")

        // Assigned first because every later step, including isPurchased, clocksFreischalten and
        // the test-mode check, reads this shared preferences file.
        prefs = getSharedPreferences(PREFSPFAD, Context.MODE_PRIVATE)

        // istGeritzt abfragen, damit wird's bei jedem Start aktualisiert
        GERITZT = prefs.getBoolean(istGeritzt, false)

        // WIDGETID setzen:
        WIDGETID = prefs.getInt(widget_ID, Int.MAX_VALUE)
        Log.d(TAG_all, "_02_ Ist's eingekauft? $INAPP_PRODUCT --> $GERITZT")
        // When no widget id was stored, WIDGETID holds Int.MAX_VALUE, and that is the value
        // onDestroy passes on.
        Log.d(TAG_all, "_03_ WIDGETID = $WIDGETID")
        title = resources.getString(R.string.app_ueberschrift)
        binding = ActivityMainBinding.inflate(layoutInflater)

        // -------------------------------------------
        // INAPP
        // -------------------------------------------
        Log.d(TAG_tmp, "isTestModeAllClocksFree = $isTestModeAllClocksFree")
        Log.d(TAG_tmp, "GERITZT = $GERITZT")
        Log.d(TAG_tmp, "----------")
        // Test mode is switched on when the stored default clock string equals CODE_FREISCHALTEN;
        // nothing here sets it back to false, so any earlier true value is kept.
        if (prefs.getString(
                defaultClockID,
                CODE_DEFAULTID
            ) == CODE_FREISCHALTEN
        ) isTestModeAllClocksFree = true
        Log.d(TAG_tmp, "isTestModeAllClocksFree = $isTestModeAllClocksFree")
        Log.d(TAG_tmp, "++++++++++")
        // -------------------------------------------
        // INAPP
        // -------------------------------------------
        setContentView(binding.root)

        // INAPP EINRICHTEN START
        billingSetup()
        // INAPP EINRICHTEN ENDE
        clocksFreischalten()

        // PLAYSOUND - START
        soundPool = SoundPool.Builder().setMaxStreams(4).build()
        // soundLoaded becomes true once the click sample finishes loading; each tab handler plays
        // sound1 only after that, so taps during loading are silent.
        soundPool.setOnLoadCompleteListener { _, _, _ -> soundLoaded = true }
        sound1 = soundPool.load(this, R.raw.click3, 1)
        // Stores the shorter screen side in pixels under maxBreite; for a 1080 x 2340 display min
        // gives 1080, whatever the current orientation.
        prefs.edit().putInt(
            maxBreite,
            min(
                resources.displayMetrics.widthPixels,
                resources.displayMetrics.heightPixels
            )
        ).apply()
        // PLAYSOUND - ENDE

        // Erstes Fragment
        supportFragmentManager.beginTransaction().apply {
            // Shows the first tab's fragment at start without changing any icon or playing the
            // click.
            replace(R.id.flPlaceholder, Fr1Stock())

            commit()
        }

        // Every tab handler follows the same pattern: replace the placeholder fragment, show the
        // pressed icon for its own button and the normal icon for the other three, commit, then
        // click. The Pro button's normal icon depends on the purchase state, so it is recomputed
        // on every tap.
        binding.apply {
            // Recomputes the unlocked set before showing the first tab, so a purchase recorded in
            // prefs during this session takes effect here; when neither purchase nor test mode
            // holds, the array keeps its last contents.
            ib1Stock.setOnClickListener {
                // INAPP START
                if (isPurchased() or isTestModeAllClocksFree) clocksFreischalten()
                // INAPP ENDE
                supportFragmentManager.beginTransaction().apply {
                    replace(R.id.flPlaceholder, Fr1Stock())

                    ib1Stock.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@MainActivity,
                            R.drawable.icon1_stock_pressed
                        )
                    )
                    ib2Ant.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@MainActivity,
                            R.drawable.icon2_ant
                        )
                    )
                    // Kotlin's infix or on Booleans does not short-circuit, so isPurchased runs,
                    // re-reading prefs and logging, even when test mode is already true.
                    if (isPurchased() or isTestModeAllClocksFree) ib3Pro.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@MainActivity,
                            R.drawable.icon3_pro2
                        )
                    ) // Buy
                    else ib3Pro.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@MainActivity,
                            R.drawable.icon3_pro1
                        )
                    ) // $
                    ib4About.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@MainActivity,
                            R.drawable.icon4_about
                        )
                    )

                    // commit only schedules the transaction, so the click sound starts before the
                    // fragment swap has actually run on the main thread.
                    commit()
                    if (soundLoaded) // nur, wenn der Sound geladen ist
                        soundPool.play(sound1, 1f, 1f, 1, 0, 1f)
                }
            }
            ib2Ant.setOnClickListener {
                supportFragmentManager.beginTransaction().apply {
                    replace(R.id.flPlaceholder, Fr2Ant())
                    ib1Stock.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@MainActivity,
                            R.drawable.icon1_stock
                        )
                    )
                    ib2Ant.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@MainActivity,
                            R.drawable.icon2_ant_pressed
                        )
                    )
                    if (isPurchased() or isTestModeAllClocksFree) ib3Pro.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@MainActivity,
                            R.drawable.icon3_pro2
                        )
                    ) // Buy
                    else ib3Pro.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@MainActivity,
                            R.drawable.icon3_pro1
                        )
                    ) // $
                    ib4About.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@MainActivity,
                            R.drawable.icon4_about
                        )
                    )

                    commit()
                    if (soundLoaded) // nur, wenn der Sound geladen ist
                        soundPool.play(sound1, 1f, 1f, 1, 0, 1f)
                }
            }
            ib3Pro.setOnClickListener {
                supportFragmentManager.beginTransaction().apply {
                    // Buyers and test mode see Fr3Pro2, everyone else Fr3Pro1; either way the Pro
                    // icon switches to its pressed variant.
                    if (isPurchased() or isTestModeAllClocksFree) {
                        replace(R.id.flPlaceholder, Fr3Pro2()) // Buy
                    } else {
                        replace(R.id.flPlaceholder, Fr3Pro1()) // $
                    }
                    ib1Stock.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@MainActivity,
                            R.drawable.icon1_stock
                        )
                    )
                    ib2Ant.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@MainActivity,
                            R.drawable.icon2_ant
                        )
                    )
                    ib3Pro.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@MainActivity,
                            R.drawable.icon3_pro2_pressed
                        )
                    )
                    ib4About.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@MainActivity,
                            R.drawable.icon4_about
                        )
                    )

                    commit()
                    if (soundLoaded) // nur, wenn der Sound geladen ist
                        soundPool.play(sound1, 1f, 1f, 1, 0, 1f)
                }
            }
            ib4About.setOnClickListener {
                supportFragmentManager.beginTransaction().apply {
                    replace(R.id.flPlaceholder, Fr4About())
                    ib1Stock.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@MainActivity,
                            R.drawable.icon1_stock
                        )
                    )
                    ib2Ant.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@MainActivity,
                            R.drawable.icon2_ant
                        )
                    )
                    if (isPurchased() or isTestModeAllClocksFree) ib3Pro.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@MainActivity,
                            R.drawable.icon3_pro2
                        )
                    ) // Buy
                    else ib3Pro.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@MainActivity,
                            R.drawable.icon3_pro1
                        )
                    ) // $
                    ib4About.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@MainActivity,
                            R.drawable.icon4_about_pressed
                        )
                    )

                    commit()
                    if (soundLoaded) // nur, wenn der Sound geladen ist
                        soundPool.play(sound1, 1f, 1f, 1, 0, 1f)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the pool built in onCreate, then passes the widget id read in onCreate to
        // aendere1.
        soundPool.release()

        // Widget anpassen:
        aendere1(this, WIDGETID)
    }

    // INAPP START
    private fun clocksFreischalten() {
        // A stored purchase marks every entry of aa_isfree true. Otherwise the first ANZAHL_FREE *
        // 2 entries become true and the rest false, then test mode overrides them all to true. For
        // example, with ANZAHL_FREE = 3 and ten entries, indices 0 to 5 are true and 6 to 9 false.
        // The array needs at least ANZAHL_FREE * 2 entries. Billing results arrive asynchronously,
        // so the call in onCreate sees the flag stored by an earlier run.
        if (isPurchased()) {
            Log.d(TAG_all, "_03_ CLOCKS SIND FREIGESCHALTET") // BUY BUY BUY
            for (lfd in aa_isfree.indices) aa_isfree[lfd] = true
        } else {
            Log.d(TAG_all, "_03_ CLOCKS SIND   N I C H T   FREIGESCHALTET");

            // Die ersten ANZAHL_FREE * 2 Uhren sind FREE!
            for (lfd in 0..ANZAHL_FREE * 2 - 1) aa_isfree[lfd] = true
            // der Rest ist gesperrt
            for (lfd in ANZAHL_FREE * 2..<aa_isfree.size) {
                aa_isfree[lfd] = false
            }
            kotlin.run { if (isTestModeAllClocksFree) for (lfd in aa_isfree.indices) aa_isfree[lfd] = true }
        }
    }
    // ***********************************************************************************************
    // INAPP - Start
    // ***********************************************************************************************
    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            when {
                // A finished billing flow lands here. Each returned purchase is acknowledged in
                // the background, but the flag is set only if at least one is in PURCHASED state,
                // so a pending payment leaves it unchanged.
                billingResult.responseCode == BillingClient.BillingResponseCode.OK
                        && purchases != null -> {

                    // :-P :-P :-P   PURCHASE EFFEKTIV UNTERNOMMEN   :-P :-P :-P
                    Log.d(TAG_inapp, "_ia_03_ onPurchasesUpdated: Purchase OK und !null")

                    // The lambda reads coroutineScope only when invoked, after construction has
                    // finished, so declaring the scope below this listener works.
                    for (purchase in purchases) {
                        Log.d(TAG_inapp, "_ia_04_ purchase: $purchase")
                        // Kauf im Hintergrund bestätigen (acknowledge)
                        coroutineScope.launch {
                            handlePurchase(purchase)
                        }
                    }
                    // Kauf ist erfolgt (nur abgeschlossene, nicht ausstehende Käufe):
                    if (purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED })
                        setPurchased(true)
                }

                // Cancel, already-owned, disconnect and any other code only log and leave the
                // stored flag as it is; an already-owned item is only recorded when
                // purchasesListener next runs after a connection.
                billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED -> {
                    // :-| :-| :-|   PURCHASE ABGEBROCHEN / CANCELED   :-| :-| :-|
                    Log.d(TAG_inapp, "_ia_05_ onPurchasesUpdated: Purchase USER_CANCELED")
                }

                billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                    // :-) :-) :-)   SCHON GEKAUFT   :-) :-) :-)
                    Log.d(TAG_inapp, "_ia_05_ onPurchasesUpdated: Purchase ITEM_ALREADY_OWNED")
                }

                billingResult.responseCode == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                    Log.d(TAG_inapp, "_ia_05_ onPurchasesUpdated: Purchase SERVICE_DISCONNECTED")
                }

                else -> {
                    Log.d(TAG_inapp, "_ia_05_ onPurchasesUpdated: Purchase ERROR???")
                }
            }
        }

    // IO-Scope für die Kaufbestätigung
    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * Builds the client with purchasesUpdatedListener as the receiver of purchase results and
     * pending purchases enabled, then connects asynchronously.
     */
    private fun billingSetup() {
        billingClient = BillingClient.newBuilder(this).
            setListener(purchasesUpdatedListener).
            enablePendingPurchases().
            build()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                val responseCode = billingResult.responseCode
                // Product details and owned purchases are queried only after a successful setup,
                // since both calls need a ready connection; on failure productDetails stays null
                // and the stored flag is untouched.
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready. You can query purchases here.
                    Log.d(TAG_inapp, "_ia_01_ billingClient.startConnection: OK")

                    queryProduct()
                    reloadPurchase()
                } else {
                    Log.d(TAG_inapp, "_ia_01_ billingClient.startConnection: NOT OK")
                }
            }

            // Only logs; productDetails keeps its last value and the connection is not restarted
            // here.
            override fun onBillingServiceDisconnected() {
                Log.i(TAG_inapp, "_ia_02_ billingClient.startConnection: DISCONNECTED")
            }
        })
    }

    /**
     * Requests details for the single INAPP_PRODUCT id as an in-app product; the callback keeps
     * the matching entry in productDetails and ignores the billingResult.
     */
    private fun queryProduct() {
        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(
                    ImmutableList.of(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(INAPP_PRODUCT)
                            .setProductType(BillingClient.ProductType.INAPP)
                            .build()
                    )
                )
                .build()

        billingClient.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetailsList ->
            Log.d(TAG_inapp, "_ia_06_ queryProductDetailsAsync: start")
            // An empty list leaves productDetails null, so makePurchase later shows its connection
            // toast instead of launching a flow.
            if (productDetailsList.isNotEmpty()) {
                Log.d(TAG_inapp, "_ia_07_ queryProductDetailsAsync: NOT empty")
                var count = 0
                for (productDetails in productDetailsList) {
                    count += 1
                    Log.d(TAG_inapp, "_ia_08_ queryProductDetailsAsync: Nr. $count")
                    if (productDetails.productId == INAPP_PRODUCT) {
                        this@MainActivity.productDetails = productDetails
                        // Only the log is posted to the UI thread; the field assignment above
                        // happens directly in the callback.
                        runOnUiThread {
                            Log.d(
                                TAG_inapp,
                                "_ia_09_ UI-THREAD queryProductDetailsAsync: productID = " +
                                        productDetails.productId
                            )
                        }
                    }
                }

            } else {
                Log.d(TAG_inapp, "_ia_10_ queryProductDetailsAsync: No products!")
            }
        }
    }

    /**
     * Rebuilds ownership from purchases the store already reports. An empty list logs and leaves
     * GERITZT and the stored value untouched. Otherwise the flag is reset to false and, for each
     * purchase whose first product id equals INAPP_PRODUCT, set to that purchase's isAcknowledged,
     * so the last matching one wins; the result is written to prefs. For example, one matching
     * purchase that is bought but not yet acknowledged stores false, even if setPurchased(true)
     * wrote true earlier.
     */
    private val purchasesListener =
        PurchasesResponseListener { _, purchases ->
            var products: MutableList<String> = ArrayList()
            var hashes: MutableList<String> = ArrayList()
            Log.d(TAG_inapp, "_ia_12_ ist Gekauft = ... siehe -->14")
            if (purchases.isEmpty()) {
                Log.d(
                    TAG_inapp,
                    "_ia_15_ purchasesListener - IS EMPTY = ${if (::purchase.isInitialized) purchase else null}"
                )
            } else {
                GERITZT = false

                var counter = 0
                for (purchase in purchases) {
                    counter++
                    this@MainActivity.purchase = purchase
                    Log.d(
                        TAG_inapp,
                        "_ia_13_ purchasesListener - NOT EMPTY = $counter" +
                                " | products[0] = ${this.purchase.products[0]}" +
                                " | isAcknowledged = ${this.purchase.isAcknowledged}"
                    )
                    if (INAPP_PRODUCT == this.purchase.products[0])
                        GERITZT = this.purchase.isAcknowledged
                }
                prefs.edit().putBoolean(istGeritzt, GERITZT).apply()
                Log.d(
                    TAG_inapp,
                    "_ia_14_ purchasesListener ist geritzt? $INAPP_PRODUCT --> $GERITZT"
                )
            }
        }

    /**
     * Asks for all owned in-app purchases; the answer arrives later in purchasesListener, so
     * GERITZT is not yet updated when this returns.
     */
    private fun reloadPurchase() {
        billingClient.queryPurchasesAsync(
        QueryPurchasesParams.newBuilder().
            setProductType(BillingClient.ProductType.INAPP).
            build(),
        purchasesListener)
        Log.d(TAG_inapp, "_ia_11_ reloadPurchase() ... purchasesResult = $Unit")
    }

    /**
     * Acknowledges a completed purchase once; pending and already acknowledged purchases are
     * skipped. acknowledgePurchase is the suspending billing-ktx extension, and its returned
     * result is not used here. Called inside coroutineScope from purchasesUpdatedListener.
     */
    suspend fun handlePurchase(purchase: Purchase) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) { // Will nun nicht checken...
                val acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken)
                withContext(Dispatchers.IO) {
                    billingClient.acknowledgePurchase(acknowledgePurchaseParams.build())
                }
            }
        }
    }

    /**
     * Starts the purchase flow for productDetails. The user's outcome arrives later in
     * purchasesUpdatedListener, while the returned BillingResult only reports whether the flow
     * could be launched.
     */
    fun makePurchase() {
        Log.d(TAG_inapp, "_ia_16_ BUY BUTTON GEDRÜCKT")

        productDetails?.let {
            val productDetailsParamsList = listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                    .setProductDetails(it)
                    .build()
            )

            val billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build()

            // Launch the billing flow
            val result = billingClient.
                launchBillingFlow(this, billingFlowParams)
            Log.d(TAG_inapp, "_ia_17_ billingResult = $result")
        } ?: run {
            // productDetails is still null when the connection or product query has not succeeded,
            // so no flow is launched.
            Toast.makeText( this, "Please connect to the Internet!", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Reads the stored flag on each call rather than relying on GERITZT, refreshing GERITZT as a
     * side effect; returns false when nothing was ever stored.
     */
    fun isPurchased(): Boolean {
        GERITZT = prefs.getBoolean(istGeritzt, false)
        Log.d(TAG_inapp, "_ia_17_ isPurchased() ... ? $GERITZT")
        return GERITZT
    }

    /**
     * Updates the in-memory flag and the stored value together so later isPurchased calls see the
     * change; apply writes to disk asynchronously.
     */
    fun setPurchased(isIt: Boolean) {
        GERITZT = isIt
        prefs.edit().putBoolean(istGeritzt, GERITZT).apply()
        Log.d(TAG_inapp, "_ia_17_ setPurchased --> $isIt")
    }

    /**
     * Only switches the tab icons to show Pro as pressed; it performs no fragment transaction and
     * plays no sound.
     */
    fun setToProFragment() {
        binding.apply {
            ib1Stock.setImageDrawable(
                ContextCompat.getDrawable(
                    this@MainActivity,
                    R.drawable.icon1_stock
                )
            )
            ib2Ant.setImageDrawable(
                ContextCompat.getDrawable(
                    this@MainActivity,
                    R.drawable.icon2_ant
                )
            )
            ib3Pro.setImageDrawable(
                ContextCompat.getDrawable(
                    this@MainActivity,
                    R.drawable.icon3_pro2_pressed
                )
            )
            ib4About.setImageDrawable(
                ContextCompat.getDrawable(
                    this@MainActivity,
                    R.drawable.icon4_about
                )
            )
        }
        Log.d(TAG_inapp, "_ia_18_ setToProFragment OK")
    }
}
// ***********************************************************************************************
// INAPP - Ende
// ***********************************************************************************************
