/*
 * Supplies the pages of the main ViewPager from one of two layouts: a tab list read from the app
 * configuration (sorted by order, kept only if enabled and known), or, when that list is empty,
 * six default pages whose positions equal the int constants. A null mCustomTabs is the flag for
 * the default layout, and every lookup branches on it. Slugs and int type codes are translated to
 * positions in both directions. Live page fragments are tracked per position so callers can reach
 * a WrapperFragment page and swap its content.
 */
package com.renlenor.mybuilder.features.main.adapters;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.remote.DynamicTab;
import com.renlenor.mybuilder.features.downline_reporting.fragments.BusinessFragment;
import com.renlenor.mybuilder.features.news_feed.NewsFeedFragment;
import com.renlenor.mybuilder.features.people_feed.ContactsFragment;
import com.renlenor.mybuilder.features.settings.WrapperFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MainPagerAdapter extends FragmentPagerAdapter {
    /**
     * These int codes serve both as fragment type codes and as page positions in the default
     * layout.
     */
    public static final int MEDIA = 0;
    public static final int CONTACTS = 1;
    public static final int FEED = 2;
    public static final int BUSINESS = 3;
    public static final int SETTINGS = 4;
    public static final int LEARN = 5;
    public static final String DYNAMIC_MEDIA = "tools";
    public static final String DYNAMIC_CONTACTS = "contacts";
    public static final String DYNAMIC_FEED = "feed";
    public static final String DYNAMIC_BUSINESS = "business";
    public static final String DYNAMIC_SETTINGS = "settings";
    public static final String DYNAMIC_LEARN = "learn";
    /**
     * Whitelist used only to filter configured tabs; its order has no effect on page positions.
     */
    public static final String[] KNOWN_TABS = new String[]{DYNAMIC_MEDIA, DYNAMIC_CONTACTS, DYNAMIC_BUSINESS, DYNAMIC_FEED,
            DYNAMIC_LEARN, DYNAMIC_SETTINGS};
    /**
     * Only the length of this array is read: it is the default page count and a loop bound.
     */
    private static final int DEFAULT_FRAGMENTS[] = {MEDIA, CONTACTS, FEED, BUSINESS, SETTINGS, LEARN};

    public enum FRAGMENT_TYPE {MEDIA, CONTACTS, FEED, BUSINESS, SETTINGS, LEARN}

    /**
     * Weak references keyed by position; an entry can outlive its fragment and then yield null.
     */
    private SparseArray<WeakReference<Fragment>> registeredFragments = new SparseArray<>();
    /**
     * getCustomTabs never returns null; an empty result is replaced by null in the constructor so
     * the default-layout branches are used.
     */
    private List<DynamicTab> mCustomTabs = getCustomTabs();

    public MainPagerAdapter(FragmentManager fm) {
        super(fm);
        // The field initializer has already run, so the configured list is present here; null
        // switches every method to the default layout.
        if (mCustomTabs.isEmpty()) {
            mCustomTabs = null;
        }
    }

    /**
     * POSITION_NONE makes ViewPager drop and re-instantiate every page on notifyDataSetChanged, so
     * a changed tab list takes effect.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        return mCustomTabs != null? getDynamicItem(position) : getDefaultItem(position);
    }

    /**
     * Positions map straight to type codes; any position outside 0..5 falls through to the media
     * page.
     */
    private Fragment getDefaultItem(int position) {
        switch (position) {
            case CONTACTS:
                return ContactsFragment.newInstance();
            case FEED:
                return NewsFeedFragment.newInstance(null);
            case BUSINESS:
                return BusinessFragment.newInstance();
            case SETTINGS:
                return WrapperFragment.newInstance(FRAGMENT_TYPE.SETTINGS);
            case LEARN:
                return WrapperFragment.newInstance(FRAGMENT_TYPE.LEARN);
            case MEDIA:
            default:
                return WrapperFragment.newInstance(FRAGMENT_TYPE.MEDIA);
        }
    }

    /**
     * Two steps: the slug at this position becomes a type code, unknown slugs become -1, and the
     * code picks the fragment, with -1 falling to media. Requires mCustomTabs non-null and
     * position within its size.
     */
    public Fragment getDynamicItem(int position) {
        int tab;
        switch (mCustomTabs.get(position).getSlug()) {
            case DYNAMIC_CONTACTS:
                tab = CONTACTS;
                break;
            case DYNAMIC_FEED:
                tab = FEED;
                break;
            case DYNAMIC_BUSINESS:
                tab = BUSINESS;
                break;
            case DYNAMIC_SETTINGS:
                tab = SETTINGS;
                break;
            case DYNAMIC_LEARN:
                tab = LEARN;
                break;
            case DYNAMIC_MEDIA:
                tab = MEDIA;
                break;
            default:
                tab = -1;
        }
        switch (tab) {
            case CONTACTS:
                return ContactsFragment.newInstance();
            case FEED:
                return NewsFeedFragment.newInstance(null);
            case BUSINESS:
                return BusinessFragment.newInstance();
            case SETTINGS:
                return WrapperFragment.newInstance(FRAGMENT_TYPE.SETTINGS);
            case LEARN:
                return WrapperFragment.newInstance(FRAGMENT_TYPE.LEARN);
            case MEDIA:
            default:
                return WrapperFragment.newInstance(FRAGMENT_TYPE.MEDIA);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // super returns the fragment already held by the FragmentManager for this position, or one
        // built by getItem; either way it is recorded here.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        registeredFragments.put(position, new WeakReference<>(fragment));
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The entry is dropped before the page is detached so getRegisteredFragment stops
        // returning it.
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    public Fragment getRegisteredFragment(int position) {
        // Falls back to getItem, which builds a new fragment that is not attached to the pager.
        if (registeredFragments.size() > 0 && registeredFragments.get(position) != null) {
            return registeredFragments.get(position).get();
        } else {
            return getItem(position);
        }
    }

    @Override
    public int getCount() {
        // An empty remote list falls back to the default pages.
        return mCustomTabs != null? mCustomTabs.size() : DEFAULT_FRAGMENTS.length;
    }

    public void replaceFragment(Fragment fragment, int caller) {
        // caller is a type code; the page at that position must hold a WrapperFragment (media,
        // settings or learn), otherwise the cast throws.
        WrapperFragment wrapperFragment = (WrapperFragment) getRegisteredFragment(fragmentTypeToPosition(caller));
        wrapperFragment.replaceFragment(fragment);
    }

    public void hardReplaceFragment(Fragment fragment, int caller) {
        // Same lookup as replaceFragment but delegates to hardReplace on the wrapper page.
        WrapperFragment wrapperFragment = (WrapperFragment) getRegisteredFragment(fragmentTypeToPosition(caller));
        wrapperFragment.hardReplace(fragment);
    }

    public static List<DynamicTab> getCustomTabs() {
        List<DynamicTab> tabs = new ArrayList<>();
        // Returns an empty list when the configuration is null or empty, or when every tab is
        // disabled or unknown.
        List<DynamicTab> customTabs = AppConfigManager.getInstance().getTabConfiguration();
        if (customTabs != null && customTabs.size() > 0) {
            // Sorts by ascending order value, e.g. orders 3, 1, 2 become 1, 2, 3, before
            // filtering, so positions follow that order.
            Collections.sort(customTabs, (dynamicTab, t1) -> dynamicTab.getOrder() - t1.getOrder());
            for (int index = 0; index < customTabs.size(); index++) {
                if (customTabs.get(index).getEnabled() && Arrays.asList(KNOWN_TABS).contains(customTabs.get(index).getSlug())) {
                    tabs.add(customTabs.get(index));
                }
            }
        }
        return tabs;
    }

    public int getDynamicPosition(String slug) {
        return getDynamicPosition(mCustomTabs, slug);
    }

    /**
     * Returns the first index whose slug matches, or 0 when none does, so an unknown slug lands on
     * the first page. Example, default layout: "business" matches getSlug(null, 3), giving 3.
     */
    public static int getDynamicPosition(List<DynamicTab> tabs, String slug) {
        if (tabs != null) {
            for (int index = 0; index < tabs.size(); index++) {
                if (tabs.get(index).getSlug().equals(slug)) {
                    return index;
                }
            }
        } else {
            for (int index = 0; index < DEFAULT_FRAGMENTS.length; index++) {
                // tabs is null on this branch, so getSlug yields the default slug for each index.
                if (slug != null && slug.equals(getSlug(tabs, index))) {
                    return index;
                }
            }
        }
        return 0;
    }

    public int getDynamicPosition(int fragmentType) {
        return fragmentTypeToPosition(fragmentType);
    }

    public String getSlug(int position) {
        return getSlug(mCustomTabs, position);
    }

    /**
     * In the default layout a position outside 0..5 yields null; with a configured list an
     * out-of-range position throws.
     */
    public static String getSlug(List<DynamicTab> tabs, int position) {
        String slug = null;
        if (tabs != null) {
            slug = tabs.get(position).getSlug();
        } else {
            switch (position) {
                case MEDIA:
                    slug = DYNAMIC_MEDIA;
                    break;
                case CONTACTS:
                    slug = DYNAMIC_CONTACTS;
                    break;
                case FEED:
                    slug = DYNAMIC_FEED;
                    break;
                case BUSINESS:
                    slug = DYNAMIC_BUSINESS;
                    break;
                case SETTINGS:
                    slug = DYNAMIC_SETTINGS;
                    break;
                case LEARN:
                    slug = DYNAMIC_LEARN;
                    break;
            }
        }
        return slug;
    }

    /**
     * Convenience method for using the static int type constants to fetch the matching {@link MainPagerAdapter} position.
     *
     * @param fragmentType The given fragment type
     * @return The matching position
     */
    private int fragmentTypeToPosition(int fragmentType) {
        // Default layout returns the code itself; otherwise the code becomes a slug, with any
        // unmatched code becoming "tools", and is searched in the list. Example: BUSINESS with
        // tabs [tools, business, settings] gives "business", then 1; a slug absent from the list
        // gives 0.
        return mCustomTabs == null ? fragmentType : getDynamicPosition(fragmentType != CONTACTS ? fragmentType !=
                FEED ? fragmentType != BUSINESS ? fragmentType != SETTINGS ? fragmentType != LEARN ?
                DYNAMIC_MEDIA : DYNAMIC_LEARN : DYNAMIC_SETTINGS : DYNAMIC_BUSINESS : DYNAMIC_FEED : DYNAMIC_CONTACTS);
    }
}
