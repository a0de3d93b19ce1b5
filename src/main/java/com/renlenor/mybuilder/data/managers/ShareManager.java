/*
 * Picks the user's ShareAccountType from the state UserManager keeps in preferences and passes it
 * to the responder. The responder is called at once, on the calling thread. Anonymity is checked
 * before the subscription level, so an anonymous user with any level is still AnonymousUser.
 */
package com.renlenor.mybuilder.data.managers;

import android.content.Context;

import com.renlenor.mybuilder.data.AccountResponder;
import com.renlenor.mybuilder.enums.ShareAccountType;
import com.renlenor.mybuilder.utils.FlavorUtils;

/**
 * Works out what the user's account allows them to share, from the stored user: anonymous, a
 * free account, or the subscription level the backend reported.
 */
public class ShareManager {

    private static final String LEVEL_FREE = "free";

    public void getShareAccountType(Context context, AccountResponder responder) {
        String level = UserManager.getSubscriptionLevel();
        ShareAccountType type;
        if (UserManager.isUserAnonymous()) {
            type = ShareAccountType.AnonymousUser;
        } else if (LEVEL_FREE.equals(level)) {
            type = ShareAccountType.UserWithFreeShares;
        } else if (level == null || level.isEmpty()) {
            // Without a level, an in-app purchase flavor still needs a subscription bought in the app.
            type = FlavorUtils.isIapApp() ? ShareAccountType.UserWithoutIAPSubscription
                    : ShareAccountType.UserWithoutIAPSubscriptionOrFreeShares;
        } else {
            // Any other non-empty level counts as a subscription, not only levels this code knows.
            type = ShareAccountType.UserWithIAPSubscription;
        }
        // The callback runs before this method returns. The 0 passed with it is always the same.
        responder.onGetAccountTypeComplete(type, 0);
    }
}
