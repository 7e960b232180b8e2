package app.common.util

data class Resource<T>(
    val status: ResourceStatus,
    val data: T?,
    val message: String?,
) {
    companion object {
        fun <T> success(data: T?): Resource<T> {
            return Resource(
                status = ResourceStatus.SUCCESS,
                data = data,
                message = null
            )
        }

        /**
         * Only errors require a message; data may still accompany an error, or be null.
         */
        fun <T> error(data: T?, message: String): Resource<T> {
            return Resource(
                status = ResourceStatus.ERROR,
                data = data,
                message = message
            )
        }

        /**
         * Defaults to no data, but earlier data can be kept on screen while loading.
         */
        fun <T> loading(data: T? = null): Resource<T> {
            return Resource(
                status = ResourceStatus.LOADING,
                data = data,
                message = null
            )
        }
    }
}
