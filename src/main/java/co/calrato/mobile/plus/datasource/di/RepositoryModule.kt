/*
 * Hilt module installed in the application-wide singleton component; it declares no bindings.
 */
package co.calrato.mobile.plus.datasource.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(value = [SingletonComponent::class])
interface RepositoryModule
