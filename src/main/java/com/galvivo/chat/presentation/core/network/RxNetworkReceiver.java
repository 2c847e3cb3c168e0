/*
 * Turns Android connectivity-change broadcasts into an RxJava stream of ConnectionState. create()
 * wraps an instance in Observable.create, so each subscriber registers its own BroadcastReceiver
 * for CONNECTIVITY_ACTION. Every broadcast re-checks connectivity through isNetworkConnected and
 * emits the matching ConnectionState. Disposing the subscription unregisters that subscriber's
 * receiver. The stream never completes and never errors on its own.
 */
package com.galvivo.chat.presentation.core.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.galvivo.chat.domain.model.network.ConnectionState;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposables;

import timber.log.Timber;

public final class RxNetworkReceiver implements ObservableOnSubscribe<ConnectionState> {

    /**
     * Passed to onError, which logs only the exception through Timber.
     */
    private static final String ON_ERROR_MSG = "receiver was already unregistered";
    private final Context context;

    /**
     * One filter is shared by every subscription of this instance, and it matches only
     * connectivity-change broadcasts.
     */
    private final IntentFilter intentFilter = new IntentFilter(
            ConnectivityManager.CONNECTIVITY_ACTION);

    private RxNetworkReceiver(Context context) {
        this.context = context;
    }

    /**
     * Registration does not happen here. It takes place separately for each subscriber when that
     * subscriber subscribes.
     */
    public static Observable<ConnectionState> create(Context context) {
        return Observable.create(new RxNetworkReceiver(context));
    }

    /**
     * The result starts as true and only the final branch can turn it false. Any exception, such
     * as a missing connectivity service, is logged and also leaves the result true. For example,
     * with no active network, no mobile info and a disconnected WiFi network, the method returns
     * false.
     */
    public static boolean isNetworkConnected(Context context) {
        boolean isConnected = true;

        try {
            ConnectivityManager cm =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            // An active network counts as online if it is connected, connecting or merely
            // available, which is looser than the mobile and WiFi fallbacks below.
            if (netInfo != null && (netInfo.isConnectedOrConnecting() || netInfo.isAvailable())) {
                isConnected = true;
            } else {
                //try mobile network
                netInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                if (netInfo != null && netInfo.isConnectedOrConnecting()) {
                    isConnected = true;
                } else {
                    //try WiFi
                    netInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                    // This branch is reached only when the mobile network was not connected or
                    // connecting. In that case false is set only if WiFi is also null or not
                    // connected or connecting.
                    if (!(netInfo != null && netInfo.isConnectedOrConnecting())) {
                        isConnected = false;
                    }
                }
            }
        } catch (Exception e) {
            onError(ON_ERROR_MSG, e);
        }

        return isConnected;
    }

    /**
     * The description argument is accepted but not logged; only the exception's details reach
     * Timber.
     */
    static void onError(String desc, Exception e) {
        Timber.e(e);
    }

    @Override
    public void subscribe(final ObservableEmitter<ConnectionState> emitter) {
        // The receiver's own context parameter is used for the check, not the field, and a new
        // state is emitted on every broadcast, even if it is unchanged.
        final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                boolean isConnected = isNetworkConnected(context);
                ConnectionState connectionState = ConnectionState.createState(isConnected);
                emitter.onNext(connectionState);
            }
        };
        context.registerReceiver(broadcastReceiver, intentFilter);

        // Unregistering on disposal ties the receiver's lifetime to the subscription, so each
        // subscriber must dispose for its receiver to be released.
        emitter.setDisposable(Disposables.fromRunnable(() -> context.unregisterReceiver(broadcastReceiver)));
    }
}
