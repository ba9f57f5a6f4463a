/*
 * Sets up the app process. It registers itself for activity and process lifecycle events, logs an
 * ads SDK version string, starts the Mobile Ads SDK and creates the app open ad manager.
 * onActivityStarted records the most recently started activity while no ad is showing. When the
 * process returns to the foreground, onMoveToForeground uses that activity either to load an ad or
 * to show one that is ready. The ad manager's showing flag is shared by both methods and decides
 * which branch runs.
 */
package com.calbeno.carlogoquizchallenge;

import rewards.RewardHandler;

import app.quiz.handlers.AppOpenAdManager;
import app.quiz.handlers.AppOpenFullScreenCallback;
import app.quiz.handlers.PlaceholderCallback;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.se;

import sdk.SdkVersion;

import v3.AdsInitializer;

import v4.ActivityWrapper;

import logging.AdLogger;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public AppOpenAdManager adManager;
    public Activity currentActivity;

    @Override
    public final void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);

        // Log the Mobile Ads SDK version.
        StringBuilder builder = new StringBuilder("Google Mobile Ads SDK Version: ");
        AdsInitializer.getInstance();
        // The string must split into exactly three dot-separated parts that all parse as integers;
        // any other shape, e.g. "1.2" or "1.x.3", logs 0.0.0 instead.
        String[] parts = TextUtils.split("23.2.0", "\\.");
        SdkVersion version;
        if (parts.length != 3) {
            version = new SdkVersion(0, 0, 0);
        } else {
            try {
                version = new SdkVersion(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
            } catch (NumberFormatException e) {
                version = new SdkVersion(0, 0, 0);
            }
        }
        Log.d("MyApplication", builder.append(version).toString());

        MobileAds.initialize(
                this,
                new PlaceholderCallback(1));

        // From here on, process ON_START events reach onMoveToForeground, which reads adManager
        // without a null check. adManager is assigned on the next line, before any activity of the
        // app starts.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        adManager = new AppOpenAdManager();
    }


    @Override
    public final void onActivityStarted(Activity activity) {
        // Updating the currentActivity only when an ad is not showing.
        if (!adManager.showing) {
            currentActivity = activity;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
    @Override
    public final void onActivityPaused(Activity activity) {}
    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    @Override
    public final void onActivityDestroyed(Activity activity) {}

    /**
     * LifecycleObserver method that shows the app open ad when the app moves to foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        // Show the ad (if available) when the app moves to foreground.
        AppOpenAdManager adManager = this.adManager;
        Activity activity = currentActivity;
        // A new handler is built on every foreground event, but it is only passed on when an ad is
        // shown.
        RewardHandler onShowAdComplete = new RewardHandler(25, adManager);
        if (adManager.showing) {
            Log.d("AppOpenAdManager", "The app open ad is already showing.");
        } else if (!adManager.isAdAvailable()) {
            Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
            // When no ad is available, this starts a load with the current activity, and this
            // branch shows nothing itself.
            adManager.loadAd(activity);
        } else {
            Log.d("AppOpenAdManager", "Will show ad.");
            se appOpenAd = adManager.ad;
            AppOpenFullScreenCallback callback = new AppOpenFullScreenCallback(adManager, onShowAdComplete, activity);
            // The callback is attached and showing is set before the show call. That way
            // onActivityStarted keeps the app's own activity while the ad is up, and a repeat
            // foreground event only logs.
            appOpenAd.b.t = callback;
            adManager.showing = true;
            try {
                appOpenAd.a.E3(new ActivityWrapper(activity), appOpenAd.b);
            } catch (RemoteException e) {
                AdLogger.logError("#007 Could not call remote method.", e);
                // The flag is cleared again on failure, so the next foreground event does not stay
                // stuck in the "already showing" branch.
                adManager.showing = false;
            }
        }
    }
}
