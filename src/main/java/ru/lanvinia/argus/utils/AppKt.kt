/*
 * An Application subclass that, after App's own startup, starts Koin with error-level logging,
 * this application as its Android context and the modules in appModules.
 */
package ru.lanvinia.argus.utils

import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import ru.lanvinia.argus.core.appModules

class AppKt : App() {
    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidLogger(Level.ERROR)
            androidContext(this@AppKt)
            modules(appModules)
        }
    }

}
