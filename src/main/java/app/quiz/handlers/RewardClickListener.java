/*
 * Handles a one-time bonus click: it records the claim under key, adds five coins, updates and
 * disables MainActivity's buttons, then creates five coin images that are loaded through Glide,
 * added to the main FrameLayout and animated out from the bonus button. A CoinMoveRunnable holding
 * this listener, the layout and the views is posted 400 ms later. The claim check reads this
 * listener's prefs, while the coin count is read through activity.prefs, and each value has its
 * own editor.
 */
package app.quiz.handlers;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.calbeno.carlogoquizchallenge.MainActivity;
import com.calbeno.carlogoquizchallenge.R;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class RewardClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final SharedPreferences prefs;
    public final String key;
    public final SharedPreferences.Editor rewardEditor;
    public final SharedPreferences.Editor coinsEditor;

    @Override
    public final void onClick(View view) {
        // The reward can only be claimed once
        if (prefs.getBoolean(key, false)) return;

        // The flag is committed before any coins are added, so a second click, even while the
        // coins are still moving, returns at the check above.
        rewardEditor.putBoolean(key, true);
        rewardEditor.commit();

        // Add five coins
        int currentCoins = activity.prefs.getInt("coins", 0);
        // Example: 12 stored coins become 17; a missing value counts as 0 and becomes 5.
        int newCoins = currentCoins + 5;

        coinsEditor.putInt("coins", newCoins);
        coinsEditor.commit();

        // The label reads the count again from activity.prefs instead of using newCoins.
        activity.coinAddButton.setText(String.valueOf(activity.prefs.getInt("coins", 0)));

        // Disable the bonus button
        activity.dailyBonusButton.setText("Already Rewarded");
        activity.dailyBonusButton.setEnabled(false);
        activity.dailyBonusButton.setBackground(activity.getDrawable(R.drawable.button_background_selected));

        // Spawn five animated coin images
        FrameLayout layout = (FrameLayout) activity.findViewById(R.id.layout_main);
        // The array is shared with every ImageDriftListener and with the CoinMoveRunnable, so its
        // slots must keep pointing at the same views after the loop.
        ImageView[] views = new ImageView[5];

        int i = 0;

        while (i < 5) {
            views[i] = new ImageView(activity.getApplicationContext());
            com.bumptech.glide.p_2 requestManager = com.bumptech.glide.b_2.d(activity.getApplicationContext());
            Integer resource = R.drawable.goldgif;
            requestManager.getClass();
            // A request builder for Drawable output is made from the request manager's fields and
            // given the goldgif resource id.
            com.bumptech.glide.n_2 builder = new com.bumptech.glide.n_2(requestManager.t, requestManager, Drawable.class, requestManager.u);
            u2.a_2 loaded = builder.w(resource);
            Context context = builder.T;
            u2.a_2 themed = (com.bumptech.glide.n_2) loaded.n(context.getTheme());

            // Look up the cached version signature of this app
            String packageName = context.getPackageName();
            ConcurrentHashMap versions = x2.b_2.a;
            g2.j_2 signature = (g2.j_2) versions.get(packageName);
            // On a cache miss the version code is read from PackageManager; if the package cannot
            // be found, a random UUID is used in its place and is cached like a version.
            if (signature == null) {
                PackageInfo packageInfo;
                try {
                    packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException exception) {
                    Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), exception);
                    packageInfo = null;
                }

                String version;
                if (packageInfo != null) {
                    version = String.valueOf(packageInfo.versionCode);
                } else {
                    version = UUID.randomUUID().toString();
                }

                x2.d_2 versionSignature = new x2.d_2(version);
                // putIfAbsent returns the value another thread stored first, if any, so every
                // caller ends up with the same cached signature for this package.
                signature = (g2.j_2) versions.putIfAbsent(packageName, versionSignature);
                if (signature == null) {
                    signature = versionSignature;
                }
            }

            // The night-mode bits of uiMode give day and night loads separate keys.
            int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            // Example: in night mode nightMode is UI_MODE_NIGHT_YES, in day mode UI_MODE_NIGHT_NO,
            // so each mode gets its own key together with the version signature.
            com.bumptech.glide.n_2 request = (com.bumptech.glide.n_2) themed.l(new x2.a_2(nightMode, signature));

            // Load the animated coin into the image view
            ImageView target = views[i];
            request.getClass();
            y2.m_2.a();
            com.bumptech.glide.c_2.b(target);

            u2.a_2 options;
            // Scale-type options are added only when bit 2048 of request.t is clear, request.G is
            // true and the view has a scale type; a new ImageView defaults to FIT_CENTER, so with
            // the other two conditions met the FIT_CENTER branch is taken.
            if (!u2.a_2.e(request.t, 2048) && request.G && target.getScaleType() != null) {
                switch (target.getScaleType()) {
                    case CENTER_CROP:
                        options = request.clone().f(p2.n_2.c, new p2.h_2());
                        break;
                    case CENTER_INSIDE:
                    case FIT_XY:
                        options = request.clone().f(p2.n_2.b, new p2.i_2());
                        options.R = true;
                        break;
                    case FIT_CENTER:
                    case FIT_START:
                    case FIT_END:
                        options = request.clone().f(p2.n_2.a, new p2.t_2());
                        options.R = true;
                        break;
                    // MATRIX and CENTER land here and keep request as it is.
                    default:
                        options = request;
                        break;
                }
            } else {
                options = request;
            }

            request.W.c.getClass();
            Class<Bitmap> bitmapClass = Bitmap.class;
            Class transcodeClass = request.V;

            v2.b_2 viewTarget;
            // The target variant depends on request.V: Bitmap picks 0, any Drawable type picks 1,
            // and anything else throws IllegalArgumentException before request.v is called.
            if (bitmapClass.equals(transcodeClass)) {
                viewTarget = new v2.b_2(target, 0);
            } else {
                if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                    throw new IllegalArgumentException("Unhandled class: " + transcodeClass + ", try .as*(Class).transcode(ResourceTranscoder)");
                }
                viewTarget = new v2.b_2(target, 1);
            }

            request.v(viewTarget, options);

            // Sizes are raw pixels, not dp, so each 90 by 90 coin looks smaller on denser screens.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(90, 90);
            layout.addView(views[i], params);

            // Scatter the coin around the bonus button
            float offsetX = (float) (Math.random() * 1.0 - 0.5);
            float offsetY = (float) (Math.random() * 1.0 - 0.5);
            // Each offset lies in [-0.5, 0.5), so the X end point falls within 250 px of half the
            // layout width and the Y end point within 325 px of the button height; the start is
            // the button's width and height, not its position, e.g. a 300 by 120 button starts
            // each coin 300 px right and 120 px down from the layout's top left.
            ObjectAnimator animatorX = ObjectAnimator.ofFloat(
                views[i],
                "translationX",
                new float[]{activity.dailyBonusButton.getWidth(), offsetX * 500.0F + layout.getWidth() / 2}
            );
            ObjectAnimator animatorY = ObjectAnimator.ofFloat(
                views[i],
                "translationY",
                new float[]{activity.dailyBonusButton.getHeight(), offsetY * 650.0F + activity.dailyBonusButton.getHeight()}
            );

            AnimatorSet set = new AnimatorSet();
            set.playTogether(animatorX, animatorY);
            // The 500 ms duration is longer than the 400 ms delay below, so the runnable runs
            // while the coins are still moving.
            set.setDuration(500L);
            set.start();
            // Added after start, the listener still gets onAnimationEnd, which then calls setX and
            // setY on coin i.
            set.addListener(new ImageDriftListener(views, i));

            ++i;
        }

        // Registered on the layout's observer, this listener removes itself from the clicked
        // view's observer on the next layout pass.
        layout.getViewTreeObserver().addOnGlobalLayoutListener(new RemoveLayoutListener(view));

        // Remove the coins after a short delay
        new Handler().postDelayed(new CoinMoveRunnable(this, layout, views), 400L);
    }

    /**
     * prefs and key decide whether the bonus was already claimed, so rewardEditor must write to
     * those same preferences for the check to see the claim.
     */
    public RewardClickListener(MainActivity activity, SharedPreferences preferences, String key, SharedPreferences.Editor rewardEditor, SharedPreferences.Editor coinsEditor) {
        this.activity = activity;
        this.prefs = preferences;
        this.key = key;
        this.rewardEditor = rewardEditor;
        this.coinsEditor = coinsEditor;
    }
}
