package app.scope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.sync.Mutex

object AppScope {

	object ConfigHolder {
		private var config: Job? = null
		fun setConfig(job: Job) {
			config = job
		}
	}

	class Mutexes {
		companion object {
			val firstMutex = Mutex()
			val secondMutex = Mutex()
			val thirdMutex = Mutex()
		}
	}

	var scope = CoroutineScope(SupervisorJob(null) + Dispatchers.IO)
	/**
	 * Only restart replaces the scope, so holders of the old reference see it cancelled.
	 */
	private set

	// Cancels the current scope and replaces it with a fresh one.
	fun restart() {
		scope.cancel()
		scope = CoroutineScope(SupervisorJob(null) + Dispatchers.IO)
	}
}
