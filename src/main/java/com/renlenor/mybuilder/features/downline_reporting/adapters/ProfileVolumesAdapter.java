/*
 * Binds a list of VolumesExigo records to profile rows in a RecyclerView. Each row shows a
 * circular photo loaded by Picasso with a spinner until the load ends, a name built from first and
 * last name, a title, a reformatted join date, an optional join-date label and formatted PV, CV
 * and OV values. The two date formatters are built once per adapter and reused for every bind. A
 * null list yields zero rows.
 */
package com.renlenor.mybuilder.features.downline_reporting.adapters;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Volumes;
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.VolumesExigo;
import com.renlenor.mybuilder.features.downline_reporting.viewholders.ProfileVolumeViewHolder;
import com.renlenor.mybuilder.utils.LocalizationUtils;
import com.renlenor.mybuilder.utils.transformation.CircleTransform;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class ProfileVolumesAdapter extends RecyclerView.Adapter<ProfileVolumeViewHolder> {

  private ArrayList<VolumesExigo> items ;
  /**
   * Parse pattern for join dates: date, a literal T, then time to the second, with no zone or
   * fractional seconds; DateFormat.parse(String) ignores any text after the matched part.
   */
  private static final String IN_DATE_FORMAT  = "yyyy-MM-dd'T'HH:mm:ss";
  /**
   * Output has month and day without leading zeros and a four-digit year, e.g. month 3, day 5
   * gives "3/5/" followed by the year.
   */
  private static final String OUT_DATE_FORMAT = "M/d/yyyy";

  /**
   * Shared by every bind; both formatters are used only from onBindViewHolder.
   */
  private DateFormat in;
  private DateFormat out;

  public ProfileVolumesAdapter(ArrayList<VolumesExigo> items) {
    this.items = items;
    in = new SimpleDateFormat(IN_DATE_FORMAT, Locale.getDefault());
    out = new SimpleDateFormat(OUT_DATE_FORMAT, Locale.getDefault());
  }

  @Override
  public ProfileVolumeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View v = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.list_item_downline_reporting_profile_volumes, parent, false);
    // The accent colour is parsed for each new view holder; Color.parseColor throws
    // IllegalArgumentException if the theme string is not a colour it recognises.
    int accentColor = Color.parseColor(ThemeManager.M_ACCENT_COLOR());
    return new ProfileVolumeViewHolder(v, accentColor);
  }

  @Override
  public void onBindViewHolder(final ProfileVolumeViewHolder holder, int position) {
    final VolumesExigo item = items.get(position);

    if (item.getPhotoUrl() != null && !item.getPhotoUrl().isEmpty()) {
      // The image stays hidden and the spinner shown until Picasso calls back; both callbacks swap
      // them back, and on error the ic_person placeholder is shown instead.
      holder.userImage.setVisibility(View.INVISIBLE);
      holder.progressBar.setVisibility(View.VISIBLE);
      Picasso.get().load(item.getPhotoUrl()).noFade().transform(new CircleTransform())
          .into(holder.userImage, new Callback() {
            @Override
            public void onSuccess() {
              holder.userImage.setVisibility(View.VISIBLE);
              holder.progressBar.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onError(Exception e) {
              holder.userImage.setVisibility(View.VISIBLE);
              holder.progressBar.setVisibility(View.INVISIBLE);
              holder.userImage.setImageResource(R.drawable.ic_person);
            }
          });
    } else {
      // Cancels any load still pending on a recycled holder, so an earlier row's photo cannot land
      // over the placeholder.
      Picasso.get().cancelRequest(holder.userImage);
      holder.userImage.setVisibility(View.VISIBLE);
      holder.progressBar.setVisibility(View.INVISIBLE);
      holder.userImage.setImageResource(R.drawable.ic_person);
    }

    // With first name "Ann" and last name "Lee" the result is "Ann Lee"; with a first name and a
    // null last name it is "Ann " with a trailing space; without a first name only the last name
    // is used.
    String name = "";
    if (item.getFirstName() != null && !item.getFirstName().isEmpty()) {
      name += item.getFirstName() + " ";
      if (item.getLastName() != null) {
        name += item.getLastName();
      }
    } else {
      name += item.getLastName();
    }

    holder.name.setText(name);
    holder.title.setText(item.getTitle());

    try {
      String eDate = item.getJoinDate();
      // A null join date leaves the date view unchanged; a parse failure is only logged and also
      // leaves it unchanged.
      if (eDate != null) {
        eDate = out.format(in.parse(eDate));
        holder.enrollDate.setText(eDate);
      }
    } catch (ParseException e) {
      e.printStackTrace();
    }

    // The layout's own label text is kept when the record supplies none.
    if (!TextUtils.isEmpty(item.getJoinDateLabel())) {
      holder.enrollDateLabel.setText(item.getJoinDateLabel());
    }

    Volumes volume = item.getVolumes();
    // When volumes are missing, the PV, CV and OV views keep their previous text.
    if (volume != null) {
      holder.pv.setText(LocalizationUtils.formatNumbers(volume.getPV()));
      holder.cv.setText(LocalizationUtils.formatNumbers(volume.getCV()));
      holder.ov.setText(LocalizationUtils.formatNumbers(volume.getOV()));
    }
  }

  @Override
  public int getItemCount() {
    return items != null ? items.size() : 0;
  }
}
