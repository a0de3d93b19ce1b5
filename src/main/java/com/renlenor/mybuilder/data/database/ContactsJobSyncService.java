/*
 * Runs a contacts sync as a scheduled job. It shows a progress notification, marks the sync as
 * incomplete through UserManager and starts SyncExternal on an IO thread. When the single result
 * arrives on the main thread, success records completion and resets progress. Either outcome then
 * ends the job through onStopJob and jobFinished without rescheduling.
 */
package com.renlenor.mybuilder.data.database;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.renlenor.mybuilder.data.managers.UserManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

public class ContactsJobSyncService extends JobService {

    private CompositeDisposable mDisposable;
    private ContactsSyncNotifications mNotificationManager;

    @Override
    public boolean onStartJob(final JobParameters params) {
        mDisposable = new CompositeDisposable();
        mNotificationManager = ContactsSyncNotifications.getInstance(this.getApplicationContext());
        mNotificationManager.issueNotification();
        UserManager.setSyncCompleted(false);
        // Quick mode is chosen only when the job extras carry sync_type equal to 5; a missing key
        // means a full sync.
        boolean quickSync = params.getExtras().containsKey("sync_type") && params.getExtras().getInt("sync_type") == 5;

        // Work runs on Schedulers.io(); the result is delivered on the main thread.
        mDisposable.add(SyncExternal.Companion.syncExternal(this.getApplicationContext(), mNotificationManager, quickSync)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableSingleObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean value) {
                        UserManager.setSyncProgress(0);
                        UserManager.setSyncCompleted(true);
                        // Calls onStopJob directly to dispose the subscription and remove the
                        // notification, then tells the system the job is done.
                        onStopJob(params);
                        jobFinished(params, false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the completed flag stays false and progress is left as it
                        // was.
                        e.printStackTrace();
                        onStopJob(params);
                        jobFinished(params, false);
                    }
                }));
        // Returning true tells the system the job is still running while the sync goes on
        // in the subscription.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters parameters) {
        if(mDisposable != null)
            mDisposable.dispose();
        ContactsSyncNotifications.getInstance(this.getApplicationContext()).cancel();
        return false;
    }

}
