/*
 * Value type for a 128-bit identifier held as two longs. Generation, parsing, text form and
 * ordering build a temporary java.util.UUID from the same bits and use it. Equality and hashing
 * work on the two longs directly, so two instances with equal bits are equal and interchangeable
 * as map keys.
 */
package com.galvivo.chat.domain.core;

import java.io.Serializable;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;

/**
 * An immutable 128-bit universally unique identifier, in the standard 8-4-4-4-12 hex text form.
 */
public final class UUIDJ8 implements Serializable, Comparable<UUIDJ8> {

    private static final long serialVersionUID = 1L;

    private final long mostSigBits;
    private final long leastSigBits;

    public UUIDJ8(long mostSigBits, long leastSigBits) {
        this.mostSigBits = mostSigBits;
        this.leastSigBits = leastSigBits;
    }

    /**
     * A random (version 4) id.
     */
    @NotNull
    public static UUIDJ8 randomUUID() {
        return of(UUID.randomUUID());
    }

    /**
     * Parses the text that toString gives; throws IllegalArgumentException on any other text.
     */
    @NotNull
    public static UUIDJ8 fromString(@NotNull String name) {
        return of(UUID.fromString(name));
    }

    private static UUIDJ8 of(UUID uuid) {
        return new UUIDJ8(uuid.getMostSignificantBits(), uuid.getLeastSignificantBits());
    }

    public long getMostSignificantBits() {
        return mostSigBits;
    }

    public long getLeastSignificantBits() {
        return leastSigBits;
    }

    @NotNull
    @Override
    public String toString() {
        return new UUID(mostSigBits, leastSigBits).toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof rejects null and every other type, including a java.util.UUID with the same
        // bits.
        if (!(o instanceof UUIDJ8)) return false;
        UUIDJ8 that = (UUIDJ8) o;
        return mostSigBits == that.mostSigBits && leastSigBits == that.leastSigBits;
    }

    @Override
    public int hashCode() {
        // Folds the 128 bits into 32 with XOR. For example, most=1 and least=0 give hilo=1, and
        // the hash is 0 ^ 1 = 1. This matches UUID.hashCode for the same bits.
        long hilo = mostSigBits ^ leastSigBits;
        return ((int) (hilo >> 32)) ^ (int) hilo;
    }

    @Override
    public int compareTo(@NotNull UUIDJ8 other) {
        // Orders like UUID.compareTo, which compares the halves as signed longs. An id starting
        // with hex 8 therefore sorts before one starting with 0, unlike the order of the text
        // form.
        return new UUID(mostSigBits, leastSigBits).compareTo(new UUID(other.mostSigBits, other.leastSigBits));
    }
}
