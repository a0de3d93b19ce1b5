/*
 * Shows one of two forms, chosen once in onCreate from UserManager.isUserAnonymous: the register
 * fields for an anonymous user, or a link to the name and password screen for everyone else.
 * Saving sends the field texts to UserContactInformationPresenter, either as registration
 * arguments through saveUser or as a map of account fields through saveUserData, along with any
 * picked photo. The photo is copied from the picker into the cache directory, and its file Uri is
 * kept until the presenter calls resetImageUri.
 */
package com.renlenor.mybuilder.features.account_settings;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.features.account_settings.contracts.UserContactInformationContract;
import com.renlenor.mybuilder.features.account_settings.presenters.UserContactInformationPresenter;
import com.renlenor.mybuilder.features.top_notifications.NotificationManager;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * The user's account: name, contact details, bio and photo. An anonymous user also picks a
 * username and password here, which registers the account.
 */
public class UserContactInformationActivity extends BaseActivity implements UserContactInformationContract.View {

    /**
     * Request code that lets onActivityResult recognise the image picker's result.
     */
    private static final int REQUEST_PHOTO = 31;

    private UserContactInformationPresenter mPresenter;
    /**
     * Null until a photo is picked and copied; stays set across saves until resetImageUri clears
     * it.
     */
    private Uri mNewImage;
    private AlertDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_contact_information);
        setTitle(LocalizationManager.translate(getString(R.string.settings_account_preferences)));

        // Read only once, and the save click captures this value, so a change of account state
        // while the screen is open does not switch the save path.
        boolean anonymous = UserManager.isUserAnonymous();
        findViewById(R.id.account_register_fields).setVisibility(anonymous ? android.view.View.VISIBLE : android.view.View.GONE);
        findViewById(R.id.account_change_name_password).setVisibility(anonymous ? android.view.View.GONE : android.view.View.VISIBLE);
        findViewById(R.id.account_change_name_password).setOnClickListener(v ->
                startActivity(new Intent(this, UserChangeNamePasswordActivity.class)));
        findViewById(R.id.account_photo_change).setOnClickListener(v ->
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PHOTO));
        findViewById(R.id.account_save).setOnClickListener(v -> save(anonymous));

        mPresenter = new UserContactInformationPresenter(this);
        mPresenter.attachView(this);
        mPresenter.checkReturnAddressNeeded();
        setUserDetails();
    }

    /**
     * Throws ClassCastException if the view is not an EditText; an empty field gives "" and never
     * null.
     */
    private String text(int id) {
        return ((EditText) findViewById(id)).getText().toString();
    }

    private void save(boolean anonymous) {
        if (anonymous) {
            mPresenter.saveUser(text(R.id.account_first_name), text(R.id.account_last_name), text(R.id.account_email),
                    text(R.id.account_username), text(R.id.account_password), mNewImage, text(R.id.account_bio));
            return;
        }
        // Registered users send only the keys below, which are the same JSON names CheckUser
        // reads; for example, the email box goes out as display_email, while registration passes
        // it as a plain email argument.
        Map<String, String> postFields = new HashMap<>();
        postFields.put("first_name", text(R.id.account_first_name));
        postFields.put("last_name", text(R.id.account_last_name));
        postFields.put("display_email", text(R.id.account_email));
        postFields.put("display_phone", text(R.id.account_phone));
        postFields.put("display_bio", text(R.id.account_bio));
        // Address keys are added only when isShowSamples is true; otherwise they are left out of
        // the map rather than sent empty.
        if (mPresenter.isShowSamples()) {
            postFields.put("address1", text(R.id.account_address));
            postFields.put("city", text(R.id.account_city));
            postFields.put("state", text(R.id.account_state));
            postFields.put("zip", text(R.id.account_zip));
        }
        mPresenter.saveUserData(postFields, mNewImage);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, a cancelled pick and a result without a content Uri.
        if (requestCode != REQUEST_PHOTO || resultCode != RESULT_OK || data == null || data.getData() == null) return;
        // The presenter uploads from a file, so the picked image is copied to one first.
        File file = new File(getCacheDir(), "profile_image.png");
        // Both streams close when the block is left, including on error; a null stream from
        // openInputStream ends in the NullPointerException catch and a toast.
        try (InputStream in = getContentResolver().openInputStream(data.getData());
             OutputStream out = new FileOutputStream(file)) {
            // Copies in 8192-byte chunks until the end of the stream; every pick overwrites the
            // single cached profile_image.png.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) out.write(buffer, 0, read);
            // The Uri is set only after the whole copy has succeeded, so a failed copy leaves the
            // earlier choice in place.
            mNewImage = Uri.fromFile(file);
            ((ImageView) findViewById(R.id.account_photo)).setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
        } catch (IOException | NullPointerException e) {
            showError(e.getMessage());
        }
    }

    @Override
    public void resetImageUri() {
        mNewImage = null;
    }

    @Override
    public void initSaveUi(boolean shouldShowAddressFields) {
        findViewById(R.id.account_address_fields).setVisibility(shouldShowAddressFields ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    @Override
    public void showDialog(String message) {
        // Any earlier dialog is dismissed first; a null message only clears it, which is how
        // onDestroy uses this.
        if (mDialog != null) mDialog.dismiss();
        mDialog = null;
        if (message != null) {
            // Cannot be cancelled, so it stays until showDialog is called again.
            mDialog = new AlertDialog.Builder(this).setMessage(message).setCancelable(false).show();
        }
    }

    @Override
    public void setUserDetails() {
        ((EditText) findViewById(R.id.account_first_name)).setText(UserManager.getFirstName());
        ((EditText) findViewById(R.id.account_last_name)).setText(UserManager.getLastName());
        ((EditText) findViewById(R.id.account_email)).setText(UserManager.getDisplayEmail());
        ((EditText) findViewById(R.id.account_phone)).setText(UserManager.getDisplayPhone());
        ((EditText) findViewById(R.id.account_bio)).setText(UserManager.getDisplayBio());
        // Picasso loads only a non-empty avatar address; otherwise the layout's own image stays.
        String avatar = UserManager.getAvatarHttp();
        if (avatar != null && !avatar.isEmpty()) Picasso.get().load(avatar).into((ImageView) findViewById(R.id.account_photo));
    }

    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showUserUpdateSuccessView() {
        NotificationManager.notify(this,
                LocalizationManager.translate(getString(R.string.notification_system)),
                LocalizationManager.translate(getString(R.string.account_saved)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any dialog still showing before the activity's window goes away.
        showDialog(null);
        mPresenter.detachView();
    }
}
