/*
 * Root Dagger graph built from RepositoryModule and DatabaseModule; @Singleton scope runs each
 * scoped provider once per component, and the factory takes the Context as a bound instance.
 */
package com.talnetix.faketweet.dagger

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

/**
 * Dagger Component - Injected in @HiltAndroidApp Application
 * Main Component
 */
@Singleton
@Component(
    modules = [
        RepositoryModule::class,
        DatabaseModule::class
    ]
)
interface AppComponent {

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance context: Context
        ): AppComponent
    }
}
