package com.galvivo.chat.domain;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a member whose visibility is wider than it would be but for tests; otherwise names the
 * visibility it would have.
 */
@Retention(RetentionPolicy.CLASS)
public @interface VisibleForTesting {

    int PRIVATE = 2;

    int PACKAGE_PRIVATE = 3;

    int PROTECTED = 4;

    int NONE = 5;

    int otherwise() default PRIVATE;
}
