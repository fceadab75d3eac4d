package co.calrato.data.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Module cung cấp các repository cho ứng dụng theo phạm vi singleton.
 */
@Module
@InstallIn(SingletonComponent::class)
interface RepoModule
