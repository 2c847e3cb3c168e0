// Stand-in for the Orma library (com.github.gfx.android.orma), which no registry serves; written from the project's callers.
package com.github.gfx.android.orma;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.event.DataSetChangedEvent;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * A table seen through conditions and ordering, from which selectors, updaters and deleters are
 * made, and whose changes can be observed.
 */
public abstract class Relation<Model, R extends Relation<Model, ?>> extends OrmaConditionBase<Model, R> {

    protected List<String> orderBy;

    public Relation(@NonNull OrmaConnection conn) {
        super(conn);
    }

    public Relation(@NonNull Relation<Model, ?> that) {
        super(that);
        this.orderBy = that.orderBy != null ? new ArrayList<>(that.orderBy) : null;
    }

    @Override
    public abstract R clone();

    @NonNull
    public abstract Selector<Model, ?> selector();

    @NonNull
    public abstract Updater<Model, ?> updater();

    @NonNull
    public abstract Deleter<Model, ?> deleter();

    public R orderBy(@NonNull String term) {
        if (orderBy == null) {
            orderBy = new ArrayList<>();
        }
        orderBy.add(term);
        return self();
    }

    public R orderBy(@NonNull OrderSpec<Model> orderSpec) {
        return orderBy(orderSpec.toString());
    }

    /**
     * Updates the stored row of the model, or inserts it, without opening a transaction.
     */
    @NonNull
    public abstract Model upsertWithoutTransaction(@NonNull Model model);

    /**
     * upsertWithoutTransaction inside a transaction.
     */
    @NonNull
    public Model upsert(@NonNull final Model model) {
        final List<Model> result = new ArrayList<>(1);
        conn.transactionSync(() -> result.add(upsertWithoutTransaction(model)));
        return result.get(0);
    }

    /**
     * Emits a selector of this relation each time its table changes after subscription.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public <S extends Selector<Model, ?>> Observable<S> createQueryObservable() {
        return conn.observeChanges(getSchema()).map(type -> (S) selector());
    }

    /**
     * Emits how the table changed, with a selector of this relation, each time it changes after
     * subscription.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public <S extends Selector<Model, ?>> Observable<DataSetChangedEvent<S>> createEventObservable() {
        return conn.observeChanges(getSchema()).map(type -> new DataSetChangedEvent<>(type, (S) selector()));
    }
}
