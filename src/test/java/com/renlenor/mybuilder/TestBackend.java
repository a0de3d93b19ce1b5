/*
 * Gives tests two scheduler modes: point() makes every RxJava and main-thread scheduler
 * synchronous, and threaded(), called after point(), hands the io and main-thread schedulers back
 * to real threads. With threaded() work finishes later, so tests wait for it with idleUntil, which
 * pumps the main looper. Calling point() again after threaded() undoes it. installBrowser
 * registers a package whose activity answers web VIEW intents.
 */
package com.renlenor.mybuilder;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Looper;

import com.renlenor.mybuilder.backend.Backend;
import com.renlenor.mybuilder.data.managers.AppConfigManager;

import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Points the app that Robolectric created at the backend stand-in, freshly seeded, and makes RxJava's
 * schedulers and Android's main-thread scheduler run synchronously, so that tests don't race.
 */
public final class TestBackend {

    /**
     * No instances; all helpers are static.
     */
    private TestBackend() {
    }

    /** Call at the start of a test (App has already started); returns the backend. */
    public static Backend point() {
        // trampoline runs each task on the calling thread, after the current one, so subscribeOn
        // and observeOn chains finish before the subscribing call returns.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setNewThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setSingleSchedulerHandler(s -> Schedulers.trampoline());
        // The init handler covers the scheduler AndroidSchedulers resolves when first used; the
        // second handler covers every later lookup.
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());

        Backend backend = Backend.shared();
        // Resets the shared backend to its seeded state.
        backend.reset();
        Context context = RuntimeEnvironment.getApplication();
        // the api URL setting (SharedPreferences "AppConfig", "api_base_url"), written as the app reads it
        AppConfigManager.getInstance(context).setApiUrl(backend.url());
        // the store page the version checks read ("store_page_url"), served by the stand-in too
        context.getSharedPreferences("AppConfig", Context.MODE_PRIVATE).edit()
                .putString("store_page_url", backend.url() + "/feeds/store/apps/details?id=").commit();
        // the Facebook Graph the news feed reads ("facebook_graph_url"), served by the stand-in too
        context.getSharedPreferences("AppConfig", Context.MODE_PRIVATE).edit()
                .putString("facebook_graph_url", backend.url() + "/feeds/graph").commit();
        // The ApiManager cached at start-up was built with the earlier URL; rebuilding it here,
        // after setApiUrl, makes the client read the URL just written.
        App.restartApiManager(context);
        return backend;
    }

    /**
     * Real threads for RxJava's io scheduler and the main looper for Android's main thread, for screens that
     * poll on io (the People tab) or write the learn store (Room refuses the main thread); see {@link #idleUntil}.
     */
    public static void threaded() {
        // A cached pool starts a thread per concurrent task and reuses idle ones; daemon threads
        // let the JVM exit even if a polling loop never ends.
        ExecutorService io = Executors.newCachedThreadPool(run -> {
            Thread thread = new Thread(run, "test-io");
            thread.setDaemon(true);
            return thread;
        });
        // Only io and the main thread change; the computation, single and new-thread schedulers
        // stay on trampoline from point().
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.from(io));
        // Main-thread work is now posted to the main looper and runs only when a test idles it, as
        // idleUntil does.
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> AndroidSchedulers.from(Looper.getMainLooper()));
    }

    /** Runs the main looper until the condition holds (at most 10 s). */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // 1000 rounds with 10 ms sleeps give the 10 s bound, plus whatever time each idle and
        // check take.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // The condition is checked right after each idle, so one met by the first drain
            // returns without sleeping.
            if (condition.getAsBoolean()) return;
            Thread.sleep(10);
        }
        throw new AssertionError("still waiting after 10 s");
    }

    /** A browser for the sign-in page (AppAuth opens one). */
    public static void installBrowser() {
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        PackageInfo browser = new PackageInfo();
        browser.packageName = "com.example.browser";
        browser.signatures = new Signature[]{new Signature("00")};
        shadowOf(packageManager).installPackage(browser);
        ComponentName activity = new ComponentName("com.example.browser", "com.example.browser.Browser");
        shadowOf(packageManager).addActivityIfNotPresent(activity);
        // ACTION_VIEW with the BROWSABLE category and the http and https schemes is what lets this
        // activity match a web URL intent.
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        shadowOf(packageManager).addIntentFilterForActivity(activity, filter);
    }
}
