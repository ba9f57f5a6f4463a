/*
 * Runs a coin store screen whose balance lives in the coins field and is mirrored under "coins" in
 * the app's package-named SharedPreferences, reloaded on every resume and rewritten whenever a
 * purchase is credited. onCreate binds the views, picks a TestBillingHelper or a BillingHelper
 * from a manifest meta-data flag, and gives each button a StoreRewardListener with its own index.
 * onResume calls wt.a while rewardedAd is null and starts the billing connection when the helper
 * is not ready. The helper reports back through onPurchasesUpdated, which credits coins per SKU
 * and then passes the purchase to acknowledgePurchase.
 */
package com.calbeno.carlogoquizchallenge;

import app.quiz.handlers.StoreAdLoadCallback;
import app.quiz.handlers.StoreRewardListener;
import app.quiz.handlers.StoreBillingListener;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.rv;
import com.google.android.gms.internal.ads.wt;
import com.google.android.gms.internal.play_billing.o1_2;

import billing.AcknowledgeListener;
import billing.BillingHelper;
import billing.BillingOptions;
import billing.BillingResult;
import billing.PurchaseUpdateListener;
import billing.TestBillingHelper;

import params.AcknowledgeParams;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import o3.e_2;
import o3.f_2;

import rewards.RewardHandler;

public class StoreActivity extends Activity implements PurchaseUpdateListener {

    /**
     * Shows the balance; every path in this class that changes coins also rewrites this text.
     */
    public TextView coinSumView;
    /**
     * Checked in onResume, and while it stays null wt.a is called again on each resume.
     */
    public wt rewardedAd;
    public BillingHelper billingHelper;
    public View promotionView;
    public Button walletProButton;
    /**
     * The four SKUs are matched as substrings of purchase.c() in order 1 to 4, so a purchase is
     * credited by the first SKU it contains.
     */
    public final String goldSku1 = "hintgold1";
    public final String goldSku2 = "hintgold2";
    public final String goldSku3 = "hintgold3";
    public final String goldSku4 = "hintgold4";
    /**
     * Assigned in onCreate; onPurchasesUpdated and onResume both read it, so they depend on
     * onCreate having run.
     */
    public SharedPreferences prefs;
    public final HashMap itemMap = new HashMap();

    public Button buyGold1Button, buyGold2Button, buyGold3Button, buyGold4Button, buyGold5Button;

    public ImageView backButton;

    /**
     * In-memory copy of the stored "coins" value, replaced from prefs in onResume and after each
     * credited purchase.
     */
    public int coins = 0;

    /**
     * Adds to the in-memory balance, refreshes the label, then stores it with commit(), which
     * writes synchronously to the same package-named file that prefs opens; e.g. coins 40 and
     * addedValue 25 give 65 both shown and stored.
     */
    public static void addCoins(StoreActivity activity, int addedValue) {
        activity.coins += addedValue;
        activity.coinSumView.setText(String.valueOf(activity.coins));

        SharedPreferences.Editor editor = activity.getApplicationContext().getSharedPreferences(activity.getApplicationContext().getPackageName(), MODE_PRIVATE).edit();
        editor.putInt("coins", activity.coins);
        editor.commit();
    }

    /**
     * Only responseCode 0 with a non-null list credits anything; code 1 shows one toast, and every
     * other case, including code 0 with a null list, shows the other.
     */
    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        AcknowledgeParams acknowledgeParams;
        AcknowledgeListener acknowledgeListener;
        BillingHelper billingHelper;

        if (billingResult.responseCode == 0 && list != null) {

            // Purchases whose c() contains none of the four SKUs are skipped without being
            // credited or acknowledged.
            Iterator i = list.iterator();
            while (i.hasNext()) {
                Purchase purchase = (Purchase) i.next();
                if (purchase.c().contains(goldSku1.toLowerCase())) {
                    // Only a purchase whose a() returns 1 is credited and acknowledged; any other
                    // value leaves it untouched.
                    if (purchase.a() == 1) {

                        // The new total is written first and then read back into coins, so the
                        // field and stored value agree; e.g. coins 50 becomes 150 in both.
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putInt("coins", coins + 100);
                        editor.commit();

                        coins = prefs.getInt("coins", 0);
                        coinSumView.setText(String.valueOf(coins));

                        // The acknowledge params are built from purchase.b() through rv, and each
                        // SKU branch hands acknowledgePurchase a different listener.
                        rv paramsBuilder = new rv(0);
                        paramsBuilder.t = purchase.b();
                        acknowledgeParams = paramsBuilder.a();
                        billingHelper = this.billingHelper;
                        acknowledgeListener = new StoreRewardListener(this, 2);

                        billingHelper.acknowledgePurchase(acknowledgeListener, acknowledgeParams);
                    }

                } else if (purchase.c().contains(goldSku2.toLowerCase())) {
                    // Same flow as the first SKU, crediting 225 coins and acknowledging with
                    // StoreRewardListener index 0.
                    if (purchase.a() == 1) {

                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putInt("coins", coins + 225);
                        editor.commit();

                        coins = prefs.getInt("coins", 0);
                        coinSumView.setText(String.valueOf(coins));

                        rv paramsBuilder = new rv(0);
                        paramsBuilder.t = purchase.b();
                        acknowledgeParams = paramsBuilder.a();
                        billingHelper = this.billingHelper;
                        acknowledgeListener = new StoreRewardListener(this, 0);

                        billingHelper.acknowledgePurchase(acknowledgeListener, acknowledgeParams);
                    }
                } else if (purchase.c().contains(goldSku3.toLowerCase())) {
                    // Credits 350 coins and acknowledges with a RewardHandler built with 18.
                    if (purchase.a() == 1) {

                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putInt("coins", coins + 350);
                        editor.commit();

                        coins = prefs.getInt("coins", 0);
                        coinSumView.setText(String.valueOf(coins));

                        rv paramsBuilder = new rv(0);
                        paramsBuilder.t = purchase.b();
                        acknowledgeParams = paramsBuilder.a();
                        billingHelper = this.billingHelper;
                        acknowledgeListener = new RewardHandler(18, this);

                        billingHelper.acknowledgePurchase(acknowledgeListener, acknowledgeParams);
                    }
                } else if (purchase.c().contains(goldSku4.toLowerCase())) {
                    // Credits 600 coins and acknowledges with a StoreBillingListener.
                    if (purchase.a() == 1) {

                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putInt("coins", coins + 600);
                        editor.commit();

                        coins = prefs.getInt("coins", 0);
                        coinSumView.setText(String.valueOf(coins));

                        rv paramsBuilder = new rv(0);
                        paramsBuilder.t = purchase.b();
                        acknowledgeParams = paramsBuilder.a();
                        billingHelper = this.billingHelper;
                        acknowledgeListener = new StoreBillingListener(this);

                        billingHelper.acknowledgePurchase(acknowledgeListener, acknowledgeParams);
                    }
                }
            }
        } else {
            if (billingResult.responseCode == 1) {
                Toast.makeText(this, "Satın alma işlemi iptal edildi", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "Satın alma işlemi sırasında bir hata oluştu", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_store);

        prefs = getApplicationContext().getSharedPreferences(getApplicationContext().getPackageName(), MODE_PRIVATE);
        coinSumView = findViewById(R.id.coinSum);

        buyGold1Button = findViewById(R.id.button_buygold1);
        backButton = findViewById(R.id.buttonback);
        buyGold2Button = findViewById(R.id.button_buygold2);
        buyGold3Button = findViewById(R.id.button_buygold3);
        buyGold4Button = findViewById(R.id.button_buygold4);
        buyGold5Button = findViewById(R.id.button_buygold5);

        TextView textView_gold1 = findViewById(R.id.textView_gold1);
        TextView textView_gold2 = findViewById(R.id.textView_gold2);
        TextView textView_gold3 = findViewById(R.id.textView_gold3);
        TextView textView_gold4 = findViewById(R.id.textView_gold4);
        promotionView = findViewById(R.id.ll_promotion);
        walletProButton = findViewById(R.id.button_walletpro);

        BillingOptions billingOptions = new BillingOptions(false);

        // onCreate stops here with IllegalArgumentException when the options report pending
        // purchases disabled, before any billing helper exists.
        if (!billingOptions.pendingPurchasesEnabled) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        }

        // The test helper is used when billing overrides testing is enabled in the manifest meta-data.
        BillingHelper billingHelperTemp;
        boolean test = false;
        try {
            // If the application has no meta-data bundle, b is null and getBoolean throws; the
            // catch logs it and test stays false, so the regular BillingHelper is used.
            ApplicationInfo ai = this.getPackageManager().getApplicationInfo(
                    this.getPackageName(), PackageManager.GET_META_DATA);
            Bundle b = ai.metaData;
            test = b.getBoolean(
                    "com.google.android.play.billingclient.enableBillingOverridesTesting",
                    false);
        } catch (Exception e) {
            o1_2.f("BillingClient",
                    "Unable to retrieve metadata value for enableBillingOverridesTesting.", e);
        }

        if (test) {
            billingHelperTemp = new TestBillingHelper(billingOptions, this, this);
        } else {
            billingHelperTemp = new BillingHelper(billingOptions, this, this);
        }
        this.billingHelper = billingHelperTemp;

        // The promotion is made visible and wired only while "walletpro" is absent or false;
        // otherwise walletProButton gets no listener here.
        if (!prefs.getBoolean("walletpro", false)){
            promotionView.setVisibility(View.VISIBLE);
            walletProButton.setOnClickListener(new StoreRewardListener(this, 0));
        }

        // Indexes: 1 and 2 for gold buttons 1 and 2, 3 for back, 4 to 6 for gold buttons 3 to 5,
        // and 0 for the walletpro button above.
        buyGold1Button.setOnClickListener(new StoreRewardListener(this, 1));
        buyGold2Button.setOnClickListener(new StoreRewardListener(this, 2));
        backButton.setOnClickListener(new StoreRewardListener(this, 3));
        buyGold3Button.setOnClickListener(new StoreRewardListener(this, 4));
        buyGold4Button.setOnClickListener(new StoreRewardListener(this, 5));
        buyGold5Button.setOnClickListener(new StoreRewardListener(this, 6));
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.rewardedAd == null) {
            final e_2 builder = new e_2();
            wt.a(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new f_2(builder), new StoreAdLoadCallback(this));
        }

        // Re-read on each resume so the label shows the stored value.
        coins = prefs.getInt("coins", 0);

        coinSumView.setText(String.valueOf(coins));

        BillingHelper helper = this.billingHelper;
        // The connection is started only when isReady() is false, so resuming with a ready helper
        // does not open another.
        if (!helper.isReady()) {
            helper.startConnection(new StoreBillingListener(this));
        }
    }
}
