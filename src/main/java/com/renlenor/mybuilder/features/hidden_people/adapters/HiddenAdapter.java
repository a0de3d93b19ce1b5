/*
 * Shows a cursor of hidden contacts as rows with sticky alphabetical headers, and can add one
 * footer row at the end that holds unhide and delete buttons. A tap on a row's checkbox reaches
 * onItemClicked, which toggles that id in the checked set, reports the new count to the list
 * listener and redraws the footer so its button colours follow the selection. The footer buttons
 * open confirmation dialogs and then pass a copy of the checked ids to the unhide or delete
 * listener. Headers group rows by the upper-cased first character of the column that
 * UserManager.getPeopleSort() names.
 */
package com.renlenor.mybuilder.features.hidden_people.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.features.hidden_people.viewholders.ButtonUnhideViewHolder;
import com.renlenor.mybuilder.features.hidden_people.viewholders.HiddenViewHolder;
import com.renlenor.mybuilder.interfaces.ItemClickListener;
import com.renlenor.mybuilder.ui.ConfirmationDialog;
import com.renlenor.mybuilder.ui.HeaderItem;
import com.renlenor.mybuilder.ui.recycler.CursorRecyclerViewAdapter;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.ArrayList;
import java.util.List;

public class HiddenAdapter extends CursorRecyclerViewAdapter<RecyclerView.ViewHolder> implements ItemClickListener.OnOneClickListener<String>, StickyRecyclerHeadersAdapter<HeaderItem> {
    /**
     * View type for contact rows; getItemViewType returns it for every position except the footer.
     */
    private static final int ITEM_CONTACT = 1;
    /**
     * View type of the footer row, used only at the last position and only while
     * unhideButtonEnabled is true.
     */
    private static final int ITEM_BUTTON_UNHIDE = 2;

    private ItemClickListener.OnClickListener<Integer> mListListener;

    private ItemClickListener.OnOneClickListener<List<String>> mListener;
    /**
     * While null, the footer's delete button is hidden (GONE).
     */
    private ItemClickListener.OnOneClickListener<List<String>> mDeleteListener = null;

    /**
     * Ids of the checked rows. They survive rebinds and are cleared only by resetCheckedContacts.
     */
    private List<String> mCheckedContacts = new ArrayList<>();
    private boolean mIsInPickMode;

    /**
     * Whether the footer row exists; when true it adds one to getItemCount.
     */
    private boolean unhideButtonEnabled = true;

    /**
     * Disables the footer, so the row count equals the cursor count and no unhide or delete
     * buttons are shown.
     */
    public HiddenAdapter(Context context,
                         Cursor cursor,
                         ItemClickListener.OnOneClickListener<List<String>> listener) {
        super(context, cursor);
        mListener = listener;
        unhideButtonEnabled = false;
    }

    /**
     * Keeps the footer enabled; its delete button is shown only when deleteListener is non-null.
     */
    public HiddenAdapter(Context context,
                         Cursor cursor,
                         ItemClickListener.OnOneClickListener<List<String>> listener,
                         ItemClickListener.OnOneClickListener<List<String>> deleteListener) {
        super(context, cursor);
        mListener = listener;
        mDeleteListener = deleteListener;
    }


    /**
     * This listener receives the checked count after every checkbox toggle.
     */
    public void setListOfContactsListener(ItemClickListener.OnClickListener<Integer> listener) {
        mListListener = listener;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, Cursor cursor) {
        // Contact rows read the _id, full_name and photo_url columns, and the checked flag comes
        // from mCheckedContacts so a recycled holder shows the right state.
        if (viewHolder instanceof HiddenViewHolder) {
            int idIndex = cursor.getColumnIndex("_id");
            int fullNameIndex = cursor.getColumnIndex("full_name");
            int photoUrlIndex = cursor.getColumnIndex("photo_url");

            String id = cursor.getString(idIndex);
            String fullName = cursor.getString(fullNameIndex);
            String photoUrl = cursor.getString(photoUrlIndex);

            HiddenViewHolder holder = (HiddenViewHolder) viewHolder;
            holder.bind(id, fullName, photoUrl, isInPickMode(), mCheckedContacts.contains(id));
            // Registers the adapter itself so that checkbox taps reach onItemClicked.
            holder.setOnCheckedListener(this);

            ((HiddenViewHolder) viewHolder).itemView.setTag(getHeaderIdFromCursor(cursor));
        } else if (viewHolder instanceof ButtonUnhideViewHolder) {
            ((ButtonUnhideViewHolder) viewHolder).mButtonUnhide.setColor(isInPickMode() && getCheckedContacts().size() > 0
                    ? ThemeManager.ACCENT_COLOR()
                    : "#929292");
            ((ButtonUnhideViewHolder) viewHolder).mButtonDelete.setColor(isInPickMode() && getCheckedContacts().size() > 0
                    ? ThemeManager.ACCENT_COLOR()
                    : "#929292");
            ((ButtonUnhideViewHolder) viewHolder).mButtonUnhide.setOnClickListener(v -> {
                // With nothing checked the tap does nothing; otherwise the dialog is given the
                // number of checked contacts.
                if (getCheckedContacts().size() > 0)
                    ConfirmationDialog.unhideContact(viewHolder.itemView.getContext(), (dialog, which) -> {
                        // The listener may have been cleared by onDetachedFromRecyclerView.
                        if (mListener != null)
                            mListener.onItemClicked(getCheckedContacts());
                    }, getCheckedContacts().size()).show();
            });
            // Without a delete listener the delete button is removed from the footer layout.
            if (mDeleteListener == null) {
                ((ButtonUnhideViewHolder) viewHolder).mButtonDelete.setVisibility(View.GONE);
            } else {
                ((ButtonUnhideViewHolder) viewHolder).mButtonDelete.setOnClickListener(v -> {
                    if (getCheckedContacts().size() > 0)
                        ConfirmationDialog.deleteContactsConfirmation(viewHolder.itemView.getContext(), (dialog, which) -> {
                            // Only the dialog's positive button triggers the delete callback.
                            if (which == DialogInterface.BUTTON_POSITIVE)
                                if (mDeleteListener != null)
                                    mDeleteListener.onItemClicked(getCheckedContacts());
                        }, getCheckedContacts().size()).show();
                });
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than the footer type produces a contact row.
        switch (viewType) {
            case ITEM_BUTTON_UNHIDE:
                return new ButtonUnhideViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_hidden_unhide, parent, false));
            default:
                return new HiddenViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_people_hidden, parent, false));

        }

    }

    public boolean isInPickMode() {
        return mIsInPickMode;
    }

    public void setIsInPickMode(boolean isInPickMode) {
        // A full refresh shows or hides every checkbox and recolours the footer.
        mIsInPickMode = isInPickMode;
        notifyDataSetChanged();
    }

    public List<String> getCheckedContacts() {
        // Returns a fresh copy on each call, so callers cannot change the adapter's selection.
        return new ArrayList<>(mCheckedContacts);
    }

    @Override
    public boolean onItemClicked(String value) {
        // Toggles the id. For example, with {a} checked, tapping a leaves {} and reports a count
        // of 0.
        if (mCheckedContacts.contains(value)) {
            mCheckedContacts.remove(value);
        } else {
            mCheckedContacts.add(value);
        }
        if (mListListener != null) {
            mListListener.onItemCounted(mCheckedContacts.size());
        }
        // The footer is the last item. With 5 contacts plus the footer, getItemCount is 6 and item
        // 5 is redrawn.
        if (unhideButtonEnabled && getItemCount() > 0) {
            notifyItemChanged(getItemCount() - 1);
        }
        return true;
    }

    public void resetCheckedContacts() {
        // Views are not notified here; they pick up the empty selection on their next bind.
        mCheckedContacts.clear();
    }


    @Override
    public int getItemCount() {
        // A null cursor gives 0 items, and the footer is not counted either.
        return getCursor() != null ?
                getCursor().getCount() + (unhideButtonEnabled ? 1 : 0) : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // With 4 contacts plus the footer the count is 5, so position 4 is the button row.
        if (position == getItemCount() - 1 && unhideButtonEnabled) return ITEM_BUTTON_UNHIDE;
        else return ITEM_CONTACT;
    }

    @Override
    public long getHeaderId(int position) {
        // Moves the shared cursor. At the footer position moveToPosition fails, so the footer gets
        // header id 0.
        Cursor cursor = getCursor();
        if (cursor != null && cursor.moveToPosition(position))
            return getHeaderIdFromCursor(cursor);
        return 0;
    }

    @Override
    public HeaderItem onCreateHeaderViewHolder(ViewGroup parent) {
        return new HeaderItem(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_alpha_header, parent, false));
    }

    @Override
    public void onBindHeaderViewHolder(HeaderItem holder, int position) {
        // While the footer is enabled its position is getItemCount() - 1 and its header text is
        // hidden. While it is disabled, the compared value lies past the last position, so every
        // header shows.
        if (position != getItemCount() - (unhideButtonEnabled ? 1 : 0)) {
            holder.mTextView.setVisibility(View.VISIBLE);
            final Cursor cursor = getCursor();
            if (cursor != null && cursor.moveToPosition(position)) {
                String sortLetter = cursor.getString(
                        cursor.getColumnIndex(UserManager.getPeopleSort()));

                // A null or empty value shows "#"; otherwise the first character is shown
                // upper-cased, so "anna" shows "A".
                sortLetter = (sortLetter == null || sortLetter.isEmpty()
                        ? "#"
                        : sortLetter.substring(0, 1).toUpperCase());

                holder.mTextView.setText(sortLetter);
            }
        } else {
            holder.mTextView.setVisibility(View.GONE);
        }

    }

    /**
     * The header id is the upper-cased first character as a number, so "bob" gives 'B', which is
     * 66. A null or empty value gives 0, the same id as the footer.
     */
    private long getHeaderIdFromCursor(@NonNull Cursor cursor) {
        String sortLetter = cursor.getString(
                cursor.getColumnIndex(UserManager.getPeopleSort()));

        return TextUtils.isEmpty(sortLetter)
                ? 0
                : Character.toUpperCase(sortLetter.charAt(0));
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (mListener != null) {
            mListener = null;
        }
        if (mDeleteListener != null) {
            mDeleteListener = null;
        }
        if (mListListener != null) {
            mListListener = null;
        }
    }
}
