package com.renlenor.mybuilder.features.news_feed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.renlenor.mybuilder.R;

/**
 * The news feed tab of the main screen ("feed" in MainPagerAdapter).
 */
public class NewsFeedFragment extends Fragment {

    private static final String ARG_CONTACT_ID = "contact_id";

    public static NewsFeedFragment newInstance(String contactId) {
        NewsFeedFragment fragment = new NewsFeedFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CONTACT_ID, contactId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab, container, false);
        ((TextView) view.findViewById(R.id.tab_title)).setText(R.string.tab_feed);
        return view;
    }
}
