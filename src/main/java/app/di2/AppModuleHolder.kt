package app.di2

/**
 * appModule is built once, when AppModuleHolder is first accessed.
 */
internal object AppModuleHolder {
    /**
     * Everything registered in AppModuleConfig ends up in this single value.
     */
    val appModule: e00.a_2 = bh.t0_2.U(AppModuleConfig)
}
