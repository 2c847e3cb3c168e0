package com.galvivo.chat.presentation.room;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.RouterTransaction;
import com.galvivo.chat.TestServer;
import com.galvivo.chat.domain.interactor.register.RegisterParams;
import com.galvivo.chat.domain.interactor.register.RegisterUseCaseSingle;
import com.galvivo.chat.presentation.HiveApp;
import com.galvivo.chat.presentation.core.di.component.AppComponent;
import com.galvivo.chat.presentation.main.di.component.DaggerMainViewComponent;
import com.galvivo.chat.presentation.main.di.component.MainViewComponent;
import com.galvivo.chat.presentation.settings.SignedIn;

import io.reactivex.Observable;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/**
 * What the room and channel screen tests share: the app's own graphs (HiveApp's AppComponent and the
 * activity's MainViewComponent, built as MainActivity builds it), a sign-in through the app's
 * register use case against the stub server, a view that records what its presenter tells it, a
 * bounded wait that lets the main looper run, and a screen opened on MainActivity's router.
 */
public final class Screens {

    public final AppComponent app;
    public final MainViewComponent main;

    public Screens() {
        TestServer.get();
        app = ((HiveApp) RuntimeEnvironment.getApplication()).component();
        main = DaggerMainViewComponent.builder().appComponent(app).build();
    }

    /**
     * Signs the previous user out locally (cache and preferences cleared, as the app's logout does),
     * then signs in (or up) as the register screen does and syncs the user's rooms as home does.
     */
    public void signIn(String phone, String name) {
        app.getUserRepository().logoutLocally().blockingAwait();
        app.getAuthRepository().checkPhone(phone).blockingGet();
        new RegisterUseCaseSingle(app.getPostExecutionThread(), app.getAuthRepository(), app.getUserRepository(),
                app.getUserPreferences())
                .getSingle(new RegisterParams(phone, TestServer.get().loginCode(phone), "device", null, name))
                .blockingGet();
        app.getRoomsRepository().syncActiveRooms().blockingAwait();
    }

    /** Opens the screen on a signed-in MainActivity's router. */
    public static void open(Controller screen) {
        SignedIn.launchSignedIn().getRouter().pushController(RouterTransaction.with(screen));
    }

    /** Waits until the screen's list draws a row showing the name, and returns that row. */
    public static android.view.View row(Controller screen, int list, String name) {
        ArrayList<android.view.View> found = new ArrayList<>();
        SignedIn.await(() -> {
            if (screen.getView() != null) {
                screen.getView().findViewById(list).findViewsWithText(found, name, android.view.View.FIND_VIEWS_WITH_TEXT);
            }
            return !found.isEmpty();
        });
        return ((RecyclerView) screen.getView().findViewById(list)).findContainingItemView(found.get(0));
    }

    /** Runs the main looper, with the clock moving on, until the condition holds, for up to 60 s; a timeout shows the view's calls. */
    private static void await(String what, BooleanSupplier condition, View<?> view) {
        long end = System.currentTimeMillis() + 60_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what + "; calls:\n" + view.dump());
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** A view of the given contract that records every call as "name" and its arguments. */
    public static final class View<V> {
        public final V view;
        public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());
        /** What a getter of that name answers, where the default (false, 0, "", no events, null) won't do. */
        public final java.util.Map<String, Object> answers = new java.util.concurrent.ConcurrentHashMap<>();

        @SuppressWarnings("unchecked")
        public View(Class<V> contract) {
            view = (V) Proxy.newProxyInstance(contract.getClassLoader(), new Class<?>[]{contract}, (proxy, method, args) -> {
                if (method.getDeclaringClass() == Object.class) {
                    return method.getName().equals("equals") ? proxy == args[0]
                            : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : contract.getSimpleName();
                }
                Object[] call = new Object[(args == null ? 0 : args.length) + 1];
                call[0] = method.getName();
                if (args != null) {
                    System.arraycopy(args, 0, call, 1, args.length);
                }
                calls.add(call);
                if (answers.containsKey(method.getName())) return answers.get(method.getName());
                Class<?> type = method.getReturnType();
                if (type == boolean.class) return method.getName().equals("isAttached");
                if (type == int.class) return 0;
                if (type == long.class) return 0L;
                if (type == String.class) return "";
                if (type == Observable.class) return Observable.never();
                return null;
            });
        }

        /** The arguments of the last call of that name, or null. */
        public Object[] last(String name) {
            synchronized (calls) {
                for (int i = calls.size() - 1; i >= 0; i--) {
                    if (calls.get(i)[0].equals(name)) {
                        return Arrays.copyOfRange(calls.get(i), 1, calls.get(i).length);
                    }
                }
            }
            return null;
        }

        public int count(String name) {
            synchronized (calls) {
                return (int) calls.stream().filter(call -> call[0].equals(name)).count();
            }
        }

        String dump() {
            StringBuilder out = new StringBuilder();
            synchronized (calls) {
                for (Object[] call : calls) {
                    out.append(Arrays.toString(call)).append('\n');
                }
            }
            return out.toString();
        }

        /** Waits, for up to 60 s, until the condition holds; on a timeout the calls so far are shown. */
        public void until(String what, BooleanSupplier condition) {
            Screens.await(what, condition, this);
        }

        public boolean called(String name) {
            return last(name) != null;
        }

        public Object[] await(String name) {
            until(name, () -> called(name));
            return last(name);
        }
    }
}
