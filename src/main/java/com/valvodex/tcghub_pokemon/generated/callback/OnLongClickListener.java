/*
 * Forwards each long click to a shared Listener with the sourceId fixed at construction. It
 * returns that Listener's boolean as the long-click result, which Android reads as whether the
 * event was consumed.
 */
package com.valvodex.tcghub_pokemon.generated.callback;

import android.view.View;

/**
 * A convenience class to listen to events.
 */
public final class OnLongClickListener implements android.view.View.OnLongClickListener {
    final Listener mListener;

    final int mSourceId;

    public OnLongClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public boolean onLongClick(android.view.View callbackArg_0) {
        boolean result = mListener._internalCallbackOnLongClick(mSourceId , callbackArg_0);
        return result;
    }

    public interface Listener {
        boolean _internalCallbackOnLongClick(int sourceId, android.view.View callbackArg_0);

    }
}
