package com.belnolio.writeoffapp

import com.belnolio.comon.baseMvvm.BaseApp

/**
 * The application: BaseApp's process-wide view model store, as the manifest names it.
 */
class App : BaseApp()
