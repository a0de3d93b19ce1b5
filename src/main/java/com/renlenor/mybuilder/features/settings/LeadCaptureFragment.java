/*
 * Loads the user's three lead-capture flags from the API and shows them as switches, then writes
 * them back when the view goes away. getUserData runs the request on the io scheduler and applies
 * the result on the main thread through applyCaptureSettings, which routes the master flag through
 * setSwitches. setSwitches is shared by that load and the master switch listener, and it gates the
 * phone and address switches on the master state. onDestroyView saves before it unbinds, because
 * saveUserData reads the bound switches, and it saves only if a load response arrived.
 */
package com.renlenor.mybuilder.features.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseFragment;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.remote.users.CheckResult;
import com.renlenor.mybuilder.data.remote.users.CheckUser;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Settings screen with three lead-capture switches. The state is loaded from the user record when
 * the view is created and, once a load has returned, sent back through editUser when the view is
 * destroyed.
 */
public class LeadCaptureFragment extends BaseFragment {
    public static final String TAG = LeadCaptureFragment.class.getSimpleName();

    @BindView(R.id.capture_switch) Switch mCaptureSwitch;
    @BindView(R.id.capture_address) Switch mCaptureAddress;
    @BindView(R.id.capture_phone) Switch mCapturePhone;

    @BindView(R.id.also_require) View requireLayout;

    private Unbinder mUnbinder;
    private CompositeDisposable mDisposable;
    /**
     * Set only in the load's onNext, whatever the payload holds; until then onDestroyView skips
     * the save, so a view closed before the response, or after a failed load, does not overwrite
     * the stored flags with the layout's default switch states.
     */
    private boolean mUserLoaded;

    public LeadCaptureFragment() { }

    public static LeadCaptureFragment newInstance() {
        return new LeadCaptureFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lead_capture, container, false);

        // A fresh container for each view, because onDestroyView disposes the previous one, and a
        // disposed CompositeDisposable disposes anything added to it afterwards at once.
        mDisposable = new CompositeDisposable();
        mUserLoaded = false;
        mUnbinder = ButterKnife.bind(this, view);
        setHasOptionsMenu(true);

        updateMenu(view, LocalizationManager.translate(getString(R.string.lead_capture)));
        // setSwitches calls setChecked on this same switch with the value it already has;
        // CompoundButton notifies listeners only on an actual change, so this does not recurse.
        mCaptureSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> setSwitches(isChecked));

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs after onCreateView, so the bound switches and mDisposable already exist when the
        // response is handled.
        getUserData();
    }

    private void getUserData() {
        mDisposable.add(App.getApiManager().getApiService().getUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<CheckResult>() {
                    @Override
                    public void onNext(CheckResult item) {
                        // Set before the null checks, so an empty or partial response still allows
                        // the current switch states to be saved on destroy.
                        mUserLoaded = true;
                        if (item != null &&
                                item.getSuccess() != null &&
                                item.getSuccess().getUser() != null) {
                            CheckUser user = item.getSuccess().getUser();
                            applyCaptureSettings(user);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The flag stays false here, so no editUser call is made when the view is
                        // destroyed.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    /**
     * Sends each switch as "1" or "0" under its API key. The subscription is not added to
     * mDisposable, so disposing that container in onDestroyView does not cancel this request.
     */
    private void saveUserData() {
        Map<String, String> userData = new HashMap<>();
        userData.put("capture", mCaptureSwitch.isChecked() ? "1" : "0");
        userData.put("capture_phone", mCapturePhone.isChecked() ? "1" : "0");
        userData.put("capture_address", mCaptureAddress.isChecked() ? "1" : "0");
        App.getApiManager().getApiService().editUser(userData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus value) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Only a value equal to "1", ignoring case, checks a switch; null and any other string leave
     * it off. For example, capture "1", phone null and address "0" give master on, phone off and
     * address off. The master flag goes through setSwitches so that the enabled state of the other
     * two follows it.
     */
    private void applyCaptureSettings(CheckUser user) {
        setSwitches(user.getCapture() != null ?
                user.getCapture().equalsIgnoreCase("1") : false);
        mCapturePhone.setChecked(user.getCapture_phone() != null ?
                user.getCapture_phone().equalsIgnoreCase("1") : false);
        mCaptureAddress.setChecked(user.getCapture_address() != null ?
                user.getCapture_address().equalsIgnoreCase("1") : false);
    }

    /**
     * Turning the master off dims requireLayout to half opacity and disables the phone and address
     * switches, but it keeps their checked state. Their saved values can therefore be "1" while
     * capture is "0".
     */
    private void setSwitches(boolean value) {
        mCaptureSwitch.setChecked(value);
        requireLayout.setAlpha(value ? 1.0f : 0.5f);
        requireLayout.setClickable(value);
        mCapturePhone.setEnabled(value);
        mCaptureAddress.setEnabled(value);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Must come before unbind, which sets the switch fields to null that saveUserData reads.
        if (mUserLoaded) saveUserData();

        if (mDisposable != null) mDisposable.dispose();

        mUnbinder.unbind();
    }

}
