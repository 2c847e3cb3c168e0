package com.galvivo.chat.domain.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Maps one model type to another; subclasses say how a single item maps.
 */
public abstract class BaseDataMapper<T, R> {

    public abstract R transform(T item);

    /**
     * Maps every item in order. Items that map to null are left out, and a null collection gives an
     * empty list.
     */
    public List<R> transformList(Collection<? extends T> items) {
        final List<R> result = new ArrayList<>();
        if (items == null) {
            return result;
        }
        for (T item : items) {
            final R mapped = transform(item);
            if (mapped != null) {
                result.add(mapped);
            }
        }
        return result;
    }
}
