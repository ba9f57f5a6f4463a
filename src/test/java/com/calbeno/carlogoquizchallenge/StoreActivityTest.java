/*
 * Robolectric tests of StoreActivity running against the billing stub. open() builds the activity
 * through its full setup and then drains the main looper, so callbacks the stub posts, such as the
 * connection's purchase query, have run before any assertion. record() swaps in a RecordingHelper
 * after opening, which logs launched product ids and acknowledged tokens while still delegating to
 * the stub. Coins persist in the package-named SharedPreferences, so tests seed them before open()
 * and read them back afterwards. Most purchase tests call onPurchasesUpdated directly with a
 * chosen BillingResult code and purchase state.
 */
package com.calbeno.carlogoquizchallenge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import billing.AcknowledgeListener;
import billing.BillingHelper;
import billing.BillingOptions;
import billing.BillingResult;
import billing.ProductDetails;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import params.AcknowledgeParams;

@RunWith(RobolectricTestRunner.class)
public class StoreActivityTest {
    /**
     * Exact toast texts expected for the user-canceled result and for every other failure; they
     * are compared as literal strings.
     */
    static final String CANCELED = "Satın alma işlemi iptal edildi";
    static final String FAILED = "Satın alma işlemi sırasında bir hata oluştu";

    /** Records the products whose purchase flow starts and the tokens acknowledged. */
    static class RecordingHelper extends BillingHelper {
        final List<String> launched = new ArrayList<>();
        final List<String> acknowledged = new ArrayList<>();

        RecordingHelper(StoreActivity activity) {
            // The activity is passed as both context and purchase listener, so the stub's posted
            // purchase answer reaches activity.onPurchasesUpdated.
            super(new BillingOptions(false), activity, activity);
        }

        @Override
        public void launchBillingFlow(android.app.Activity activity, ProductDetails product) {
            launched.add(product.productId);
            // Calling super keeps the stub's posted canceled answer, which the buy-button test
            // waits for with idle().
            super.launchBillingFlow(activity, product);
        }

        @Override
        public void acknowledgePurchase(AcknowledgeListener listener, AcknowledgeParams params) {
            acknowledged.add(params.purchaseToken);
            // Delegating lets the stub report result 0 to the activity's acknowledge listener.
            super.acknowledgePurchase(listener, params);
        }
    }

    static SharedPreferences prefs() {
        Context app = RuntimeEnvironment.getApplication();
        // Mode 0 is MODE_PRIVATE; the tests seed and read coins in this file.
        return app.getSharedPreferences(app.getPackageName(), 0);
    }

    static StoreActivity open() {
        // setup() drives the activity through create, start and resume, and idle() then runs what
        // those steps posted.
        StoreActivity activity = Robolectric.buildActivity(StoreActivity.class).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        // Runs every task queued on the main looper, including the stub's billing answers and the
        // posted load of the next ad.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static RecordingHelper record(StoreActivity activity) {
        RecordingHelper helper = new RecordingHelper(activity);
        // Replaced only after open(), so the recorder sees only calls made after this point.
        activity.billingHelper = helper;
        return helper;
    }

    static List<Purchase> bought(int state, String token, String sku) {
        List<Purchase> list = new ArrayList<>();
        // Purchase state 1 is Play Billing's PURCHASED and 2 is PENDING; each list holds exactly
        // one purchase of one product.
        list.add(new Purchase(state, token, List.of(sku)));
        return list;
    }

    @Test
    public void opensWithStoredCoinsAndPromotesWalletProUntilItsButtonIsUsed() {
        prefs().edit().putInt("coins", 42).commit();
        StoreActivity activity = open();
        assertEquals("42", activity.coinSumView.getText().toString());
        assertEquals(View.VISIBLE, activity.promotionView.getVisibility());

        activity.walletProButton.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.example.walletpro", intent.getDataString());
        assertTrue(prefs().getBoolean("walletpro", false));

        // A newly opened activity reads the walletpro flag that the click stored, so the promotion
        // is hidden.
        assertEquals(View.GONE, open().promotionView.getVisibility());
    }

    @Test
    public void onResumeBillingConnectsAndTheFourProductsAreKept() {
        StoreActivity activity = open();
        assertTrue(activity.billingHelper.isReady());
        assertEquals(4, activity.itemMap.size());
        for (String sku : new String[] {"hintgold1", "hintgold2", "hintgold3", "hintgold4"}) {
            assertEquals("inapp", ((ProductDetails) activity.itemMap.get(sku)).productType);
        }
    }

    @Test
    public void eachBuyButtonStartsItsPurchaseWhichAnswersUnpaid() {
        prefs().edit().putInt("coins", 5).commit();
        StoreActivity activity = open();
        RecordingHelper helper = record(activity);
        View[] buttons = {activity.buyGold1Button, activity.buyGold2Button,
                activity.buyGold3Button, activity.buyGold4Button};
        for (View button : buttons) {
            // Toasts are cleared before each click, so the latest toast belongs to that click.
            ShadowToast.reset();
            button.performClick();
            // The stub posts its canceled answer instead of calling back at once, so the looper
            // must run before the toast exists.
            idle();
            assertEquals(CANCELED, ShadowToast.getTextOfLatestToast());
        }
        assertEquals(List.of("hintgold1", "hintgold2", "hintgold3", "hintgold4"), helper.launched);
        assertEquals(5, activity.coins);
        assertEquals("5", activity.coinSumView.getText().toString());
        assertEquals(5, prefs().getInt("coins", 0));
    }

    @Test
    public void aPurchasedDeliveryAddsCoinsShowsThemAndIsAcknowledged() {
        StoreActivity activity = open();
        RecordingHelper helper = record(activity);
        // Result code 0 with purchase state 1 counts as a paid delivery; hintgold1 yields 100
        // coins.
        activity.onPurchasesUpdated(new BillingResult(0), bought(1, "token1", "hintgold1"));
        assertEquals("100", activity.coinSumView.getText().toString());
        assertEquals(100, prefs().getInt("coins", 0));
        assertEquals(List.of("token1"), helper.acknowledged);
    }

    @Test
    public void theRewardedAdButtonShowsTheAdRewardsTenCoinsAndLoadsTheNext() {
        StoreActivity activity = open();
        assertTrue(activity.buyGold5Button.isEnabled());
        assertNotNull(activity.rewardedAd);

        activity.buyGold5Button.performClick();
        assertEquals(10, activity.coins);
        assertEquals("10", activity.coinSumView.getText().toString());
        assertEquals(10, prefs().getInt("coins", 0));
        // Showing the ad clears the field, and the replacement load completes only once the looper
        // runs.
        assertNull(activity.rewardedAd);
        idle();
        assertNotNull(activity.rewardedAd);
    }

    @Test
    public void backClosesTheStore() {
        StoreActivity activity = open();
        activity.backButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachProductAddsItsOwnAmount() {
        StoreActivity activity = open();
        RecordingHelper helper = record(activity);
        String[] skus = {"hintgold1", "hintgold2", "hintgold3", "hintgold4"};
        // Running totals give per-product amounts: 100, 325-100=225, 675-325=350, 1275-675=600.
        int[] totals = {100, 325, 675, 1275};
        for (int i = 0; i < 4; i++) {
            activity.onPurchasesUpdated(new BillingResult(0), bought(1, "t" + i, skus[i]));
            assertEquals(totals[i], activity.coins);
        }
        assertEquals(List.of("t0", "t1", "t2", "t3"), helper.acknowledged);
    }

    @Test
    public void aPurchaseNotInThePurchasedStateAddsNothing() {
        StoreActivity activity = open();
        RecordingHelper helper = record(activity);
        // A pending purchase neither adds coins nor gets acknowledged.
        activity.onPurchasesUpdated(new BillingResult(0), bought(2, "pending", "hintgold4"));
        assertEquals(0, activity.coins);
        assertEquals("0", activity.coinSumView.getText().toString());
        assertTrue(helper.acknowledged.isEmpty());
    }

    @Test
    public void aCanceledPurchaseSaysCanceledAndAnyOtherFailureSaysError() {
        StoreActivity activity = open();
        // Code 1 is user-canceled; code 6 is an error; code 0 with a null purchase list also falls
        // through to the error toast.
        activity.onPurchasesUpdated(new BillingResult(1), null);
        assertEquals(CANCELED, ShadowToast.getTextOfLatestToast());
        activity.onPurchasesUpdated(new BillingResult(6), null);
        assertEquals(FAILED, ShadowToast.getTextOfLatestToast());
        activity.onPurchasesUpdated(new BillingResult(0), null);
        assertEquals(FAILED, ShadowToast.getTextOfLatestToast());
        assertEquals(0, activity.coins);
    }
}
