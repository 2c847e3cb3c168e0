// Stand-in for the Orma library (com.github.gfx.android.orma), which no registry serves; written from the project's callers.
package com.github.gfx.android.orma.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field stored as a column.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface Column {

    boolean indexed() default false;

    String onDelete() default "";

    String onUpdate() default "";

    /**
     * Foreign key actions as SQLite spells them.
     */
    interface ForeignKeyAction {
        String NO_ACTION = "NO ACTION";
        String SET_NULL = "SET NULL";
    }
}
