/*
 * Play Billing purchase of the remove-ads product. A tap opens a new connection, and once setup
 * succeeds the activity queries REMOVE_ADS and launches the purchase flow with the first details
 * found. The client listener then receives the outcome. A purchased or already-owned result stores
 * the ads-removed flag and redraws the screen, while every failure path ends in purchaseFailed,
 * which logs the code and shows a toast. Each billing callback moves onto the UI thread before it
 * touches views.
 */
package com.talnetix.faketweet.view.noads

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.talnetix.faketweet.R
import com.talnetix.faketweet.databinding.ActivityRemoveAdsBinding
import com.talnetix.faketweet.services.AnalyticsManager
import com.talnetix.faketweet.view.BaseActivity

/**
 * The offer to remove ads, bought once through Play Billing as the in-app product REMOVE_ADS. Once
 * ads are removed the screen says so instead of offering it again.
 */
class NoAdsActivity : BaseActivity() {
    private lateinit var binding: ActivityRemoveAdsBinding
    private lateinit var analytics: AnalyticsManager
    private lateinit var billingClient: BillingClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRemoveAdsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        analytics = AnalyticsManager(applicationContext)
        // Pending purchases are enabled for one-time products; a pending purchase is not
        // PURCHASED, so onPurchasesUpdated does not count it.
        billingClient = BillingClient.newBuilder(this)
            .setListener { result, purchases -> runOnUiThread { onPurchasesUpdated(result, purchases) } }
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()

        binding.toolbar.setNavigationOnClickListener {
            analytics.logEvent(AnalyticsManager.EVENT_CLOSE_PAYWALL)
            finish()
        }
        binding.button.setOnClickListener { startPurchase() }
        // Only the stored flag is read here; Play is not asked when the screen opens.
        showState()
    }

    override fun onDestroy() {
        // Closes the connection a purchase may have opened; the client is created in onCreate, so
        // it is set by now.
        billingClient.endConnection()
        super.onDestroy()
    }

    private fun showState() {
        val removed = sharedPreferencesManager.isAppAdsRemoved()
        binding.alreadyPro.visibility = if (removed) View.VISIBLE else View.GONE
        binding.button.visibility = if (removed) View.GONE else View.VISIBLE
    }

    private fun startPurchase() {
        analytics.logEvent(AnalyticsManager.EVENT_START_PURCHASE)
        // Each tap starts its own connection, and the product query waits for setup to report OK.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                runOnUiThread {
                    if (result.responseCode == BillingClient.BillingResponseCode.OK) queryProduct()
                    else purchaseFailed(result)
                }
            }

            override fun onBillingServiceDisconnected() {
                runOnUiThread {
                    // A lost connection is reported as SERVICE_DISCONNECTED so it takes the same
                    // failure path as any other error.
                    purchaseFailed(BillingResult.newBuilder()
                        .setResponseCode(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED).build())
                }
            }
        })
    }

    private fun queryProduct() {
        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(REMOVE_ADS)
            .setProductType(BillingClient.ProductType.INAPP)
            .build()
        val params = QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
        billingClient.queryProductDetailsAsync(params) { result, details ->
            runOnUiThread {
                val productDetails = details.firstOrNull()
                // An empty details list also fails, with the query's own result: a response of OK
                // with no product logs the code for OK.
                if (result.responseCode != BillingClient.BillingResponseCode.OK || productDetails == null) {
                    purchaseFailed(result)
                    return@runOnUiThread
                }
                val flow = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).build()
                )).build()
                // This result only says whether the flow started; the purchase itself comes back
                // through the client listener.
                val launched = billingClient.launchBillingFlow(this, flow)
                if (launched.responseCode != BillingClient.BillingResponseCode.OK) purchaseFailed(launched)
            }
        }
    }

    private fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        when (result.responseCode) {
            BillingClient.BillingResponseCode.OK, BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                // Only a purchase that names REMOVE_ADS and is in state PURCHASED counts; pending
                // ones do not, and a null list counts as empty.
                val bought = purchases.orEmpty().any {
                    REMOVE_ADS in it.products && it.purchaseState == Purchase.PurchaseState.PURCHASED
                }
                // ITEM_ALREADY_OWNED removes ads even when the list holds no purchase.
                if (bought || result.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                    sharedPreferencesManager.setAdsRemoved(true)
                    analytics.logEvent(AnalyticsManager.EVENT_PURCHASE_COMPLETED)
                    showState()
                }
            }
            // A cancel is logged but shows no toast.
            BillingClient.BillingResponseCode.USER_CANCELED ->
                analytics.logEvent(AnalyticsManager.EVENT_PURCHASE_CANCELED)
            else -> purchaseFailed(result)
        }
    }

    private fun purchaseFailed(result: BillingResult) {
        analytics.logEvent(AnalyticsManager.EVENT_PURCHASE_FAILED, mapOf("code" to result.responseCode))
        Toast.makeText(this, getString(R.string.purchase_failed), Toast.LENGTH_SHORT).show()
    }

    private companion object {
        /**
         * The same product id is queried and matched against each purchase's products.
         */
        const val REMOVE_ADS = "remove_ads"
    }
}
