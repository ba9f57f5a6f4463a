package callbacks;

import app.quiz.handlers.ResultHandler;

import com.calbeno.carlogoquizchallenge.MainActivity;

import consent.ConsentForm;
import consent.ConsentUpdateListener;

/**
 * Once the consent information is updated, shows the consent form if one is required; ResultHandler
 * hears when it is dismissed (or at once when none is needed).
 */
public final class ConsentCallback implements ConsentUpdateListener {
    // kind is accepted and ignored: the home screen is the only caller.
    public final MainActivity activity;

    public ConsentCallback(int kind, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdated() {
        ConsentForm.loadAndShowIfRequired(activity, new ResultHandler(activity));
    }
}
