/*
 * Gives the app's fragments four shared helpers: setting up the layout's toolbar with a
 * back-navigating icon, hiding the soft keyboard, watching the keyboard through global layout
 * events, and toasting translated error messages. The keyboard watcher is held in one field, so
 * each setKeyboardListener call first removes the one registered before it. The onBackPressed here
 * returns false, so by default a fragment leaves the back press to whoever asked.
 */
package com.renlenor.mybuilder.base;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.features.app_launch.interfaces.OnKeyboardVisibilityListener;
import com.renlenor.mybuilder.utils.ErrorType;

/**
 * The app's fragments: the toolbar of their layout (R.id.main_toolbar), the soft keyboard and error
 * messages.
 */
public class BaseFragment extends Fragment {

    /**
     * Kept so that the next setKeyboardListener call can unregister it; null while no watcher is
     * registered.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mKeyboardLayoutListener;

    public void updateMenu(View view, String title) {
        // Uses the AppCompat back-arrow drawable as the default navigation icon.
        updateMenu(view, title, R.drawable.abc_ic_ab_back_material);
    }

    /**
     * Titles the layout's toolbar; its navigation icon goes back.
     */
    public void updateMenu(View view, String title, @DrawableRes int icon) {
        // A null view, or a layout without main_toolbar, leaves the method with nothing changed.
        Toolbar toolbar = view == null ? null : view.findViewById(R.id.main_toolbar);
        if (toolbar == null) return;
        toolbar.setTitle(title);
        toolbar.setNavigationIcon(icon);
        toolbar.setNavigationOnClickListener(v -> {
            // getActivity() is null once the fragment is detached, so a late tap does nothing.
            if (getActivity() != null) getActivity().onBackPressed();
        });
    }

    /**
     * Returns whether the fragment handled the back press itself.
     */
    public boolean onBackPressed() {
        return false;
    }

    public void hideKeyboard() {
        View view = getView();
        // Does nothing before the view exists or after the fragment leaves its context.
        if (view == null || getContext() == null) return;
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Reports keyboard changes to the listener while the window is laid out; null stops reporting. Before the
     * fragment has its view (a call from onCreateView), the activity's content view is observed.
     */
    public void setKeyboardListener(OnKeyboardVisibilityListener listener) {
        // Uses the fragment's view when it exists. With no view but an activity, it uses the
        // activity's content view. With neither, view is null and the method returns.
        View view = getView() != null || getActivity() == null ? getView() : getActivity().findViewById(android.R.id.content);
        if (view == null) return;
        // Unregisters the previous watcher first, so at most one watcher reports at a time.
        if (mKeyboardLayoutListener != null) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(mKeyboardLayoutListener);
            mKeyboardLayoutListener = null;
        }
        if (listener == null) return;
        mKeyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            // Starts at false, so a first layout with the keyboard already hidden reports nothing,
            // and a first layout with it shown reports true.
            private boolean mVisible;

            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                view.getWindowVisibleDisplayFrame(visible);
                int height = view.getRootView().getHeight();
                // The keyboard counts as shown when it covers more than a quarter of the root
                // height. Example: a root of 2000 with a visible frame of 1400 differs by 600,
                // which is more than 500, so it is shown; a visible frame of 1900 differs by 100,
                // so it is hidden. A height of 0 before layout never counts as shown.
                boolean shown = height > 0 && height - visible.height() > height / 4;
                if (shown != mVisible) {
                    mVisible = shown;
                    // Reports only changes, not every layout pass.
                    listener.onVisibilityChanged(shown);
                }
            }
        };
        view.getViewTreeObserver().addOnGlobalLayoutListener(mKeyboardLayoutListener);
    }

    public void showError(ErrorType errorType) {
        if (getContext() == null) return;
        // NETWORK maps to network_error and SECURITY_SSL to security_certificate; any other value,
        // null included, falls back to the generic error string.
        int message = errorType == ErrorType.NETWORK ? R.string.network_error
                : errorType == ErrorType.SECURITY_SSL ? R.string.security_certificate : R.string.error;
        // The resource string is resolved first and then passed through
        // LocalizationManager.translate before it is toasted.
        Toast.makeText(getContext(), LocalizationManager.translate(getString(message)), Toast.LENGTH_LONG).show();
    }
}
