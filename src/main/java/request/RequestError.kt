package request

/** The outcome the data listeners receive; RoomInstance's listeners name it RequestError. */
typealias RequestError = results.FetchResult
