/*
 * Checks the order in which Program, the message loop, runs messages on the main looper. Four
 * messages are accepted at once: update records each name, answers two of them with commands, and
 * call fails one command. The looper is then driven until six names and one error have come
 * through. The test asserts which names come first, that the batched one-shot message still
 * arrives, and that the failing command returns as a single ErrorMsg naming that command.
 */
package com.galvivo.chat.presentation.core.redux;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galvivo.chat.TestServer;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The message loop that the app's presenters run on (Program on the main thread). */
@RunWith(RobolectricTestRunner.class)
public class ReduxRulesTest {

    @BeforeClass
    public static void startServer() {
        TestServer.get();
    }

    /**
     * Ordinary message; update records its name.
     */
    static class Named extends Msg {
        final String name;
        Named(String name) { this.name = name; }
    }

    /**
     * High-priority message; its name is recorded the same way.
     */
    static class Urgent extends HighPriorityMsg {
        final String name;
        Urgent(String name) { this.name = name; }
    }

    /**
     * Compared by identity: call fails only this instance, and the error's getCmd must return this
     * same object.
     */
    static final Cmd FAILING = new Cmd();
    static final Cmd QUIET = new Cmd();

    @Test
    public void highPriorityAndOneShotMessagesGoFirstAndFailedCommandsComeBackAsErrors() {
        List<String> seen = new ArrayList<>();
        List<ErrorMsg> errors = new ArrayList<>();
        Program<State> program = new Program<>(AndroidSchedulers.mainThread());
        program.init(new State(), new Component<State>() {
            @Override public Pair<State, Cmd> update(Msg msg, State state) {
                // A message that is neither an ErrorMsg nor Named is cast to Urgent, so a message
                // of any other type, such as the Idle that call returns, would throw a
                // ClassCastException here.
                if (msg instanceof ErrorMsg) errors.add((ErrorMsg) msg);
                else seen.add(msg instanceof Named ? ((Named) msg).name : ((Urgent) msg).name);
                // "a" answers with a batch holding a one-shot message, the failing command and a
                // quiet one; "b" answers with a lone one-shot message; every other message answers
                // with None.
                Cmd cmd = msg instanceof Named && ((Named) msg).name.equals("a")
                        ? new BatchCmd(Arrays.asList(new OneShotCmd(new Urgent("from a")), FAILING, QUIET))
                        : msg instanceof Named && ((Named) msg).name.equals("b") ? new OneShotCmd(new Urgent("from b")) : None.INSTANCE;
                return new Pair<>(state, cmd);
            }
            @Override public void render(State state) { }
            @Override public void sub(State state) { }
            // Only FAILING errors; every other command, QUIET included, succeeds with Idle.
            @Override public Single<Msg> call(Cmd cmd) {
                return cmd == FAILING ? Single.error(new IllegalStateException("down")) : Single.just(Idle.INSTANCE);
            }
        });

        program.accept(new Named("a"));
        program.accept(new Named("b"));
        // Accepted third but expected second: being high priority, it overtakes the queued "b".
        program.accept(new Urgent("u"));
        program.accept(new Named("c"));
        long end = System.currentTimeMillis() + 60_000;
        // Steps the main looper by 20 ms of shadow time until the error and all six names are in,
        // giving up after 60 s of wall time so that the assertions below report what is missing.
        while ((errors.isEmpty() || seen.size() < 6) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }

        // A one-shot command's message comes right after its own; one in a batch waits its turn.
        assertEquals(Arrays.asList("a", "u", "b", "from b"), seen.subList(0, 4));
        assertTrue(seen.containsAll(Arrays.asList("c", "from a")));
        assertEquals(1, errors.size());
        assertSame(FAILING, errors.get(0).getCmd());
        // The six names are a, u, b, from b, then c and from a in either order; a seventh name
        // would mean a message was delivered twice.
        assertEquals(6, seen.size());
    }
}
