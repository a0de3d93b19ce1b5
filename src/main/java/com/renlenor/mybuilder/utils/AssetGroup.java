/*
 * Bundles one AssetSection with either a set of assets or a list of samples plus credit counters.
 * Identity, hashing and display text come from the section alone, and ordering follows the
 * section's sort order. Groups can therefore be deduplicated in hash collections by section and
 * sorted by position.
 */
package com.renlenor.mybuilder.utils;

import com.renlenor.mybuilder.data.local.AssetGeneric;
import com.renlenor.mybuilder.data.remote.AssetSection;
import com.renlenor.mybuilder.features.samples.data.Sample;

import java.util.List;
import java.util.Set;

/**
 * Holds information about each asset that is displayed to the user grouped by AssetSection
 */

public class AssetGroup implements Comparable<AssetGroup>
{
    public static final String MY_TOOLS = "My Tools";

    /**
     * Null when the group is built from samples, just as mSamples is null when it is built from
     * assets.
     */
    private Set<AssetGeneric> mAssets;

    private List<Sample> mSamples;

    private AssetSection mAssetSection;

    private int creditsCount = 0;
    private boolean creditsUpdated = false;
    private boolean nfusz = false;

    /**
     * Sample-based group; the credit fields start from these arguments and can be changed later
     * through the setters.
     */
    public AssetGroup(List<Sample> samples, AssetSection assetSection, int creditsCount, boolean creditsUpdated)
    {
        mSamples = samples;
        mAssetSection = assetSection;
        this.creditsCount = creditsCount;
        this.creditsUpdated = creditsUpdated;
    }

    public AssetGroup(Set<AssetGeneric> assets, AssetSection assetSection)
    {
        mAssets = assets;
        mAssetSection = assetSection;
    }

    public boolean isCreditsUpdated()
    {
        return creditsUpdated;
    }

    public int getCreditsCount()
    {
        return creditsCount;
    }

    public void setCreditsCount(int count)
    {
        creditsCount = count;
    }

    public void setCreditsUpdated(boolean updated)
    {
        creditsUpdated = updated;
    }

    public Set<AssetGeneric> assets()
    {
        return mAssets;
    }

    public List<Sample> samples()
    {
        return mSamples;
    }

    public AssetSection section()
    {
        return mAssetSection;
    }

    @Override
    public String toString()
    {
        return mAssetSection.toString();
    }

    @Override
    public boolean equals(Object obj)
    {
        // Two groups with the same section are equal whatever their contents; the section must be
        // non-null here, as in hashCode and toString.
        return obj instanceof AssetGroup && this.mAssetSection.equals(((AssetGroup) obj).mAssetSection);
    }

    @Override
    public int hashCode()
    {
        return Math.abs(mAssetSection.hashCode());
    }

    @Override
    public int compareTo(AssetGroup another)
    {
        // Groups whose sections share a sort order compare as 0 even when equals returns false for
        // them.
        return Integer.compare(section().getSortOrder(), another.section().getSortOrder());
    }

    public void setNfusz(boolean nfusz)
    {
        this.nfusz = nfusz;
    }

    public boolean isNfusz()
    {
        // True if the flag was set or if the section tag matches "My Tools" in any letter case,
        // such as "my tools"; with a null section only the flag counts.
        return nfusz || (mAssetSection != null && MY_TOOLS.equalsIgnoreCase(mAssetSection.getTag()));
    }
}
