/*
 * Base DiffUtil callback that holds the old and new lists for subclasses.
 */
package com.galvivo.chat.presentation.core.view.adapter

import android.support.v7.util.DiffUtil

abstract class DiffCallback<T>(
        protected val oldItems: List<T>,
        protected val newItems: List<T>) : DiffUtil.Callback()
