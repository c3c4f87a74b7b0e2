/*
 * Binding-only module: it exposes ViewModelFactory as ViewModelProvider.Factory and puts
 * SearchUserViewModel and SharedViewModel into the ViewModel map, keyed by class through
 * @ViewModelKey. @Binds methods have no body; Dagger supplies each parameter from its own binding.
 */
package com.talnetix.faketweet.dagger

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talnetix.faketweet.view.search_user.SearchUserViewModel
import com.talnetix.faketweet.viewmodel.SharedViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Module that binds ViewModels
 */
@Module
abstract class ViewModelModule {

    /**
     * Binds ViewModelFactory as the ViewModelProvider.Factory
     */
    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /* Binds SearchUserViewModel */
    @Binds
    @IntoMap
    @ViewModelKey(SearchUserViewModel::class)
    internal abstract fun provideSearchUserViewModel(viewModel: SearchUserViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SharedViewModel::class)
    internal abstract fun provideSharedViewModel(viewModel: SharedViewModel): ViewModel
}
