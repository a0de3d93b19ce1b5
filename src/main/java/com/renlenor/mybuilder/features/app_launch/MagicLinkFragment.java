/*
 * Shows a form prefilled with the stored username. Each tap of send posts that username to the
 * backend's magic-link request off the main thread. The answer is written into the message view: a
 * translated confirmation on success, the backend's own error text otherwise, or a translated
 * connection error when the call fails. The requests are held in one CompositeDisposable that is
 * cleared when the view goes.
 */
package com.renlenor.mybuilder.features.app_launch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Forgot password: asks the backend to mail the user a link that logs them in.
 */
public class MagicLinkFragment extends Fragment {

    /**
     * Cleared, not disposed, in onDestroyView, so it can still take requests if the fragment's
     * view is created again.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_magic_link, container, false);
        EditText username = view.findViewById(R.id.magic_link_username);
        TextView message = view.findViewById(R.id.magic_link_message);
        username.setText(UserManager.getUsername());
        // Each tap sends a new request and earlier ones are not cancelled, so the message shows
        // whichever answer arrives last.
        view.findViewById(R.id.magic_link_send).setOnClickListener(button -> {
            Map<String, String> fields = new HashMap<>();
            // The text is read at tap time, so any edit made after the prefill is what gets sent.
            fields.put("username", username.getText().toString());
            mDisposable.add(App.getApiManager().getApiService().requestMagicLink(fields)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<RequestStatus>() {
                        @Override
                        public void onNext(RequestStatus status) {
                            // A failed status shows the status's error message as it is, without
                            // translation.
                            message.setText(status.isSuccess()
                                    ? LocalizationManager.translate(getString(R.string.magic_link_sent))
                                    : status.getErrorMessage());
                        }

                        @Override
                        public void onError(Throwable e) {
                            message.setText(LocalizationManager.translate(getString(R.string.login_error_connection)));
                        }

                        @Override
                        public void onComplete() {
                        }
                    }));
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops pending answers from writing into the views of the destroyed layout, which the
        // callbacks still hold.
        mDisposable.clear();
    }
}
