/*
 * Builds, on first access to appModule, the Koin module that AppModuleConfig fills.
 */
package app.di2

import org.koin.core.module.Module
import org.koin.dsl.module

internal object AppModuleHolder {
    val appModule: Module = module(moduleDeclaration = AppModuleConfig)
}
