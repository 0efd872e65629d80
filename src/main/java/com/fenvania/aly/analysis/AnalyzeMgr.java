/*
 * Creates one shared instance on first use. LogEvent turns an event name and its string parameters
 * into a Bundle and hands it to Firebase Analytics. Firebase is fetched with AppActivity.app as
 * its context, so the activity must have been created before any event is logged.
 */
package com.fenvania.aly.analysis;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

import org.cocos2dx.javascript.AppActivity;

/**
 * Hands the game's events to Firebase Analytics.
 */
public class AnalyzeMgr
{
    private static AnalyzeMgr singleton;

    public static AnalyzeMgr getSingleton()
    {
        if (singleton == null) {
            singleton = new AnalyzeMgr();
        }
        return singleton;
    }

    public void LogEvent(String name, Map<String, String> params)
    {
        Bundle bundle = new Bundle();
        // Each pair becomes a string entry. A null map throws NullPointerException, and an empty
        // map logs the event with an empty Bundle.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        FirebaseAnalytics.getInstance(AppActivity.app).logEvent(name, bundle);
    }
}
