package com.galvivo.chat.domain.interactor.core

/**
 * Receives the progress of an upload as a percentage, followed by completion or failure.
 */
interface UploadCallbacks {
    /**
     * Progress in percentage
     */
    fun onProgressUpdate(percentage: Int)

    /**
     * on complete
     */
    fun onFinish()

    /**
     * on any errors
     */
    fun onError()
}
