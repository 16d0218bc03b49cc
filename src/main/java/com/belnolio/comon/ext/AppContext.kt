package com.belnolio.comon.ext

import android.content.Context

import com.belnolio.comon.baseMvvm.BaseApp

/**
 * The application context, for code that has no Context of its own. Set when BaseApp.onCreate
 * runs.
 */
fun appContext(): Context = BaseApp.instance
