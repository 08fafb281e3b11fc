/*
 * Reads the configured environment. Each of the nine constants returns directly, so the call
 * rejects none of them.
 */
package app.setup

import core.LastingCore

object EnvironmentValidator {
  fun validate(app: LastingCore) {
    val env = app.configuration.environment
    when (env) {
      Environment.LC_LOCAL, Environment.LC_QA, Environment.LC_PROD,
      Environment.LI_LOCAL, Environment.LI_QA, Environment.LI_PROD,
      Environment.LP_LOCAL, Environment.LP_QA, Environment.LP_PROD -> return
    }
  }
}
