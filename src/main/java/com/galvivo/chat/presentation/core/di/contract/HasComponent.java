package com.galvivo.chat.presentation.core.di.contract;

/**
 * Interface, specifying that the implementer has injection component
 *
 * @param <T> type of injection component to set to the object
 */
public interface HasComponent<T> {

    /**
     * Returns the injection component of type T that this object exposes.
     */
    T getComponent();
}
