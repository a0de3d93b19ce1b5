/*
 * Stand-in for Google Pay's AutoResolveHelper (see Wallet): hands a task's outcome to the activity's
 * onActivityResult under the request code, as the payment sheet's result would come: RESULT_OK with the payment
 * data, or RESULT_ERROR with the failure's status.
 */
package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

import java.lang.reflect.Method;

public final class AutoResolveHelper {

    public static final int RESULT_ERROR = 1;
    private static final String EXTRA_STATUS = "com.google.android.gms.common.api.AutoResolveHelper.status";

    private AutoResolveHelper() {
    }

    public static <T> void resolveTask(Task<T> task, Activity activity, int requestCode) {
        Intent data = new Intent();
        int resultCode;
        if (task.isSuccessful() && task.getException() == null) {
            resultCode = Activity.RESULT_OK;
            Object result = task.getResult(RuntimeException.class);
            if (result instanceof PaymentData && ((PaymentData) result).getPaymentMethodToken() != null)
                data.putExtra(PaymentData.EXTRA_TOKEN, ((PaymentData) result).getPaymentMethodToken().getToken());
        } else {
            resultCode = RESULT_ERROR;
            Exception e = task.getException();
            data.putExtra(EXTRA_STATUS, e instanceof ApiException
                    ? ((ApiException) e).getStatus().getStatusMessage() : String.valueOf(e));
        }
        // Delivers the result by reflection on the main looper with no resolution screen, unlike
        // the real helper, which can first show the payment sheet.
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                result.setAccessible(true);
                result.invoke(activity, requestCode, resultCode, data);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    public static Status getStatusFromIntent(Intent data) {
        // Only the message comes back, not the code the real Status keeps.
        return data == null || !data.hasExtra(EXTRA_STATUS) ? null : new Status(data.getStringExtra(EXTRA_STATUS));
    }
}
