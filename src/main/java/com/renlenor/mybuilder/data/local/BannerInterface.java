package com.renlenor.mybuilder.data.local;

/**
 * A banner as the tools tab shows it: a picture that opens a link.
 */
public interface BannerInterface {

    String getImageUrl();

    String getUrl();
}
