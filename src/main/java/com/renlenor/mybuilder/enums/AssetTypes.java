/*
 * Maps raw asset type strings to resources in two steps: the private group folds many server types
 * into four families, and each public lookup switches only on that family. So "trainingvideo" gets
 * the video strings and icon, "feed" gets the audio ones, and a null or unknown type falls into
 * the empty family.
 */
package com.renlenor.mybuilder.enums;

import com.renlenor.mybuilder.R;

/**
 * Resources per asset type ("video", "pdf", ...). A lookup for an unknown type returns 0, which
 * callers read as "none", except getMissingResourceIcon, which always gives an icon.
 */
public final class AssetTypes {

    private AssetTypes() {
    }

    /**
     * For example, "drip" groups to "pdf" and gives asset_type_documents, while "image" gives 0.
     */
    public static int getPluralAssetTypeResource(String type) {
        switch (group(type)) {
            case "video":
                return R.string.asset_type_videos;
            case "pdf":
                return R.string.asset_type_documents;
            case "audio":
                return R.string.asset_type_audios;
            case "panel":
                return R.string.asset_type_panels;
            default:
                return 0;
        }
    }

    public static int getSingleAssetTypeResource(String type) {
        switch (group(type)) {
            case "video":
                return R.string.asset_type_video;
            case "pdf":
                return R.string.asset_type_document;
            case "audio":
                return R.string.asset_type_audio;
            case "panel":
                return R.string.asset_type_panel;
            default:
                return 0;
        }
    }

    /**
     * A type outside the four families gets 0, meaning no icon; any known type gets its family
     * icon.
     */
    public static int getListIconResource(String type) {
        return group(type).isEmpty() ? 0 : getIconResource(type);
    }

    public static int getIconResource(String type) {
        switch (group(type)) {
            case "video":
                return R.drawable.ic_asset_video;
            case "pdf":
                return R.drawable.ic_asset_pdf;
            case "audio":
                return R.drawable.ic_asset_audio;
            case "panel":
                return R.drawable.ic_asset_panel;
            default:
                return 0;
        }
    }

    /**
     * Falls back only when the family lookup gave 0, so both null and "image" give
     * ic_asset_missing.
     */
    public static int getMissingResourceIcon(String type) {
        int icon = getIconResource(type);
        return icon != 0 ? icon : R.drawable.ic_asset_missing;
    }

    /**
     * Columns of the view-all grid: documents and panels are narrow, the rest take two per row.
     */
    public static int getColumnCount(String type) {
        // For example, "survey" groups to panel and gets 3 columns, while "link" groups to audio
        // and, like unknown types, gets 2.
        switch (group(type)) {
            case "pdf":
            case "panel":
                return 3;
            default:
                return 2;
        }
    }

    /**
     * The type families of the view-all grid (ViewAllAssetsAdapter.getItemViewType), "" for the rest.
     */
    private static String group(String type) {
        // Null is turned into "" before the switch, because switching on a null String throws
        // NullPointerException.
        if (type == null) return "";
        // Matching is exact and case-sensitive, so "Video" lands in the empty family.
        switch (type) {
            case "video":
            case "trainingvideo":
            case "training_video":
            case "presentation":
                return "video";
            case "pdf":
            case "drip":
            case "trainingpdf":
            case "training_pdf":
                return "pdf";
            case "survey":
            case "panel":
            case "livestream":
                return "panel";
            case "link":
            case "feed":
            case "audio":
                return "audio";
            default:
                return "";
        }
    }
}
