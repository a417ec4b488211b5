package com.dz.foundation.network.requester;

import com.dz.foundation.network.DataRequest;

import java.io.IOException;

/**
 * A failed request: the cause (a business response code, an HTTP status or a network failure)
 * and the request it belongs to.
 */
public class RequestException extends Exception {
  private final DataRequest<?> dataRequest;

  public RequestException(Throwable cause, DataRequest<?> dataRequest) {
    super(cause.getMessage(), cause);
    this.dataRequest = dataRequest;
  }

  public RequestException(Throwable cause) {
    this(cause, null);
  }

  public DataRequest<?> getDataRequest() {
    return dataRequest;
  }

  /** The server answered with a business code other than success. */
  public boolean isResponseCodeException() {
    return getCause() instanceof ResponseCodeException;
  }

  /** The server answered with an HTTP error status. */
  public boolean isHttpCodeException() {
    return getCause() instanceof HttpCodeException;
  }

  /** The request did not reach the server or got no answer. */
  public boolean isNetWorkError() {
    return getCause() instanceof IOException && !isHttpCodeException();
  }

  /** The business code or HTTP status, or -1 for a network failure. */
  public int getErrorCode() {
    if (getCause() instanceof ResponseCodeException) {
      return ((ResponseCodeException) getCause()).getCode();
    }
    if (getCause() instanceof HttpCodeException) {
      return ((HttpCodeException) getCause()).getCode();
    }
    return -1;
  }
}
