// Stand-in for the Orma library (com.github.gfx.android.orma), which no registry serves; written from the project's callers.
package com.github.gfx.android.orma.event;

/**
 * Tells that a table changed, and how, carrying a selector over that table.
 */
public class DataSetChangedEvent<S> {

    public enum Type {
        INSERT,
        UPDATE,
        DELETE,
        /**
         * The table was written inside a transaction that has committed.
         */
        TRANSACTION,
    }

    private final Type type;
    private final S selector;

    public DataSetChangedEvent(Type type, S selector) {
        this.type = type;
        this.selector = selector;
    }

    public Type getType() {
        return type;
    }

    public S getSelector() {
        return selector;
    }
}
