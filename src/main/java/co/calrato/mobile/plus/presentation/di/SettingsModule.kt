/*
 * Declares an empty Hilt module installed in the singleton component.
 */
package co.calrato.mobile.plus.presentation.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface SettingsModule
