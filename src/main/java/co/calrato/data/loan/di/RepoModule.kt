package co.calrato.data.loan.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Module cung cấp các kho cho ứng dụng.
 */
@Module
@InstallIn(SingletonComponent::class)
interface RepoModule
