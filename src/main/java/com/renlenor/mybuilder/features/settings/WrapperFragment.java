package com.renlenor.mybuilder.features.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.features.main.adapters.MainPagerAdapter;

/**
 * A main-screen tab that hosts a stack of screens (MEDIA, SETTINGS and LEARN tabs of MainPagerAdapter):
 * replaceFragment pushes a screen on the tab's own back stack, hardReplace swaps the tab's screen.
 */
public class WrapperFragment extends Fragment {

    private static final String ARG_TYPE = "fragment_type";

    public static WrapperFragment newInstance(MainPagerAdapter.FRAGMENT_TYPE type) {
        WrapperFragment fragment = new WrapperFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    public MainPagerAdapter.FRAGMENT_TYPE getType() {
        return (MainPagerAdapter.FRAGMENT_TYPE) requireArguments().getSerializable(ARG_TYPE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wrapper, container, false);
        ((TextView) view.findViewById(R.id.tab_title)).setText(getType().name());
        return view;
    }

    public void replaceFragment(Fragment fragment) {
        getChildFragmentManager().beginTransaction()
                .replace(R.id.wrapper_container, fragment)
                .addToBackStack(null)
                .commit();
    }

    public void hardReplace(Fragment fragment) {
        getChildFragmentManager().popBackStackImmediate(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.wrapper_container, fragment)
                .commit();
    }
}
