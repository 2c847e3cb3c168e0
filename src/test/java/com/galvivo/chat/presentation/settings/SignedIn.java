package com.galvivo.chat.presentation.settings;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.galvivo.chat.TestServer;
import com.galvivo.chat.domain.interactor.register.RegisterParams;
import com.galvivo.chat.domain.interactor.register.RegisterUseCaseSingle;
import com.galvivo.chat.presentation.HiveApp;
import com.galvivo.chat.presentation.core.di.component.AppComponent;
import com.galvivo.chat.presentation.main.view.activity.MainActivity;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A user signed in as the login screen signs him in, and the app started as Android starts it. */
public final class SignedIn {

    private SignedIn() {
    }

    public static AppComponent app() {
        return ((HiveApp) RuntimeEnvironment.getApplication()).component();
    }

    /** Check phone, the SMS code, then the register use case that stores the session. */
    public static void signIn(String phone, String name) {
        AppComponent c = app();
        c.getAuthRepository().checkPhone(phone).blockingGet();
        new RegisterUseCaseSingle(c.getPostExecutionThread(), c.getAuthRepository(), c.getUserRepository(), c.getUserPreferences())
                .getSingle(new RegisterParams(phone, TestServer.get().loginCode(phone), "device", null, name))
                .blockingGet();
    }

    /** Starts MainActivity with the intent (e.g. a notification's extras), or from the launcher if null. */
    public static MainActivity launch(Intent intent) {
        Intent start = intent != null ? intent : new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        start.setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        // As on a device, the connectivity broadcast is sticky: the app's network receiver gets it at once.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * A signed-in start that leaves Home's view unbuilt: the contacts-list route of a notification,
     * with Home under the contacts screen. Screens under test are pushed on top.
     */
    public static MainActivity launchSignedIn() {
        return launch(new Intent().putExtra(MainActivity.ARG_ACTION_OPEN_CONTACTS_LIST, true));
    }

    /** Runs the main looper, with the clock moving on, until the condition holds; at most 60 s. */
    public static void await(BooleanSupplier condition) {
        com.galvivo.chat.presentation.chat.ChatTestSupport.waitFor("the condition", condition::getAsBoolean);
    }
}
