package installations;

import com.google.firebase.installations.InstallationTokenResult;

import com.google.android.gms.tasks.Task;

/**
 * Both calls return a Task, so results arrive asynchronously instead of blocking the caller.
 */
public interface InstallationsApi {
  Task<String> getId();

  Task<InstallationTokenResult> getAuthToken(boolean forceRefresh);
}
