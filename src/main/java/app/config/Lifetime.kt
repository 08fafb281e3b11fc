/*
 * Lists three lifetime values: Single, Factory and Scoped.
 */
package app.config

enum class Lifetime {
    Single,
    Factory,
    Scoped 
}
