// Stand-in for the Orma library (com.github.gfx.android.orma), which no registry serves; written from the project's callers.
package com.github.gfx.android.orma.exception;

/**
 * Thrown when a query or a column has no value to give.
 */
public class NoValueException extends RuntimeException {
    public NoValueException(String message) {
        super(message);
    }
}
