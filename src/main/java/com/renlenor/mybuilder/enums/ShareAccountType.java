/*
 * Five plain constants, without fields or methods, that name the kinds of account the share rules
 * tell apart.
 */
package com.renlenor.mybuilder.enums;

/**
 * What the user's account allows them to share.
 */
public enum ShareAccountType {
    AnonymousUser,
    UserWithoutIAPSubscription,
    UserWithoutIAPSubscriptionOrFreeShares,
    UserWithFreeShares,
    UserWithIAPSubscription
}
