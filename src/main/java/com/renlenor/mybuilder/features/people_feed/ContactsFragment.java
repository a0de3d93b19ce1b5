package com.renlenor.mybuilder.features.people_feed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.renlenor.mybuilder.R;

/**
 * The People tab of the main screen ("contacts" in MainPagerAdapter).
 */
public class ContactsFragment extends Fragment {

    public static ContactsFragment newInstance() {
        return new ContactsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab, container, false);
        ((TextView) view.findViewById(R.id.tab_title)).setText(R.string.tab_contacts);
        return view;
    }
}
