package app.scope

import app.coroutines.bridge.a1_2
import app.coroutines.bridge.l0_2
import app.coroutines.bridge.s2_2
import app.coroutines.bridge.x1_2
import yw.c_2

object AppScope {

	object ConfigHolder {
		private var config: x1_2? = null
		fun setConfig(job: x1_2) {
			config = job
		}
	}

	class Mutexes {
		companion object {
			val firstMutex = c_2.b(false, 1, null)
			val secondMutex = c_2.b(false, 1, null)
			val thirdMutex = c_2.b(false, 1, null)
		}
	}

	var scope = l0_2.a(s2_2.a(null) + a1_2.b())
	/**
	 * Only restart replaces the scope, so holders of the old reference see it cancelled.
	 */
	private set

	// Cancels the current scope and replaces it with a fresh one.
	fun restart() {
		l0_2.d(scope, null, 1, null)
		scope = l0_2.a(s2_2.a(null) + a1_2.b())
	}
}
