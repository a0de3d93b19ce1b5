/*
 * Requires only a title getter from a banner.
 */
package com.renlenor.mybuilder.data.local;

/**
 * A banner as the tools tab shows it.
 */
public interface BannerInterface {

    String getTitle();
}
