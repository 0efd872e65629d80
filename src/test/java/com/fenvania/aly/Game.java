/*
 * Robolectric helpers for the tests. launch finds the launcher activity through the package
 * manager and runs it through setup, that is onCreate, onStart and onResume. idle runs everything
 * posted to the main looper, which is where the ad stubs post their loads and closes. log returns
 * the messages written under a tag.
 */
package com.fenvania.aly;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.util.List;
import java.util.stream.Collectors;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Launches the manifest's launcher activity as the system does, runs posted work and reads the log.
 */
public class Game
{
    @SuppressWarnings("unchecked")
    public static ActivityController<Activity> launch() throws Exception
    {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The cast is unchecked because the class name comes from the manifest. If the package has
        // no launcher activity, the intent is null and this line throws.
        Class<Activity> activity = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(activity, intent).setup();
    }

    public static void idle()
    {
        // Posted runnables wait in the main looper until this call runs them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static List<String> log(String tag)
    {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }
}
