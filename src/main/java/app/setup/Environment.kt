/*
 * Nine targets: local, QA and production for each of three prefixes.
 */
package app.setup

enum class Environment {
  LC_LOCAL, LC_QA, LC_PROD,
  LI_LOCAL, LI_QA, LI_PROD,
  LP_LOCAL, LP_QA, LP_PROD,
}
