package com.renlenor.mybuilder;

import android.content.Context;

import com.renlenor.mybuilder.backend.Backend;
import com.renlenor.mybuilder.data.managers.AppConfigManager;

import org.robolectric.RuntimeEnvironment;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Points the app that Robolectric created at the backend stand-in, freshly seeded, and makes RxJava's
 * schedulers and Android's main-thread scheduler run synchronously, so that tests don't race.
 */
public final class TestBackend {

    private TestBackend() {
    }

    /** Call at the start of a test (App has already started); returns the backend. */
    public static Backend point() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setNewThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setSingleSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());

        Backend backend = Backend.shared();
        backend.reset();
        Context context = RuntimeEnvironment.getApplication();
        // the api URL setting (SharedPreferences "AppConfig", "api_base_url"), written as the app reads it
        AppConfigManager.getInstance(context).setApiUrl(backend.url());
        // the store page the version checks read ("store_page_url"), served by the stand-in too
        context.getSharedPreferences("AppConfig", Context.MODE_PRIVATE).edit()
                .putString("store_page_url", backend.url() + "/feeds/store/apps/details?id=").commit();
        App.restartApiManager(context);
        return backend;
    }
}
