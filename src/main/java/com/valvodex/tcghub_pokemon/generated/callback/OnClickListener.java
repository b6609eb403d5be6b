/*
 * Forwards each View click to a shared Listener with the sourceId fixed at construction. This lets
 * one Listener handle clicks from several views and tell them apart by id.
 */
package com.valvodex.tcghub_pokemon.generated.callback;

import android.view.View;

/**
 * A convenience class to listen to events.
 */
public final class OnClickListener implements View.OnClickListener {
    final Listener mListener;

    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View p0) {
        mListener._internalCallbackOnClick(mSourceId , p0);

    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View p0);

    }
}
