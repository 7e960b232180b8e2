package backoff;

import com.google.firebase.installations.Utils;

import java.util.concurrent.TimeUnit;

/**
 * Decides whether a request may be sent, backing off after failed responses.
 */
class BackoffPolicy {

  /** The Constant ONE_DAY_MILLIS. */
  private static final long ONE_DAY_MILLIS = TimeUnit.HOURS.toMillis(24);

  /** The Constant THIRTY_MINUTES_MILLIS. */
  private static final long THIRTY_MINUTES_MILLIS = TimeUnit.MINUTES.toMillis(30);

  /** The next request time. */
  private long nextRequestTime;

  /** The failure count. */
  private int failureCount;

  /** Source of the current time and of a random delay. */
  private final Utils firebaseInstallations = Utils.getInstance();

  /**
   * Backoff duration.
   *
   * @param statusCode the status code
   * @return the long
   */
  private synchronized long backoffDuration(int statusCode) {
    // Statuses other than 429 and 5xx wait a full day. Final statuses never reach here.
    if (!isRetryableStatus(statusCode)) {
      return ONE_DAY_MILLIS;
    }
    long randomMillis = firebaseInstallations.getRandomDelayForSyncPrevention();
    // failureCount is already incremented, so the first failure waits 2 ms plus the random part
    // and the tenth waits 1024 ms plus it. The total never exceeds 30 minutes.
    double waitTimeMillis = Math.pow(2, failureCount) + randomMillis;
    // Don't wait for more than 30 minutes
    return (long) Math.min(waitTimeMillis, THIRTY_MINUTES_MILLIS);
  }

  /**
   * Checks if is retryable status.
   *
   * @param statusCode the status code
   * @return true, if is retryable status
   */
  private static boolean isRetryableStatus(int statusCode) {
    // Anything in the 5xx range might be ok on retry.
    return statusCode == 429 || (statusCode >= 500 && statusCode < 600);
  }

  /**
   * Checks if is final status.
   *
   * @param statusCode the status code
   * @return true, if is final status
   */
  private static boolean isFinalStatus(int statusCode) {
    return (statusCode >= 200 && statusCode < 300) || statusCode == 401 || statusCode == 404;
  }

  /**
   * Reset failures.
   */
  private synchronized void resetFailures() {
    failureCount = 0;
  }

  /**
   * Checks if is request allowed.
   *
   * @return true, if is request allowed
   */
  public synchronized boolean isRequestAllowed() {
    // With no recorded failures a request always passes. Otherwise it passes only once
    // firebaseInstallations.currentTimeInMillis() exceeds nextRequestTime.
    return this.failureCount == 0 || firebaseInstallations.currentTimeInMillis() > nextRequestTime;
  }

  /**
   * Update after response.
   *
   * @param statusCode the status code
   */
  public synchronized void updateAfterResponse(int statusCode) {
    // 2xx, 401 and 404 clear the failure count. Any other status counts as one more failure.
    if (isFinalStatus(statusCode)) {
      resetFailures();
      return;
    }
    failureCount += 1;
    long delayFromNowMillis = backoffDuration(statusCode);
    nextRequestTime = firebaseInstallations.currentTimeInMillis() + delayFromNowMillis;
  }
}
