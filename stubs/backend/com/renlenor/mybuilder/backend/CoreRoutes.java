package com.renlenor.mybuilder.backend;

/** Endpoints of the app's start-up (issue "Build, CI, README and the app's start"). */
final class CoreRoutes {
    private CoreRoutes() {
    }

    static void register(Backend b) {
    }
}
