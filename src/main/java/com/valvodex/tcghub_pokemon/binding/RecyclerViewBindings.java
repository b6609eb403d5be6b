/*
 * Static helpers that configure a RecyclerView: set its adapter or layout manager, attach a snap
 * helper, add scroll listeners and item decorations, or switch it to a grid. Most of them add
 * rather than replace, since addItemDecoration and addOnScrollListener append, so calling one
 * again stacks another decoration or listener.
 */
package com.valvodex.tcghub_pokemon.binding;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.valvodex.tcghub_pokemon.views.customviews.CenterDecoration;

import java.util.Collection;

public class RecyclerViewBindings {

    /**
     * The three adapter overloads are chosen by the static type of the second argument: an
     * Adapter, a SnapHelper or a LayoutManager.
     */
    public static void adapter(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    /**
     * Besides attaching the snap helper, this marks the list as fixed-size and appends a
     * CenterDecoration, so each call adds one more decoration.
     */
    public static void adapter(RecyclerView recyclerView, SnapHelper snapHelper) {
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new CenterDecoration());
    }

    public static void adapter(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public static void scrollListener(RecyclerView recyclerView, RecyclerView.OnScrollListener scrollListener) {
        recyclerView.addOnScrollListener(scrollListener);
    }

    /**
     * The orientation is passed straight to DividerItemDecoration, which expects its HORIZONTAL or
     * VERTICAL constant.
     */
    public static void divider(RecyclerView recyclerView, int orientation) {
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), orientation));
    }

    public static void divider(RecyclerView recyclerView, int orientation, Drawable drawable) {
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(), orientation);
        dividerItemDecoration.setDrawable(drawable);
        recyclerView.addItemDecoration(dividerItemDecoration);
    }

    /**
     * Adds each decoration in iteration order; an empty collection adds nothing, and a null one
     * throws from the for-each.
     */
    public static void decorations(RecyclerView recyclerView, Collection<androidx.recyclerview.widget.RecyclerView.ItemDecoration> decorations) {
        for (androidx.recyclerview.widget.RecyclerView.ItemDecoration decoration : decorations) {
            decoration(recyclerView, decoration);
        }
    }

    public static void decoration(RecyclerView recyclerView, androidx.recyclerview.widget.RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    /**
     * With false nothing changes and any existing layout manager stays; with true a new vertical
     * grid of spanCount columns replaces it.
     */
    public static void gridLayoutManager(RecyclerView recyclerView, boolean gridLayoutManager, int spanCount) {
        if (gridLayoutManager) {
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount));
        }
    }

}
