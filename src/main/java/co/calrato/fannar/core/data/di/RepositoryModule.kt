/*
 * Hilt module installed in SingletonComponent, so its bindings are application-wide.
 */
package co.calrato.fannar.core.data.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface RepositoryModule
