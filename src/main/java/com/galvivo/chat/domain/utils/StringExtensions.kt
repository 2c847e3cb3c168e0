/*
 * `\r\n` is matched first, so it counts as one break; a trailing newline adds an extra line, and
 * an empty string gives 1.
 */
package com.galvivo.chat.domain.utils

fun String.countLines(): Int = split(Regex("\r\n|\r|\n")).size
