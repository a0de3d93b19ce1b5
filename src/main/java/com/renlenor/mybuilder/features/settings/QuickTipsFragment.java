/*
 * Lists quick-tip entries that open tutorial screens. When the view is created, checkFeatures
 * hides the containers of features that UserManager reports as off. Each click handler starts its
 * tutorial and, except for social share, logs a matching AnalyticsManager event. Click handling is
 * attached to child ids separate from the container ids used for hiding.
 */
package com.renlenor.mybuilder.features.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseFragment;
import com.renlenor.mybuilder.data.managers.AnalyticsManager;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.features.asset_detail.AddToolsTutorialActivity;
import com.renlenor.mybuilder.features.asset_detail.LearnTutorialActivity;
import com.renlenor.mybuilder.features.asset_detail.SocialComposeTutorialActivity;
import com.renlenor.mybuilder.features.news_feed.NewsFeedTutorialActivity;
import com.renlenor.mybuilder.features.people_feed.ContactsTutorialActivity;
import com.renlenor.mybuilder.features.swipe_contacts.SwipePeopleTutorialActivity;

public class QuickTipsFragment extends BaseFragment {

    @BindView(R.id.llFeedContainer)
    View feed;

    @BindView(R.id.llPeopleContainer)
    View people;

    @BindView(R.id.llSwipeContainer)
    View swipe;

    @BindView(R.id.llBrightoolContainer)
    View brightool;

    @BindView(R.id.llLearnContainer)
    View learn;

    @BindView(R.id.llToolsContainer)
    View tools;

    @BindView(R.id.llSocialShareContainer)
    View social;

    private Unbinder mUnbinder;

    public QuickTipsFragment() { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quick_tips, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        setHasOptionsMenu(true);
        updateMenu(view, LocalizationManager.translate(getString(R.string.settings_quick_tips)));
        // Runs after ButterKnife.bind, so every container field is set. Visibility is decided once
        // per view creation, so a change in the flags shows only when the view is created again.
        checkFeatures();
        return view;
    }

    private void checkFeatures() {
        if (!UserManager.isFeedEnabled()) {
            feed.setVisibility(View.GONE);
        }
        // A single flag controls two entries: the contacts flag hides both swipe and people, and
        // the add-tools flag hides both tools and brightool.
        if (!UserManager.isContactsEnabled()) {
            swipe.setVisibility(View.GONE);
            people.setVisibility(View.GONE);
        }
        if (!UserManager.isAddToolsEnabled()) {
            tools.setVisibility(View.GONE);
            brightool.setVisibility(View.GONE);
        }
        if (!UserManager.isLearnEnabled()) {
            learn.setVisibility(View.GONE);
        }
        // The social-share entry is hidden by the tools flag, not by a flag of its own.
        if (!UserManager.isToolsEnabled()) {
            social.setVisibility(View.GONE);
        }
    }

    /**
     * The tutorial is started before the analytics call, so the screen opens even if logging does
     * nothing.
     */
    @OnClick(R.id.feed)
    public void onFeedClick(View view) {
        startActivity(new Intent(getContext(), NewsFeedTutorialActivity.class));
        AnalyticsManager.INSTANCE.settingsQuickFeed();
    }

    @OnClick(R.id.people)
    public void onPeopleClick(View view) {
        startActivity(new Intent(getContext(), ContactsTutorialActivity.class));
        AnalyticsManager.INSTANCE.settingsQuickPeople();
    }

    @OnClick(R.id.swipe)
    public void onSwipeClick(View view) {
        startActivity(new Intent(getContext(), SwipePeopleTutorialActivity.class));
        AnalyticsManager.INSTANCE.settingsQuickSwipe();
    }

    @OnClick(R.id.my_tool)
    public void onMyToolsClick(View view) {
        AddToolsTutorialActivity.startAddToolsQuickTip(getContext());
        AnalyticsManager.INSTANCE.settingsQuickMyTools();
    }

    @OnClick(R.id.brightool)
    public void onBrightoolClick(View view) {
        AddToolsTutorialActivity.startBrightoolsQuickTip(getContext());
        AnalyticsManager.INSTANCE.settingsQuickBrightool();
    }

    @OnClick(R.id.learn)
    public void onLearnClick(View view) {
        LearnTutorialActivity.startLearnQuickTip(getActivity());
        AnalyticsManager.INSTANCE.settingsQuickLearn();
    }

    /**
     * Unlike the other handlers, this one records no analytics event.
     */
    @OnClick(R.id.socialshare)
    public void onSocialShareClick(View view) {
        startActivity(new Intent(getContext(), SocialComposeTutorialActivity.class));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

}
