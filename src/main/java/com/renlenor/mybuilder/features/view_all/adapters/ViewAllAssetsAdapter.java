/*
 * Flattens a list of assets into sectioned grid rows for a RecyclerView laid out with SuperSLiM's
 * GridSLM. Assets without a key act as section headers, and the rows after each header belong to
 * that section. getItemViewType maps each row to a header kind or to a content kind chosen from
 * the asset's type string. onCreateViewHolder uses that view type to inflate the layout and pick
 * thumbnail dimensions. onBindViewHolder sets grid layout params on every row, then binds header
 * text or the asset and its click listener.
 */
package com.renlenor.mybuilder.features.view_all.adapters;

import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.local.AssetGeneric;
import com.renlenor.mybuilder.data.remote.AssetSection;
import com.renlenor.mybuilder.enums.AssetTypes;
import com.renlenor.mybuilder.features.view_all.FilterViewAllViewModel;
import com.renlenor.mybuilder.features.view_all.ViewAllAdapterData;
import com.renlenor.mybuilder.features.view_all.viewholders.AssetGridHeaderHolder;
import com.renlenor.mybuilder.features.view_all.viewholders.AssetGridItemHolder;
import com.renlenor.mybuilder.features.view_all.viewholders.AssetGridSecondHeaderHolder;
import com.renlenor.mybuilder.interfaces.ItemClickListener;
import com.renlenor.mybuilder.ui.recycler.LineItem;
import com.renlenor.mybuilder.utils.network.CachedUrlFactory;
import com.tonicartos.superslim.GridSLM;

import java.util.ArrayList;
import java.util.List;

public class ViewAllAssetsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * These ids are returned by getItemViewType and switched on by both onCreateViewHolder and
   * onBindViewHolder, so the three places must stay in step.
   */
  private static final int VIEW_TYPE_HEADER = 0;
  private static final int VIEW_TYPE_CONTENT = 1;
  private static final int VIEW_TYPE_VIDEO = 2;
  private static final int VIEW_TYPE_PDF = 3;
  private static final int VIEW_TYPE_PANEL = 4;
  private static final int VIEW_TYPE_AUDIO = 5;
  private static final int VIEW_TYPE_SECOND_HEADER = 6;

  /**
   * Holds one row per input asset in the same order, so an adapter position indexes the asset list
   * directly.
   */
  private ArrayList<LineItem> items;

  private int columns;
  private int column_width;
  private String mContactId;
  private ItemClickListener.OnOneClickListener<String> mOnOneClickListener;
  private boolean enableTypes;
  private AssetSection mAssetSection;

  private ItemClickListener.OnOneClickListener<AssetGeneric> onAssetClick;

  public ViewAllAssetsAdapter(
      ViewAllAdapterData viewAllAdapterData,
      Point screenSize,
      String contactId,
      ItemClickListener.OnOneClickListener<String> onOneClickListener,
      FilterViewAllViewModel.Filter filter,
      boolean enableTypes, AssetSection assetSection
  ) {
    this.enableTypes = enableTypes;
    String assetType = viewAllAdapterData.getAssetType();
    List<AssetGeneric> assets = viewAllAdapterData.getAssetList();
    // The column count is the asset type's count multiplied by screenSize.y. The width is
    // integer-divided across the columns: for example, x=1080 with 4 columns gives 270.
    columns = AssetTypes.getColumnCount(assetType) * screenSize.y;
    column_width = screenSize.x / columns;
    items = new ArrayList<>();
    // These track the current section. Rows before the first header keep thumb "", side -1 and
    // headerPosition 0.
    String thumb = "";
    int side = -1;
    int headerPosition = 0;
    for (int i = 0, assetsSize = assets.size(); i < assetsSize; i++) {
      AssetGeneric asset = assets.get(i);
      // A null key marks a header. For example, assets [H, A, B, H2, C] give H side 0, A and B
      // headerPosition 0, H2 side 1, and C headerPosition 3.
      if (asset.getKey() != null) {
        items.add(new LineItem(asset, thumb, false, side, headerPosition));
      } else {
        thumb = asset.getId();
        headerPosition = i;
        side = (side + 1) % 2; // alternate between 0 and 1 for each section
        // A header records its own index as its position. Its last argument is true only under the
        // TYPE filter.
        items.add(new LineItem(asset, thumb, true, side, i, filter == FilterViewAllViewModel.Filter.TYPE));
      }
    }
    mContactId = contactId;
    mOnOneClickListener = onOneClickListener;
    mAssetSection = assetSection;
  }

  /**
   * Holders bound before this call receive the listener held at that time, which may be null.
   */
  public void setAssetListener(ItemClickListener.OnOneClickListener<AssetGeneric> onOneClickListener) {
    onAssetClick = onOneClickListener;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    String type = "";
    View view;
    switch (viewType) {
      case VIEW_TYPE_HEADER:
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_viewall_header_item, parent, false);
        return new AssetGridHeaderHolder(view);
      case VIEW_TYPE_SECOND_HEADER:
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_viewall_second_header_item, parent, false);
        return new AssetGridSecondHeaderHolder(view);
      // The cases fall through on purpose, and only the first match sets type. For example,
      // VIEW_TYPE_PDF skips the panel and video checks, sets "pdf", and reaches the shared item
      // creation. CONTENT and unmatched ids keep type unset.
      case VIEW_TYPE_PANEL:
        type = "panel";
      case VIEW_TYPE_VIDEO:
        if(type.isEmpty())
          type = "video";
      case VIEW_TYPE_PDF:
        if(type.isEmpty())
          type = "pdf";
      case VIEW_TYPE_AUDIO:
        if(type.isEmpty())
          type = "audio";
      case VIEW_TYPE_CONTENT:
      default:
        int[] dimensions = CachedUrlFactory.getTypedDimensions(type, parent.getContext());
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_viewall, parent, false);
        // Entries 3 and 4 of the typed dimensions go to every item holder.
        return new AssetGridItemHolder(view, mContactId, mOnOneClickListener, dimensions[3], dimensions[4], mAssetSection);
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    LineItem lineItem = items.get(position);
    View view = holder.itemView;
    // Converts the view's existing params into GridSLM params so the header and column fields
    // below can be set.
    GridSLM.LayoutParams layoutParams = GridSLM.LayoutParams.from(view.getLayoutParams());
    int viewType = getItemViewType(position);
    switch (viewType) {
      case VIEW_TYPE_HEADER:
        layoutParams.headerDisplay = 1;
        layoutParams.headerEndMarginIsAuto = true;
        layoutParams.headerStartMarginIsAuto = true;
        layoutParams.setNumColumns(columns);
        ((AssetGridHeaderHolder) holder).bindItem(lineItem.text);
        break;
      case VIEW_TYPE_SECOND_HEADER:
        layoutParams.headerDisplay = 17;
        layoutParams.headerEndMarginIsAuto = true;
        layoutParams.headerStartMarginIsAuto = true;
        layoutParams.setNumColumns(columns);
        ((AssetGridSecondHeaderHolder) holder).bindItem(lineItem.text);
        break;
      case VIEW_TYPE_VIDEO:
      case VIEW_TYPE_PDF:
      case VIEW_TYPE_CONTENT:
      case VIEW_TYPE_PANEL:
      case VIEW_TYPE_AUDIO:
      default:
        // Overriding the default column width.
        layoutParams.width = column_width;
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the height follows the content.
        layoutParams.height = -2;
        int horizontalMarginInPx = (column_width - layoutParams.width) / 2;
        layoutParams.setMargins(horizontalMarginInPx, 5, 5, 5);
        layoutParams.setColumnWidth(column_width);
        setCorrectImageThumbnailProportions(holder, lineItem, view);
        ((AssetGridItemHolder) holder).bindItem(lineItem.asset, enableTypes);
        ((AssetGridItemHolder) holder).setAssetListener(onAssetClick);
        break;
    }
    // Applied after the switch so every row, header or item, uses the grid section manager and its
    // section's first position.
    layoutParams.setSlm(GridSLM.ID);
    layoutParams.setNumColumns(columns);
    layoutParams.setFirstPosition(lineItem.sectionFirstPosition);
    view.setLayoutParams(layoutParams);
  }

  private void setCorrectImageThumbnailProportions(RecyclerView.ViewHolder holder, LineItem lineItem, View view) {
    String type = lineItem.asset.getType();
    // Only drip assets get a fixed thumbnail size; other types keep the layout's own size.
    if("drip".equalsIgnoreCase(type)) {
      int[] dimensions = CachedUrlFactory.getTypedDimensions("drip", view.getContext());
      int divider = dimensions[2];
      // Width and height are each divided by the third entry: for example, 300×200 with divider 2
      // gives 150×100.
      int dripWidth = dimensions[0] / divider;
      int dripHeight = dimensions[1] / divider;
      FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(dripWidth, dripHeight);
      AssetGridItemHolder itemHolder = (AssetGridItemHolder) holder;
      itemHolder.mDripThumbnail.setLayoutParams(layoutParams);
      itemHolder.mDripThumbnail.setScaleType(ImageView.ScaleType.FIT_XY);
    }
  }

  @Override
  public int getItemViewType(int position) {
    // Header rows split on isSecondHeader; all other rows are classified by asset type.
    if (items.get(position).isHeader) {
      return (items.get(position).isSecondHeader) ? VIEW_TYPE_SECOND_HEADER : VIEW_TYPE_HEADER;
    } else {
      String type = items.get(position).asset.getType();
      // A null type is checked first because switching on a null String would throw.
      if (type == null) {
        return VIEW_TYPE_CONTENT;
      }
      switch (type) {
        case "video":
        case "trainingvideo":
        case "training_video":
        case "presentation":
          return VIEW_TYPE_VIDEO;
        case "pdf":
        case "drip":
        case "trainingpdf":
        case "training_pdf":
          return VIEW_TYPE_PDF;
        case "survey":
        case "panel":
        case "livestream":
          return VIEW_TYPE_PANEL;
        case "link":
        case "feed":
        case "audio":
          return VIEW_TYPE_AUDIO;
        default:
          return VIEW_TYPE_CONTENT;
      }
    }
  }

  @Override
  public int getItemCount() {
    // Reports zero rows while items is null.
    return items != null ? items.size() : 0;
  }
}
