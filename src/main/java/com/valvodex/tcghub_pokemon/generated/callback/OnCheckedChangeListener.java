/*
 * Adapts Android's checked-change callback to a shared Listener. Each event is forwarded with the
 * sourceId fixed at construction, so one Listener can serve many buttons and tell them apart by
 * that id.
 */
package com.valvodex.tcghub_pokemon.generated.callback;

import android.widget.CompoundButton;

/**
 * A convenience class to listen to events.
 */
public final class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final Listener mListener;

    final int mSourceId;

    public OnCheckedChangeListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton p0, boolean p1) {
        mListener._internalCallbackOnCheckedChanged(mSourceId , p0, p1);

    }

    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton p0, boolean p1);

    }
}
