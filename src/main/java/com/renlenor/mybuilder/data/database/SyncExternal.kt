/*
 * Downloads the signed-in user's contacts from the API one page at a time, merges each page into
 * the local store, and shows progress in a notification. A one-item request first reads the total
 * count, which becomes a list of page numbers. The saved sync progress skips pages already stored,
 * and each remaining page updates the notification and the progress before it is fetched and
 * merged. When every page is done, device contacts are recorded as selected and the last sync time
 * is saved. Without a username the result is false.
 */
package com.renlenor.mybuilder.data.database

import android.content.Context

import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.utils.ContactsDbUtils
import com.renlenor.mybuilder.utils.LocalizationUtils

import io.reactivex.Observable
import io.reactivex.Single

import java.util.concurrent.atomic.AtomicInteger

import kotlin.math.ceil

class SyncExternal {
    companion object {
        /**
         * Page size for each page request and divisor when turning the total count into a page
         * count.
         */
        private const val API_PAGE_LIMIT = 1000

        fun syncExternal(
            context: Context,
            notifications: ContactsSyncNotifications,
            checkOnlySinceLastUpdate: Boolean
        ): Single<Boolean> {
            // No user means no request is made at all.
            if (UserManager.getUsername() == null) {
                return Single.just(false)
            }

            // Mutable holders let the map and switchMap lambdas share the page total and current
            // page, since captured locals cannot be reassigned.
            val pagesSumForNotification = AtomicInteger()
            val pagesCountForNotification = AtomicInteger()

            return UserManager.getUsername()?.let {
                // Page 1 with a limit of 1 fetches only enough to read paging.count; when
                // checkOnlySinceLastUpdate is false the date is null.
                App.apiManager.apiService.getContacts(
                    it,
                    1.toString(),
                    1.toString(),
                    if (checkOnlySinceLastUpdate) LocalizationUtils.getFullDate(
                        UserManager.getLastSyncTime()
                    ) else null
                )
                    .map {
                        // Example: a count of 2500 gives ceil(2500 / 1000) = 3, so pages 1, 2, 3;
                        // missing paging gives an empty list, no page requests, and still a true
                        // result.
                        val answer: MutableList<Int> = ArrayList()
                        if (it.paging != null) {
                            val pagesCount = ceil(
                                it.paging!!.count.toDouble()
                                        / API_PAGE_LIMIT.toDouble()
                            ).toInt()
                            pagesSumForNotification.set(pagesCount)
                            answer.addAll((1..pagesCount).toList())
                        }
                        answer
                    }
                    .flatMap { Observable.fromIterable(it) }
                    .skip(UserManager.getSyncProgress().toLong())
                    .switchMap { page: Int ->
                        pagesCountForNotification.set(page)
                        // Saving page - 1 makes the skip above drop only finished pages. With
                        // progress 2, pages 1 and 2 are skipped and page 3 is fetched again.
                        UserManager.setSyncProgress(page - 1)
                        val loading =
                            LocalizationManager.translate(context.getString(R.string.loading))
                        // The message reads like "Loading 2/3", with the loading word run through
                        // the translation manager.
                        notifications.updateNotification(
                            pagesSumForNotification.get(),
                            page,
                            "$loading ${pagesCountForNotification}/$pagesSumForNotification",
                            false
                        )
                        // Each page is merged as it arrives, so a run that stops resumes after the
                        // pages already stored.
                        App.apiManager.apiService.getContacts(
                            UserManager.getUsername(),
                            page.toString(),
                            API_PAGE_LIMIT.toString(),
                            if (checkOnlySinceLastUpdate) LocalizationUtils.getFullDate(
                                UserManager.getLastSyncTime()
                            ) else null
                        ).doOnNext { ContactsDbUtils.mergeApiContacts(listOf(it)) }
                    }
                    .toList()
                    .map {
                        // The last argument is true here, unlike false for each page.
                        notifications.updateNotification(
                            pagesSumForNotification.get(),
                            pagesCountForNotification.get(),
                            "Merging contacts",
                            true
                        )
                        // Runs only after all pages are merged, passing every device contact to be
                        // recorded as selected.
                        ContactsDbUtils.addSelectedContactsIds(
                            context,
                            ContactsDbUtils.getDeviceContacts()
                        )
                        // Stored after success, so a later run with checkOnlySinceLastUpdate
                        // requests only changes since this moment.
                        UserManager.setLastSyncTime(System.currentTimeMillis())
                        true
                    }
            } ?: Single.just(false)
        }
    }
}
