/*
 * Stand-in for SuperSLiM's GridSLM (com.tonicartos:superslim), which no package registry serves. Only the members
 * the app calls: the layout id and the per-item layout parameters that the stand-in LayoutManager beside this file
 * reads (header rows take the whole width, other rows fill a grid of numColumns cells of columnWidth).
 */
package com.tonicartos.superslim;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Here GridSLM only supplies the grid id and a LayoutParams that extends RecyclerView.LayoutParams
 * and just stores header, column and section values; in SuperSLiM, GridSLM is a section layout
 * manager that lays its sections out itself.
 */
public class GridSLM {

    public static final String ID = "grid";

    public static class LayoutParams extends RecyclerView.LayoutParams {

        /** Non-zero for a header row (the app uses SuperSLiM's display flags 1 and 17). */
        public int headerDisplay;
        public boolean headerStartMarginIsAuto;
        public boolean headerEndMarginIsAuto;
        private int numColumns = 1;
        private int columnWidth = -1;
        private int firstPosition;
        private String slm = ID;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            if (source instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) source;
                setMargins(m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin);
            }
        }

        /** The same object when it already is one (it keeps its RecyclerView bookkeeping), else a copy. */
        public static LayoutParams from(ViewGroup.LayoutParams other) {
            if (other instanceof LayoutParams) return (LayoutParams) other;
            if (other == null) return new LayoutParams(MATCH_PARENT, WRAP_CONTENT);
            return new LayoutParams(other);
        }

        public boolean isHeader() {
            return headerDisplay != 0;
        }

        public void setNumColumns(int numColumns) {
            this.numColumns = Math.max(1, numColumns);
        }

        public int getNumColumns() {
            return numColumns;
        }

        public void setColumnWidth(int columnWidth) {
            this.columnWidth = columnWidth;
        }

        public int getColumnWidth() {
            return columnWidth;
        }

        public void setSlm(String slm) {
            this.slm = slm;
        }

        public void setFirstPosition(int firstPosition) {
            this.firstPosition = firstPosition;
        }

        public int getFirstPosition() {
            return firstPosition;
        }
    }
}
