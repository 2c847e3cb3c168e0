// Stand-in for the Orma library (com.github.gfx.android.orma), which no registry serves; written from the project's callers.
package com.github.gfx.android.orma.function;

/**
 * A function of one argument.
 */
public interface Function1<A, R> {
    R apply(A a);
}
