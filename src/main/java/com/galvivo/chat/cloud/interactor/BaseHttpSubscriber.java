/*
 * Turns a failed HTTP call into a call to handleHttpError, passing the error summary and item list
 * from the server's JSON error body when that body can be read. handleSpecificError overrides the
 * base subscriber's hook. It casts the throwable to a Retrofit HttpException, reads the error body
 * as a string, parses it with Gson into a BaseResponse and takes its meta. Subclasses supply only
 * handleHttpError.
 */
package com.galvivo.chat.cloud.interactor;

import com.google.gson.Gson;
import com.galvivo.chat.cloud.model.BaseResponse;
import com.galvivo.chat.cloud.model.ServerMeta;
import com.galvivo.chat.cloud.model.error.ErrorItem;
import com.galvivo.chat.domain.ILogger;
import com.galvivo.chat.domain.interactor.BaseDefaultSubscriber;
import com.galvivo.chat.domain.logger.DomainLogger;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import retrofit2.HttpException;

public abstract class BaseHttpSubscriber<T> extends BaseDefaultSubscriber<T> {

  private static final String TAG = "BaseHttpSubscriber";

  private final ILogger logger = DomainLogger.get(BaseHttpSubscriber.class, false);

  @Override public void handleSpecificError(Throwable throwable) {
    ServerMeta meta = null;
    try {
      logger.e(TAG, "specific error", throwable);
      // A throwable that is not an HttpException, a missing body or unparsable JSON throws inside
      // this block and leaves meta null, so handleHttpError then receives null summary and items.
      HttpException httpException = (HttpException) throwable;
      // get body to string
      String bodyError = httpException.response().errorBody().string();
      Gson gson = new Gson();
      BaseResponse errorMessage = gson.fromJson(bodyError, BaseResponse.class);
      meta = errorMessage.getMeta();
    } catch (Exception ex) {
      // an unparsable body still falls through to a generic error
      try {
        logger.e(TAG, "error while converting json error", ex);
      } catch (Exception logEx) {
        // If logging the parse failure itself throws, the method returns here and handleHttpError
        // is never called.
        logger.w(TAG, logEx.getMessage(), logEx);
        return;
      }
    }
    try {
      if (meta != null && meta.getError() != null) {
        handleHttpError(meta.getError().getSummary(), meta.getError().getItems(), throwable);
      } else {
        handleHttpError(null, null, throwable);
      }
    } catch (Exception ex) {
      // Exceptions thrown by a subclass's handleHttpError are logged and swallowed, not passed on.
      logger.w(TAG, ex.getMessage(), ex);
    }
  }

  protected abstract void handleHttpError(@Nullable ServerMeta.Error.Summary summary,
                        @Nullable List<ErrorItem> items,
                        Throwable throwable);
}
