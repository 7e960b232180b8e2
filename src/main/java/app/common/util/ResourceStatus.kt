package app.common.util

/**
 * One value for each Resource factory: success, error and loading.
 */
enum class ResourceStatus {
    SUCCESS, ERROR, LOADING
}
