// Stand-in for the Orma library (com.github.gfx.android.orma), which no registry serves; written from the project's callers.
package com.github.gfx.android.orma;

import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.github.gfx.android.orma.exception.NoValueException;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * A SELECT over one table and the tables its associations join: conditions, ordering, limit and
 * offset, run when a result is asked for.
 */
public abstract class Selector<Model, S extends Selector<Model, ?>> extends OrmaConditionBase<Model, S> {

    protected List<String> orderBy;
    protected long limit = -1;
    protected long offset = -1;

    public Selector(@NonNull OrmaConnection conn) {
        super(conn);
    }

    public Selector(@NonNull Selector<Model, ?> that) {
        super(that);
        this.orderBy = that.orderBy != null ? new ArrayList<>(that.orderBy) : null;
        this.limit = that.limit;
        this.offset = that.offset;
    }

    public Selector(@NonNull Relation<Model, ?> relation) {
        super(relation);
        this.orderBy = relation.orderBy != null ? new ArrayList<>(relation.orderBy) : null;
    }

    @Override
    public abstract S clone();

    public S orderBy(@NonNull String term) {
        if (orderBy == null) {
            orderBy = new ArrayList<>();
        }
        orderBy.add(term);
        return self();
    }

    public S orderBy(@NonNull OrderSpec<Model> orderSpec) {
        return orderBy(orderSpec.toString());
    }

    public S limit(long limit) {
        this.limit = limit;
        return self();
    }

    protected String buildQuery(String[] columns, boolean withOrderAndLimit) {
        StringBuilder sql = new StringBuilder("SELECT ")
                .append(TextUtils.join(", ", columns))
                .append(" FROM ")
                .append(getSchema().getSelectFromTableClause())
                .append(buildWhere());
        if (withOrderAndLimit) {
            if (orderBy != null && !orderBy.isEmpty()) {
                sql.append(" ORDER BY ").append(TextUtils.join(", ", orderBy));
            }
            if (limit >= 0 || offset >= 0) {
                sql.append(" LIMIT ").append(limit >= 0 ? limit : -1);
                if (offset >= 0) {
                    sql.append(" OFFSET ").append(offset);
                }
            }
        }
        return sql.toString();
    }

    /**
     * Runs the query; the cursor's columns are the schema's default result columns, in order.
     */
    @NonNull
    public Cursor execute() {
        return conn.rawQueryWithTypedArgs(buildQuery(getSchema().getDefaultResultColumns(), true), getTypedBindArgs());
    }

    /**
     * Runs the query for the given result columns (aggregates, for instance) instead of the rows.
     */
    @NonNull
    public Cursor executeWithColumns(@NonNull String... columns) {
        return conn.rawQueryWithTypedArgs(buildQuery(columns, false), getTypedBindArgs());
    }

    @NonNull
    public List<Model> toList() {
        List<Model> list = new ArrayList<>();
        Cursor cursor = execute();
        try {
            while (cursor.moveToNext()) {
                list.add(getSchema().newModelFromCursor(conn, cursor, 0));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * The row at the position among the results, or null when there is none.
     */
    @Nullable
    public Model getOrNull(long position) {
        long savedLimit = limit;
        long savedOffset = offset;
        limit = 1;
        offset = (savedOffset >= 0 ? savedOffset : 0) + position;
        try {
            Cursor cursor = execute();
            try {
                return cursor.moveToFirst() ? getSchema().newModelFromCursor(conn, cursor, 0) : null;
            } finally {
                cursor.close();
            }
        } finally {
            limit = savedLimit;
            offset = savedOffset;
        }
    }

    @NonNull
    public Model get(long position) {
        Model model = getOrNull(position);
        if (model == null) {
            throw new NoValueException("No row at " + position + " in " + getSchema().getTableName());
        }
        return model;
    }

    @NonNull
    public Model value() {
        return get(0);
    }

    public int count() {
        Cursor cursor = executeWithColumns("COUNT(*)");
        try {
            cursor.moveToFirst();
            return cursor.getInt(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Emits the rows when subscribed, each subscription running the query anew.
     */
    @NonNull
    public Observable<Model> executeAsObservable() {
        return Observable.defer(() -> Observable.fromIterable(toList()));
    }
}
