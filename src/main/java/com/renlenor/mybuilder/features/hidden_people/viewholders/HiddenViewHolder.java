/*
 * Binds one hidden-contact row: the name text, the checkbox's visibility and state, and the
 * avatar. Before loading the avatar it queries the contacts content provider by id. If a row
 * exists, the photo URL is loaded through Picasso with a circle crop and a name-based icon as
 * placeholder and fallback. If no row exists, the image is left as it was. Checkbox taps send the
 * row id to the listener set through setOnCheckedListener.
 */
package com.renlenor.mybuilder.features.hidden_people.viewholders;

import android.content.ContentUris;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.database.ContactsContentProvider;
import com.renlenor.mybuilder.interfaces.ItemClickListener;
import com.renlenor.mybuilder.utils.Utils;
import com.renlenor.mybuilder.utils.transformation.CircleTransform;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class HiddenViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.people_feed_item_header)
    TextView mTitle;

    @BindView(R.id.people_feed_item_picture)
    ImageView mPhoto;

    @BindView(R.id.check_box)
    AppCompatCheckBox mCheckBox;


    private ItemClickListener.OnOneClickListener<String> mListener;

    public HiddenViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    /**
     * The adapter passes the full name as firstLetter; it becomes the title text and the input to
     * iconFromName.
     */
    public void bind(String id, String firstLetter, String photo, boolean isInPickMode, boolean isChecked) {
        mTitle.setText(firstLetter);

        mCheckBox.setVisibility(isInPickMode ? View.VISIBLE : View.GONE);
        mCheckBox.setChecked(isChecked);
        // The click handler reads mListener when it fires and captures this bind's id, so a
        // recycled holder reports its current contact.
        mCheckBox.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onItemClicked(id);
            }
        });

        // Long.parseLong throws NumberFormatException when the id is not numeric.
        Cursor cursor = itemView.getContext().getContentResolver().query(
                ContentUris
                        .withAppendedId(
                                ContactsContentProvider.PEOPLE_CONTENT_URI, Long.parseLong(id)),
                null,
                null,
                null,
                null);

        if (cursor != null && cursor.moveToFirst()) {
            // Only the row's existence is used, so the cursor is closed at once.
            cursor.close();
            if (!TextUtils.isEmpty(photo)) {
                Picasso.get()
                        .load(photo)
                        .placeholder(Utils.iconFromName(firstLetter))
                        .transform(new CircleTransform())
                        .into(mPhoto, new Callback() {
                            @Override
                            public void onSuccess() {}

                            @Override
                            public void onError(Exception e) {
                                // On a failed load the name-based icon replaces the placeholder.
                                Drawable drawable = Utils.iconFromName(firstLetter);
                                mPhoto.setImageDrawable(drawable);
                            }
                        });
            } else {
                // Cancelling stops an earlier pending load for this recycled view from overwriting
                // the icon.
                Picasso.get().cancelRequest(mPhoto);
                Drawable drawable = Utils.iconFromName(firstLetter);
                mPhoto.setImageDrawable(drawable);
            }
        } else if (cursor != null) {
            cursor.close();
        }
    }

    public void setOnCheckedListener(ItemClickListener.OnOneClickListener<String> listener) {
        mListener = listener;
    }

}
