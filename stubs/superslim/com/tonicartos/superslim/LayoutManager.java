/*
 * Stand-in for SuperSLiM's LayoutManager (com.tonicartos:superslim), which no package registry serves. A small
 * sectioned grid: each header row (GridSLM.LayoutParams.isHeader) takes a whole line; the rows after it fill lines
 * of numColumns cells, a new section starting on a new line. It lays out every item once and scrolls vertically.
 */
package com.tonicartos.superslim;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Unlike SuperSLiM's LayoutManager, which recycles views and lays out only what is visible, every
 * layout pass here places all items, and scrolling only shifts the children already placed,
 * clamped between zero and the content height less the view height.
 */
public class LayoutManager extends RecyclerView.LayoutManager {

    private int mScroll;
    private int mContentHeight;

    /**
     * The context is not used.
     */
    public LayoutManager(Context context) {
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new GridSLM.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return GridSLM.LayoutParams.from(lp);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        return new GridSLM.LayoutParams(c, attrs);
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        return lp instanceof GridSLM.LayoutParams;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int top = getPaddingTop();
        int x = 0;
        int lineHeight = 0;
        int section = -1;
        for (int i = 0; i < state.getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            GridSLM.LayoutParams lp = (GridSLM.LayoutParams) view.getLayoutParams();
            int w = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
            boolean newLine = lp.isHeader() || lp.getFirstPosition() != section;
            if (lp.isHeader()) w = Math.max(w, width);
            int cell = lp.getColumnWidth() > 0 ? lp.getColumnWidth() : width / lp.getNumColumns();
            if (!lp.isHeader()) w = Math.max(w, cell);
            if (newLine || x + w > width) {
                top += lineHeight;
                x = 0;
                lineHeight = 0;
            }
            section = lp.getFirstPosition();
            int left = getPaddingLeft() + x + lp.leftMargin;
            int y = top + lp.topMargin - mScroll;
            layoutDecorated(view, left, y, left + getDecoratedMeasuredWidth(view), y + getDecoratedMeasuredHeight(view));
            x += w;
            lineHeight = Math.max(lineHeight, h);
            if (lp.isHeader()) {
                top += lineHeight;
                x = 0;
                lineHeight = 0;
            }
        }
        mContentHeight = top + lineHeight + getPaddingBottom();
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int max = Math.max(0, mContentHeight - getHeight());
        int next = Math.max(0, Math.min(max, mScroll + dy));
        int moved = next - mScroll;
        mScroll = next;
        offsetChildrenVertical(-moved);
        return moved;
    }
}
