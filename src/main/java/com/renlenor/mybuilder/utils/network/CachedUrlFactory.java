/*
 * Maps an asset type to a fixed full-image size and a cell size scaled for screen density, and
 * appends a size request to image URLs. getCachedUrl reads only the full width and height from
 * getTypedDimensions; the divider and cell sizes are for callers that lay out grids.
 */
package com.renlenor.mybuilder.utils.network;

import android.content.Context;
import android.net.Uri;
import android.util.DisplayMetrics;

/**
 * Thumbnail sizes per asset type and the thumbnail URL asking the image server for that size.
 */
public final class CachedUrlFactory {

    private CachedUrlFactory() {
    }

    /**
     * [0] width and [1] height of the full image, [2] the divider that gives the cell size,
     * [3] cell width and [4] cell height in pixels.
     */
    public static int[] getTypedDimensions(String type, Context context) {
        int width;
        int height;
        int divider = 2;
        // A null type is treated like an unknown one and gets the 320x180 default.
        switch (type == null ? "" : type) {
            case "myship_asset":
                width = 300;
                height = 400;
                break;
            case "drip":
                width = 400;
                height = 300;
                break;
            case "pdf":
            case "panel":
                width = 240;
                height = 320;
                break;
            default:
                width = 320;
                height = 180;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // width / divider is integer division, done before the float multiply: "myship_asset" at
        // density 1.5 gives 300 / 2 = 150, and 150 * 1.5 = 225 px wide.
        return new int[]{width, height, divider,
                Math.round(width / divider * metrics.density), Math.round(height / divider * metrics.density)};
    }

    public static String getCachedUrl(Context context, String url, String type) {
        return getCachedUrl(context, url, type, 1f);
    }

    /**
     * The URL with the wanted width and height as query parameters, scaled by scale.
     */
    public static String getCachedUrl(Context context, String url, String type, float scale) {
        // Null and empty URLs are returned unchanged, with no size added.
        if (url == null || url.isEmpty()) return url;
        int[] dimensions = getTypedDimensions(type, context);
        // Scale multiplies the full size, not the cell size: "drip" with scale 2 appends w=800 and
        // h=600. Any existing query parameters are kept.
        return Uri.parse(url).buildUpon()
                .appendQueryParameter("w", String.valueOf(Math.round(dimensions[0] * scale)))
                .appendQueryParameter("h", String.valueOf(Math.round(dimensions[1] * scale)))
                .build().toString();
    }
}
