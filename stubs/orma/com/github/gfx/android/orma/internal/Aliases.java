// Stand-in for the Orma library (com.github.gfx.android.orma), which no registry serves; written from the project's callers.
package com.github.gfx.android.orma.internal;

import java.util.Locale;

/**
 * Hands out table aliases for one query tree: the first letter of the table name, lower-cased,
 * followed by a counter shared by the whole tree, in the order the paths are made (c1, p2, i3...).
 */
public class Aliases {

    private int counter = 0;

    public ColumnPath createPath(String tableName) {
        return new ColumnPath(newAlias(tableName));
    }

    private String newAlias(String tableName) {
        counter++;
        return tableName.substring(0, 1).toLowerCase(Locale.US) + counter;
    }

    /**
     * One node of the tree: a table reached from the root through association columns.
     */
    public class ColumnPath {
        private final String alias;

        ColumnPath(String alias) {
            this.alias = alias;
        }

        public String getAlias() {
            return alias;
        }

        public ColumnPath add(String columnName, String tableName) {
            return new ColumnPath(newAlias(tableName));
        }
    }
}
