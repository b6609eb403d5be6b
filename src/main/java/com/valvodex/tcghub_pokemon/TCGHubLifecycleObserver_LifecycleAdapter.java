/*
 * Routes Lifecycle events to a TCGHubLifecycleObserver: ON_START calls onMoveToForeground, ON_STOP
 * calls onMoveToBackground and ON_DESTROY calls onDestroy, while other events and any onAny pass
 * do nothing. When a MethodCallsLogger is passed, each call is made only if the logger approves it
 * by method name and call type 1; with a null logger the call always goes through.
 */
package com.valvodex.tcghub_pokemon;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class TCGHubLifecycleObserver_LifecycleAdapter implements GeneratedAdapter {
    /**
     * The observer that receives every forwarded event; it is fixed at construction.
     */
    final TCGHubLifecycleObserver mReceiver;

    TCGHubLifecycleObserver_LifecycleAdapter(TCGHubLifecycleObserver receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // An onAny pass invokes nothing, since the receiver only gets the three specific events
        // below.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onMoveToForeground", 1)) {
                mReceiver.onMoveToForeground();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onMoveToBackground", 1)) {
                mReceiver.onMoveToBackground();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                mReceiver.onDestroy();
            }
            return;
        }
    }
}
